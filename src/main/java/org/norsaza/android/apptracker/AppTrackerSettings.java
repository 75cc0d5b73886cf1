/*
 * Builds a settings screen entirely in code and fills every summary and check box from extras of
 * the Intent that launched it, not from stored preferences. The search-history entry is the one
 * exception: it reads a stored string through SettingsUtils. onCreate first creates the preference
 * tree, then runs the update methods that turn each extra into a summary or check state, and
 * finally hands the same Intent to setResult. Clicking an entry either copies a check box state
 * into that Intent or opens a dialog whose listener object is given the Intent and this activity.
 * When the server language list is missing, and when an auth token is invalidated, a worker thread
 * is started behind a non-cancelable progress dialog that the activity keeps in one field.
 */
package org.norsaza.android.apptracker;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * The preference keys double as Intent extra keys, so each key string must match across the tree
 * built in onCreate, the update methods and the click dispatch.
 */
public final class AppTrackerSettings extends PreferenceActivity {

    /**
     * Field initializers run when the activity object is constructed, so this handler exists
     * before onCreate and is bound to this instance.
     */
    Handler handler = new SettingsHandler(this);
    /**
     * Holds at most one progress dialog at a time; onCreate and invalidateAuthToken both dismiss
     * the old one before replacing it, and onDestroy dismisses whatever is left.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onDestroy() {

        // Dismissing here keeps a progress dialog from staying attached to a window that is being
        // destroyed; the field is cleared so no later code touches the dismissed dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme is applied before super.onCreate so that the window is created with it rather
        // than switching after creation.
        SettingsUtils.applyTheme(this);

        // Window features must be requested before any content is set, which is why this comes
        // ahead of super.onCreate and setPreferenceScreen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        // Preferences are built by hand rather than inflated from XML; each category is attached
        // to the screen before its children are added to it.
        setPreferenceScreen(getPreferenceManager().createPreferenceScreen(this));

        PreferenceCategory category = new PreferenceCategory(this);
        category.setTitle(R.string.preference);
        getPreferenceScreen().addPreference(category);

        Preference preference = new Preference(this);
        preference.setKey("default_tab");
        preference.setTitle(R.string.default_tab);
        category.addPreference(preference);

        preference = new Preference(this);
        preference.setKey("filter_app_type");
        preference.setTitle(R.string.filter_title);
        category.addPreference(preference);

        CheckBoxPreference box = new CheckBoxPreference(this);
        box.setKey("keep_screen");
        box.setTitle(R.string.keep_screen);
        box.setSummary(R.string.keep_screen_sum);
        category.addPreference(box);

        category = new PreferenceCategory(this);
        category.setTitle(R.string.market);
        getPreferenceScreen().addPreference(category);

        preference = new Preference(this);
        preference.setKey("default_account");
        preference.setTitle(R.string.google_account);
        category.addPreference(preference);

        preference = new Preference(this);
        preference.setKey("refresh_account");
        preference.setTitle(R.string.refresh_account);
        preference.setSummary(R.string.refresh_account_sum);
        category.addPreference(preference);

        preference = new Preference(this);
        preference.setKey("android_id");
        preference.setTitle(R.string.id_type);
        category.addPreference(preference);

        preference = new Preference(this);
        preference.setKey("market_version");
        preference.setTitle(R.string.market_ver);
        category.addPreference(preference);

        preference = new Preference(this);
        preference.setKey("device_and_sdk");
        preference.setTitle(R.string.dev_sdk);
        category.addPreference(preference);

        preference = new Preference(this);
        preference.setKey("newwork_operator");
        preference.setTitle(R.string.operator);
        category.addPreference(preference);

        preference = new Preference(this);
        preference.setKey("session_locale");
        preference.setTitle(R.string.locale);
        category.addPreference(preference);

        category = new PreferenceCategory(this);
        category.setTitle(R.string.tag);
        getPreferenceScreen().addPreference(category);
        
        box = new CheckBoxPreference(this);
        box.setKey("use_tag_view");
        box.setTitle(R.string.enable_tag_view);
        box.setSummary(R.string.enable_tag_view_sum);
        category.addPreference(box);

        box = new CheckBoxPreference(this);
        box.setKey("show_count");
        box.setTitle(R.string.show_file_count);
        box.setSummary(R.string.show_file_count_sum);
        category.addPreference(box);

        preference = new Preference(this);
        preference.setKey("recent_scope");
        preference.setTitle(R.string.recent_range);
        category.addPreference(preference);

        category = new PreferenceCategory(this);
        category.setTitle(R.string.appearance);
        getPreferenceScreen().addPreference(category);

        box = new CheckBoxPreference(this);
        box.setKey("use_light_theme");
        box.setTitle(R.string.use_light_theme);
        box.setSummary(R.string.use_light_theme_sum);
        category.addPreference(box);

        box = new CheckBoxPreference(this);
        box.setKey("show_size");
        box.setTitle(R.string.show_file_size);
        box.setSummary(R.string.show_file_size_sum);
        category.addPreference(box);

        box = new CheckBoxPreference(this);
        box.setKey("show_icon");
        box.setTitle(R.string.show_app_icon);
        box.setSummary(R.string.show_app_icon_sum);
        category.addPreference(box);

        box = new CheckBoxPreference(this);
        box.setKey("show_date");
        box.setTitle(R.string.show_file_date);
        box.setSummary(R.string.show_file_date_sum);
        category.addPreference(box);

        category = new PreferenceCategory(this);
        category.setTitle(R.string.sort);
        getPreferenceScreen().addPreference(category);

        preference = new Preference(this);
        preference.setKey("sort_order_type");
        preference.setTitle(R.string.prime_sort_type);
        category.addPreference(preference);

        preference = new Preference(this);
        preference.setKey("sort_direction");
        preference.setTitle(R.string.prime_sort_direction);
        category.addPreference(preference);

        preference = new Preference(this);
        preference.setKey("secondary_sort_order_type");
        preference.setTitle(R.string.second_sort_type);
        category.addPreference(preference);

        preference = new Preference(this);
        preference.setKey("secondary_sort_direction");
        preference.setTitle(R.string.second_sort_direction);
        category.addPreference(preference);

        category = new PreferenceCategory(this);
        category.setTitle(R.string.comments);
        getPreferenceScreen().addPreference(category);

        preference = new Preference(this);
        preference.setKey("fetch_locales");
        preference.setTitle(R.string.locales);
        category.addPreference(preference);

        box = new CheckBoxPreference(this);
        box.setKey("auto_fetch");
        box.setTitle(R.string.auto_fetch);
        box.setSummary(R.string.auto_fetch_sum);
        category.addPreference(box);

        preference = new Preference(this);
        preference.setKey("fetch_count");
        preference.setTitle(R.string.fetch_count);
        category.addPreference(preference);

        preference = new Preference(this);
        preference.setKey("target_language");
        preference.setTitle(R.string.target_translate);
        category.addPreference(preference);

        category = new PreferenceCategory(this);
        category.setTitle(R.string.search);
        getPreferenceScreen().addPreference(category);

        preference = new Preference(this);
        preference.setKey("search_history");
        preference.setTitle(R.string.clear_search_history);
        category.addPreference(preference);

        category = new PreferenceCategory(this);
        category.setTitle(R.string.ignore);
        getPreferenceScreen().addPreference(category);

        preference = new Preference(this);
        preference.setKey("ignore_list");
        preference.setTitle(R.string.ignored_list);
        category.addPreference(preference);

        preference = new Preference(this);
        preference.setKey("clear_ignore_list");
        preference.setTitle(R.string.clear_ignored_list);
        category.addPreference(preference);

        // These calls run only after the whole tree exists, because each one looks up a preference
        // by key and would fail on a missing entry.
        updateAccountSummary();

        updateOperatorSummary();

        updateAndroidIdSummary();

        updateMarketVersionSummary();

        updateDeviceSdkSummary();

        updateSessionLocaleSummary();

        updateDefaultTabSummary();

        updateFilterTypeSummary();

        // The second argument is the default used when the extra is absent, so most boxes start
        // checked and the light-theme box starts unchecked.
        setCheckBoxFromIntent("keep_screen", true);
        
        setCheckBoxFromIntent("use_tag_view", true);

        setCheckBoxFromIntent("show_count", true);

        updateSortTypeSummary("sort_order_type");

        updateSortDirectionSummary("sort_direction");

        updateSortTypeSummary("secondary_sort_order_type");

        updateSortDirectionSummary("secondary_sort_direction");

        setCheckBoxFromIntent("use_light_theme", false);

        setCheckBoxFromIntent("show_size", true);

        setCheckBoxFromIntent("show_date", true);

        setCheckBoxFromIntent("show_icon", true);

        updateFetchLocalesSummary();

        updateFetchCountSummary();

        setCheckBoxFromIntent("auto_fetch", true);

        updateTargetLanguageSummary();

        updateSearchHistoryEnabled();

        updateIgnoreListSummary();

        updateClearIgnoreListEnabled();

        updateRecentScopeSummary();

        // An absent language list means the pairs have not been fetched yet; a blocking dialog is
        // shown while the worker thread retrieves them.
        if (getIntent().getStringExtra("supported_target_langs") == null) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            // Making the dialog non-cancelable keeps the user on it until code dismisses it,
            // either through a later replacement or in onDestroy.
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.retrieving_setting));
            progressDialog.show();

            // The thread is given this activity; the second argument is the name passed to it.
            new LanguageFetchThread(this, "ServerSettingChecker").start();
        }

        Intent data = getIntent();

        // The result is the launching Intent itself, so extras that the click handlers and dialog
        // listeners write into that same object are what the caller receives back.
        setResult(RESULT_OK, data);
    }

    /**
     * Sets the account summary and enables or disables the refresh entry from the
     * "default_account" extra and the accounts found on the device.
     */
    final void updateAccountSummary() {

        Preference pref = findPreference("default_account");
        Preference refresh = findPreference("refresh_account");

        AccountManager accountManager = AccountManager.get(this);
        // Only accounts of this one type are considered, both here and in the account chooser
        // dialog.
        Account[] accounts = accountManager.getAccountsByType("com.google");

        // With no accounts at all, both entries are disabled and the method returns before looking
        // at the extra.
        if (accounts.length == 0) {
            pref.setSummary(R.string.account_missing);
            pref.setEnabled(false);
            refresh.setEnabled(false);
            return;
        }

        String account = getIntent().getStringExtra("default_account");

        if (account != null) {

            // The stored name counts only if it still matches an account on the device; on a match
            // the refresh entry keeps its enabled state.
            for (Account acc : accounts) {
                if (account.equals(acc.name)) {
                    pref.setSummary(account);
                    return;
                }
            }

            // A stored name that no longer matches any device account is shown as outdated, and
            // refresh is turned off.
            pref.setSummary(R.string.account_outdate);
            refresh.setEnabled(false);
        }
        else {
            // When no account was ever chosen there is nothing to refresh, so only the "none"
            // summary is shown.
            pref.setSummary(R.string.none);
            refresh.setEnabled(false);
        }
    }

