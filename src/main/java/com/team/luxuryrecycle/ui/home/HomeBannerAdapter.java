/*
 * Supplies the pages of the youth Banner widget. Each PubBannerBean becomes a rounded,
 * center-cropped NiceImageView wrapped in an ImageHolder. onBindView then has Glide load the
 * bean's image path into that view.
 */
package com.team.luxuryrecycle.ui.home;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.entity.PubBannerBean;
import com.melmevio.lib_common.utils.Utils;
import com.melmevio.lib_common.widget.NiceImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<PubBannerBean, ImageHolder> {

    /**
     * Context kept from the constructor and passed to Glide in onBindView, instead of taking one
     * from the bound view.
     */
    private Context mCt;


    public HomeBannerAdapter(Context context, List<PubBannerBean> datas) {
        super(datas);
        mCt = context;
    }

    /**
     * Replaces the list only when a different list object is passed, but always calls
     * notifyDataSetChanged. That way a list that was edited in place also redraws.
     */
    public void setData(List<PubBannerBean> bannerDatas) {
        if (bannerDatas != mDatas) {
            this.mDatas = bannerDatas;
        }
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view is built in code rather than inflated, and ImageHolder casts its item view
        // to NiceImageView, so this type must stay in step with that cast.
        NiceImageView imageView = new NiceImageView(parent.getContext());
        //自定义的圆角
        imageView.setCornerRadius((int) Utils.getContext().getResources().getDimension(R.dimen.dp_5));
        //适配图片的宽度
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, PubBannerBean data, int position, int size) {
        Glide.with(mCt).load(data.getImgPath()).into(holder.imageView);
    }

}
