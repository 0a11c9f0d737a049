/*
 * Banner adapter that turns each BannerBean into one image page. The base BannerImageAdapter
 * supplies a holder with a ready ImageView, and onBindView only fills that view from the bean's
 * image URL through Glide.
 */
package com.hn.ucc.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hn.ucc.mvp.model.entity.app.BannerBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * 首页轮播图适配器：每一页显示 BannerBean 的图片
 */
public class HomeBannerAdapter extends BannerImageAdapter<BannerBean> {

    public HomeBannerAdapter(List<BannerBean> list) {
        super(list);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
        // CENTER_CROP fills the whole page and trims the overflow, so images of any aspect ratio
        // leave no blank bars.
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(holder.itemView).load(data.getImageUrl()).into(holder.imageView);
    }
}
