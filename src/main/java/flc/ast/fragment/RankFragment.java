/*
 * Builds a tabbed ranking page from one child-tag request: the first five tags, with indices
 * clamped so a shorter result repeats its last tag, give both the tab titles and one TabFragment
 * per tag hash id. The two lists TabTitle and fragments are filled in the same order and must stay
 * aligned, because TabAdapter takes counts and fragments from one and titles from the other. Each
 * tab gets a custom view whose underline is shown on selection and hidden on deselection.
 */
package flc.ast.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;

import fhwui.oilhdo.eierghr.R;

import flc.ast.databinding.FragmentRankBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.ResultCallback;
import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkChildResourceBean;

public class RankFragment extends BaseNoModelFragment<FragmentRankBinding> {

    /**
     * Tab titles by position, read both by getTabView and by TabAdapter.getPageTitle.
     */
    private List<String> TabTitle = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private View getTabView(int i) {
        // Inflated without a parent, since the tab takes ownership of the view when it is set as
        // its custom view.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        ((TextView) inflate.findViewById(R.id.tvTabRank)).setText(TabTitle.get(i));
        return inflate;
    }

    // Clamps an index to the last position of a list of the given size.
    private static int clampIndex(int i, int i2) {
        // Example: with three child tags, indices 3 and 4 become 2, so the fourth and fifth tabs
        // repeat the third tag; callers only pass non-empty lists.
        return Math.min(i, i2 - 1);
    }

    private void setTabData(List<StkChildResourceBean> list) {
        TabTitle.add(list.get(clampIndex(0, list.size())).getName());
        TabTitle.add(list.get(clampIndex(1, list.size())).getName());
        TabTitle.add(list.get(clampIndex(2, list.size())).getName());
        TabTitle.add(list.get(clampIndex(3, list.size())).getName());
        TabTitle.add(list.get(clampIndex(4, list.size())).getName());
        new TabFragment();
        fragments.add(TabFragment.newInstance(list.get(clampIndex(0, list.size())).getHashid()));
        new TabFragment();
        fragments.add(TabFragment.newInstance(list.get(clampIndex(1, list.size())).getHashid()));
        new TabFragment();
        fragments.add(TabFragment.newInstance(list.get(clampIndex(2, list.size())).getHashid()));
        new TabFragment();
        fragments.add(TabFragment.newInstance(list.get(clampIndex(3, list.size())).getHashid()));
        new TabFragment();
        fragments.add(TabFragment.newInstance(list.get(clampIndex(4, list.size())).getHashid()));
        for (String str : TabTitle) {
            mDataBinding.tabRank.addTab(mDataBinding.tabRank.newTab().setText(str));
        }
        mDataBinding.vpRank.setAdapter(new TabAdapter(getChildFragmentManager()));
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so custom views are
        // attached only after this call or they would be discarded.
        mDataBinding.tabRank.setupWithViewPager(mDataBinding.vpRank);
        for (int i2 = 0; i2 < mDataBinding.tabRank.getTabCount(); i2++) {
            TabLayout.Tab tabAt = mDataBinding.tabRank.getTabAt(i2);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(i2));
            }
        }
        // The first tab is selected before the listener below is added, so its underline has to be
        // shown by hand; onTabSelected will not fire for it.
        mDataBinding.tabRank.getTabAt(0).getCustomView().findViewById(R.id.tvTabLine).setVisibility(View.VISIBLE);
        mDataBinding.tabRank.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tvTabLine);
                textView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tvTabLine);
                textView.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Pages are created from the prepared fragments list by position, so getCount, getItem and
     * getPageTitle all depend on fragments and TabTitle having equal length.
     */
    public class TabAdapter extends FragmentStatePagerAdapter {
        public TabAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return TabTitle.get(i);
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
        // Only a successful, non-empty result builds the tabs; otherwise the tab bar and pager
        // stay empty.
        String str = "http://api.tagresource.example/api/tag/getChildTagAndResource/8xaIKRlilan";
        StkApi.getChildTagResourceList(null, str, StkApi.createParamMap(0, 20), new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable Object data) {
                List<StkChildResourceBean> list = (List<StkChildResourceBean>) data;
                if (isSuccess && list != null && list.size() > 0) {
                    setTabData(list);
                }
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_rank;
    }
}
