/*
 * Adapts a list of GuideBean items into Banner pages. Each page inflates item_banner once, and its
 * holder keeps the image and caption views found in it. Binding then copies each bean's drawable
 * and text into those cached views.
 */
package com.team.luxuryrecycle.ui.splash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.entity.GuideBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class GuideAdapter extends BannerAdapter<GuideBean, GuideAdapter.BannerHolder> {
    public GuideAdapter(List<GuideBean> datas) {
        super(datas);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // BannerUtils.getView inflates item_banner into the parent.
        return new BannerHolder(BannerUtils.getView(parent, R.layout.item_banner));
    }

    @Override
    public void onBindView(BannerHolder holder, GuideBean data, int position, int size) {
        // Only the bean is used here; position and size are not needed to fill a page.
        holder.img.setImageResource(data.getImgSrc());
        holder.tvDescribe.setText(data.getDescribe());
    }


    public static class BannerHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvDescribe;

        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            // The views are looked up once per holder, so binding does not search the layout
            // again.
            img = itemView.findViewById(R.id.iv_ib);
            tvDescribe = itemView.findViewById(R.id.tv_ib);
        }
    }
}
