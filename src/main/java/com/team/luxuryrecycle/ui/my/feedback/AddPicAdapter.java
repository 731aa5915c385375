/*
 * Shows picked image paths in a grid and reports delete taps back to the owner. Each bound row
 * loads its path with Glide into the image view and wires the delete icon to call the listener
 * with that row's position; the owner removes the item and refreshes the adapter.
 */
package com.team.luxuryrecycle.ui.my.feedback;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.team.luxuryrecycle.R;
import com.melmevio.lib_common.widget.NiceImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AddPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Optional; with none set, delete taps do nothing.
     */
    private OnDeleteClickListener listener;
    public AddPicAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public void setListener(OnDeleteClickListener listener){
        this.listener=listener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable String url) {
        NiceImageView iv=baseViewHolder.getView(R.id.niv_iti);
        ImageView deleteBtn=baseViewHolder.getView(R.id.iv_delete_iti);
       // The position is read at tap time, not at bind time, because a recycled holder may by then
       // show a different row.
       deleteBtn.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The adapter position is NO_POSITION (-1) while layout changes are pending; such a
               // tap deletes nothing.
               if(listener!=null && baseViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION){
                   listener.onDelete(baseViewHolder.getAdapterPosition());
               }
           }
       });
        // Crops to fill the view and keeps both the original and the transformed image in Glide's
        // disk cache.
        Glide.with(baseViewHolder.itemView.getContext())
                .load(url)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }


    public interface OnDeleteClickListener{
        void onDelete(int position);

    }
}
