/*
 * Binds category rows to two layouts keyed by item type: type 1 shows a title, and type 2 shows a
 * category cell whose look depends on openFlag.
 */
package com.team.luxuryrecycle.ui.moneyStore.cateInfo;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.entity.NewCateInfoBean;
import com.melmevio.lib_common.utils.Utils;
import com.melmevio.lib_common.widget.NiceImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CateInfoAdapter2 extends BaseMultiItemQuickAdapter<NewCateInfoBean, BaseViewHolder> {

    private Context mContext;

    public CateInfoAdapter2(Context context, @Nullable List<NewCateInfoBean> data) {
        super(data);
        mContext = context;
        // The keys 1 and 2 must match the item type each NewCateInfoBean reports, because that
        // type selects both the inflated layout and the branch taken in convert.
        addItemType(1, R.layout.item_cate_info_title);
        addItemType(2, R.layout.item_cate_info_detail);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable NewCateInfoBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_icit,item.getTitle());
                break;
            case 2:
                helper.setText(R.id.tv_icid,item.getSecondTitle());
                FrameLayout fl = helper.getView(R.id.fl_container_icfd);
                NiceImageView iv = helper.getView(R.id.iv_icid);
                // Both branches set the background, the unopened label and the image visibility,
                // because holders are recycled: a view left out of one branch would keep the state
                // of the category it showed before. Open cells resolve getImgUrl as a drawable
                // resource name through Utils.getResId; closed cells hide the image and show the
                // unopened label over the alpha80 background.
                if (item.getOpenFlag() == 1){
                    fl.setBackgroundResource(R.drawable.shape_white_solid_corner8);
                    helper.setVisible(R.id.tv_unopened_icid,false);
                    iv.setVisibility(View.VISIBLE);
                    iv.setImageResource(Utils.getResId(item.getImgUrl()));
                }else {
                    fl.setBackgroundResource(R.drawable.shape_alpha80_corner8);
                    helper.setVisible(R.id.tv_unopened_icid,true);
                    iv.setVisibility(View.GONE);

                }
                break;
        }
    }

}
