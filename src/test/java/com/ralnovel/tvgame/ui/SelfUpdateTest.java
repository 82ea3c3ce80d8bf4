/*
 * Covers MainActivity's check for a newer app build against the CatalogueServer's /api/update
 * data. A newer version on the app's own channel is downloaded to APK, and "downloadApk" and
 * "VersionNum" are set in the default preferences. The next start then shows a dialog with the
 * update info. Its update button sends an install intent for the file, and its cancel button
 * closes it. A version equal to the current one, or a newer version on another channel only, gives
 * no download and no dialog. Tests edit server.data before the first activity starts.
 */
package com.ralnovel.tvgame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.TextView;

import catalogue.CatalogueServer;

import com.ralnovel.tvgame.AppRule;
import com.ralnovel.tvgame.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** The check for a newer build of the app at MainActivity's start. */
@RunWith(RobolectricTestRunner.class)
public class SelfUpdateTest {
    /**
     * Where the downloaded build is saved. Its expected length of 20022 bytes is that of the
     * server's file.
     */
    private static final File APK = new File("/sdcard/tvgame/wanyihui.apk");
    private CatalogueServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRule.setUpWithServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * True once the download has finished and been recorded in preferences.
     */
    private static boolean downloaded() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("downloadApk", false);
    }

    private static String dialogText(Dialog dialog) {
        return ((TextView) dialog.getWindow().findViewById(R.id.androdi_downloadapk_tips_popu_content)).getText().toString();
    }

    @Test
    public void aNewerVersionIsDownloadedAndOfferedAtTheNextStart() throws Exception {
        // The first start only downloads. The dialog appears when MainActivity is built again.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppRule.waitFor(SelfUpdateTest::downloaded);
        assertEquals(20022, APK.length());
        assertEquals("17", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("VersionNum", ""));

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The Chinese dialog text is the update info behind a prefix and a line break.
        assertEquals("更新内容：\n修复若干问题", dialogText(dialog));
        dialog.getWindow().findViewById(R.id.androdi_downloadapk_tips_popu_update).performClick();
        Intent install = shadowOf(next).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(Uri.fromFile(APK), install.getData());
        assertFalse(dialog.isShowing());

        // The same download offered in English shows the English update info after a full-width
        // colon, with no line break.
        AppRule.language("en");
        Robolectric.buildActivity(MainActivity.class).setup();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("Update info：Bug fixes", dialogText(dialog));
        dialog.getWindow().findViewById(R.id.androdi_downloadapk_tips_popu_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aNewerDecimalVersionIsDownloaded() throws Exception {
        // The current build must count as version 16, since "16" is not downloaded below. A
        // decimal 16.5 is therefore newer.
        server.data.getJSONObject("update").getJSONArray("gamecenter").getJSONObject(0).put("version", "16.5");
        Robolectric.buildActivity(MainActivity.class).setup();
        AppRule.waitFor(SelfUpdateTest::downloaded);
        assertEquals("16.5", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("VersionNum", ""));
    }

    /**
     * Waits for the update request and then runs the looper twice around a real-time pause, giving
     * any download a chance to start. It then checks that nothing was recorded or requested and
     * that a later start shows no dialog.
     */
    private void assertNoUpdate() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        AppRule.waitFor(() -> server.requests.contains("/api/update"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(downloaded());
        assertFalse(server.requests.contains("/res/app/wanyihui.apk"));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theSameVersionIsNotDownloaded() throws Exception {
        server.data.getJSONObject("update").getJSONArray("gamecenter").getJSONObject(0).put("version", "16");
        assertNoUpdate();
    }

    @Test
    public void aNewerVersionOfAnotherChannelOnlyIsNotDownloaded() throws Exception {
        // The only update entry is for the "xiaomi" channel. Its higher version 30 must therefore
        // be ignored.
        JSONObject other = new JSONObject().put("channel", "xiaomi").put("version", "30").put("update_info", "小米版")
                .put("download_url", server.address() + "/res/app/wanyihui.apk");
        server.data.getJSONObject("update").put("gamecenter", new JSONArray().put(other));
        assertNoUpdate();
    }
}
