/*
 * Feeds pairs of winner strings to a banner carousel. The banner asks onCreateHolder for a holder
 * inflated from item_winning_member, then calls onBindView for each page, which copies the two
 * strings of a WinningMemBean into the holder's two text views.
 */
package com.team.luxuryrecycle.ui.home.winningRecord;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.entity.WinningMemBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class WinningMemAdapter extends BannerAdapter<WinningMemBean, WinningMemAdapter.WinningHolder> {
    public WinningMemAdapter(List<WinningMemBean> datas) {
        super(datas);
    }

    @Override
    public WinningHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new WinningHolder(BannerUtils.getView(parent, R.layout.item_winning_member));
    }

    @Override
    public void onBindView(WinningHolder holder, WinningMemBean data, int position, int size) {
        holder.tvOne.setText(data.getWinningOne());
        holder.tvTwo.setText(data.getWinningTwo());
    }

    /**
     * Both text views are looked up once here, so each rebind only sets text.
     */
    public static class WinningHolder extends RecyclerView.ViewHolder {
        TextView tvOne;
        TextView tvTwo;

        public WinningHolder(@NonNull View itemView) {
            super(itemView);
            tvOne = itemView.findViewById(R.id.tv_mem1);
            tvTwo = itemView.findViewById(R.id.tv_mem2);
        }
    }
}
