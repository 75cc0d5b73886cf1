package org.norsaza.android.apptracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Selecting rows of the Installed list and syncing them with the Market stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    private Device device;

    private AppViewer viewer;

    @Before
    public void setUp() throws Exception {
        device = Device.start();
        Context context = RuntimeEnvironment.getApplication();
        // With the tag view off, the list is flat and every row is an AppItem, as row() and
        // selected() assume.
        context.getSharedPreferences(SettingsUtils.TAG, Context.MODE_PRIVATE).edit()
                .putBoolean("use_tag_view", false).commit();
        viewer = Robolectric.buildActivity(AppViewer.class, new Intent(Intent.ACTION_VIEW))
                .setup().get();
        // The initial load must finish before any row is clicked.
        Device.waitFor(() -> viewer.progressDialog == null);
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void syncedRowsShowMarketStateAndNewUpdates() {
        row("com.example.notes").findViewById(R.id.ckb_app).performClick();
        row("com.example.weather").findViewById(R.id.ckb_app).performClick();
        // The footer with the sync button appears as soon as any row is selected.
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.app_footer).getVisibility());

        viewer.findViewById(R.id.btn_sync).performClick();
        // The progress dialog is shown at once by the click, before the sync runs.
        assertTrue(viewer.progressDialog.isShowing());
        // The sync is over when the latest dialog is no longer the progress dialog but its
        // replacement.
        Device.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));

        AlertDialog updates = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(viewer.getString(R.string.new_updates_found),
                shadowOf(updates).getTitle().toString());
        // Only Quick Notes has a newer Market version; each label is followed by a newline.
        assertEquals("Quick Notes\n", shadowOf(updates).getMessage().toString());
        assertTrue(ShadowToast.showedToast(viewer.getString(R.string.synced_app, 1, 2)));
        // The sync clears the selection, so the footer hides again.
        assertEquals(View.GONE, viewer.findViewById(R.id.app_footer).getVisibility());

        assertTrue(text(row("com.example.notes"), R.id.app_version).contains("(newer 2.1)"));
        assertEquals("4.5  (2300 ratings)", text(row("com.example.notes"), R.id.app_info));
        assertTrue(text(row("com.example.weather"), R.id.app_version).endsWith("1.3 (latest)"));
        assertEquals("3.8  (540 ratings)", text(row("com.example.weather"), R.id.app_info));
        // The header counts the rows as they are after the sync.
        assertEquals(viewer.getString(R.string.app_view_head, 1, 1, 0, 0,
                viewer.getListView().getCount() - 2), text(viewer.getWindow().getDecorView(),
                R.id.txt_head));

        TrackerDatabase db = new TrackerDatabase(viewer);
        // In each saved state, index 2 holds the Market version code and index 5 the rating.
        Map states = TrackerDatabase.loadStates(db.getReadableDatabase(), false);
        db.close();
        assertEquals("5", ((String[]) states.get("com.example.notes"))[2]);
        assertEquals("3", ((String[]) states.get("com.example.weather"))[2]);
        assertEquals("3.8", ((String[]) states.get("com.example.weather"))[5]);
        // An app that was not selected is never written.
        assertFalse(states.containsKey("com.example.calc"));

        // Select > Sync state > Newer picks the app the Market has a newer version of.
        viewer.findViewById(R.id.img_select).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AlertDialog byState = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(byState).clickOnItem(0);
        byState.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The idle runs the selection posted by the positive button.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("com.example.notes"), selected());
        assertTrue(((CheckBox) row("com.example.notes").findViewById(R.id.ckb_app)).isChecked());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.app_footer).getVisibility());

        viewer.findViewById(R.id.btn_desel_all).performClick();
        // Selection is read from each AppItem's flag, not from the row checkboxes.
        assertTrue(selected().isEmpty());
        assertEquals(View.GONE, viewer.findViewById(R.id.app_footer).getVisibility());
    }

    @Test
    public void refusedTokenShowsTheAuthErrorAndOpensSettings() {
        // The Market refuses this token, which drives the auth-error path.
        AccountManager.get(viewer).setAuthToken(new Account(Device.ACCOUNT, "com.google"),
                "android", "refused-token");
        row("com.example.notes").findViewById(R.id.ckb_app).performClick();

        viewer.findViewById(R.id.btn_sync).performClick();
        // On this path the test waits on the sync thread itself, then idles to run the posted
        // toast and start.
        Device.waitFor(() -> !viewer.syncThread.isAlive());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast(viewer.getString(R.string.auth_error)));

        ShadowActivity.IntentForResult settings = shadowOf(viewer)
                .getNextStartedActivityForResult();
        assertEquals(AppTrackerSettings.class.getName(),
                settings.intent.getComponent().getClassName());
        // Request code 1 tells this settings request apart from the service path's code 2.
        assertEquals(1, settings.requestCode);
        TrackerDatabase db = new TrackerDatabase(viewer);
        // A refused sync saves no states at all.
        assertTrue(TrackerDatabase.loadStates(db.getReadableDatabase(), false).isEmpty());
        db.close();
    }

    /** The row of a package, scrolled into view. */
    private View row(String pkg) {
        ListView list = viewer.getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (pkg.equals(((AppItem) list.getItemAtPosition(i)).packageName)) {
                // setSelection scrolls the row into view and the idle lays it out. getChildAt
                // counts from the first visible row: i = 12 with row 8 on top gives child 4.
                list.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return list.getChildAt(i - list.getFirstVisiblePosition());
            }
        }
        throw new AssertionError("no row for " + pkg);
    }

    private List<String> selected() {
        ListView list = viewer.getListView();
        List<String> selected = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            AppItem item = (AppItem) list.getItemAtPosition(i);
            if (item.selected) {
                selected.add(item.packageName);
            }
        }
        return selected;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
