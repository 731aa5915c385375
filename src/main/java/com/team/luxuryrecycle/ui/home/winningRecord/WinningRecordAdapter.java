/*
 * Binds each draw history entry to one row: the term number, a draw date reformatted from the
 * trigger time, an image loaded with Glide, and a banner that pages through the entry's winners
 * two names at a time. The winner text is split into lines, paired into WinningMemBean objects and
 * handed to a new WinningMemAdapter.
 */
package com.team.luxuryrecycle.ui.home.winningRecord;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.entity.ActMsgBean;
import com.team.luxuryrecycle.entity.WinningMemBean;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WinningRecordAdapter extends BaseQuickAdapter<ActMsgBean.HistBean, BaseViewHolder> {
    public WinningRecordAdapter(int layoutResId, @Nullable List<ActMsgBean.HistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable ActMsgBean.HistBean item) {

        // When the trigger time is empty, neither the term nor the date text is set, so those
        // views keep whatever text they already held.
        if (!TextUtils.isEmpty(item.getTrgTime())) {
            // The string is split on two tab characters, and the date is shown only when at least
            // two parts result.
            String[] split = item.getTrgTime().split("\\t\\t");
            helper.setText(R.id.tv_num_iwr, "第" + item.getActTerm() + "期");
            if (split.length>1) {
                //月份
                String month="";
                //日期
                String day="";
                String oTime = split[0];

                // The last four characters of the first part are read as month then day, with one
                // leading zero dropped from each. For example, an ending of "1203" gives month
                // "12" and day "3".
                if (oTime.length()>4) {
                    day = oTime.substring(oTime.length() - 2, oTime.length());
                    if (day.startsWith("0")){
                        day=day.substring(1);
                    }
                    month = oTime.substring(oTime.length() - 4, oTime.length() - 2);
                    if (month.startsWith("0")){
                        month=month.substring(1);
                    }
                    helper.setText(R.id.tv_time_iwr, month + "月" + day + "日已开奖");
                }else {
                    helper.setText(R.id.tv_time_iwr, split[0] + "已开奖");
                }
            }
        }

        ImageView imageView = helper.getView(R.id.iv_iwr);
        Glide.with(getContext()).load(item.getImgUrl()).into(imageView);

        if (!TextUtils.isEmpty(item.getLckdg())) {
            helper.setVisible(R.id.ll_iwr, true);
            List<WinningMemBean> mMemBeans = new ArrayList<>();
            Banner mBanner = helper.getView(R.id.banner_iwr);
            // Lines are paired in order. For example, five lines A to E give the pages (A,B),
            // (C,D) and (E,null).
            List<String> memList = Arrays.asList(item.getLckdg().split("\\r\\n"));
            if (memList.size()>0) {
                for (int i = 0; i < memList.size(); i += 2) {
                    if (i+1<memList.size()) {
                        mMemBeans.add(new WinningMemBean(memList.get(i).trim(), memList.get(i + 1).trim()));
                    }else {
                        mMemBeans.add(new WinningMemBean(memList.get(i).trim(),null));
                    }
                }
            }
            // A new adapter is set on every bind, and stopping before starting restarts the
            // banner's loop for the new data.
            mBanner.setAdapter(new WinningMemAdapter(mMemBeans));
            mBanner.stop();
            mBanner.start();
        } else {
            // When there are no winners, the whole winners area is hidden.
            helper.setVisible(R.id.ll_iwr, false);
        }
    }
}
