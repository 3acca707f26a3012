/*
 * Robolectric tests that walk the screens: the group chosen on the home screen goes into
 * preferences under "data" and the row chosen under "list". Each screen after the first is built
 * from the intent the previous one started, so it gets exactly what the app sent. The looper is
 * idled after building, because native banner loads report back through posted main-looper tasks.
 * Preferences are read with -1 as the default, so a missing key is not mistaken for position 0.
 */
package videochat.livechat.liveguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user's path: home card -> group list -> item page. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the intent the activity recorded as started; if nothing was started this is null
        // and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs posted tasks, such as NativeBannerAd's onAdLoaded callback, so the banner is in
        // place before the caller counts it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static int banners(Activity activity, int id) {
        // The count is the number of rendered ad views in the container; one load gives 1.
        return ((ViewGroup) activity.findViewById(id)).getChildCount();
    }

    static int stored(String key) {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt(key, -1);
    }

    @Test
    public void cardThenRowOpensThatItemsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, banners(main, R.id.native_banner));
        assertEquals(1, banners(main, R.id.native_banner1));

        // The second card is expected to store group 2 before launching ThirdAct.
        main.findViewById(R.id.card_view2).performClick();
        assertEquals(2, stored("data"));
        ThirdAct list = next(main, ThirdAct.class);
        RecyclerView rows = list.findViewById(R.id.my_recycler_view);
        String[] c2 = list.getResources().getStringArray(R.array.c2);
        assertEquals(9, rows.getAdapter().getItemCount());
        // Each row is itself the TextView, so the third child is cast directly and must show the
        // third entry of c2.
        assertEquals(c2[2], ((TextView) rows.getChildAt(2)).getText().toString());
        assertEquals(1, banners(list, R.id.native_banner));

        rows.getChildAt(2).performClick();
        assertEquals(2, stored("list"));
        // Row 2 of group 2 must lead to its own asset page and reuse the row's text as the title.
        ForthAct page = next(list, ForthAct.class);
        assertEquals("file:///android_asset/d23.html", shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
        assertEquals(c2[2], ((TextView) page.findViewById(R.id.txt)).getText().toString());
        assertEquals(1, banners(page, R.id.native_banner));
    }

    @Test
    public void eachGroupListsAsManyRowsAsItHasPagesAndEachPageIsAnAsset() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The activity is constructed only to read its name arrays; it is never started.
        ForthAct pages = new ForthAct();
        String[][] names = {pages.arr1, pages.arr2, pages.arr3, pages.arr4, pages.arr5};
        for (int group = 1; group <= 5; group++) {
            // Committed before building ThirdAct, so the group is already in preferences when the
            // list reads it during creation.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("data", group).commit();
            ThirdAct list = Robolectric.buildActivity(ThirdAct.class).setup().get();
            RecyclerView rows = list.findViewById(R.id.my_recycler_view);
            assertEquals(names[group - 1].length, rows.getAdapter().getItemCount());
            for (String name : names[group - 1]) {
                // open throws an IOException when the asset is absent, which fails the test; close
                // releases the stream.
                app.getAssets().open(name + ".html").close();
            }
        }
    }

    @Test
    public void groupOutsideOneToFiveListsNoRows() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("data", 6).commit();
        ThirdAct list = Robolectric.buildActivity(ThirdAct.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.my_recycler_view);
        // For a group of 6 the list keeps no adapter at all, so it has no rows.
        assertNull(rows.getAdapter());
        assertEquals(0, rows.getChildCount());
    }
}