    /**
     * Replaces any visible progress dialog with a non-cancelable loading dialog, then starts the
     * token invalidation thread with this activity.
     */
    final void invalidateAuthToken() {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();
        new AuthTokenInvalidator(this, "AuthTokenInvalidator").start();
    }

    /**
     * The cast assumes the key names a CheckBoxPreference in the tree, so it must only be called
     * with keys added as check boxes in onCreate.
     */
    private void setCheckBoxFromIntent(String key, boolean defVal) {

        boolean checked = getIntent().getBooleanExtra(key, defVal);

        CheckBoxPreference pref = (CheckBoxPreference) findPreference(key);

        pref.setChecked(checked);
    }

    /**
     * Values 1 to 5 are fixed choices that match positions 1 to 5 of the operator dialog list; 0
     * and any other value fall through to the device's own operator.
     */
    final void updateOperatorSummary() {

        int operator = getIntent().getIntExtra("newwork_operator", 0);

        String summary = null;

        switch (operator) {
            case 1:
                summary = "T-Mobile";
                break;
            case 2:
                summary = "SFR";
                break;
            case 3:
                summary = "O2";
                break;
            case 4:
                summary = "Simyo";
                break;
            case 5:
                summary = "Sunrise";
                break;
        }

        // For a value outside the fixed choices, the summary is built from the TrackerService name
        // array using its entries at index 0 and 2, followed by the localized "default" marker in
        // brackets.
        if (summary == null) {

            String[] values = TrackerService.getOperatorNames(this);

            // A null array yields the "unknown" string instead.
            if (values == null) {
                summary = getString(R.string.unknown);
            }
            else {
                summary = values[0] + " " + values[2] + " (" + getString(R.string.defa) + ")";
            }
        }

        findPreference("newwork_operator").setSummary(summary);
    }

