/*
 * Binding adapter that shows a remote image in a NiceImageView through Glide, with an optional
 * placeholder.
 */
package com.melmevio.lib_common.binding.viewadapter.niceImageView;

import android.text.TextUtils;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melmevio.lib_common.widget.NiceImageView;

public class ViewAdapter {
    /**
     * Loads the image at url with Glide; placeholderRes (0 for none) shows while it loads and when
     * url is empty.
     */
    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(NiceImageView imageView, String url, int placeholderRes) {
        // No request is made for a null or empty url.
        if (TextUtils.isEmpty(url)) {
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            } else {
                // Cleared so a reused view does not keep showing its previous image.
                imageView.setImageDrawable(null);
            }
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            // The same resource also stands in when loading fails.
            options = options.placeholder(placeholderRes).error(placeholderRes);
        }
        // Tied to the view's context; into replaces any earlier request still pending on this
        // view.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
