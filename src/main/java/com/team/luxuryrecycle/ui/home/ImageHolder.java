/*
 * Holds one banner page. The item view is cast to NiceImageView so HomeBannerAdapter can load
 * images into it; any other view type throws ClassCastException.
 */
package com.team.luxuryrecycle.ui.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmevio.lib_common.widget.NiceImageView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public NiceImageView imageView;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        imageView = (NiceImageView) itemView;

    }
}
