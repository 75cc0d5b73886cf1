package org.norsaza.android.apptracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.internal.view.menu.ContextMenuBuilder;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The context menu of a row in the Installed list.
 */
@RunWith(RobolectricTestRunner.class)
public class ContextMenuTest {

    private static final String WEATHER = "com.example.weather";

    private Device device;

    private ActivityController<AppViewer> controller;

    private AppViewer viewer;

    @Before
    public void setUp() throws Exception {
        device = Device.start();
        // Written before the activity is built, so its setup reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(SettingsUtils.TAG,
                Context.MODE_PRIVATE).edit().putBoolean("use_tag_view", false).commit();
        controller = Robolectric.buildActivity(AppViewer.class, new Intent(Intent.ACTION_VIEW))
                .setup();
        viewer = controller.get();
        // Waits for the load that fills the list; position() needs the weather row in it.
        Device.waitFor(() -> viewer.progressDialog == null);
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void menuTogglesFavouriteRunsManagesShowsDetailsAndSearchesTheMarket() {
        // Ids 9 and 10 are offered one at a time, by favourite state.
        assertEquals(viewer.getString(R.string.add_favorite), menu().findItem(9).getTitle());
        assertTrue(viewer.onContextItemSelected(choose(9)));
        TrackerDatabase db = new TrackerDatabase(viewer);
        assertTrue(TrackerDatabase.isFavorite(db.getReadableDatabase(), WEATHER));
        // Adding the favourite leaves one stored state for the package.
        assertEquals(1, TrackerDatabase.countStates(db.getReadableDatabase(), WEATHER));
        assertEquals(viewer.getString(R.string.remove_favorite), menu().findItem(10).getTitle());
        assertNull(menu().findItem(9));
        assertTrue(viewer.onContextItemSelected(choose(10)));
        assertFalse(TrackerDatabase.isFavorite(db.getReadableDatabase(), WEATHER));
        db.close();

        // Started intents are taken in order, so each is checked right after its choice.
        assertTrue(viewer.onContextItemSelected(choose(2)));
        Intent run = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, run.getAction());
        assertEquals(WEATHER + ".Main", run.getComponent().getClassName());
        assertEquals(WEATHER, run.getComponent().getPackageName());

        assertTrue(viewer.onContextItemSelected(choose(3)));
        Intent details = shadowOf(viewer).getNextStartedActivity();
        assertEquals(DetailsViewer.class.getName(), details.getComponent().getClassName());
        assertEquals(WEATHER, details.getStringExtra("app_pkg"));

        assertTrue(viewer.onContextItemSelected(choose(1)));
        Intent manage = shadowOf(viewer).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", manage.getAction());
        assertEquals("package:" + WEATHER, manage.getDataString());

        assertTrue(viewer.onContextItemSelected(choose(5)));
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent search = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        assertEquals("market://search?q=pname:" + WEATHER, search.getDataString());
    }

    @Test
    public void ignoreAndUnignoreChangeTheIgnoreListAndDropTheRow() {
        int count = viewer.getListView().getCount();
        assertEquals(viewer.getString(R.string.ignore), menu().findItem(4).getTitle());
        assertTrue(viewer.onContextItemSelected(choose(4)));
        assertEquals(Arrays.asList(WEATHER), SettingsUtils.getIgnoreList(viewer));
        // Ignoring drops the row at once, without a reload.
        assertEquals(count - 1, viewer.getListView().getCount());
        assertEquals(-1, position());

        // The All list keeps ignored apps when it is loaded again; there the row offers Unignore.
        controller.pause().stop().restart().resume();
        Device.waitFor(() -> viewer.progressDialog == null);
        assertEquals(count, viewer.getListView().getCount());
        assertEquals(viewer.getString(R.string.unignore), menu().findItem(4).getTitle());
        assertTrue(viewer.onContextItemSelected(choose(4)));
        // Emptying the list leaves no stored list at all: null, not an empty one.
        assertNull(SettingsUtils.getIgnoreList(viewer));
        assertEquals(-1, position());
    }

    private int position() {
        ListView list = viewer.getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (WEATHER.equals(((AppItem) list.getItemAtPosition(i)).packageName)) {
                // Rows are matched by package name, as positions shift when rows are dropped or
                // reloaded.
                return i;
            }
        }
        return -1;
    }

    /** The context menu the list builds for the weather row. */
    private ContextMenu menu() {
        ContextMenuBuilder menu = new ContextMenuBuilder(viewer);
        viewer.onCreateContextMenu(menu, viewer.getListView(),
                new AdapterView.AdapterContextMenuInfo(null, position(), 0));
        return menu;
    }

    /** The menu item with the given id, chosen on the weather row. */
    private MenuItem choose(int id) {
        AdapterView.AdapterContextMenuInfo info = new AdapterView.AdapterContextMenuInfo(null,
                position(), 0);
        // RoboMenuItem carries no menu info of its own; the override hands the viewer the weather
        // row's position, taken when choose is called.
        return new RoboMenuItem(id) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return info;
            }
        };
    }
}
