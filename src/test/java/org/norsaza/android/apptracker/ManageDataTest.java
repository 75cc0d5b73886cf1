package org.norsaza.android.apptracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The manage data screen opened from the list screen's menu: counts, clearing states,
 * comments and cached language settings, and export then import through /sdcard/qapptracker/.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageDataTest {

    /**
     * The folder export writes to and import reads from. tearDown deletes it after every test.
     */
    private static final File BACKUP = new File("/sdcard/qapptracker/");

    private static final byte[] ICON = {(byte) 0x89, 'P', 'N', 'G', 0, '"', '\n', (byte) 0xff};

    /**
     * Recorded when each test instance is created, so tearDown removes the parent folder only when
     * a test created it.
     */
    private final boolean sdcardExisted = BACKUP.getParentFile().exists();

    private Device device;

    private LocalCacheActivity screen;

    @Before
    public void setUp() throws Exception {
        device = Device.start();
        Context context = RuntimeEnvironment.getApplication();
        // With "agreement" set, no disclaimer opens. The two language entries are the cached
        // language settings that clearing removes. "fetch_count" and "ignore_list" are preferences
        // that clearing leaves alone.
        prefs().edit().putBoolean("agreement", true).putInt("fetch_count", 50)
                .putString("supported_target_langs", "de,German")
                .putString("supported_source_langs", "en,English")
                .putString("ignore_list", "com.example.calc").commit();
        TrackerDatabase helper = new TrackerDatabase(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        // The values include quotes, a backslash, newlines, '&', nulls, an empty string and a long
        // beyond int range. Export followed by import must carry each of them back unchanged.
        TrackerDatabase.saveState(db, "com.example.notes", "n-1", "2.0", 5, "Say \"hi\"", null,
                "4.5", 12, 123456789012L, "1,000+", "a\nb", null, "line 1\nline \"2\" \\ end",
                null, null, "https://example.com/?a=1&b=\"2\"", 3);
        TrackerDatabase.setFavorite(db, "com.example.notes", true);
        TrackerDatabase.saveState(db, "com.example.weather", "w-1", "1.3", 3, "Weather Inc",
                "", "3", 0, 0, null, null, null, null, null, null, null, 0);
        TrackerDatabase.setFavorite(db, "com.example.weather", false);
        // The icon bytes are compared as a byte list by rows(), so any changed byte shows up.
        TrackerDatabase.saveResource(db, "com.example.notes", "Quick \"Notes\"", ICON);
        // This package has a resource row but no state row. It is not counted among the states,
        // yet it still appears in the state list and can be cleared there.
        TrackerDatabase.saveResource(db, "com.example.gone", "Gone App", null);
        // Creation times are 1000 ms apart, so ordering by creationTime gives a fixed order.
        TrackerDatabase.addComment(db, "com.example.notes", "Anna", 5, 1300000000000L,
                "Great \"app\"\nsecond line", null);
        TrackerDatabase.addComment(db, "com.example.notes", null, 1, 1300000001000L, "meh", "en");
        TrackerDatabase.addComment(db, "com.example.weather", "Jens", 4, 1300000002000L, "Gut",
                "de");
        // Closed before the app opens its own helper on the same database.
        helper.close();
    }

    @After
    public void tearDown() {
        device.stop();
        delete(BACKUP);
        if (!sdcardExisted) {
            // Only succeeds if the folder is empty.
            BACKUP.getParentFile().delete();
        }
    }

    private static void delete(File file) {
        // listFiles returns null for a plain file or a missing path, which ends the recursion and
        // covers a test that never exported.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(SettingsUtils.TAG,
                Context.MODE_PRIVATE);
    }

    /** Opens manage data from the Installed tab's menu, as the user does. */
    private void openManageData() {
        AppTracker main = Device.launch();
        android.app.Activity tab = Device.openTab(main);
        assertTrue(main.onOptionsItemSelected(new RoboMenuItem(106)));
        // The menu starts the screen for a result from the tab's activity, not from the main
        // window. The shadow only records the intent, so the test builds the activity itself.
        Intent intent = shadowOf(tab).getNextStartedActivityForResult().intent;
        assertEquals(LocalCacheActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(LocalCacheActivity.class, intent).setup().get();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        screen.findViewById(id).performClick();
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void choose(int item) {
        shadowOf(dialog()).clickOnItem(item);
    }

    private static void confirm() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Index of the list row of the open dialog whose text contains the given text. */
    private static int row(String text) {
        ListView list = dialog().getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The first row whose text contains the given text wins, so the text must be unique
            // among rows.
            if (list.getAdapter().getItem(i).toString().contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** All rows of the three tables, blobs as text, in a fixed order. */
    private static List<String> rows() {
        TrackerDatabase helper = new TrackerDatabase(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getReadableDatabase();
        List<String> rows = new ArrayList<>();
        // Comments are compared only on these columns, in creationTime order. Any other comment
        // column stays out of the comparison.
        for (String sql : new String[] {
                "SELECT * FROM states ORDER BY pkgName",
                "SELECT * FROM resources ORDER BY pkgName",
                "SELECT pkgName, author, rating, creationTime, text, locale FROM comments"
                        + " ORDER BY creationTime"}) {
            Cursor c = db.rawQuery(sql, null);
            while (c.moveToNext()) {
                List<Object> row = new ArrayList<>();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    // Blobs are printed as byte lists so their content takes part in the
                    // comparison.
                    row.add(c.getType(i) == Cursor.FIELD_TYPE_BLOB
                            ? Arrays.toString(c.getBlob(i)) : c.getString(i));
                }
                rows.add(row.toString());
            }
            c.close();
        }
        helper.close();
        return rows;
    }

    private void transfer(int button) {
        tap(button);
        confirm(); // states, comments and preferences are all checked
        confirm(); // the warning
        // Export and import run in the background. The screen clears progressDialog when the work
        // ends.
        Device.waitFor(() -> screen.progressDialog == null);
    }

    @Test
    public void manageDataShowsCountsAndClearsSelectedStatesAndAllComments() {
        openManageData();
        // There are 2 states, because the "gone" package has no state row, and 3 comments.
        assertEquals(screen.getString(R.string.num_local_state, 2), text(R.id.txt_state));
        assertEquals(screen.getString(R.string.num_local_comments, 3), text(R.id.txt_comment));
        assertEquals(screen.getString(R.string.has_local_setting), text(R.id.txt_setting));

        tap(R.id.btn_state);
        choose(0); // view list
        choose(row("Weather"));
        choose(row("Gone App"));
        confirm();
        confirm();
        // Only the notes state is left.
        assertEquals(screen.getString(R.string.num_local_state, 1), text(R.id.txt_state));
        assertFalse(rows().toString().contains("com.example.gone"));
        assertFalse(rows().toString().contains("com.example.weather, w-1"));
        // Clearing other states leaves the notes resource row in place.
        assertTrue(rows().toString().contains("Quick \"Notes\""));

        tap(R.id.btn_comment);
        choose(1); // clear all
        confirm();
        assertEquals(screen.getString(R.string.no_local_comment), text(R.id.txt_comment));
        // With no comments left, the clear button is disabled.
        assertFalse(screen.findViewById(R.id.btn_comment).isEnabled());

        tap(R.id.btn_setting);
        confirm();
        assertEquals(screen.getString(R.string.no_local_setting), text(R.id.txt_setting));
        assertNull(prefs().getString("supported_target_langs", null));
        // Clearing settings removes the cached languages but keeps "ignore_list".
        assertEquals("com.example.calc", prefs().getString("ignore_list", null));
    }

    @Test
    public void exportThenClearThenImportRestoresRowsAndPreferences() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        List<String> rows = rows();
        // Copied before any change, to compare against after the import.
        Map<String, ?> preferences = new HashMap<>(prefs().getAll());
        openManageData();

        transfer(R.id.btn_export);
        assertEquals(screen.getString(R.string.export_succ), ShadowToast.getTextOfLatestToast());
        for (String name : new String[] {"states", "resources", "comments", "preferences"}) {
            assertTrue(name, new File(BACKUP, "qapptracker." + name).isFile());
        }

        tap(R.id.btn_state);
        choose(1); // clear all
        confirm();
        tap(R.id.btn_comment);
        choose(1);
        confirm();
        tap(R.id.btn_setting);
        confirm();
        // Changes preferences that clearing does not touch. The import must then bring back
        // "fetch_count" as 50 and restore "ignore_list".
        prefs().edit().putInt("fetch_count", 10).remove("ignore_list").commit();
        assertEquals(screen.getString(R.string.no_local_state), text(R.id.txt_state));
        // Clearing all states also removed the resource rows.
        assertTrue(rows().isEmpty());

        transfer(R.id.btn_import);
        assertEquals(screen.getString(R.string.import_succ), ShadowToast.getTextOfLatestToast());
        assertEquals(rows, rows());
        assertEquals(preferences, prefs().getAll());
        assertEquals(screen.getString(R.string.num_local_state, 2), text(R.id.txt_state));
        assertEquals(screen.getString(R.string.num_local_comments, 3), text(R.id.txt_comment));
        assertEquals(screen.getString(R.string.has_local_setting), text(R.id.txt_setting));

        // A states file cut in half fails the import and leaves every row as it was.
        Path states = new File(BACKUP, "qapptracker.states").toPath();
        byte[] data = Files.readAllBytes(states);
        // Keeps the first half of the bytes, rounded down: 1001 bytes become 500.
        Files.write(states, Arrays.copyOf(data, data.length / 2));
        transfer(R.id.btn_import);
        assertFalse(screen.getString(R.string.import_succ)
                .equals(ShadowToast.getTextOfLatestToast()));
        // A failed import changes no rows.
        assertEquals(rows, rows());
    }
}
