package org.norsaza.android.apptracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Installed tab's tag view and its app list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class InstalledListTest {

    private Device device;

    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        device = Device.start();
        prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences(SettingsUtils.TAG, Context.MODE_PRIVATE);
        prefs.edit().putBoolean("agreement", true).commit();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void tagListCountsAndOpensTagLists() {
        // Ignoring Weather Now gives All 5 (five packages plus the app itself, minus one), User 4,
        // System 1 and Ignored 1.
        prefs.edit().putString("ignore_list", "com.example.weather").commit();
        AppViewer tab = openInstalled();
        ListView list = tab.getListView();
        // "All" counts the apps that are not ignored; Recent (3 days) holds Quick Notes and the
        // app itself (its apk, target/resources.ap_, is made by the build).
        List<String> tags = Arrays.asList("All apps | ( 5 )", "System apps | ( 1 )",
                "User apps | ( 4 )", "Recently installed | ( 2 )", "Ignored | ( 1 )");
        assertEquals(tags, rows(list));
        // The header shows only on an app list, not on the tag list.
        assertEquals(View.GONE, tab.findViewById(R.id.header_pane).getVisibility());

        // Position 2 is User apps.
        open(tab, 2);
        assertEquals(Arrays.asList("App Tracker | v 1.0 (not synced)",
                "Homebrew Tool | v 0.1 (not synced)", "Pocket Calculator | v 1.1 (not synced)",
                "Quick Notes | v 1.9 (not synced)"), rows(list));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.header_pane).getVisibility());

        // Back returns to the tag list instead of leaving the tab.
        tab.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_BACK));
        waitLoaded(tab);
        assertEquals(tags, rows(list));

        // Position 4 is Ignored, which holds only Weather Now.
        open(tab, 4);
        assertEquals(Arrays.asList("Weather Now | v 1.3 (not synced)"), rows(list));
    }

    @Test
    public void installedListShowsStoredStatesSorted() {
        // By type (newer, not synced, older, latest, no match), then by name descending.
        prefs.edit().putBoolean("use_tag_view", false).putInt("sort_order_type", 3)
                .putInt("secondary_sort_order_type", 0).putInt("secondary_sort_direction", -1)
                .commit();
        TrackerDatabase db = new TrackerDatabase(RuntimeEnvironment.getApplication());
        SQLiteDatabase sql = db.getWritableDatabase();
        // The stored version code 5 is above the installed 3, so Quick Notes shows "newer 2.0".
        TrackerDatabase.saveState(sql, "com.example.notes", "notes-id", "2.0", 5, "Example Labs",
                "", "4.5", 12, 2048, "1,000+", null, null, null, null, null, null, 0);
        // The same code, 3, as installed, so it shows as latest.
        TrackerDatabase.saveState(sql, "com.example.weather", "weather-id", "1.3", 3, "Sky Co",
                "$1.99", "3.0", 4, 4096, "500+", null, null, null, null, null, null, 0);
        // Code 2 is below the installed 4, so it is older, though the label reads "latest".
        TrackerDatabase.saveState(sql, "com.example.calc", "calc-id", "1.0", 2, "Calc Inc", "",
                "4.0", 2, 1024, "100+", null, null, null, null, null, null, 0);
        // What a sync stores for an app the Market does not know.
        TrackerDatabase.saveState(sql, "com.example.homebrew", null, "", -1, null, null, null, 0,
                0, null, null, null, null, null, null, null, 0);
        db.close();

        AppViewer tab = openInstalled();
        ListView list = tab.getListView();
        // System Clock and App Tracker have no stored state, so they show as not synced and sort
        // by name descending within that group.
        assertEquals(Arrays.asList("Quick Notes | v 1.9 (newer 2.0)",
                "System Clock | v 4.0 (not synced)", "App Tracker | v 1.0 (not synced)",
                "Pocket Calculator | v 1.1 (latest)", "Weather Now | v 1.3 (latest)",
                "Homebrew Tool | v 0.1 (no match)"), rows(list));
        assertEquals("Newer: 1 Latest: 1 Older: 1 No match: 1 Not synced: 2",
                ((TextView) tab.findViewById(R.id.txt_head)).getText().toString());
        assertTrue(AppTrackerStart.texts(list.getChildAt(0)).startsWith("Quick Notes | v 1.9"
                + " (newer 2.0) | Example Labs | 4.5  (12 ratings) | Free | 1,000+ downloads"));
        // Older and latest share the label; the name's colour tells them apart.
        assertEquals(0xfff183bd, name(list, 3).getCurrentTextColor());
        assertEquals(0xff00bb00, name(list, 4).getCurrentTextColor());
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row shows an icon, including those not synced and the one with no match.
            ImageView icon = list.getChildAt(i).findViewById(R.id.img_app_icon);
            assertEquals(View.VISIBLE, icon.getVisibility());
            assertNotNull(icon.getDrawable());
        }
    }

    @Test
    public void rowsAfterTheTagListShowTheirVersion() {
        // Without counts the tag rows hide the version line; the app rows that reuse them must
        // show it again.
        prefs.edit().putBoolean("show_count", false).commit();
        AppViewer tab = openInstalled();
        ListView list = tab.getListView();
        // Without counts, and with nothing ignored, there are four tag rows and no Ignored row.
        assertEquals(Arrays.asList("All apps", "System apps", "User apps", "Recently installed"),
                rows(list));
        open(tab, 2);
        // With nothing ignored, User apps now also lists Weather Now.
        assertEquals(Arrays.asList("App Tracker | v 1.0 (not synced)",
                "Homebrew Tool | v 0.1 (not synced)", "Pocket Calculator | v 1.1 (not synced)",
                "Quick Notes | v 1.9 (not synced)", "Weather Now | v 1.3 (not synced)"),
                rows(list));
    }

    private static AppViewer openInstalled() {
        AppViewer tab = (AppViewer) Device.launch().getCurrentActivity();
        waitLoaded(tab);
        return tab;
    }

    private static void open(AppViewer tab, int position) {
        shadowOf(tab.getListView()).performItemClick(position);
        waitLoaded(tab);
    }

    /** Waits until the list is loaded and every row is laid out. */
    private static void waitLoaded(AppViewer tab) {
        ListView list = tab.getListView();
        // Requires every row to be laid out at once, which the h1600dp qualifier on the class
        // gives room for.
        Device.waitFor(() -> tab.progressDialog == null
                && list.getChildCount() == list.getCount());
    }

    /** Each row shown as "name | version line", without the version line when it is hidden. */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView version = list.getChildAt(i).findViewById(R.id.app_version);
            // A hidden version line is left out, so tag rows without counts read as bare names.
            rows.add(name(list, i).getText() + (version.getVisibility() == View.VISIBLE
                    ? " | " + version.getText() : ""));
        }
        return rows;
    }

    private static TextView name(ListView list, int row) {
        return list.getChildAt(row).findViewById(R.id.app_name);
    }
}
