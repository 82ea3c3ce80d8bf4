/*
 * Checks the path from splash to home screen on a fresh install with the catalogue server reported
 * down. The splash must start nothing before 2.9 s and must start MainActivity by 3.1 s. Home must
 * then show the R.string.wangluobutongliang_tvrecommendedgame toast and exactly six default tiles
 * in a fixed order, each with a visible Chinese title. The first five tiles must also have their
 * box_* backgrounds.
 */
package com.ralnovel.tvgame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralnovel.tvgame.ui.MainActivity;
import com.ralnovel.tvgame.ui.SplashActivity;
import com.ralnovel.tvgame.ui.customviews.ClassBtn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.List;

/**
 * The "zh" qualifier makes titles and the toast resolve to the Chinese strings the assertions
 * compare with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
public class StartTest {
    @Before
    public void setUp() throws Exception {
        // A fresh app comes first so that the server-down setting applies to clean state.
        AppRule.freshApp();
        AppRule.serverDown();
    }

    @Test
    public void splashOpensHomeWithDefaultTilesAndWsm() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two steps pin down the delay: nothing has started at 2.9 s, and MainActivity has started
        // after another 0.2 s (3.1 s in all).
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The toast is not there right after setup, so the test waits until one exists before
        // comparing its text.
        AppRule.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(main.getString(R.string.wangluobutongliang_tvrecommendedgame), ShadowToast.getTextOfLatestToast());

        List<ClassBtn> buttons = AppRule.views(main.findViewById(R.id.main_root), ClassBtn.class);
        // The three arrays are parallel and indexed by tile position. boxes has five entries, so
        // the sixth tile (wsm) has its function and title checked but not its background.
        String[] functions = {"new", "ZT1", "ZT2", "allgame", "setting", "wsm"};
        String[] names = {"新游戏", "专题一", "专题二", "全部游戏", "设置", "玩神马"};
        int[] boxes = {R.drawable.box_new, R.drawable.box_zt1, R.drawable.box_zt2, R.drawable.box_allgame, R.drawable.box_setting};
        // An exact count: an extra or missing tile fails here before any per-tile check.
        assertEquals(functions.length, buttons.size());
        for (int i = 0; i < functions.length; i++) {
            assertEquals(functions[i], buttons.get(i).getOpenFunction());
            assertEquals(View.VISIBLE, buttons.get(i).getGameTitle().getVisibility());
            assertEquals(names[i], buttons.get(i).getGameTitle().getText().toString());
            if (i < boxes.length) {
                assertEquals(boxes[i], shadowOf(buttons.get(i).getGamePic().getBackground()).getCreatedFromResId());
            }
        }
    }
}
