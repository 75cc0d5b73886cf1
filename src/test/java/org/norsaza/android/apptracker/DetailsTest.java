package org.norsaza.android.apptracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The details screen of an app synced on the Installed list.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    private Device device;

    @Before
    public void setUp() throws Exception {
        device = Device.start();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    /** Syncs the row of pkg on the Installed list (tag view off) and taps it. */
    private static Intent syncAndOpenDetails(String pkg) {
        // With tag view on, the first rows would be tags rather than apps.
        RuntimeEnvironment.getApplication().getSharedPreferences(SettingsUtils.TAG,
                Context.MODE_PRIVATE).edit().putBoolean("use_tag_view", false).commit();
        AppViewer viewer = Robolectric.buildActivity(AppViewer.class,
                new Intent(Intent.ACTION_VIEW)).setup().get();
        ListView list = viewer.getListView();
        // Rows arrive from a background load; waitFor idles the main looper until this app is
        // listed.
        Device.waitFor(() -> row(list, pkg) >= 0);
        // Ticks this app's checkbox before Sync; the wait below then expects this row to gain a
        // newVersion.
        list.getAdapter().getView(row(list, pkg), null, list).findViewById(R.id.ckb_app)
                .performClick();
        viewer.findViewById(R.id.btn_sync).performClick();
        // The row is looked up again on each poll rather than kept, so the app is still found if
        // the list reorders after the sync.
        Device.waitFor(() -> ((AppItem) list.getItemAtPosition(row(list, pkg))).newVersion != null);
        int row = row(list, pkg);
        list.performItemClick(list.getChildAt(row), row, row);
        // Takes the DetailsViewer intent the row click started, which also removes it from the
        // started-activity queue.
        Intent details = shadowOf(viewer).getNextStartedActivity();
        assertEquals(DetailsViewer.class.getName(), details.getComponent().getClassName());
        return details;
    }

    private static int row(ListView list, String pkg) {
        for (int i = 0; i < list.getCount(); i++) {
            if (pkg.equals(((AppItem) list.getItemAtPosition(i)).packageName)) {
                return i;
            }
        }
        return -1;
    }

    private static String text(DetailsViewer details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    @Test
    public void syncedAppShowsMarketDetailsTogglesDescriptionAndOpensCommentsAndSecurity() {
        DetailsViewer details = Robolectric.buildActivity(DetailsViewer.class,
                syncAndOpenDetails("com.example.notes")).setup().get();

        assertEquals("Quick Notes", text(details, R.id.app_name));
        assertEquals("Example Labs", text(details, R.id.app_author));
        // Installed version name and code from Device.PACKAGES: 1.9 and 3.
        assertEquals("v 1.9 (3)", text(details, R.id.app_version));
        // The Market version comes from the sync and differs from the installed one: 2.1 (5)
        // against 1.9 (3).
        assertEquals("Market version: 2.1 (5)", text(details, R.id.txt_market));
        assertEquals("Free", text(details, R.id.app_price));
        // The rating and the count are separated by two spaces.
        assertEquals("4.5  (2300 ratings)", text(details, R.id.app_info));
        assertEquals("50,000 - 100,000 downloads", text(details, R.id.app_downloads));
        assertEquals("notes@example.com", text(details, R.id.txt_email));
        assertEquals("+1-555-0101", text(details, R.id.txt_phone));
        assertEquals("http://notes.example.com", text(details, R.id.txt_website));
        assertEquals("Folders can be renamed. Faster search.", text(details, R.id.txt_recent));
        assertTrue(text(details, R.id.txt_desc).startsWith("A simple note-taking tool"));

        // More opens the description to its full height; Less folds it back to 50 dp.
        TextView more = details.findViewById(R.id.txt_more);
        assertEquals("More", more.getText().toString());
        more.performClick();
        assertEquals("Less", more.getText().toString());
        assertEquals(LayoutParams.WRAP_CONTENT,
                details.findViewById(R.id.txt_desc).getLayoutParams().height);
        more.performClick();
        assertEquals("More", more.getText().toString());
        // 50 dp in pixels, truncated: a density of 1.5 gives 75.
        assertEquals((int) (details.getResources().getDisplayMetrics().density * 50),
                details.findViewById(R.id.txt_desc).getLayoutParams().height);

        // Comment-screen extras carry the package, the Market id, the name and the rating count
        // shown above.
        details.findViewById(R.id.btn_comment).performClick();
        Intent comments = shadowOf(details).getNextStartedActivity();
        assertEquals(CommentsViewer.class.getName(), comments.getComponent().getClassName());
        assertEquals("com.example.notes", comments.getStringExtra("app_pkg"));
        assertEquals("7300000000000001001", comments.getStringExtra("app_id"));
        assertEquals("Quick Notes", comments.getStringExtra("app_name"));
        assertEquals(2300, comments.getIntExtra("rating_count", 0));

        details.findViewById(R.id.btn_security).performClick();
        Intent security = shadowOf(details).getNextStartedActivity();
        assertEquals(SecurityViewer.class.getName(), security.getComponent().getClassName());
        assertEquals("com.example.notes", security.getStringExtra("app_pkg"));
        assertEquals("Quick Notes", security.getStringExtra("app_name"));
        // The installed package requests only INTERNET, so the second permission here can only
        // come from the synced Market data; the permissions are joined by single spaces.
        assertEquals("android.permission.INTERNET android.permission.WRITE_EXTERNAL_STORAGE",
                security.getStringExtra("security"));
    }

    @Test
    public void appWithoutMarketMatchShowsMarketVersionAsNotAvailable() {
        DetailsViewer details = Robolectric.buildActivity(DetailsViewer.class,
                syncAndOpenDetails("com.example.homebrew")).setup().get();

        // Homebrew has no Market match, so only its installed version is shown and the Market line
        // falls back to the not-available string.
        assertEquals("v 0.1 (1)", text(details, R.id.app_version));
        assertEquals(details.getString(R.string.info_not_available),
                text(details, R.id.txt_market));
    }
}
