package org.norsaza.android.apptracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ContextMenu.ContextMenuInfo;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The Favorites tab (FavoritesViewer): favourites added from the Search tab's context menu.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    private Device device;

    @Before
    public void setUp() throws Exception {
        device = Device.start();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    /** Picks the context menu entry {@code id} on the list row of the package. */
    private static void contextMenu(AppListActivity list, String packageName, int id) {
        ListAdapter adapter = list.getListView().getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (packageName.equals(((AppItem) adapter.getItem(i)).packageName)) {
                // A null view, with the row's position also used as its id.
                AdapterContextMenuInfo info = new AdapterContextMenuInfo(null, i, i);
                // The subclass hands that row info to onContextItemSelected through getMenuInfo;
                // the call must report the item as handled.
                assertTrue(list.onContextItemSelected(new RoboMenuItem(id) {
                    @Override
                    public ContextMenuInfo getMenuInfo() {
                        return info;
                    }
                }));
                return;
            }
        }
        // Fails at once, so a missing row is not mistaken for a menu entry that did nothing.
        throw new AssertionError(packageName + " is not listed");
    }

    private static AppItem row(AppListActivity list, String packageName) {
        ListAdapter adapter = list.getListView().getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            AppItem item = (AppItem) adapter.getItem(i);
            if (packageName.equals(item.packageName)) {
                return item;
            }
        }
        // Null when the package is absent, which is how removal is checked.
        return null;
    }

    @Test
    public void favouritesListCachedAndInstalledAppsAndRemoveDropsTheRow() {
        // The tab host pauses the Favorites tab while another tab adds favourites.
        ActivityController<FavoritesViewer> controller = Robolectric.buildActivity(
                FavoritesViewer.class, new Intent(Intent.ACTION_VIEW)).setup();
        FavoritesViewer favorites = controller.get();
        Device.waitFor(() -> favorites.progressDialog == null);
        assertEquals(0, favorites.getListView().getAdapter().getCount());
        // Pausing and later resuming mirrors a tab switch; resume must reload, since the
        // favourites are added while the tab is paused.
        controller.pause();

        SearchViewer search = Robolectric.buildActivity(SearchViewer.class,
                new Intent(Intent.ACTION_VIEW)).setup().get();
        ((AutoCompleteTextView) search.findViewById(R.id.txt_search)).setText("tool");
        search.findViewById(R.id.img_search).performClick();
        Device.waitFor(() -> !search.searching);
        // One more idle, so that anything posted when searching cleared reaches the adapter before
        // the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Entry 9 on a Search row adds it to the favourites; com.example.budget is not installed,
        // so it comes only from the search results.
        contextMenu(search, "com.example.budget", 9);
        contextMenu(search, "com.example.notes", 9);

        controller.resume();
        Device.waitFor(() -> favorites.progressDialog == null);
        assertEquals(2, favorites.getListView().getAdapter().getCount());
        AppItem budget = row(favorites, "com.example.budget");
        // Not installed, so it has no appInfo; the label and the icon come from what was stored
        // from the search.
        assertNull(budget.appInfo);
        assertEquals("Budget Planner", budget.label);
        assertNotNull(budget.iconBytes);
        assertNotNull(budget.iconRef.get());
        AppItem notes = row(favorites, "com.example.notes");
        // Installed, so the label comes from the package manager.
        assertNotNull(notes.appInfo);
        assertEquals("Quick Notes", notes.label.toString());

        // Entry 10 removes the favourite: the row leaves the adapter and the database no longer
        // marks it.
        contextMenu(favorites, "com.example.budget", 10);
        assertNull(row(favorites, "com.example.budget"));
        assertEquals(1, favorites.getListView().getAdapter().getCount());
        TrackerDatabase db = new TrackerDatabase(favorites);
        assertFalse(TrackerDatabase.isFavorite(db.getReadableDatabase(), "com.example.budget"));
        db.close();
    }
}
