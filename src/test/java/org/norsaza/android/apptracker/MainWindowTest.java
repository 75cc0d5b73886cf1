package org.norsaza.android.apptracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.widget.TabHost;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

/**
 * The main window (tabs, disclaimer, default / last tab) and About and Exit.
 */
@RunWith(RobolectricTestRunner.class)
public class MainWindowTest {

    private Device device;

    private SharedPreferences prefs;

    /**
     * Each test starts from a fresh Device and stops it in tearDown, so preferences and dialogs do
     * not carry over between tests.
     */
    @Before
    public void setUp() throws Exception {
        device = Device.start();
        // This is the preferences file where the app keeps "agreement", "last_active_tab" and
        // "default_tab", so tests can preset and inspect them.
        prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences(SettingsUtils.TAG, Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void mainWindowShowsTabsAndDisclaimer() {
        // No "agreement" key has been written yet, so this launch counts as a first run and shows
        // the disclaimer.
        AppTracker main = Device.launch();
        TabHost tabs = main.getTabHost();
        assertEquals("Installed", label(tabs, AppViewer.class));
        assertEquals("Favorites", label(tabs, FavoritesViewer.class));
        assertEquals("Search", label(tabs, SearchViewer.class));
        assertEquals(0, tabs.getCurrentTab());
        assertTrue(main.getCurrentActivity() instanceof AppViewer);

        // First run: Decline closes the window and stores nothing.
        AlertDialog disclaimer = disclaimer();
        assertEquals("Agree", disclaimer.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        disclaimer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the work posted by the click before checking whether the window finished.
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
        // contains rather than getBoolean, so a stored false also fails the test.
        assertFalse(prefs.contains("agreement"));

        // Still a first run: Agree stores the agreement and the window stays.
        AppTracker again = Device.launch();
        disclaimer().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(prefs.getBoolean("agreement", false));
        assertFalse(again.isFinishing());

        // Clears the list of shown dialogs. A null from disclaimer() then means the third launch
        // showed none, not that an earlier one is still listed.
        ShadowDialog.reset();
        Device.launch();
        assertNull(disclaimer());
    }

    @Test
    public void opensDefaultTabElseLastActiveTab() {
        prefs.edit().putBoolean("agreement", true).commit();
        // Launched as Device.launch does, keeping the controller to close the window.
        ActivityController<AppTracker> first = Robolectric.buildActivity(AppTracker.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).create();
        Device.openTab(first.get());
        first.start().postCreate(null).resume().visible();
        first.get().getTabHost().setCurrentTab(1);
        first.pause().stop().destroy();
        // The stored tab number is the index plus one, so tab 1 is saved as 2.
        assertEquals(2, prefs.getInt("last_active_tab", 0));

        AppTracker main = Device.launch();
        // With no "default_tab" set, the last active tab is reopened.
        assertEquals(1, main.getTabHost().getCurrentTab());
        assertTrue(main.getCurrentActivity() instanceof FavoritesViewer);

        // "default_tab" uses the same plus-one numbering, so 3 opens tab 2. It wins over the
        // stored last tab.
        prefs.edit().putInt("default_tab", 3).commit();
        main = Device.launch();
        assertEquals(2, main.getTabHost().getCurrentTab());
        assertTrue(main.getCurrentActivity() instanceof SearchViewer);
    }

    @Test
    public void aboutShowsVersionAndExitEndsTheApp() {
        prefs.edit().putBoolean("agreement", true).commit();
        AppTracker main = Device.launch();
        AppViewer tab = (AppViewer) main.getCurrentActivity();

        // True means the menu item was handled.
        assertTrue(main.onOptionsItemSelected(new RoboMenuItem(101)));
        AlertDialog about = latestAlert();
        assertEquals("App Tracker", shadowOf(about).getTitle().toString());
        assertTrue(AppTrackerStart.texts(shadowOf(about).getView())
                .startsWith("App Tracker\nVersion 1.0\n"));

        assertTrue(main.onOptionsItemSelected(new RoboMenuItem(107)));
        AlertDialog exit = latestAlert();
        assertEquals("Do you want to exit App Tracker?",
                shadowOf(exit).getMessage().toString());
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(tab.isFinishing());

        // Yes finishes the tab's activity (on a device its parent, the main window, with it),
        // and ends the process half a second later.
        assertTrue(main.onOptionsItemSelected(new RoboMenuItem(107)));
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(tab.isFinishing());
        // The main looper clock has not moved yet, so the delayed kill has not run.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    private static String label(TabHost tabs, Class<?> tab) {
        // Tab specs are tagged with the class name of the tab's activity.
        return shadowOf(shadowOf(tabs).getSpecByTag(tab.getName())).getIndicatorLabel();
    }

    /** The showing disclaimer, or null. */
    private static AlertDialog disclaimer() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // ProgressDialog is a subclass of AlertDialog, so it is excluded by type. Dismissed
            // dialogs stay in the shown list, so isShowing is checked as well.
            if (d.isShowing() && d instanceof AlertDialog && !(d instanceof ProgressDialog)
                    && "Disclaimer".equals(shadowOf((AlertDialog) d).getTitle().toString())) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    private static AlertDialog latestAlert() {
        // Fails with a cast error if the latest dialog is not an AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