    /**
     * Shows the "android_id" extra as it stands, or the value from TrackerService marked as the
     * default when the extra is absent.
     */
    final void updateAndroidIdSummary() {

        String id = getIntent().getStringExtra("android_id");

        if (id == null) {
            id = TrackerService.getAndroidId(this) + " (" + getString(R.string.defa) + ")";
        }

        findPreference("android_id").setSummary(id);
    }

    final void updateMarketVersionSummary() {

        int version = getIntent().getIntExtra("market_version", 0);

        String ver = null;

        // Zero is the "not set" value, both as the extra default and when stored, so it falls back
        // to the TrackerService version marked as default.
        if (version == 0) {
            ver = TrackerService.getMarketVersion(this) + " (" + getString(R.string.defa) + ")";
        }
        else {
            ver = String.valueOf(version);
        }

        findPreference("market_version").setSummary(ver);
    }

    /**
     * Shows the "device_and_sdk" extra as it stands; when it is absent, it shows the device name
     * and SDK level joined by a colon, marked as the default.
     */
    final void updateDeviceSdkSummary() {

        String deviceAndSdk = getIntent().getStringExtra("device_and_sdk");

        if (deviceAndSdk == null) {
            deviceAndSdk = Build.DEVICE + ":" + Build.VERSION.SDK + " (" + getString(R.string.defa)
                    + ")";
        }

        findPreference("device_and_sdk").setSummary(deviceAndSdk);
    }

    /**
     * Turns the "session_locale" tag into a display name through SettingsUtils.parseLocaleTag.
     */
    final void updateSessionLocaleSummary() {

        String localeTag = getIntent().getStringExtra("session_locale");

        String summary = null;

        // Both null and empty tags mean no override, so the device locale is shown with the
        // default marker.
        if (TextUtils.isEmpty(localeTag)) {
            summary = Locale.getDefault().getDisplayName() + " (" + getString(R.string.defa) + ')';
        }
        else {

            Locale locale = SettingsUtils.parseLocaleTag(localeTag);

            // A tag that cannot be parsed is still shown, prefixed by "unknown", so the stored
            // text stays visible.
            if (locale == null) {
                summary = getString(R.string.unknown) + ": " + localeTag;
            }
            else {
                summary = locale.getDisplayName();
            }
        }

        findPreference("session_locale").setSummary(summary);
    }

    /**
     * Tab values 1 to 3 match positions 1 to 3 of the default-tab dialog list; 0 and any other
     * value keep the "last active" summary set first.
     */
    final void updateDefaultTabSummary() {

        int tab = getIntent().getIntExtra("default_tab", 0);

        String summary = getString(R.string.last_active);

        switch (tab) {
            case 1:
                summary = getString(R.string.installed);
                break;
            case 2:
                summary = getString(R.string.favorites);
                break;
            case 3:
                summary = getString(R.string.search);
                break;
        }

        findPreference("default_tab").setSummary(summary);
    }

    /**
     * Filter values 1 and 2 select the system and user labels; every other value, including the
     * default 0, shows "all apps", matching position 0 of the filter dialog.
     */
    final void updateFilterTypeSummary() {

        int filterType = getIntent().getIntExtra("filter_app_type", 0);

        int summaryResId = R.string.all_apps;

        if (filterType == 1) {
            summaryResId = R.string.sys_apps;
        }
        else if (filterType == 2) {
            summaryResId = R.string.user_apps;
        }

        findPreference("filter_app_type").setSummary(summaryResId);
    }

    /**
     * Shared by the primary and secondary sort keys; values 0 to 3 match the item order of the
     * sort type dialog.
     */
    final void updateSortTypeSummary(String key) {

        int type = getIntent().getIntExtra(key, 0);

        String summary = null;

        switch (type) {
            case 0:
                summary = getString(R.string.name);
                break;
            case 1:
                summary = getString(R.string.size);
                break;
            case 2:
                summary = getString(R.string.installed_date);
                break;
            case 3:
                summary = getString(R.string.sync_state);
                break;
        }

        findPreference(key).setSummary(summary);
    }

