package org.norsaza.android.apptracker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Search tab (SearchViewer) against the Market stand-in, and its filters screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private Device device;

    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        device = Device.start();
        // Each test writes its filter flags into this file before opening the search screen.
        prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences(SettingsUtils.TAG, Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        device.stop();
    }

    private static ActivityController<SearchViewer> openSearch() {
        return Robolectric.buildActivity(SearchViewer.class, new Intent(Intent.ACTION_VIEW))
                .setup();
    }

    /** Types the query and taps the search button, then waits for the search and its icons. */
    private static void search(SearchViewer viewer, String query) {
        ((AutoCompleteTextView) viewer.findViewById(R.id.txt_search)).setText(query);
        viewer.findViewById(R.id.img_search).performClick();
        awaitSearch(viewer);
    }

    private static void awaitSearch(SearchViewer viewer) {
        // The flag clears while the main looper is paused. Idling then runs the updates posted
        // meanwhile, so the adapter is read only after they land.
        Device.waitFor(() -> !viewer.searching);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The package names of the result rows, without the "more results" row. */
    private static List<String> packages(SearchViewer viewer) {
        List<String> packages = new ArrayList<>();
        ListAdapter adapter = viewer.getListView().getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            AppItem item = (AppItem) adapter.getItem(i);
            // The "more results" row is the one shared moreItem object, so it is matched by
            // identity.
            if (item != viewer.moreItem) {
                packages.add(item.packageName);
            }
        }
        return packages;
    }

    @Test
    public void filteredSearchPagesFetchesIconsAndKeepsHistory() {
        // With the free-only filter on, every row below has an empty price.
        prefs.edit().putBoolean("search_free_only", true).commit();
        ActivityController<SearchViewer> controller = openSearch();
        SearchViewer viewer = controller.get();

        search(viewer, "tool");
        List<String> firstPage = Arrays.asList("com.example.notes", "com.example.weather",
                "com.example.calc", "com.example.budget", "com.example.recorder",
                "com.example.scanner", "com.example.alarm");
        assertEquals(firstPage, packages(viewer));
        ListAdapter adapter = viewer.getListView().getAdapter();
        // While another page is available, the last adapter row is moreItem.
        assertSame(viewer.moreItem, adapter.getItem(adapter.getCount() - 1));
        for (int i = 0; i < adapter.getCount() - 1; i++) {
            AppItem row = (AppItem) adapter.getItem(i);
            assertEquals("", row.price);
            assertNotNull(row.iconRef.get());
            // A row with no appInfo had its icon fetched as bytes. Those bytes must begin with the
            // PNG signature.
            if (row.appInfo == null) {
                assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'},
                        Arrays.copyOf(row.iconBytes, 4));
            }
        }
        assertEquals("Budget Planner", ((AppItem) adapter.getItem(3)).label);

        // The next-page button sits inside the row's own view, so the view is built through
        // getView to click it.
        adapter.getView(adapter.getCount() - 1, null, viewer.getListView())
                .findViewById(R.id.btn_search_next).performClick();
        awaitSearch(viewer);
        List<String> bothPages = new ArrayList<>(firstPage);
        bothPages.add("com.example.filemanager");
        assertEquals(bothPages, packages(viewer));
        // After the last page the count equals the package rows, so no "more results" row is left.
        assertEquals(bothPages.size(), viewer.getListView().getAdapter().getCount());

        // A query with no matches shows a toast and empties the list instead of keeping the
        // previous rows.
        search(viewer, "qwxz");
        assertEquals(viewer.getString(R.string.no_search_result),
                ShadowToast.getTextOfLatestToast());
        assertEquals(0, viewer.getListView().getAdapter().getCount());

        // History is read by a second screen after the first is destroyed, so it must have been
        // saved.
        controller.pause().stop().destroy();
        ArrayAdapter suggestions = (ArrayAdapter) ((AutoCompleteTextView) openSearch().get()
                .findViewById(R.id.txt_search)).getAdapter();
        assertEquals(2, suggestions.getCount());
        // The newest query comes first.
        assertEquals("qwxz", suggestions.getItem(0));
        assertEquals("tool", suggestions.getItem(1));
    }

    @Test
    public void oneKDownloadsFilterDropsAppsUnderAThousandDownloads() {
        prefs.edit().putBoolean("search_1k_downloads", true).commit();
        SearchViewer viewer = openSearch().get();

        // sudoku has 999 downloads, wallpaper 1000
        search(viewer, "day");
        // The cut-off includes 1000: 999 downloads is dropped and 1000 is kept.
        assertEquals(Arrays.asList("com.example.wallpaper"), packages(viewer));
    }

    @Test
    public void starFilterCountsAnAppWithoutARatingAsZero() {
        prefs.edit().putBoolean("search_3_stars", true).commit();
        SearchViewer viewer = openSearch().get();
        ArrayList<AppItem> results = new ArrayList<>();
        CountDownLatch latch = new CountDownLatch(1);
        // The callback is fed a built response directly, with no network. The latch counts down
        // once the response is handled.
        new AppsResponseCallback(new SearchRunnable(viewer, new ArrayList()),
                new SearchFilters(viewer), viewer.getPackageManager(), results,
                new ArrayList<AppItem>(), latch).onResult(Market$AppsResponse.newBuilder()
                .addApp(Market$App.newBuilder().setId("u-1").setPackageName("com.example.new"))
                .addApp(Market$App.newBuilder().setId("r-1").setPackageName("com.example.rated")
                        .setRating("3.5"))
                .build());
        // Under the 3-star filter, the app with no rating is dropped like a zero rating, and 3.5
        // passes.
        assertEquals(1, results.size());
        assertEquals("com.example.rated", results.get(0).packageName);
        assertEquals(0, latch.getCount());
    }

    @Test
    public void filtersScreenSavesEachBoxAtOnceAndFinishesWhenClosed() {
        prefs.edit().putBoolean("search_4_stars", true).commit();
        SearchViewer viewer = openSearch().get();
        viewer.findViewById(R.id.btn_setting).performClick();
        Intent intent = shadowOf(viewer).getNextStartedActivity();
        SearchSettingsActivity screen = Robolectric.buildActivity(SearchSettingsActivity.class,
                intent).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        CheckBox fourStars = dialog.findViewById(R.id.ckb_4star);
        assertTrue(fourStars.isChecked());
        fourStars.performClick();
        // The default here is true, so false proves the click itself saved the box. No save button
        // is involved.
        assertFalse(prefs.getBoolean("search_4_stars", true));
        dialog.findViewById(R.id.ckb_1kdown).performClick();
        // The default false likewise proves the 1k box was written at once.
        assertTrue(prefs.getBoolean("search_1k_downloads", false));
        assertFalse(screen.isFinishing());

        long now = SystemClock.uptimeMillis();
        // A down event at (0, 0) is handled as a touch outside the dialog. Closing the dialog this
        // way must also finish the screen, and the idle runs the dismiss callbacks.
        dialog.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
    }
}
