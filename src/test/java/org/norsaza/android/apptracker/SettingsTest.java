package org.norsaza.android.apptracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.Preference;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings screen opened from the list screen's menu, its results saved by the list
 * screen, the account refresh, the language list, the ignore list, the search history and the
 * light theme.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private Device device;

    private AppTracker main;

    private Activity tab;

    private Intent request;

    private AppTrackerSettings settings;

    @Before
    public void setUp() throws Exception {
        device = Device.start();
        prefs().edit().putBoolean("agreement", true).commit();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(SettingsUtils.TAG,
                Context.MODE_PRIVATE);
    }

    /** Opens the settings from the Installed tab's menu, as the user does. */
    private void openSettings() {
        main = Device.launch();
        tab = Device.openTab(main);
        // Menu item 102 opens the settings. The tab starts them for a result, so the result goes
        // back to the tab rather than to main.
        assertTrue(main.onOptionsItemSelected(new RoboMenuItem(102)));
        // The request is kept because receiveResult must be handed the same Intent.
        request = shadowOf(tab).getNextStartedActivityForResult().intent;
        assertEquals(AppTrackerSettings.class.getName(), request.getComponent().getClassName());
        // The screen is built from this same Intent object, so extras it adds later, such as the
        // language lists, show up on request.
        settings = Robolectric.buildActivity(AppTrackerSettings.class, request).setup().get();
    }

    /** Taps the preference row with the given key. */
    private void click(String key) {
        ListView list = settings.getListView();
        Preference preference = settings.findPreference(key);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are matched by identity, because a list position need not equal the
            // preference's order.
            if (list.getAdapter().getItem(i) == preference) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + key);
    }

    private static void choose(int item) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
                .performClick();
        // The idle runs the work posted by the confirm button.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Closes the settings and hands their result to the list screen. */
    private void closeSettings() {
        settings.finish();
        // Finishing must report RESULT_OK, and its result Intent is what the tab saves.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        shadowOf(tab).receiveResult(request, Activity.RESULT_OK,
                shadowOf(settings).getResultIntent());
    }

    @Test
    public void changedSettingsReturnToTheListScreenAndAreSaved() {
        // A second account makes picking it differ from the default account.
        Account other = new Account("other@example.com", "com.google");
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(other);
        openSettings();

        // the target languages come from the language service
        Device.waitFor(() -> settings.progressDialog == null);
        assertTrue(request.getStringExtra("supported_target_langs").contains("de,German"));
        assertTrue(request.getStringExtra("supported_source_langs").startsWith("auto,"));

        click("sort_order_type");
        choose(2); // installed date
        click("sort_direction");
        choose(1); // descending
        click("fetch_count");
        choose(2); // 50
        click("target_language");
        // The list alternates code and name, so a name's index halved gives its entry. Example:
        // "xx,Aa,de,German" puts German at 3, and 3 / 2 = 1.
        choose(Arrays.asList(request.getStringExtra("supported_target_langs").split(","))
                .indexOf("German") / 2);
        assertEquals("German", settings.findPreference("target_language").getSummary());
        click("default_account");
        Account[] accounts = AccountManager.get(settings).getAccountsByType("com.google");
        choose(Arrays.asList(accounts).indexOf(other));
        assertEquals(other.name, settings.findPreference("default_account").getSummary());
        // show_icon defaults to true, so one tap turns it off.
        click("show_icon");
        closeSettings();

        SharedPreferences prefs = prefs();
        assertEquals(2, prefs.getInt("sort_order_type", 0));
        // Descending, chosen as entry 1, is stored as -1.
        assertEquals(-1, prefs.getInt("sort_direction", 1));
        // The count itself is stored (50), not the chosen entry 2.
        assertEquals(50, prefs.getInt("fetch_count", 10));
        // The code is stored, while the summary shows the name.
        assertEquals("de", prefs.getString("target_language", null));
        assertEquals(other.name, prefs.getString("default_account", null));
        assertFalse(prefs.getBoolean("show_icon", true));
        // The fetched language list is kept in the preferences after the result returns.
        assertTrue(prefs.getString("supported_target_langs", "").contains("de,German"));
        // Ordinary changes leave the tab running, unlike the theme change below.
        assertFalse(tab.isFinishing());
    }

    @Test
    public void refreshAccountInvalidatesTheStoredToken() {
        openSettings();
        Device.waitFor(() -> settings.progressDialog == null);

        click("refresh_account");
        confirm();
        Device.waitFor(() -> settings.progressDialog == null);

        Account account = new Account(Device.ACCOUNT, "com.google");
        // Only the "android" token type is checked to have been invalidated.
        assertNull(AccountManager.get(settings).peekAuthToken(account, "android"));
        assertEquals(settings.getString(R.string.account_refreshed, Device.ACCOUNT),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearingIgnoreListAndSearchHistoryEmptiesThem() {
        // The ignore list is separated by spaces and the history by newlines.
        prefs().edit().putString("ignore_list", "com.example.notes com.example.calc")
                .putString("search_history", "notes\nweather").commit();
        openSettings();
        Device.waitFor(() -> settings.progressDialog == null);
        assertTrue(settings.findPreference("ignore_list").isEnabled());

        click("search_history");
        confirm();
        assertNull(prefs().getString("search_history", null));
        // Once a list is emptied its row is disabled, since nothing is left to clear.
        assertFalse(settings.findPreference("search_history").isEnabled());

        click("clear_ignore_list");
        confirm();
        assertFalse(settings.findPreference("ignore_list").isEnabled());
        assertFalse(settings.findPreference("clear_ignore_list").isEnabled());
        closeSettings();

        // These are checked only after the result has reached the tab.
        assertNull(prefs().getString("ignore_list", null));
        assertNull(SettingsUtils.getIgnoreList(tab));
    }

    @Test
    public void lightThemeRestartsTheMainWindow() {
        openSettings();
        Device.waitFor(() -> settings.progressDialog == null);

        click("use_light_theme");
        closeSettings();

        assertTrue(prefs().getBoolean("use_light_theme", false));
        // The theme change finishes the tab and flags it with needRestart for the host.
        assertTrue(tab.isFinishing());
        assertTrue(tab.getIntent().getBooleanExtra("needRestart", false));
        // Robolectric gives the tab no parent, so the host's call is made here.
        main.finishFromChild(tab);
        // The host restarts itself by starting AppTracker again.
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(AppTracker.class.getName(), restart.getComponent().getClassName());
    }
}
