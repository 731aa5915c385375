/*
 * Binds each picture slot of a grid. A slot without LocalMedia shows its placeholder image, the
 * add and required labels, and no delete button. A slot with media loads the picked image through
 * Glide and shows the delete button. Delete taps go to an OnDeleteClickListener with the slot's
 * adapter position, and the owner clears the slot and refreshes.
 */
package com.team.luxuryrecycle.ui.moneyStore.treasureInfo;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.entity.AddPicBean;
import com.melmevio.lib_common.widget.NiceImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AddPicAdapter extends BaseQuickAdapter<AddPicBean, BaseViewHolder> {

    /**
     * Optional and set through setListener; while it is null, delete taps do nothing.
     */
    private OnDeleteClickListener listener;

    /**
     * @param layoutResId The layout resource id of each item.
     * @param data        The items to show
     */
    public AddPicAdapter(int layoutResId, @Nullable List<AddPicBean> data) {
        super(layoutResId, data);
    }

    public void setListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable AddPicBean item) {
        baseViewHolder.setText(R.id.tv_title_iti, item.getText());
        NiceImageView niv = baseViewHolder.getView(R.id.niv_iti);
        ImageView delete = baseViewHolder.getView(R.id.iv_delete_iti);
        // A new click listener is attached on every bind and replaces the one left by the holder's
        // previous item.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time rather than captured at bind time, so it stays
                // correct after items move; it is NO_POSITION while layout changes are pending.
                if (listener != null && baseViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    listener.onDelete(baseViewHolder.getAdapterPosition());
            }
        });
        LocalMedia localMedia = item.getLocalMedia();
        // Both branches set the same three views in opposite ways; each must set all three,
        // because a recycled holder keeps whatever its last bind left.
        if (item.getLocalMedia() == null) {
            niv.setImageResource(item.getPlaceHolderImg());
            baseViewHolder.setVisible(R.id.tv_add_iti, true);
            baseViewHolder.setVisible(R.id.tv_must_iti, true);
            baseViewHolder.setVisible(R.id.iv_delete_iti, false);
        } else {
            baseViewHolder.setVisible(R.id.tv_add_iti, false);
            baseViewHolder.setVisible(R.id.tv_must_iti, false);
            baseViewHolder.setVisible(R.id.iv_delete_iti, true);
            Object imgPath = null;
            String realPath = null;
            // Media that is both cut and compressed fails this first test and takes the compressed
            // path in the next branch.
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                // 裁剪过
                realPath = localMedia.getCutPath();
                imgPath = localMedia.getCutPath();
            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                realPath = localMedia.getCompressPath();
                imgPath = localMedia.getCompressPath();

            } else {
                // 原图
                realPath = localMedia.getPath();
                imgPath = localMedia.getPath();
            }
            if (realPath.startsWith("content://")) {
                imgPath = Uri.parse(realPath);
            }
            // DiskCacheStrategy.ALL caches both the source data and the centre-cropped result.
            Glide.with(baseViewHolder.itemView.getContext())
                    .load(imgPath)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(niv);

        }
    }

    public interface OnDeleteClickListener {
        void onDelete(int position);
    }
}
