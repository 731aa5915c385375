/*
 * Binds GuideBean items to the item layout, showing each bean's description as the label and its
 * image resource as the icon; taps are handled by whatever listener the caller sets on the
 * adapter.
 */
package com.team.luxuryrecycle.ui.my;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.entity.GuideBean;

import java.util.HashSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MyOptionAdapter extends BaseQuickAdapter<GuideBean, BaseViewHolder> {

    private HashSet<String> set=new HashSet<>();
    public MyOptionAdapter(int layoutResId, @Nullable List<GuideBean> data) {
        super(layoutResId, data);
        set.add("意见反馈");
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable GuideBean guideBean) {
        baseViewHolder.setText(R.id.tv_im,guideBean.getDescribe());
        baseViewHolder.setImageResource(R.id.iv_im,guideBean.getImgSrc());
    }

}
