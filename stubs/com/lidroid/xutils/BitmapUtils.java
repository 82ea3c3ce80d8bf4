// Replacement for xUtils 2 (not served by a registry): shows a picture from a URL or a file in a view,
// with the configured loading picture meanwhile and the failed picture when it cannot be had.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class BitmapUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Context context;
    private int loadingImage;
    private int loadFailedImage;
    private Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;

    public BitmapUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public BitmapUtils configDefaultLoadingImage(int resId) {
        loadingImage = resId;
        return this;
    }

    public BitmapUtils configDefaultLoadFailedImage(int resId) {
        loadFailedImage = resId;
        return this;
    }

    public BitmapUtils configDefaultShowOriginal(boolean showOriginal) {
        return this;
    }

    public BitmapUtils configDefaultBitmapConfig(Bitmap.Config config) {
        bitmapConfig = config;
        return this;
    }

    /**
     * Ignored here, as is the memory-cache switch: xUtils keeps memory and disk caches, but this
     * stub downloads or decodes the picture again on each display.
     */
    public BitmapUtils configDiskCacheEnabled(boolean enabled) {
        return this;
    }

    public BitmapUtils configMemoryCacheEnabled(boolean enabled) {
        return this;
    }

    /**
     * Ignored: each display call here starts its own thread, where xUtils uses a pool of this
     * size.
     */
    public BitmapUtils configThreadPoolSize(int size) {
        return this;
    }

    public BitmapUtils configDefaultCacheExpiry(long expiry) {
        return this;
    }

    private void showResource(View view, int resId) {
        if (resId == 0) {
            return;
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        } else {
            view.setBackgroundResource(resId);
        }
    }

    private void showBitmap(View view, Bitmap bitmap) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        } else {
            view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), bitmap));
        }
    }

    public void display(final View view, final String uri) {
        showResource(view, loadingImage);
        final int failedImage = loadFailedImage;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = bitmapConfig;
        new Thread(new Runnable() {
            public void run() {
                Bitmap bitmap = null;
                try {
                    if (uri.startsWith("http://") || uri.startsWith("https://")) {
                        InputStream in = new URL(uri).openStream();
                        try {
                            bitmap = BitmapFactory.decodeStream(in, null, options);
                        } finally {
                            in.close();
                        }
                    } else {
                        bitmap = BitmapFactory.decodeFile(uri, options);
                    }
                } catch (Exception e) {
                    bitmap = null;
                }
                final Bitmap loaded = bitmap;
                mainHandler.post(new Runnable() {
                    public void run() {
                        if (loaded != null) {
                            showBitmap(view, loaded);
                        } else {
                            showResource(view, failedImage);
                        }
                    }
                });
            }
        }).start();
    }
}
