package flc.ast.databinding;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

// fragment_rank.xml's views, in id order.
public class FragmentRankBinding {
    public TabLayout a;
    public ViewPager b;
}
