package com.ralnovel.tvgame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import catalogue.CatalogueServer;

import androidx.test.platform.app.InstrumentationRegistry;

import com.nineoldandroids.animation.ValueAnimator;
import com.ralnovel.common.net.ApiEndpoints;
import com.ralnovel.wifi.AppUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.net.ServerSocket;
import java.util.concurrent.Callable;

/** Test helpers: run the main looper until the app's background work has answered. */
public final class AppRule {
    private AppRule() {
    }

    /** Each view of the type under root, in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        // A matching view is not searched further, so a match nested inside another match is not
        // returned.
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /** Idles the main looper until the condition holds, or fails after 10 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline uses wall-clock time. Each pass runs queued main-looper work, then sleeps
        // 20 ms so background threads can post their results.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            Thread.sleep(20);
        }
    }

    /** Starts the catalogue server stand-in on a free loopback port and points the app at it. */
    public static CatalogueServer serverUp() throws Exception {
        // Port 0 lets the system pick a free port.
        CatalogueServer server = new CatalogueServer(new File("stubs/catalogue"), 0).start();
        // setServer rebuilds every endpoint, so all later requests go to this server.
        ApiEndpoints.setServer(server.address());
        return server;
    }

    /** A fresh app in Chinese, talking to a fresh catalogue server: what most tests start from. */
    public static CatalogueServer setUpWithServer() throws Exception {
        // App state is reset and the language set before the server starts and before any activity
        // is built.
        freshApp();
        language("zh");
        return serverUp();
    }

    /** Points the app at a loopback port where nothing listens. */
    public static void serverDown() throws IOException {
        // Binding port 0 and closing it at once yields a port that was free a moment ago. Requests
        // to it are refused unless something takes the port in between.
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        ApiEndpoints.setServer("http://127.0.0.1:" + port);
    }

    /** Sets the language preference as SplashActivity does. */
    public static void language(String language) {
        // commit writes synchronously, so nothing is still pending when the test goes on.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("language", language).commit();
    }

    /** Statics live as long as the test JVM: each test starts as a fresh process on a TV would. */
    public static void freshApp() {
        // These statics survive from test to test in one JVM. Resetting them makes each test load
        // data as on a first start.
        AppUtils.refreshOnResume = false;
        AppUtils.needNewLoad = false;
        AppUtils.needAllGameLoad = false;
        AppUtils.dataLoaded = false;
        // a TV is driven by its D-pad, never in touch mode
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // nineoldandroids keeps its frame handler in thread-locals, bound to an earlier test's looper
        for (Field field : ValueAnimator.class.getDeclaredFields()) {
            // Only the ThreadLocal statics are cleared, so nineoldandroids makes a new frame
            // handler on the current looper.
            if (field.getType() == ThreadLocal.class) {
                try {
                    field.setAccessible(true);
                    ((ThreadLocal<?>) field.get(null)).remove();
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }
}