    /**
     * Direction 1, which is also the default, means ascending, and any other value reads as
     * descending, the same split the direction dialog uses to pick its checked item.
     */
    final void updateSortDirectionSummary(String key) {

        int direction = getIntent().getIntExtra(key, 1);

        String summary = direction == 1 ? getString(R.string.ascending) : getString(R.string.descending);

        findPreference(key).setSummary(summary);
    }

    /**
     * The default scope is 3 days; a scope of 1 uses the singular string and any other value is
     * formatted into the plural string, so 3 gives the "past days" text with 3.
     */
    final void updateRecentScopeSummary() {

        int scope = getIntent().getIntExtra("recent_scope", 3);

        String summary = scope == 1 ? getString(R.string.past_day) :
                getString(R.string.past_days, scope);

        findPreference("recent_scope").setSummary(summary);
    }

    /**
     * SettingsUtils.parseLocaleList is expected to return a list even for a null extra, since the
     * size is read without a null check.
     */
    final void updateFetchLocalesSummary() {

        ArrayList<Locale> locales = SettingsUtils.parseLocaleList(getIntent().getStringExtra(
                "fetch_locales"));

        String summary = null;

        // An empty list means the fetch uses the device language, so that language's display name
        // is shown.
        if (locales.size() == 0) {
            summary = Locale.getDefault().getDisplayLanguage();
        }
        else {

            // Display languages are joined with bare commas, so two locales for English and French
            // read "English,French".
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < locales.size(); i++) {

                // The separator goes before every name except the first, so the result has no
                // leading or trailing comma.
                if (builder.length() > 0) {
                    builder.append(',');
                }

                builder.append(locales.get(i).getDisplayLanguage());
            }

            summary = builder.toString();
        }

