/*
 * Binds each BrandInfo row to one of two layouts, chosen by the item type the row reports: a group
 * title shown as text, or a brand picture loaded with Glide.
 */
package com.team.luxuryrecycle.ui.moneyStore.brandInfo;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.entity.BrandInfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BrandInfoAdapter extends BaseMultiItemQuickAdapter<BrandInfoBean.BrandInfo, BaseViewHolder> {

    public BrandInfoAdapter(@Nullable List<BrandInfoBean.BrandInfo> data) {
        super(data);
        // Registering both types lets the base adapter inflate the matching layout for each row
        // from its reported item type.
        addItemType(BrandInfoBean.BrandInfo.TITLE, R.layout.item_brand_info_title);
        addItemType(BrandInfoBean.BrandInfo.IMG, R.layout.item_brand_info_pic);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable BrandInfoBean.BrandInfo item) {
        // The view type equals the row's item type, so each case only touches views that exist in
        // its own layout; getSortName supplies the title text and getI the image source.
        switch (helper.getItemViewType()) {
            case BrandInfoBean.BrandInfo.TITLE:
                helper.setText(R.id.tv_bit,item.getSortName());
                break;
            case BrandInfoBean.BrandInfo.IMG:
                ImageView iv = helper.getView(R.id.iv_bip);
                // Glide's into(iv) cancels any earlier load on the same view, so a recycled holder
                // does not end up showing the previous brand's picture.
                Glide.with(getContext()).load(item.getI()).into(iv);
                break;
        }
    }



}
