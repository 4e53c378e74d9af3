/*
 * Feeds a list of movies to a banner; binding a page loads that movie's thumbnail URL into the
 * page's image view with Glide.
 */
package flc.ast.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import stark.common.bean.StkResBeanExtraData;

public class MyBannerAdapter extends BannerImageAdapter<StkResBeanExtraData> {
    public MyBannerAdapter(List list, Context context, boolean unused) {
        super(list);
    }

    @Override
    public void onBindView(BannerImageHolder holder, StkResBeanExtraData data, int position, int size) {
        Glide.with(holder.imageView).load(data.getThumbUrl()).into(holder.imageView);
    }
}
