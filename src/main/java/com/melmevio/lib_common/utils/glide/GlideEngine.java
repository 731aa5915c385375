/*
 * Serves PictureSelector's image requests with Glide from one shared engine. Plain loads go
 * straight into an ImageView. The preview load fetches a Bitmap, reports start and end to an
 * optional callback, then shows very tall bitmaps in a zoomable SubsamplingScaleImageView and the
 * rest in the ImageView, hiding whichever is unused. Folder covers and grid thumbnails are
 * downsized, center-cropped and given the library's placeholder.
 */
package com.melmevio.lib_common.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading done with Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * A bitmap at least this many times higher than wide is shown in the long-image view.
     */
    private static final int LONG_IMAGE_RATIO = 3;

    /**
     * Private, so engines come only from createGlideEngine.
     */
    private GlideEngine() {
    }

    private static GlideEngine instance;

    /**
     * Creates the engine on the first call and hands back that same one afterwards.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 加载网络图片，长图放在可缩放的长图控件里显示
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // super shows the placeholder before the callback hears that loading
                        // began.
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // super shows the error drawable; hiding the loading state here keeps the
                        // indicator from staying up after a failure.
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // Loading is hidden before the null check, so a null bitmap still ends the
                        // loading state and leaves both views as they were.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (resource == null) {
                            return;
                        }
                        // With LONG_IMAGE_RATIO 3, a 1080x3240 bitmap counts as long (3240 >=
                        // 3240) while 1080x3000 does not; without a longImageView every bitmap
                        // goes to the ImageView.
                        boolean isLongImg = longImageView != null
                                && resource.getHeight() >= resource.getWidth() * LONG_IMAGE_RATIO;
                        if (isLongImg) {
                            imageView.setVisibility(View.GONE);
                            longImageView.setVisibility(View.VISIBLE);
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            // At its smallest zoom the image still covers the whole view, which
                            // for a tall image means filling its width.
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                            // cachedBitmap tells the view the bitmap is held elsewhere, so the
                            // view should not recycle it itself.
                            longImageView.setImage(ImageSource.cachedBitmap(resource));
                        } else {
                            // The long-image view may still show an earlier long image, so it is
                            // hidden before the ImageView is shown.
                            if (longImageView != null) {
                                longImageView.setVisibility(View.GONE);
                            }
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageBitmap(resource);
                        }
                    }
                });
    }

    /**
     * 加载相册目录的封面
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    /**
     * 加载图片列表的缩略图
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }
}
