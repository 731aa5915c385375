package com.melmevio.lib_common.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.melmevio.lib_common.utils.glide.GlideEngine;

/**
 * 图片选择
 */
public class PictureSelectorUtils {


    /**
     * Returns an unstarted builder, and the caller must still launch it. It picks a single image,
     * either from the gallery or the camera. The crop is square and can be resized, and the output
     * is 200x200 unless the image is smaller. The result is compressed to quality 80, except files
     * under 100 KB, which are left uncompressed. Confirming with no selection is allowed, so the
     * caller may receive an empty result.
     */
    public static PictureSelectionModel chooseOneSet(Activity context) {

        //单独图片选择 或 图片拍照
        return PictureSelector.create(context)
                // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .openGallery(PictureMimeType.ofImage())
                // 图片加载引擎
                .loadImageEngine(GlideEngine.createGlideEngine())
                // 微信 的样式
                .isWeChatStyle(true)
                // 最大图片选择数量
                .maxSelectNum(1)
                // 每行显示个数
                .imageSpanCount(4)
                // 未选择数据时是否可点击确认
                .isReturnEmpty(true)
                // 竖屏
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                // 单选模式
                .selectionMode(PictureConfig.SINGLE)
                // 是否可预览图片 true or false
                .previewImage(true)
                // 是否显示拍照按钮 true or false
                .isCamera(true)
                //是否可裁剪 true or false
                .enableCrop(true)
                // 是否压缩 true or false
                .compress(true)
                // 图片压缩后输出质量 0~ 100
                .compressQuality(80)
                // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .withAspectRatio(1, 1)
                // 是否可拖动裁剪框
                .freeStyleCropEnabled(true)
                // 裁剪输出质量
                .cutOutQuality(90)
                // 小于100kb的图片不压缩
                .minimumCompressSize(100)
                // 裁剪宽高，设置如果大于图片本身宽高则无效
                .cropImageWideHigh(200,200);
    }
}
