/*
 * Binds each stored item to a goods row in a BaseQuickAdapter list. Items whose material equals
 * the gold constant get a weight-based name, a visible gold field and two prices computed by
 * GoldPriceHelper from fnns and weight. All other items show their name with the xj and esj prices
 * under different labels. Both kinds show mp and an image loaded with Glide, and every price goes
 * through setText, which drops the decimal part.
 */
package com.team.luxuryrecycle.ui.moneyStore;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.entity.MoneyStoreBean;
import com.team.luxuryrecycle.helper.GoldPriceHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MoneyStoreAdapter extends BaseQuickAdapter<MoneyStoreBean.glistBean, BaseViewHolder> {

    private static final String GOLD_JEWELRY = "黄金物品";
    private static final String GRAM = "g";
    private static final String GOLD_VALE = "黄金价值 ";
    private static final String MIN_VALUE = "最低收购价 ";
    private static final String CURRENT_PRICE = "指导价 ";
    private static final String MAX_VALUE = "最高收购价 ";
    private static final String GOLD = "黄金";
    private static final String DOT = ".";

    public MoneyStoreAdapter(int layoutResId, @Nullable List<MoneyStoreBean.glistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable MoneyStoreBean.glistBean item) {
        // Both branches set the same views (tv_gold_igi visibility, both labels, both price
        // fields), which matters because recycled holders keep whatever an earlier item left in
        // them.
        if(!TextUtils.isEmpty(item.getMtrl()) && item.getMtrl().equals(GOLD)){
            baseViewHolder.setText(R.id.tv_name_igi,GOLD_JEWELRY + item.getWtg() + GRAM);
            baseViewHolder.getView(R.id.tv_gold_igi).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_gold_igi,item.getFnns());
            baseViewHolder.setText(R.id.tv_price2_igi,GOLD_VALE);
            baseViewHolder.setText(R.id.tv_pay2_igi,MIN_VALUE);
            // The third argument is the only difference between the two gold prices: 0 for the
            // cost field and 10 for the second field. Its meaning is decided inside
            // GoldPriceHelper.
            setText(baseViewHolder.getView(R.id.tv_cost2_igi),GoldPriceHelper.getInstance().getMinPrice(item.getFnns(),item.getWtg(),0));
            setText(baseViewHolder.getView(R.id.tv_pay3_igi),GoldPriceHelper.getInstance().getMinPrice(item.getFnns(),item.getWtg(),10));
        } else {
            baseViewHolder.getView(R.id.tv_gold_igi).setVisibility(View.GONE);
            baseViewHolder.setText(R.id.tv_name_igi, item.getGname());
            baseViewHolder.setText(R.id.tv_price2_igi,CURRENT_PRICE);
            baseViewHolder.setText(R.id.tv_pay2_igi,MAX_VALUE);
            setText(baseViewHolder.getView(R.id.tv_cost2_igi),item.getXj());
            setText(baseViewHolder.getView(R.id.tv_pay3_igi),item.getEsj());
        }
        setText(baseViewHolder.getView(R.id.tv_cost_igi),item.getMp());
        String osj = item.getVtr();
        if(!TextUtils.isEmpty(osj)){

        }
        ImageView imageView = baseViewHolder.getView(R.id.iv_igi);
        Glide.with(getContext()).load(item.getImgurl()).into(imageView);
    }

    // Shows only the integer part of a numeric string
    private void setText(TextView view,String val){
        // Null or empty values clear the view, so a recycled row does not keep an old price.
        if(TextUtils.isEmpty(val)){
            view.setText("");
            return;
        }
        // Everything from the first dot on is cut, not rounded: "1299.99" shows "1299", and ".5"
        // shows an empty string.
        if(val.contains(DOT)){
            view.setText(val.substring(0,val.indexOf(DOT)));
        }else {
            view.setText(val);
        }
    }
}
