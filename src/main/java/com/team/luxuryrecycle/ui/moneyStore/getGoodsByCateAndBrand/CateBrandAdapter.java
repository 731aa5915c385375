/*
 * Loads each StandGoodsCateBrandBean's goods logo into the cell's ImageView with Glide, for the
 * category-and-brand grid. No other field of the bean is shown.
 */
package com.team.luxuryrecycle.ui.moneyStore.getGoodsByCateAndBrand;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.entity.StandGoodsCateBrandBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementing LoadMoreModule is what gives this adapter the getLoadMoreModule footer that the
 * activity drives for paging.
 */
public class CateBrandAdapter extends BaseQuickAdapter<StandGoodsCateBrandBean, BaseViewHolder> implements LoadMoreModule {
    public CateBrandAdapter(int layoutResId, @Nullable List<StandGoodsCateBrandBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, @Nullable StandGoodsCateBrandBean standGoodsCateBrandBean) {
        ImageView img = viewHolder.getView(R.id.iv_sg);
        // into(img) clears the earlier request on the same ImageView, so loads for recycled cells
        // are replaced rather than stacked.
        Glide.with(getContext()).load(standGoodsCateBrandBean.getGoodsLogo()).into(img);
    }
}
