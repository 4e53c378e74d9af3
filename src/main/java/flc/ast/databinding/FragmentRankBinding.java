/*
 * Holds the rank screen's tab strip and pager, unset until assigned.
 */
package flc.ast.databinding;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

// fragment_rank.xml's views, by id.
public class FragmentRankBinding {
    public TabLayout tabRank;
    public ViewPager vpRank;
}
