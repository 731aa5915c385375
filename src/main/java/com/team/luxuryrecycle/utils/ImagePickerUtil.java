/*
 * Builds preconfigured PictureSelector gallery requests for one cropped image or up to three
 * compressed images, and picks which file path a selected LocalMedia result should use.
 */
package com.team.luxuryrecycle.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.annotation.NonNull;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melmevio.lib_common.utils.glide.GlideEngine;

public class ImagePickerUtil {

	/**
	 * 单选图片,裁剪为500x500
	 *@param activity
	 */
	public static PictureSelectionModel getOneSelectionModel(@NonNull Activity activity){
		// Portrait-only gallery with Glide loading, a camera entry, no GIFs and four columns;
		// exactly one image is cropped to 500x500. The model is returned unlaunched, so the caller
		// starts it.
		return PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
				.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
				.loadImageEngine(GlideEngine.createGlideEngine())
				.isWeChatStyle(true)
				.selectionMode(PictureConfig.SINGLE)
				.maxSelectNum(1)
				.imageSpanCount(4)
				.isReturnEmpty(false)
				.isOriginalImageControl(false)
				.previewImage(true)
				.isCamera(true)
				.isGif(false)
				.cropImageWideHigh(500, 500)
				.enableCrop(true);
	}

	/**
	 * 多选图片
	 *@param activity
	 */
	public static PictureSelectionModel getMultiSelectionModel(@NonNull Activity activity){
		// Up to three images, compressed at quality 80; files under 100 KB skip compression. The
		// crop settings take no effect, since cropping is not enabled.
		return PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
				.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
				.loadImageEngine(GlideEngine.createGlideEngine())
				.isWeChatStyle(true)
				.selectionMode(PictureConfig.MULTIPLE)
				.maxSelectNum(3)
				.imageSpanCount(4)
				.isReturnEmpty(false)
				.isOriginalImageControl(false)
				.previewImage(true)
				.isCamera(true)
				.isGif(false)
				.compress(true).compressQuality(80)
				.withAspectRatio(1,1)
				.freeStyleCropEnabled(true)
				.cutOutQuality(90)
				.minimumCompressSize(100);
	}

	/**
	 *获取图片路径顺序 裁剪过后(非压缩)-|>有压缩时(不一定有裁剪)-|>都不是则为用户原始输入图
	 *
	 *@param localMedia 图片类
	 */
	public static String getResultPath(@NonNull LocalMedia localMedia){
		// Example: a cropped but uncompressed image returns its crop path. A compressed image,
		// cropped or not, returns its compress path. An image that was neither cropped nor
		// compressed returns its original path.
		String path;
		if (localMedia.isCut() && !localMedia.isCompressed()){
			// 裁剪过,没有压缩
			path = localMedia.getCutPath();
		}else if (localMedia.isCompressed() || localMedia.isCut() && localMedia.isCompressed()){
			// 裁剪有压缩 或 没裁剪 有压缩
			path = localMedia.getCompressPath();
		}else
			path = localMedia.getPath();
		return path;
	}
}
