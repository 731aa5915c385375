/*
 * List adapter that draws each shop into item_shops: a photo loaded through Glide, the name, the
 * address, the business scope and the distance in kilometres. Taps on the map and phone icons are
 * not handled here. They go to whatever item child click listener the owner registered, along with
 * the row's position, so the owner decides what each icon does.
 */
package com.team.luxuryrecycle.ui.gold.shop;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.entity.ShopBean;

import java.text.DecimalFormat;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShopAdapter extends BaseQuickAdapter<ShopBean, BaseViewHolder> {
    public ShopAdapter(@Nullable List<ShopBean> data) {
        super(R.layout.item_shops, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable ShopBean shopBean) {
        Glide.with(getContext()).load(shopBean.getShopImg()).into((ImageView)baseViewHolder.getView(R.id.iv_photo));
        baseViewHolder.setText(R.id.tv_name,shopBean.getShopName());
        // City, district and street are joined with no separator between them.
        baseViewHolder.setText(R.id.tv_address,shopBean.getShopAddCity()+shopBean.getShopAddDistrict()+shopBean.getShopAdd());
        baseViewHolder.setText(R.id.tv_sort_gold,shopBean.getOperationScope());
        DecimalFormat decimalFormat=new DecimalFormat("#.##");
        // The distance is divided by 1000 and printed with at most two decimals: 1534 becomes
        // 1.534 and shows as 1.53 km, 2500 shows as 2.5 km, and 0 shows as 0 km.
        baseViewHolder.setText(R.id.tv_distance,decimalFormat.format((shopBean.getDistance()*1.000f/1000))+" km");
        // This listener is set again on every bind and replaces the one on the recycled view. The
        // position is read at click time, so it matches the row shown now.
        baseViewHolder.getView(R.id.iv_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemChildClickListener() != null){
                    getOnItemChildClickListener().onItemChildClick(ShopAdapter.this,v,baseViewHolder.getAdapterPosition());
                }
            }
        });
        baseViewHolder.getView(R.id.iv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemChildClickListener() != null){
                    getOnItemChildClickListener().onItemChildClick(ShopAdapter.this,v,baseViewHolder.getAdapterPosition());
                }
            }
        });
    }
}
