/*
 * Checks the application start, the fixed description page and the four ad dialog helpers, mostly
 * through the log lines that the ad and event classes write under their tags. The start test sets
 * signatures and calls onCreate a second time, so the hash lines it checks come only from that
 * second run. The helper test steps the main looper by hand to pin the delay before each
 * interstitial shows.
 */
package videochat.livechat.liveguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.pm.Signature;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** App start, the fixed page and the interstitial helpers. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Returns the messages logged under one tag, oldest first.
     */
    static List<String> logged(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void startLoadsEveryInterstitialLogsKeyHashesAndTheLevel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // The host reports no signatures: the failure is only logged and the start goes on.
        assertTrue(logged("HASHKEY").isEmpty());
        // The missing signatures yield exactly one "exception" line.
        assertEquals(1, logged("exception").size());
        assertEquals(4, logged("InterstitialAd").size());
        for (int id : new int[]{R.string.admob_interstitial, R.string.admob_interstitial1,
                R.string.admob_interstitial2, R.string.fb_interstitial}) {
            assertTrue(logged("InterstitialAd").contains("loadAd " + app.getString(id)));
        }
        // Bundle's toString form, with the event name and its level parameter.
        assertEquals("logEvent fb_mobile_level_achieved Bundle[{fb_level=WORK}]", logged("AppEventsLogger").get(0));

        // With two certificates reported, each gets its own Base64 SHA-1 line.
        Signature[] signatures = {new Signature(new byte[]{1, 2, 3}), new Signature(new byte[]{4, 5})};
        // Changes the package info that the host's package manager returns, so the next onCreate
        // finds two signatures.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = signatures;
        app.onCreate();
        List<String> hashes = logged("HASHKEY");
        assertEquals(2, hashes.size());
        for (int i = 0; i < 2; i++) {
            // Base64.DEFAULT ends the output with a newline, so the app's log line must be encoded
            // with the same flags to match.
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(signatures[i].toByteArray());
            assertEquals(Base64.encodeToString(sha1, Base64.DEFAULT), hashes.get(i));
        }
    }

    @Test
    public void fixedPageOpensByExplicitIntent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SecondAct.class);
        // Confirms that the explicit intent resolves to a declared activity before the page is
        // built from it.
        assertEquals(SecondAct.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        SecondAct page = Robolectric.buildActivity(SecondAct.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("file:///android_asset/desc5.html", shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
        // Throws if the asset the page loaded is not packaged.
        app.getAssets().open("desc5.html").close();
        assertEquals(app.getString(R.string.content5), ((TextView) page.findViewById(R.id.txt)).getText().toString());
        assertEquals(1, AppFlowTest.banners(page, R.id.native_banner));
    }

    @Test
    public void eachHelperShowsTheDialogThenItsOwnInterstitial() {
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Kept in the same order as ids, so helper i must show the interstitial for ids[i].
        Runnable[] helpers = {
                () -> MyApplication.FBADSDialog(act), () -> MyApplication.ADSDialog(act),
                () -> MyApplication.ADSDialog1(act), () -> MyApplication.ADSDialog2(act)};
        int[] ids = {R.string.fb_interstitial, R.string.admob_interstitial,
                R.string.admob_interstitial1, R.string.admob_interstitial2};
        for (int i = 0; i < 4; i++) {
            helpers[i].run();
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Ads Load", shadowOf(dialog).getMessage().toString());
            // The last helper's dialog is dismissed first, as a back press would. The third one's
            // screen is closed first, and the host removes the dialog's window as it does then.
            if (i == 3) {
                dialog.dismiss();
            }
            if (i == 2) {
                dialog.getWindow().getWindowManager().removeViewImmediate(dialog.getWindow().getDecorView());
            }
            // No show by 2900 ms and a show by 3100 ms together put each helper's delay between
            // those two values.
            shadowOf(Looper.getMainLooper()).idleFor(2900, TimeUnit.MILLISECONDS);
            assertFalse(logged("InterstitialAd").contains("show " + act.getString(ids[i])));
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
            // For every helper but the third, the dialog must be gone once the interstitial is
            // due.
            assertFalse(i != 2 && dialog.isShowing());
            assertEquals("show " + act.getString(ids[i]), last(logged("InterstitialAd")));
        }
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list.
     */
    static String last(List<String> lines) {
        return lines.get(lines.size() - 1);
    }
}
