// Replacement for xUtils 2 (not served by a registry): HTTP on a background thread, answered on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private interface Body<T> {
        T read(HttpURLConnection connection, RequestCallBack<T> callBack) throws IOException;
    }

    public HttpHandler<String> send(final HttpMethod method, final String url, final RequestCallBack<String> callBack) {
        return start(method, url, callBack, new Body<String>() {
            public String read(HttpURLConnection connection, RequestCallBack<String> callBack) throws IOException {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                copy(connection, out, callBack);
                return out.toString("UTF-8");
            }
        });
    }

    /**
     * autoResume and autoRename are ignored: the file is always written from the start at target.
     * xUtils can resume a partial file with a Range request and can rename the file from the
     * server's file name.
     */
    public HttpHandler<File> download(String url, final String target, boolean autoResume, boolean autoRename,
                                      RequestCallBack<File> callBack) {
        return start(HttpMethod.GET, url, callBack, new Body<File>() {
            public File read(HttpURLConnection connection, RequestCallBack<File> callBack) throws IOException {
                File file = new File(target);
                File dir = file.getParentFile();
                if (dir != null && !dir.exists() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                OutputStream out = new FileOutputStream(file);
                try {
                    copy(connection, out, callBack);
                } finally {
                    out.close();
                }
                return file;
            }
        });
    }

    private <T> HttpHandler<T> start(final HttpMethod method, final String url, final RequestCallBack<T> callBack,
                                     final Body<T> body) {
        mainHandler.post(new Runnable() {
            public void run() {
                callBack.onStart();
            }
        });
        new Thread(new Runnable() {
            public void run() {
                int code = 0;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod(method.name());
                    if (method == HttpMethod.POST) {
                        connection.setDoOutput(true);
                        connection.getOutputStream().close();
                    }
                    code = connection.getResponseCode();
                    if (code >= 300) {
                        fail(callBack, new HttpException(code, connection.getResponseMessage()));
                        return;
                    }
                    final ResponseInfo<T> info = new ResponseInfo<T>(body.read(connection, callBack), code);
                    mainHandler.post(new Runnable() {
                        public void run() {
                            callBack.onSuccess(info);
                        }
                    });
                } catch (IOException e) {
                    fail(callBack, new HttpException(code, e.toString()));
                }
            }
        }).start();
        return new HttpHandler<T>();
    }

    private static void fail(final RequestCallBack<?> callBack, final HttpException error) {
        mainHandler.post(new Runnable() {
            public void run() {
                callBack.onFailure(error, error.getMessage());
            }
        });
    }

    private static void copy(HttpURLConnection connection, OutputStream out, final RequestCallBack<?> callBack)
            throws IOException {
        final long total = connection.getContentLengthLong();
        InputStream in = connection.getInputStream();
        try {
            byte[] buffer = new byte[8192];
            long current = 0;
            int n;
            // Progress is posted for every chunk read. xUtils limits onLoading calls to the
            // callback's rate, by default one per second.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                current += n;
                final long loaded = current;
                mainHandler.post(new Runnable() {
                    public void run() {
                        callBack.onLoading(total, loaded, false);
                    }
                });
            }
        } finally {
            in.close();
        }
    }
}
