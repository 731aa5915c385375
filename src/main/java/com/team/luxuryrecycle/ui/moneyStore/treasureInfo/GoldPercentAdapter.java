package com.team.luxuryrecycle.ui.moneyStore.treasureInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.team.luxuryrecycle.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Binds each purity label string straight into tv_percent.
 */
public class GoldPercentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * @param layoutResId The layout resource id of each item.
     * @param data        The items to show
     */
    public GoldPercentAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @Nullable String item) {
        holder.setText(R.id.tv_percent,item);
    }
}