        findPreference("fetch_locales").setSummary(summary);
    }

    /**
     * Two values are special: 0 means all items and -1 means the newest only; every other count is
     * shown as a number, with 10 as the default.
     */
    final void updateFetchCountSummary() {

        int count = getIntent().getIntExtra("fetch_count", 10);

        if (count == 0) {
            findPreference("fetch_count").setSummary(R.string.all);
        }
        else if (count == -1) {
            findPreference("fetch_count").setSummary(R.string.newest);
        }
        else {
            findPreference("fetch_count").setSummary(String.valueOf(count));
        }
    }

    /**
     * Maps a stored fetch count to its position in fetchCountLabels, so 50 gives 2 and -1 gives 6;
     * any count not in the list maps to 0.
     */
    static int fetchCountToIndex(int count) {

        int index = 0;

        switch (count) {
            case 10:
                index = 0;
                break;
            case 20:
                index = 1;
                break;
            case 50:
                index = 2;
                break;
            case 100:
                index = 3;
                break;
            case 200:
                index = 4;
                break;
            case 0:
                index = 5;
                break;
            case -1:
                index = 6;
                break;
        }

        return index;
    }

    /**
     * Inverse of fetchCountToIndex for positions 0 to 6, so position 5 gives 0 and position 4
     * gives 200; any other index gives 10.
     */
    static int indexToFetchCount(int index) {

        int count = 10;

        switch (index) {
            case 0:
                count = 10;
                break;
            case 1:
                count = 20;
                break;
            case 2:
                count = 50;
                break;
            case 3:
                count = 100;
                break;
            case 4:
                count = 200;
                break;
            case 5:
                count = 0;
                break;
            case 6:
                count = -1;
                break;
        }

        return count;
    }

    /**
     * Gives the same text that fetchCountLabels shows at the count's position, falling back to
     * "10" for counts not in the list.
     */
    static String fetchCountLabel(Context context, int count) {

        String label = "10";

        switch (count) {
            case 10:
                label = "10";
                break;
            case 20:
                label = "20";
                break;
            case 50:
                label = "50";
                break;
            case 100:
                label = "100";
                break;
            case 200:
                label = "200";
                break;
            case 0:
                label = context.getString(R.string.all);
                break;
            case -1:
                label = context.getString(R.string.newest);
                break;
        }

        return label;
    }

    /**
     * The order of these labels must match the index mapping in fetchCountToIndex and
     * indexToFetchCount, because the dialog's chosen position is converted through them.
     */
    static String[] fetchCountLabels(Context context) {

        return new String[] {
                "10", "20", "50", "100", "200", context.getString(R.string.all),
                context.getString(R.string.newest)
        };
    }

    /**
     * Fills two parallel lists, so that locales.get(i) has the language code localeTags.get(i);
     * callers rely on this to map dialog positions to codes.
     */
    static void collectLocales(ArrayList<Locale> locales, ArrayList<String> localeTags) {

        Locale[] allLocales = Locale.getAvailableLocales();

        if (allLocales != null) {

            // Sorting before the duplicate filter decides which locale represents a language: the
            // first one in comparator order wins.
            Arrays.sort(allLocales, new LocaleComparator());

            for (Locale lc : allLocales) {

                String tag = SettingsUtils.getLanguageCode(lc);

                // Locales without a language code are skipped, and later locales with an already
                // collected code are dropped, so each language appears once.
                if (!TextUtils.isEmpty(tag) && !localeTags.contains(tag)) {
                    locales.add(lc);
                    localeTags.add(tag);
                }
            }
        }
    }

    /**
     * The entry is enabled only while a stored search history string exists; an empty but non-null
     * string still counts as existing.
     */
    final void updateSearchHistoryEnabled() {

        findPreference("search_history").setEnabled(SettingsUtils.getStringPref(this,
                "search_history") != null);
    }

    /**
     * Sets the count summary and enabled state of the ignore-list entry from the "ignore_list"
     * extra.
     */
    final void updateIgnoreListSummary() {

        ArrayList<String> ignoreList = getIntent().getStringArrayListExtra("ignore_list");

        Preference pref = findPreference("ignore_list");

        // A null list and an empty list are treated alike: the summary shows zero and the entry is
        // disabled, so its click handler only opens for a non-empty list.
        if (ignoreList == null || ignoreList.size() == 0) {
            pref.setSummary(getString(R.string.single_ignored, 0));
            pref.setEnabled(false);
            return;
        }

        // One entry uses the singular string and any larger count uses the plural form, so three
        // packages give the plural text with 3.
        if (ignoreList.size() == 1) {
            pref.setSummary(getString(R.string.single_ignored, 1));
        }
        else {
            pref.setSummary(getString(R.string.multi_ignored, ignoreList.size()));
        }

        pref.setEnabled(true);
    }

    /**
     * The clear entry is enabled exactly when the list extra holds at least one package.
     */
    final void updateClearIgnoreListEnabled() {

        ArrayList<String> ignoreList = getIntent().getStringArrayListExtra("ignore_list");

        Preference pref = findPreference("clear_ignore_list");

        if (ignoreList == null || ignoreList.size() <= 0) {
            pref.setEnabled(false);
        }
        else {
            pref.setEnabled(true);
        }
    }

    /**
     * Shows the display name paired with the "target_language" code; a code missing from the pairs
     * is shown as the raw code.
     */
    final void updateTargetLanguageSummary() {

        String lang = getIntent().getStringExtra("target_language");

        if (lang != null) {

            // If the pairs have not been fetched yet the list is empty and the loop does nothing,
            // leaving the raw code.
            ArrayList<String[]> languagePairs = parseLanguagePairs("supported_target_langs");

            for (String[] pair : languagePairs) {

                if (TextUtils.equals(lang, pair[0])) {
                    lang = pair[1];
                    break;
                }
            }
        }
        else {
            // Without a stored code, the English display name is shown; the target language dialog
            // likewise treats the English code as selected.
            lang = Locale.ENGLISH.getDisplayLanguage();
        }

        findPreference("target_language").setSummary(lang);
    }

    // The extra holds comma separated "code,name" pairs.
    private ArrayList<String[]> parseLanguagePairs(String key) {

        // The result holds each pair as a two-element array, code first and display name second.
        String langs = getIntent().getStringExtra(key);

        ArrayList<String[]> languagePairs = new ArrayList<String[]>();

        // A null or blank extra yields an empty list rather than null.
        if (langs != null && langs.trim().length() > 0) {

            // StringTokenizer drops empty fields, so consecutive commas count as one separator and
            // a blank field takes no slot in the pairing.
            StringTokenizer st = new StringTokenizer(langs.trim(), ",");

            while (st.hasMoreTokens()) {

                final String value = st.nextToken();

                // Tokens are consumed two at a time; an odd trailing token has no partner and is
                // dropped, so "en,English,fr" yields one pair.
                if (st.hasMoreTokens()) {

                    String[] pair = new String[] {
                            value, st.nextToken()
                    };
                    languagePairs.add(pair);
                }
            }
        }

        return languagePairs;
    }

    /**
     * Dispatches on the clicked key: check boxes copy their state into the Intent, and every other
     * handled key opens a dialog whose listener writes the choice back into the Intent.
     */
    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {

        // This is the launching Intent, the same object onCreate passed to setResult, so every
        // extra written here becomes part of the result.
        Intent data = getIntent();

        String key = preference.getKey();

        if ("default_account".equals(key)) {

            AccountManager accountManager = AccountManager.get(this);
            final Account[] accounts = accountManager.getAccountsByType("com.google");

            // With no accounts the branch shows nothing and control falls through to the final
            // return true.
            if (accounts.length > 0) {

                ArrayList<String> accs = new ArrayList<String>();

                for (Account account : accounts) {
                    accs.add(account.name);
                }

                // The listener receives the account array in the same order as the names, so a
                // picked position maps to its account.
                DefaultAccountClickListener listener = new DefaultAccountClickListener(this, data,
                        accounts);

                new AlertDialog.Builder(this).setTitle(R.string.choose_account)
                        .setItems(accs.toArray(new String[accs.size()]), listener)
                        .setNeutralButton(R.string.close, null).create().show();

                return true;
            }
        }
        else if ("refresh_account".equals(key)) {

            // A confirmation dialog is shown first; only its positive button reaches the listener.
            final RefreshAccountConfirmListener confirmListener = new RefreshAccountConfirmListener(
                    this);

            new AlertDialog.Builder(this).setTitle(R.string.warning)
                    .setMessage(R.string.refresh_account_warning)
                    .setPositiveButton(android.R.string.yes, confirmListener)
                    .setNegativeButton(android.R.string.no, null).create().show();
        }
        else if ("newwork_operator".equals(key)) {

            DialogInterface.OnClickListener operatorListener = new NetworkOperatorClickListener(
                    this, data);

            // Position 0 is "default" and positions 1 to 5 follow the same order as the switch in
            // updateOperatorSummary, so the stored value is also the checked item.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.operator)
                    .setNeutralButton(R.string.close, null)
                    .setSingleChoiceItems(
                            new CharSequence[] {
                                    getString(R.string.defa), "T-Mobile", "SFR", "O2", "Simyo",
                                    "Sunrise"
                            }, data.getIntExtra("newwork_operator", 0), operatorListener).create()
                    .show();
        }
        else if ("android_id".equals(key)) {

            // The edit field is filled with the current extra, and the listener reads the field
            // when OK is pressed.
            EditText edit = new EditText(this);
            edit.setText(data.getStringExtra("android_id"));

            AndroidIdClickListener listener = new AndroidIdClickListener(this, edit, data);

            new AlertDialog.Builder(this).setTitle(R.string.id_type)
                    .setPositiveButton(android.R.string.ok, listener)
                    .setNegativeButton(android.R.string.cancel, null).setView(edit).create()
                    .show();
        }
        else if ("market_version".equals(key)) {

            EditText edit = new EditText(this);

            // Zero means unset, so the field is left empty instead of showing 0.
            int version = data.getIntExtra("market_version", 0);

            if (version > 0) {
                edit.setText(String.valueOf(version));
            }

            MarketVersionClickListener listener = new MarketVersionClickListener(this, edit, data);

            new AlertDialog.Builder(this).setTitle(R.string.market_ver)
                    .setPositiveButton(android.R.string.ok, listener)
                    .setNegativeButton(android.R.string.cancel, null).setView(edit).create()
                    .show();
        }
        else if ("device_and_sdk".equals(key)) {

            EditText edit = new EditText(this);
            edit.setText(data.getStringExtra("device_and_sdk"));

            DeviceIdDialogListener listener = new DeviceIdDialogListener(this, edit, data);

            new AlertDialog.Builder(this).setTitle(R.string.dev_sdk)
                    .setPositiveButton(android.R.string.ok, listener)
                    .setNegativeButton(android.R.string.cancel, null).setView(edit).create()
                    .show();
        }
        else if ("session_locale".equals(key)) {

            // Builds parallel lists of locales and their tags, with one entry per distinct tag,
            // for the session locale chooser.
            ArrayList<Locale> locales = new ArrayList<Locale>();
            ArrayList<String> localeTags = new ArrayList<String>();

            Locale[] allLocales = Locale.getAvailableLocales();

            if (allLocales != null) {

                Arrays.sort(allLocales, new LocaleNameComparator(this));

                for (Locale lc : allLocales) {

                    // Only locales with both a language and a country are offered.
                    if (TextUtils.isEmpty(lc.getLanguage()) || TextUtils.isEmpty(lc.getCountry())) {
                        continue;
                    }

                    String tag = SettingsUtils.toLocaleTag(lc);

                    if (!TextUtils.isEmpty(tag) && !localeTags.contains(tag)) {

                        // The locale is rebuilt from its tag, so the displayed name matches what
                        // parseLocaleTag later produces from the stored value.
                        lc = SettingsUtils.parseLocaleTag(tag);

                        locales.add(lc);
                        localeTags.add(tag);
                    }
                }
            }

            int checkedItem = 0;

            // The stored tag is parsed and reformatted to match the form of the list entries
            // before it is looked up.
            Locale cur = SettingsUtils.parseLocaleTag(data.getStringExtra("session_locale"));

            if (cur != null) {

                String curTag = SettingsUtils.toLocaleTag(cur);

                // The dialog's position 0 is "default", so list indexes shift by one; a tag
                // missing from the list gives indexOf -1, and adding one selects position 0.
                checkedItem = localeTags.indexOf(curTag) + 1;
            }

            SessionLocaleClickListener listener = new SessionLocaleClickListener(this, localeTags,
                    data);

            // One extra slot for the "default" entry at position 0, then the locales in list
            // order.
            String[] displayLocales = new String[locales.size() + 1];

            displayLocales[0] = getString(R.string.defa);

            for (int i = 0, size = locales.size(); i < size; i++) {
                displayLocales[i + 1] = locales.get(i).getDisplayName();
            }

            new AlertDialog.Builder(this).setTitle(R.string.locale)
                    .setNeutralButton(R.string.close, null)
                    .setSingleChoiceItems(displayLocales, checkedItem, listener).create().show();
        }
        else if ("default_tab".equals(key)) {

            DefaultTabClickListener listener = new DefaultTabClickListener(this, data);

            new AlertDialog.Builder(this).setTitle(R.string.default_tab)
                    .setNeutralButton(R.string.close, null)
                    .setSingleChoiceItems(new CharSequence[] {
                            getString(R.string.last_active), getString(R.string.installed),
                            getString(R.string.favorites), getString(R.string.search)
                    }, data.getIntExtra("default_tab", 0), listener).create().show();
        }
        else if ("filter_app_type".equals(key)) {

            FilterTypeClickListener listener = new FilterTypeClickListener(this, data);

            new AlertDialog.Builder(this)
                    .setTitle(R.string.filter_title)
                    .setNeutralButton(R.string.close, null)
                    .setSingleChoiceItems(
                            new CharSequence[] {
                                    getText(R.string.all_apps), getText(R.string.sys_apps),
                                    getText(R.string.user_apps)
                            }, data.getIntExtra("filter_app_type", 0), listener).create().show();
        }
        else if ("show_ad".equals(key)) {
            // By the time this runs the box has already toggled, so isChecked gives the new state
            // that is stored.
            data.putExtra("show_ad",
                    ((CheckBoxPreference) findPreference("show_ad")).isChecked());
        }
        else if ("keep_screen".equals(key)) {
            data.putExtra("keep_screen",
                    ((CheckBoxPreference) findPreference("keep_screen")).isChecked());
        }
        else if ("use_tag_view".equals(key)) {
            data.putExtra("use_tag_view",
                    ((CheckBoxPreference) findPreference("use_tag_view")).isChecked());
        }
        else if ("show_count".equals(key)) {
            data.putExtra("show_count",
                    ((CheckBoxPreference) findPreference("show_count")).isChecked());
        }
        else if ("recent_scope".equals(key)) {

            // The seek bar and its info text come from the inflated layout; the seek listener is
            // given the text view.
            View root = getLayoutInflater().inflate(R.layout.scope, null);

            TextView text = (TextView) root.findViewById(R.id.txt_info);

            SeekBar bar = (SeekBar) root.findViewById(R.id.bar_scope);
            // A maximum of 99 gives positions 0 to 99, one for each day count from 1 to 100.
            bar.setMax(99);
            bar.setOnSeekBarChangeListener(new PastDaysSeekListener(this, text));

            // The stored scope is clamped to 1 to 100 before it is converted to a bar position.
            int scope = data.getIntExtra("recent_scope", 3);

            if (scope <= 0) {
                scope = 1;
            }

            if (scope > 100) {
                scope = 100;
            }

            // seek bar progress 0..99 maps to 1..100 days
            scope--;

            // For example, the default scope of 3 becomes position 2.
            bar.setProgress(scope);

            // The listener receives the bar itself so it can read the final position when OK is
            // pressed.
            DialogInterface.OnClickListener listener = new RecentScopeClickListener(this, bar, data);

            new AlertDialog.Builder(this).setTitle(R.string.recent_range).setView(root)
                    .setPositiveButton(android.R.string.ok, listener)
                    .setNegativeButton(android.R.string.cancel, null).create().show();
        }
        else if ("use_light_theme".equals(key)) {
            data.putExtra("use_light_theme",
                    ((CheckBoxPreference) findPreference("use_light_theme")).isChecked());
        }
        else if ("show_size".equals(key)) {
            data.putExtra("show_size",
                    ((CheckBoxPreference) findPreference("show_size")).isChecked());
        }
        else if ("show_date".equals(key)) {
            data.putExtra("show_date",
                    ((CheckBoxPreference) findPreference("show_date")).isChecked());
        }
        else if ("show_icon".equals(key)) {
            data.putExtra("show_icon",
                    ((CheckBoxPreference) findPreference("show_icon")).isChecked());
        }
        else if ("sort_order_type".equals(key) || "secondary_sort_order_type".equals(key)) {

            // One dialog and listener class serve both sort type keys; the key is passed on so the
            // choice is written to the right extra.
            SortTypeClickListener listener = new SortTypeClickListener(this, data, key);

            new AlertDialog.Builder(this)
                    .setTitle(R.string.sort_type)
                    .setNeutralButton(R.string.close, null)
                    .setSingleChoiceItems(
                            new String[] {
                                    getString(R.string.name), getString(R.string.size),
                                    getString(R.string.installed_date),
                                    getString(R.string.sync_state)
                            }, data.getIntExtra(key, 0), listener).create().show();
        }
        else if ("sort_direction".equals(key) || "secondary_sort_direction".equals(key)) {

            SortDirectionClickListener listener = new SortDirectionClickListener(this, data, key);

            // Direction 1 maps to item 0 (ascending) and anything else to item 1, matching
            // updateSortDirectionSummary.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.sort_direction)
                    .setNeutralButton(R.string.close, null)
                    .setSingleChoiceItems(
                            new String[] {
                                    getString(R.string.ascending), getString(R.string.descending)
                            }, data.getIntExtra(key, 1) == 1 ? 0 : 1, listener).create().show();
        }
        else if ("fetch_locales".equals(key)) {

            ArrayList<Locale> locales = new ArrayList<Locale>();
            ArrayList<String> localeTags = new ArrayList<String>();

            // The checked array below is indexed in parallel with these two lists.
            collectLocales(locales, localeTags);

            boolean[] checked = new boolean[locales.size()];

            ArrayList<Locale> locs = SettingsUtils
                    .parseLocaleList(getIntent().getStringExtra("fetch_locales"));

            // With nothing stored the device locale is pre-checked, which matches the summary
            // shown for an empty list.
            if (locs.size() == 0) {
                locs.add(Locale.getDefault());
            }

            // Stored locales are matched by language code only; one whose code is not in the
            // collected list stays unchecked.
            for (Locale lc : locs) {
                int index = localeTags.indexOf(SettingsUtils.getLanguageCode(lc));

                if (index != -1) {
                    checked[index] = true;
                }
            }

            // The checked array is shared with both listeners and with the dialog, so toggles made
            // in the dialog are visible when OK is pressed.
            DialogInterface.OnMultiChoiceClickListener choiceListener = new CheckedItemListener(
                    this, checked);

            DialogInterface.OnClickListener fetchListener = new LocaleFetchListener(this, checked,
                    locales, data);

            String[] items = new String[locales.size()];

            for (int i = 0, size = items.length; i < size; i++) {
                items[i] = locales.get(i).getDisplayLanguage();
            }

            new AlertDialog.Builder(this).setTitle(R.string.locales)
                    .setPositiveButton(android.R.string.ok, fetchListener)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setMultiChoiceItems(items, checked, choiceListener).create().show();

            return true;
        }
        else if ("target_language".equals(key)) {

            // An empty pair list gives a dialog with no items.
            ArrayList<String[]> languagePairs = parseLanguagePairs("supported_target_langs");

            String lang = data.getStringExtra("target_language");

            // Without a stored code, English is used for the pre-selection.
            if (lang == null) {
                lang = Locale.ENGLISH.getLanguage();
            }

            DialogInterface.OnClickListener listener = new TargetLanguageListener(this,
                    languagePairs, data);

            // Minus one leaves no item checked when the stored code is not among the pairs; the
            // first matching pair wins.
            int checkedItem = -1;

            String[] items = new String[languagePairs.size()];

            for (int i = 0, size = items.length; i < size; i++) {

                String[] pair = languagePairs.get(i);

                items[i] = pair[1];

                if (checkedItem == -1 && lang.equals(pair[0])) {
                    checkedItem = i;
                }
            }

            new AlertDialog.Builder(this).setTitle(R.string.translation_lang)
                    .setNeutralButton(R.string.close, null)
                    .setSingleChoiceItems(items, checkedItem, listener).create().show();

            return true;
        }
        else if ("fetch_count".equals(key)) {

            // The dialog shows fetchCountLabels and pre-checks the position of the stored count,
            // defaulting to 10, which is position 0.
            DialogInterface.OnClickListener fetchCountListener = new FetchCountListener(this, data);

            new AlertDialog.Builder(this)
                    .setTitle(R.string.fetch_count)
                    .setNeutralButton(R.string.close, null)
                    .setSingleChoiceItems(fetchCountLabels(this),
                            fetchCountToIndex(data.getIntExtra("fetch_count", 10)),
                            fetchCountListener).create().show();
        }
        else if ("auto_fetch".equals(key)) {
            data.putExtra("auto_fetch",
                    ((CheckBoxPreference) findPreference("auto_fetch")).isChecked());
        }
        else if ("search_history".equals(key)) {

            DialogInterface.OnClickListener confirmListener = new ClearHistoryListener(this);

            new AlertDialog.Builder(this).setTitle(R.string.warning)
                    .setMessage(R.string.clear_search_history_warning)
                    .setPositiveButton(android.R.string.ok, confirmListener)
                    .setNegativeButton(android.R.string.cancel, null).create().show();
        }
        else if ("ignore_list".equals(key)) {

            // This branch relies on the list being non-null, which holds because
            // updateIgnoreListSummary disables the entry for a null or empty list.
            ArrayList<String> ignoreList = data.getStringArrayListExtra("ignore_list");

            boolean[] checked = new boolean[ignoreList.size()];

            // Each row holds a package name and its label, so both travel together when the rows
            // are sorted.
            String[][] ignoredItems = new String[ignoreList.size()][2];

            PackageManager pm = getPackageManager();

            for (int i = 0, size = ignoreList.size(); i < size; i++) {

                String pkgName = ignoreList.get(i);

                ignoredItems[i][0] = pkgName;

                // The label lookup can return the package name itself when no label is found.
                ignoredItems[i][1] = getAppLabel(pkgName, pm);
            }

            // Rows are sorted before the dialog items are built, so item positions, the checked
            // array and the rows given to the remove listener all share one order.
            Arrays.sort(ignoredItems, new IgnoredItemComparator(this));

            // The remove listener receives the same sorted rows and checked array, so a checked
            // position maps back to the right package name.
            DialogInterface.OnClickListener removeListener = new IgnoreListListener(this,
                    ignoredItems, checked, data);

            DialogInterface.OnMultiChoiceClickListener choiceListener = new SettingsChoiceListener(
                    this, checked);

            String[] items = new String[ignoredItems.length];

            for (int i = 0; i < items.length; i++) {
                items[i] = ignoredItems[i][1];
            }

            new AlertDialog.Builder(this).setTitle(R.string.ignored_list)
                    .setPositiveButton(R.string.remove, removeListener)
                    .setNegativeButton(R.string.close, null)
                    .setMultiChoiceItems(items, checked, choiceListener).create().show();

            return true;
        }
        else if ("clear_ignore_list".equals(key)) {

            DialogInterface.OnClickListener confirmListener = new ClearIgnoreListListener(this);

            new AlertDialog.Builder(this).setTitle(R.string.warning)
                    .setMessage(R.string.clear_ignored_list_warning)
                    .setPositiveButton(android.R.string.ok, confirmListener)
                    .setNegativeButton(android.R.string.cancel, null).create().show();
        }
        else {
            // Unknown keys return false, so the superclass handles them.
            return false;
        }

        // Every branch that falls through counts as handled, including the account branch when no
        // account exists.
        return true;
    }

    /**
     * Returns the application label for a package, or the name it was given when no label can be
     * found.
     */
    static String getAppLabel(String packageName, PackageManager pm) {

        // With no package manager, the name is returned unchanged.
        if (pm != null) {

            try {

                // Flags of 0 request only the basic application info, which is enough for the
                // label.
                ApplicationInfo info = pm.getApplicationInfo(packageName, 0);

                if (info != null) {

                    CharSequence label = pm.getApplicationLabel(info);

                    if (label != null) {
                        return label.toString();
                    }
                }
            }
            catch (NameNotFoundException e) {

                // a process name may carry a ":suffix", so retry with the package part
                int index = packageName.indexOf(':');

                // A name without a colon has nothing to retry, so it falls through to the final
                // return.
                if (index != -1) {

                    String realPkgName = packageName.substring(0, index);

                    try {

                        ApplicationInfo info = pm.getApplicationInfo(realPkgName, 0);

                        if (info != null) {

                            CharSequence label = pm.getApplicationLabel(info);

                            if (label != null) {
                                // The suffix, colon included, is kept after the label, so
                                // "com.example.app:remote" shows as the app's label followed by
                                // ":remote".
                                return label.toString() + packageName.substring(index);
                            }
                        }
                    }
                    catch (NameNotFoundException ex) {

                        // If the shortened name is also unknown, the full name with its suffix is
                        // returned.
                        return packageName;
                    }
                }
            }
        }

        // Also reached when the info or label is null, so the caller always gets a non-null string
        // for a non-null name.
        return packageName;
    }
}
