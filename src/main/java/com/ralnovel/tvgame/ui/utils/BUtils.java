/*
 * Configures the shared bitmap loader from BitmapHelp so that one placeholder shows both while an
 * image loads and when it fails.
 */
package com.ralnovel.tvgame.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.lidroid.xutils.BitmapUtils;
import com.ralnovel.tvgame.R;

import java.util.concurrent.TimeUnit;

public class BUtils {
	
	public static final int smallLoading = R.drawable.lc_grid_item_loading;
	
	/**
	 * Configures the shared bitmap loader with the given placeholder image.
	 * @param context
	 * @param placeholderResId
	 * @return the configured BitmapUtils
	 */
	public static BitmapUtils initBitmapUtils(Context context, int placeholderResId) {
		// BitmapHelp returns one shared instance, so each call reconfigures it for all users and
		// the last placeholder set applies everywhere.
		BitmapUtils bitmapUtils = BitmapHelp
		.getBitmapUtils(context);// 加载网络图片的
		bitmapUtils.configDefaultLoadingImage(placeholderResId);
		bitmapUtils.configDefaultLoadFailedImage(placeholderResId);
		bitmapUtils.configDefaultShowOriginal(false);
		// RGB_565 stores two bytes per pixel instead of four; one loader thread and a 30-day cache
		// expiry apply to disk and memory caches.
		bitmapUtils
				.configDefaultBitmapConfig(Bitmap.Config.RGB_565)
				.configDiskCacheEnabled(true)
				.configMemoryCacheEnabled(true)
				.configThreadPoolSize(1)
				.configDefaultCacheExpiry(
						TimeUnit.DAYS.toMillis(30));
		return bitmapUtils;
	}

}
