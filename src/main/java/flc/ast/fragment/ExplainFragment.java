/*
 * Builds a browse screen from two tag resource requests issued in initData: the first fills an
 * auto-looping banner, and the second fills three fixed slots (image, score, name) and is also
 * kept in listShow so the slot click handlers can open the same items. Every click on the page
 * goes through onClickCallback, which opens search, history, kind, "more" or detail screens.
 * Target screens get their input through public static fields that are assigned just before
 * startActivity, so the order of those two steps matters.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.youth.banner.listener.OnBannerListener;

import fhwui.oilhdo.eierghr.R;

import flc.ast.activity.ExplainKindActivity;
import flc.ast.activity.ExplainMoreActivity;
import flc.ast.activity.ExplainSearchActivity;
import flc.ast.activity.HistoryRecordActivity;
import flc.ast.activity.MovieDetailsActivity;
import flc.ast.adapter.MyBannerAdapter;
import flc.ast.databinding.FragmentExplainBinding;
import flc.ast.utils.MyStkResMovieExtra;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.api.ResultCallback;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBeanExtraData;

public class ExplainFragment extends BaseNoModelFragment<FragmentExplainBinding> {

    /**
     * Items from the second request, in the order they arrived; the three slot click handlers
     * index into it, so it stays empty until that request succeeds.
     */
    private List<StkResBeanExtraData<MyStkResMovieExtra>> listShow = new ArrayList<>();

    // Clamps an index to the last position of a list of the given size.
    public final int clampIndex(int i, int i1) {
        return Math.min(i, i1 - 1);
    }

    private void getBanner() {
        StkResApi.getTagResourceList(null, "http://api.tagresource.example/api/tag/getTagResourceList/HjKI76yOEhf", StkResApi.createParamMap(1, 3), true, new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable Object data) {
                List<StkResBeanExtraData<MyStkResMovieExtra>> list = (List<StkResBeanExtraData<MyStkResMovieExtra>>) data;
                // On failure, a null result or an empty list the banner is left untouched; data is
                // only cast, so a non-list result would throw here.
                if (isSuccess && list != null && list.size() != 0) {
                    MyBannerAdapter myBannerAdapter = new MyBannerAdapter(list, mContext, true);
                    mDataBinding.myBanner.setAdapter(myBannerAdapter);
                    mDataBinding.myBanner.setBannerGalleryEffect(0, 0, 0, 1.0f);
                    // A banner click hands the clicked item straight to gotoDetails; the
                    // constructor arguments are not kept.
                    mDataBinding.myBanner.setOnBannerListener(new BannerListener(this, list));
                    mDataBinding.myBanner.isAutoLoop(true);
                    mDataBinding.myBanner.start();
                }
            }
        });
    }

    private void getData() {
        StkResApi.getTagResourceList(null, "http://api.tagresource.example/api/tag/getTagResourceList/7iWHY5XPFXy", StkResApi.createParamMap(1, 4), true, new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable Object data) {
                List<StkResBeanExtraData<MyStkResMovieExtra>> list = (List<StkResBeanExtraData<MyStkResMovieExtra>>) data;
                if (isSuccess && list != null && list.size() != 0) {
                    // Appending keeps earlier entries at the front, so indices 0 to 2 used by the
                    // click handlers always refer to the first list that loaded.
                    listShow.addAll(list);
                    // Each slot reads its own clamped index, so a list shorter than three still
                    // fills every slot by repeating its last item.
                    Glide.with(mContext).load(list.get(clampIndex(0, list.size())).getThumbUrl()).into(mDataBinding.ivExplainImg1);
                    Glide.with(mContext).load(list.get(clampIndex(1, list.size())).getThumbUrl()).into(mDataBinding.ivExplainImg2);
                    Glide.with(mContext).load(list.get(clampIndex(2, list.size())).getThumbUrl()).into(mDataBinding.ivExplainImg3);
                    mDataBinding.tvExplainScore1.setText(getScore(list.get(clampIndex(0, list.size())).getScore_total(),
                            list.get(clampIndex(0, list.size())).getScore_count()));
                    mDataBinding.tvExplainScore2.setText(getScore(list.get(clampIndex(1, list.size())).getScore_total(),
                            list.get(clampIndex(1, list.size())).getScore_count()));
                    mDataBinding.tvExplainScore3.setText(getScore(list.get(clampIndex(2, list.size())).getScore_total(),
                            list.get(clampIndex(2, list.size())).getScore_count()));
                    mDataBinding.tvExplainName1.setText(list.get(clampIndex(0, list.size())).getName());
                    mDataBinding.tvExplainName2.setText(list.get(clampIndex(1, list.size())).getName());
                    mDataBinding.tvExplainName3.setText(list.get(clampIndex(2, list.size())).getName());
                }
            }
        });
    }

    public static String getScore(int i, int i2) {
        // Integer division is avoided by widening to double first, so 17 over 4 formats as "4.3"
        // under the "#0.0" pattern. A zero count, with no ratings yet, shows 0.0.
        DecimalFormat format = new DecimalFormat("#0.0");
        // HALF_UP rounds the tie 4.25 to 4.3; DecimalFormat's default HALF_EVEN would give 4.2.
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(i2 == 0 ? 0 : (double) i / i2);
    }

    private void gotoDetails(StkResBeanExtraData<MyStkResMovieExtra> stkResBeanExtraData) {
        // The item reaches MovieDetailsActivity through static fields rather than intent extras,
        // so all three are assigned before the screen starts; isColl and collBean are reset on
        // every call so values left by an earlier call do not stay in place.
        MovieDetailsActivity.isColl = false;
        MovieDetailsActivity.myBean = stkResBeanExtraData;
        MovieDetailsActivity.collBean = null;
        startActivity(MovieDetailsActivity.class);
    }

    private void gotoKind(int i) {
        // The kind value is passed as a static field set before the screen starts; the three kind
        // buttons pass 0, 1 and 2.
        ExplainKindActivity.kind = i;
        startActivity(ExplainKindActivity.class);
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {
        // The two requests are independent; each callback changes only its own views and only on
        // success with a non-empty list.
        getBanner();
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container1);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container2);
        // All listeners are the fragment itself, so every tap arrives in onClickCallback and is
        // routed by view id.
        mDataBinding.ivExplainSearch.setOnClickListener(this);
        mDataBinding.ivExplainKind1.setOnClickListener(this);
        mDataBinding.ivExplainKind2.setOnClickListener(this);
        mDataBinding.ivExplainKind3.setOnClickListener(this);
        mDataBinding.ivExplainKind4.setOnClickListener(this);
        mDataBinding.ivExplainMore.setOnClickListener(this);
        mDataBinding.ivExplainImg1.setOnClickListener(this);
        mDataBinding.ivExplainImg2.setOnClickListener(this);
        mDataBinding.ivExplainImg3.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivExplainSearch:
                startActivity(ExplainSearchActivity.class);
                return;
            case R.id.ivExplainKind1:
                startActivity(HistoryRecordActivity.class);
                return;
            case R.id.ivExplainKind2:
                gotoKind(0);
                return;
            case R.id.ivExplainKind3:
                gotoKind(1);
                return;
            case R.id.ivExplainKind4:
                gotoKind(2);
                return;
            case R.id.ivExplainMore:
                // The "more" screen is told to load the same tag list that fills the three slots.
                ExplainMoreActivity.moreUrl = "http://api.tagresource.example/api/tag/getTagResourceList/7iWHY5XPFXy";
                startActivity(ExplainMoreActivity.class);
                return;
            case R.id.ivExplainImg1:
                // A tap before the slot data has arrived does nothing; without this check
                // clampIndex would return -1 and get would throw.
                if (listShow.isEmpty()) return;
                gotoDetails(listShow.get(clampIndex(0, listShow.size())));
                return;
            case R.id.ivExplainImg2:
                if (listShow.isEmpty()) return;
                gotoDetails(listShow.get(clampIndex(1, listShow.size())));
                return;
            case R.id.ivExplainImg3:
                if (listShow.isEmpty()) return;
                gotoDetails(listShow.get(clampIndex(2, listShow.size())));
                return;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_explain;
    }

    /**
     * Receives the clicked page's item and opens its details, so the position argument is not
     * needed.
     */
    private class BannerListener implements OnBannerListener<StkResBeanExtraData> {
        BannerListener(ResultCallback callback, List list) {
        }

        @Override
        public void OnBannerClick(StkResBeanExtraData data, int position) {
            gotoDetails(data);
        }
    }
}
