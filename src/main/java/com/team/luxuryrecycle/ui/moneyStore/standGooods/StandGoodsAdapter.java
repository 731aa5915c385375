/*
 * Draws each recognised candidate as a card with its name, a labelled model, its brand and its
 * logo. Through OnCheckedPosListener it reports the adapter position whose check box becomes
 * checked; unchecking reports nothing.
 */
package com.team.luxuryrecycle.ui.moneyStore.standGooods;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.entity.StandGoodsCateBrandBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StandGoodsAdapter extends BaseQuickAdapter<StandGoodsCateBrandBean, BaseViewHolder> {

    /**
     * Prefixed to the goods serial on each card, so a serial of A12 shows as this label followed
     * by A12.
     */
    private static final String G_TYPE = "型号：";

    /**
     * Implemented by the activity, which turns the position into the chosen bean.
     */
    public interface OnCheckedPosListener{
        void onCheckedPos(int pos);
    }

    /**
     * Starts at RecyclerView.NO_POSITION, which is -1, and is what getCheckedPos returns.
     */
    private int checkedPos = RecyclerView.NO_POSITION;
    private OnCheckedPosListener listener;

    public int getCheckedPos(){
        return checkedPos;
    }

    public StandGoodsAdapter(int layoutResId, @Nullable List<StandGoodsCateBrandBean> data,
                             OnCheckedPosListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, @Nullable StandGoodsCateBrandBean standGoodsCateBrandBean) {
        viewHolder.setText(R.id.tv_name_isg,standGoodsCateBrandBean.getGoodsName());
        viewHolder.setText(R.id.tv_type_isg,G_TYPE+standGoodsCateBrandBean.getGoodsSn());
        viewHolder.setText(R.id.tv_brand_isg,standGoodsCateBrandBean.getBrand());

        ImageView img = viewHolder.getView(R.id.iv_goods_isg);
        Glide.with(getContext()).load(standGoodsCateBrandBean.getGoodsLogo()).into(img);
        CheckBox cb = viewHolder.getView(R.id.cb_isg);
        // A new listener is attached on every bind, so a recycled check box reports the holder it
        // now serves rather than the one it was first bound to.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if (listener != null) {
                        // The position is read at check time, not at bind time, so inserts or
                        // removals since binding do not shift it; it can be NO_POSITION, which the
                        // caller filters out.
                        listener.onCheckedPos(viewHolder.getAdapterPosition());
                    }
                }
            }
        });
    }
}
