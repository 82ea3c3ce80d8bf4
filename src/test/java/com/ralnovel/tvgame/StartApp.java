/*
 * Runs the app's start-up by hand and prints what it sees, with no assertions. It builds
 * SplashActivity and advances Robolectric's paused main looper by 3 s. It takes the intent the
 * splash started and uses it to build MainActivity. It then lets MainActivity settle for 5 s of
 * real time and prints each ClassBtn tile under main_root, followed by the latest toast.
 */
package com.ralnovel.tvgame;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralnovel.tvgame.ui.MainActivity;
import com.ralnovel.tvgame.ui.SplashActivity;
import com.ralnovel.tvgame.ui.customviews.ClassBtn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as its host does: SplashActivity, then after 3 s MainActivity, and prints what the
 * home screen shows. Not a test (surefire skips it unless asked): see the README.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
public class StartApp {
    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("splash: " + splash.getClass().getSimpleName() + " shown");
        // Advancing the looper clock runs whatever the splash scheduled within 3 s. Without this
        // step getNextStartedActivity returns null and the next line throws.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("after 3 s: " + next.getComponent().getShortClassName());
        // Building MainActivity from the captured intent passes on any extras the splash put in
        // it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Polls for 5 s of wall-clock time. Each pass runs what other threads have posted to the
        // main looper, then sleeps 50 ms so they can progress.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        List<ClassBtn> buttons = AppRule.views(main.findViewById(R.id.main_root), ClassBtn.class);
        System.out.println("home screen tiles:");
        for (ClassBtn button : buttons) {
            // A tile's title is printed only when it is visible; a hidden title prints as empty.
            System.out.println("  function=" + button.getOpenFunction() + " query_type=" + button.getQuery_type()
                    + " title=" + (button.getGameTitle().getVisibility() == View.VISIBLE ? button.getGameTitle().getText() : "")
                    + " picture=" + describe(button));
        }
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }

    /**
     * Gives the background's resource entry name, such as box_new. It gives "background" when the
     * background was not created from a resource id (id 0). With no background it reports "image"
     * or "none", depending on whether the picture has a drawable.
     */
    private static String describe(ClassBtn button) {
        if (button.getGamePic().getBackground() != null) {
            int id = shadowOf(button.getGamePic().getBackground()).getCreatedFromResId();
            return id == 0 ? "background" : button.getResources().getResourceEntryName(id);
        }
        return button.getGamePic().getDrawable() == null ? "none" : "image";
    }
}
