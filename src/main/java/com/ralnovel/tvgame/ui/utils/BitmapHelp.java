/*
 * Keeps one lazily created BitmapUtils for the app and downloads images into /sdcard/tvgame/image.
 * getBitmapUtils builds the instance on its first call and returns that same instance afterwards.
 * getDownLoad saves a file under the given name and, on success, decodes it at reduced size and
 * sets it as the background of the given view.
 */
package com.ralnovel.tvgame.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;

public class BitmapHelp {
	
	private static BitmapUtils bitmapUtils;
	private BitmapHelp () {
		
	}
	
	
	
	public static BitmapUtils getBitmapUtils(Context context) {
		// The context from the first call is the one the shared instance keeps for every later
		// caller.
		if(bitmapUtils == null){
			bitmapUtils = new BitmapUtils(context);
		}
		
		return bitmapUtils;
	}
	
	
	 public static void getDownLoad(Context context,String url,
			 final String fileName, final View view) {

	        HttpUtils http = new HttpUtils();
	        http.download(url,
	                "/sdcard/tvgame/image/" + fileName,
	                true,
	                true,
	                new RequestCallBack<File> () {

	                    @Override
	                    public void onStart() {

	                    }

	                    @Override
	                    public void onLoading(long total, long current, boolean isUpLoading) {
	                    }

	                    // Failures are ignored, so the view keeps whatever background it had.
	                    @Override
						public void onFailure(HttpException error, String msg) {
	                    		
						}

						@Override
						public void onSuccess(ResponseInfo<File> responseInfo) {
							// A null view means the file is only downloaded and nothing is
							// displayed.
							if (view != null) {
								BitmapFactory.Options opts = new BitmapFactory.Options();
								// A sample size of 2 halves each dimension, so an 800x600 image
								// decodes as 400x300 and uses a quarter of the memory.
								opts.inSampleSize = 2;
								Bitmap bm = BitmapFactory.decodeFile(
										"/sdcard/tvgame/image/" + fileName, opts);
								BitmapDrawable bd = new BitmapDrawable(bm);
								view.setBackgroundDrawable(bd);
							}
						} 
	                    
	                });
	   }


}
