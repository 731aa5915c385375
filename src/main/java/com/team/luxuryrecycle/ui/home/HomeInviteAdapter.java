/*
 * Binds a list of strings into a quick adapter, writing each item into the tv_integral_ihp view of
 * the item layout given to the constructor.
 */
package com.team.luxuryrecycle.ui.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.team.luxuryrecycle.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HomeInviteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * The layout passed here must contain a view with id tv_integral_ihp, because convert writes
     * into it.
     */
    public HomeInviteAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable String item) {
        helper.setText(R.id.tv_integral_ihp, item);
    }
}
