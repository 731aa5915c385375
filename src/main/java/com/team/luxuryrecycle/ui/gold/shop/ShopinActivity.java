/*
 * Activity that shows one full-width picture in the fragment_shopin layout, with ShopinViewModel
 * bound. After the base setup, initData decodes the drawable, scales it to the screen width while
 * keeping its aspect ratio, and sets it on the binding's image view.
 */
package com.team.luxuryrecycle.ui.gold.shop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.team.luxuryrecycle.BR;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.app.AppViewModelFactory;
import com.team.luxuryrecycle.databinding.FragmentShopinBinding;
import com.melmevio.lib_common.base.BaseActivity;
import com.melmevio.lib_common.utils.StatusBarUtil;

public class ShopinActivity extends BaseActivity<FragmentShopinBinding, ShopinViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarImg(this);
        return R.layout.fragment_shopin;
    }

    @Override
    public int initVariableId() {
        // This screen binds its view model as vm, unlike the gold screens.
        return BR.vm;
    }

    @Override
    public ShopinViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ShopinViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        initView();
    }

    private void initView(){
        Bitmap bitmap= BitmapFactory.decodeResource(getResources(), R.drawable.img_shopin);
        int new_width=getResources().getDisplayMetrics().widthPixels;
        int width=bitmap.getWidth();
        int height=bitmap.getHeight();
        // The height keeps the aspect ratio: a 750 x 1334 bitmap on a 1080-pixel-wide screen gives
        // 1334 x 1.44 = 1920.96, which truncates to 1920.
        int new_height=(int)(height*(new_width*1.0f/width));
        Bitmap shopin=resizeImage(bitmap,new_width,new_height);
        binding.img.setImageBitmap(shopin);
    }

    /**
     * Scales by separate x and y factors through a Matrix and returns a new, filtered bitmap of
     * the whole source. Sizes off the source's ratio would stretch the image, so callers pass a
     * matching width and height.
     */
    public Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = w;
        int newHeight = h;
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height,
                matrix, true);
    }
}
