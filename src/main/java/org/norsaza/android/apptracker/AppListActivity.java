/*
 * Base list screen for tracked apps: it shows one row per item, lets the user select rows, syncs
 * the selection on a background thread and acts on single items through option dialogs and context
 * menus. onCreate builds the view and adapter, refreshAppList fills the list on a loader thread,
 * and syncSelected sends the selected package names to a request thread. Both paths share the one
 * progressDialog field, and messageHandler carries results back to the UI thread. Settings make a
 * round trip: openSettings copies every preference into intent extras, and onActivityResult writes
 * the returned extras back under the same keys. Subclasses supply getAppItems and can override the
 * layout, adapter and ignore or selection hooks.
 */
package org.norsaza.android.apptracker;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.ref.SoftReference;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Subclasses must implement getAppItems and can override the no-op hooks onUnfavorited,
 * onIgnoreChanged and onAdapterChanged to refresh their own view of the list after an action.
 */
public abstract class AppListActivity extends ListActivity {

    /**
     * This one dialog is shared by the list refresh and by sync. Each path dismisses any earlier
     * dialog before it creates its own, and onDestroy dismisses whichever one is left.
     */
    ProgressDialog progressDialog;

    /**
     * Read once in onCreate and placed before every version string that loadAppInfo builds.
     */
    String versionPrefix;

    /**
     * Only one sync thread is tracked. syncSelected interrupts a live one before it starts the
     * next, and onDestroy only drops the reference.
     */
    Thread syncThread;

    /**
     * Holds the running resource loader so that onStop can set its cancelled flag.
     */
    ResourceLoaderThread updateTask;

    /**
     * Stays null when the activity was started only to show settings (request_type 2), so any code
     * that uses it must expect that case.
     */
    AppItemStore listState;

    /**
     * Unregistered and cleared in onDestroy whenever it is set.
     */
    BroadcastReceiver receiver;

    /**
     * Listener for the stop button of the sync dialog
     */
    DialogInterface.OnClickListener stopListener = new StopSyncListener(this);

    /**
     * UI message handler
     */
    Handler messageHandler = new UiMessageHandler(this);

    /**
     * List item check listener
     */
    CompoundButton.OnCheckedChangeListener checkListener = new ItemCheckedListener(this);

    /**
     * Request type 2 opens settings with request code 2 and returns before any view is built.
     * onActivityResult then finishes the activity for that code, so the list UI is never shown.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The uncaught exception handler is installed before anything else so that failures in the
        // rest of setup are also covered.
        super.onCreate(savedInstanceState);

        SettingsUtils.installUncaughtExceptionHandler(getApplicationContext());

        // check extra
        Intent startIntent = getIntent();
        // The extra defaults to 0 when it is missing, so a normal launch takes the full setup
        // path.
        if (2 == startIntent
                .getIntExtra("request_type", 0)) {
            openSettings(this, 2);
            return;
        }

        // Must be set before any loader calls loadAppInfo, which builds each version string from
        // this prefix.
        versionPrefix = getResources().getString(R.string.version);
        listState = new AppItemStore();

        // set main view
        setContentView(getLayoutId());

        // set ad
        SettingsUtils.setAdVisible(this, SettingsUtils
                .getBooleanPref(this, "show_ad"));

        // setup refresh button
        Button button = (Button)findViewById(R.id.btn_sync);
        // All three buttons are wired here. Each listener gets this activity and calls back into
        // it, for example to reach syncSelected, showSelectDialog or setAllSelected.
        button.setOnClickListener(new SyncClickListener(this));
        // setup select button
        button = (Button)findViewById(R.id.btn_select);
        button.setOnClickListener(new SelectClickListener(this));
        // setup de/selection button
        button = (Button)findViewById(R.id.btn_desel_all);
        button.setOnClickListener(new DeselectAllClickListener(this));

        // setup list view
        final ListView lv = getListView();
        lv.setFastScrollEnabled(true);
        // The context menu is registered on the whole list, and onCreateContextMenu filters out
        // rows that have no package name.
        registerForContextMenu(lv);

        // setup item selection listener
        lv.setOnItemClickListener(new ItemClickListener(this));

        // The adapter comes from the overridable createAdapter, so subclasses can change the row
        // type without changing onCreate.
        getListView().setAdapter(createAdapter());
    }

    /**
     * The default adapter gets this activity twice, once as a context and once as the owner it
     * calls back into.
     */
    ListAdapter createAdapter() {
        return new AppListAdapter(this, this);
    }

    /**
     * Resources are released in reverse order of their use. The receiver goes first so that no
     * broadcast arrives during the rest of the teardown.
     */
    @Override
    protected void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }

        syncThread = null;

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        // help GC; a settings-only start (request_type 2) made no list
        if (listState != null) {
            ((ArrayAdapter)getListView().getAdapter()).clear();
            // The adapter is emptied first so the list view stops pointing at items that listState
            // is about to drop.
            listState.clear();
        }

        // remove ad view
        SettingsUtils.removeAd(this);

        super.onDestroy();
    }

    /**
     * Cancellation only sets a flag. The loader has to check it, and dropping the reference here
     * means a later onStop won't flag it twice.
     */
    @Override
    protected void onStop() {
        if (updateTask != null) {
            updateTask.cancelled = true;
            updateTask = null;
        }
        super.onStop();
    }

    /**
     * Empty hook, called by handleAction after a favorite has been removed.
     */
    void onUnfavorited(AppItem item) {
    }

    /**
     * Empty hook, called by handleAction after the ignore list has been rewritten.
     */
    void onIgnoreChanged(AppItem item) {
    }

    /**
     * Empty hook for subclasses that need to react when an adapter's content changes.
     */
    @SuppressWarnings("unchecked")
    void onAdapterChanged(ArrayAdapter adapter) {
    }

    /**
     * After a full refill nothing is selected, so the footer goes.
     */
    final void onListRefreshed() {
        hideFooter();
    }

    /**
     * Shows a progress dialog and starts the background updater
     */
    final void refreshAppList() {
        // A dialog that is still showing means a load is in progress, so a second tap is ignored
        // and no second loader thread starts.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // An indeterminate dialog, because the loader does not report a count. Compare the
        // horizontal bar in syncSelected.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getText(R.string.loading));
        progressDialog.setIndeterminate(true);
        progressDialog.show();

        (new Thread(new AppItemsLoader(this), "MainUpdater")).start();

    }

    /**
     * Rows without a package name are skipped, so only real app rows open the details screen
     * (action 3).
     */
    void onItemClicked(AppItem item) {
        if (item.packageName != null) {
            handleAction(item, 3);
        }
    }

    /**
     * Layout hook. Subclasses can return another layout, but it must still contain the sync,
     * select, deselect and footer views that this class looks up by id.
     */
    int getLayoutId() {
        return R.layout.app_view;
    }

    /**
     * Defaults for subclass behaviour. Only supportsIgnore is read in this class, where it adds
     * the ignore or unignore entry.
     */
    boolean supportsIgnore() {
        return false;
    }

    boolean canSync() {
        return true;
    }

    boolean isSelectionEnabled() {
        return true;
    }

    /**
     * Splits on whitespace and removes duplicates. For example "a b a" gives {a, b}. A null input,
     * or one made only of whitespace, gives null and never an empty set.
     */
    static HashSet parseToSet(String tokens) {
        HashSet set = null;
        if (tokens != null) {
            set = new HashSet();
            StringTokenizer tokenizer = new StringTokenizer(tokens);
            while (tokenizer.hasMoreTokens()) {
                set.add(tokenizer.nextToken());
            }
            if (set.size() <= 0) {
                set = null;
            }
        }
        return set;
    }

    /**
     * Like parseToSet but keeps order and duplicates. For example "a b a" gives {"a","b","a"}, and
     * a null or blank input gives null.
     */
    static String[] parseToArray(String tokens) {
        String[] res = null;
        if (tokens != null) {
            ArrayList list = new ArrayList();
            StringTokenizer tokenizer = new StringTokenizer(tokens);
            while (tokenizer.hasMoreTokens()) {
                list.add(tokenizer.nextToken());
            }
            if (list.size() > 0) {
                res = (String[])list.toArray(new String[list.size()]);
            }
        }
        return res;
    }

    /**
     * The inverse of parseToArray: it joins with single spaces, so ["a","b"] gives "a b". A null
     * or empty list, or one whose strings are all empty, gives null.
     */
    static String joinTokens(List tokens) {
        String res = null;
        if (tokens != null && tokens.size() > 0) {
            StringBuilder buf = new StringBuilder();
            String value;
            for (Iterator itr = tokens.iterator(); itr.hasNext();) {
                value = (String)itr.next();
                if (buf.length() > 0) {
                    buf.append(' ');
                }
                buf.append(value);
            }
            if (buf.length() > 0) {
                res = buf.toString();
            }
        }
        return res;
    }

    /**
     * Every row must be an AppItem, because every position is cast without a check.
     */
    static int countSelected(final ListView lv) {
        int selected = 0;
        int len = lv.getCount();
        AppItem info;
        for (int i = 0; i < len; i++) {
            info = (AppItem)lv.getItemAtPosition(i);
            selected += (info.selected) ? 1 : 0;
        }
        return selected;
    }

    /**
     * The keys and defaults here must match those that openSettings puts into the intent. A key
     * that is missing from either side is lost on the round trip.
     */
    @Override
    protected void onActivityResult(
            final int requestCode, final int resultCode, final Intent data) {
        boolean themeChanged = false;
        // Only the two settings request codes are handled here. Results from the cache screen
        // (request 3) skip straight to the finish checks below.
        if (requestCode == 1
                || requestCode == 2) {
            // handle result
            PreferenceEditor editor = SettingsUtils.createPrefsEditor(this);

            SettingsUtils.setStringPrefFromIntent(
                    data, editor, "default_account");
            SettingsUtils.setIntPrefFromIntent(
                    data, editor, "newwork_operator", 0);
            SettingsUtils.setStringPrefFromIntent(
                    data, editor, "android_id");
            SettingsUtils.setIntPrefFromIntent(
                    data, editor, "market_version", 0);
            SettingsUtils.setStringPrefFromIntent(
                    data, editor, "device_and_sdk");
            SettingsUtils.setStringPrefFromIntent(
                    data, editor, "session_locale");
            SettingsUtils.setIntPrefFromIntent(
                    data, editor, "default_tab", 0);
            SettingsUtils.setIntPrefFromIntent(
                    data, editor, "filter_app_type", 0);
            SettingsUtils.setIntPrefFromIntent(
                    data, editor, "sort_order_type", 0);
            SettingsUtils.setIntPrefFromIntent(
                    data, editor, "sort_direction", 1);
            SettingsUtils.setIntPrefFromIntent(
                    data, editor, "secondary_sort_order_type", 0);
            SettingsUtils.setIntPrefFromIntent(
                    data, editor, "secondary_sort_direction", 1);

            SettingsUtils.setBooleanPrefFromIntent(
                    data, editor, "keep_screen");
            SettingsUtils.setBooleanPrefFromIntent(
                    data, editor, "show_ad");
            SettingsUtils.setBooleanPrefFromIntent(
                    data, editor, "show_size");
            SettingsUtils.setBooleanPrefFromIntent(
                    data, editor, "show_date", false);
            SettingsUtils.setBooleanPrefFromIntent(
                    data, editor, "show_icon");
            SettingsUtils.setBooleanPrefFromIntent(
                    data, editor, "use_tag_view");
            SettingsUtils.setBooleanPrefFromIntent(
                    data, editor, "show_count");

            SettingsUtils.setIntPrefFromIntent(
                    data, editor, "recent_scope", 3);

            SettingsUtils.setStringPrefFromIntent(
                    data, editor, "fetch_locales");
            SettingsUtils.setIntPrefFromIntent(
                    data, editor, "fetch_count", 10);
            SettingsUtils.setStringPrefFromIntent(
                    data, editor, "target_language");
            SettingsUtils.setBooleanPrefFromIntent(
                    data, editor, "auto_fetch");
            SettingsUtils.setStringPrefFromIntent(
                    data, editor, "supported_target_langs");
            SettingsUtils.setStringPrefFromIntent(
                    data, editor, "supported_source_langs");

            // The ignore list travels as a string array list extra rather than a single value, so
            // it has its own setter.
            SettingsUtils.setStringCollectionPref(
                    data.getStringArrayListExtra("ignore_list"), editor,
                    "ignore_list");

            // Only the theme setter's return value is kept. It decides below whether the activity
            // must finish so that the new theme can take effect.
            themeChanged = SettingsUtils.setBooleanPrefFromIntent(
                    data, editor, "use_light_theme", false);

            SettingsUtils.commitPrefsEditor(editor);
        }

        // Request 2 came from a settings-only launch, so the activity finishes whatever the
        // result. Otherwise it finishes only after a theme change, once it has marked its launch
        // intent with needRestart.
        if (requestCode == 2) {
            finish();
        } else if (themeChanged) {
            // relaunch
            getIntent().putExtra("needRestart", true);
            finish();
        }
    }

    /**
     * The item ids 101, 102, 106 and 107 are the ones that onOptionsItemSelected checks.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        menu.add(0, 101, 0, R.string.about
        ).setIcon(android.R.drawable.ic_menu_info_details);
        menu.add(0, 106, 0, R.string.manage_data
        ).setIcon(android.R.drawable.ic_menu_manage);
        menu.add(0, 102, 0, R.string.preference
        ).setIcon(android.R.drawable.ic_menu_preferences);
        menu.add(0, 107, 0, R.string.exit
        ).setIcon(android.R.drawable.ic_lock_power_off);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The about text is HTML from a resource with the version name filled in.
        // LinkMovementMethod makes its links tappable, and the ScrollView lets long text scroll
        // inside the dialog.
        if (item.getItemId() == 101) {
            ScrollView scrollView = new ScrollView(this);
            TextView aboutTxtView = new TextView(this);
            aboutTxtView.setGravity(Gravity.CENTER_HORIZONTAL);
            aboutTxtView.setTextAppearance(this,
                    android.R.style.TextAppearance_Medium);
            scrollView.addView(aboutTxtView);
            aboutTxtView.setText(Html.fromHtml(getString(R.string.about_msg,
                    getVersionName(getPackageManager(), getPackageName()))));
            aboutTxtView.setMovementMethod(LinkMovementMethod.getInstance());

            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.app_name)
                    .setIcon(R.drawable.icon)
                    .setView(scrollView)
                    .setNegativeButton(R.string.close, null)
                    .create();
            dialog.show();

        } else if (item.getItemId() == 102) {
            // Request code 1 means that onActivityResult saves the settings and keeps the activity
            // open unless the theme changed.
            openSettings(this, 1);

        } else if (item.getItemId() == 106) {
            // Request code 3 is not handled in onActivityResult, so returning from the cache
            // screen changes no preferences.
            startActivityForResult(
                    new Intent(this, LocalCacheActivity.class),
                    3);

        } else if (item.getItemId() == 107) {
            // exit
            ExitClickListener listener = new ExitClickListener(this);
            // The exit only happens if the user confirms. The "no" button has no listener and just
            // closes the dialog.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.prompt)
                    .setMessage(R.string.exit_prompt)
                    .setPositiveButton(android.R.string.yes, listener)
                    .setNegativeButton(android.R.string.no, null)
                    .create().show();
        } else {
            // Returning false for unknown ids lets other handlers of the menu have a turn.
            return false;
        }
        return true;
    }

    /**
     * The menu ids here are the same action codes that handleAction switches on, so
     * onContextItemSelected can pass the id straight through.
     */
    @Override
    public void onCreateContextMenu(final ContextMenu menu, final View v,
            final ContextMenuInfo menuInfo) {
        // add context menu for favorites
        int position = ((AdapterContextMenuInfo)menuInfo).position;
        // The position is checked against the list's count so that a stale menu cannot index past
        // the items.
        if (position < 0 || position >= getListView().getCount()) {
            return;
        }
        AppItem item = (AppItem)getListView().getItemAtPosition(position);
        if (item.packageName == null) {
            return;
        }
        menu.setHeaderTitle(item.label == null ? item.packageName : item.label);
        // Opens the database just long enough for one favorite lookup, then closes it before any
        // menu entries are added.
        TrackerDatabase db = new TrackerDatabase(this);
        boolean isFav = TrackerDatabase.isFavorite(
                db.getReadableDatabase(), item.packageName);
        db.close();
        if (isFav) {
            menu.add(0, 10, 0,
                    R.string.remove_favorite);
        } else {
            menu.add(0, 9, 0,
                    R.string.add_favorite);
        }
        menu.add(0, 5, 0,
                R.string.search_in_market);
        // Manage and run need an installed package, so they appear only when appInfo was loaded.
        if (item.appInfo != null) {
            menu.add(0, 1, 0, R.string.manage);
            menu.add(0, 2, 0, R.string.run);
        }
        menu.add(0, 3, 0, R.string.details);

        if (supportsIgnore()) {
            ArrayList ignoreList = SettingsUtils.getIgnoreList(this);
            // A null ignore list counts as "not ignored", so the entry reads "ignore" until the
            // package has been added.
            boolean ignore = (ignoreList == null || !ignoreList
                    .contains(item.packageName));
            menu.add(0, 4, 0,
                    ignore ? R.string.ignore : R.string.unignore);
        }

    }

    /**
     * Repeats the bounds check because the list can change between showing the menu and picking an
     * entry.
     */
    @Override
    public boolean onContextItemSelected(final MenuItem item) {

        int position = ((AdapterContextMenuInfo)item.getMenuInfo()).position;
        if (position < 0 || position >= getListView().getCount()) {
            return false;
        }
        return handleAction((AppItem)getListView().getItemAtPosition(
                position), item.getItemId());
    }

    /**
     * Runs one action code on an item: 0 options dialog, 1 system app settings, 2 launch, 3
     * details, 4 toggle ignore, 5 store search, 9 add favorite, 10 remove favorite. It returns
     * false only for an unknown code.
     */
    final boolean handleAction(final AppItem item, final int action) {
        final String packageName = item.packageName;
        boolean bInvalid = false;

        switch (action) {
            case 0:
                // show options
                TrackerDatabase trDb = new TrackerDatabase(this);
                final boolean favorite = TrackerDatabase.isFavorite(
                        trDb.getReadableDatabase(), packageName);
                trDb.close();
                // The installed flag, together with the favorite flag, tells the listener which
                // layout the dialog list below has.
                final boolean installed = item.appInfo != null;

                CharSequence[] items;
                // The entry order in both lists must match what ItemActionListener expects, based
                // on the favorite and installed flags it receives.
                if (item.appInfo == null) {
                    ArrayList listItems = new ArrayList();
                    listItems
                            .add(favorite ? getString(R.string.remove_favorite)
                                    : getString(R.string.add_favorite));
                    listItems.add(getString(R.string.details));
                    if (supportsIgnore()) {
                        ArrayList ignoreList = SettingsUtils.getIgnoreList(this);
                        boolean ignore = (ignoreList == null || !ignoreList
                                .contains(item.packageName));
                        listItems.add(getString(ignore ? R.string.ignore
                                : R.string.unignore));
                    }
                    items = (CharSequence[])listItems
                            .toArray(new CharSequence[listItems.size()]);
                } else {
                    ArrayList listItems = new ArrayList();
                    listItems
                            .add(favorite ? getString(R.string.remove_favorite)
                                    : getString(R.string.add_favorite));
                    listItems.add(getString(R.string.manage));
                    listItems.add(getString(R.string.run));
                    listItems.add(getString(R.string.details));
                    if (supportsIgnore()) {
                        ArrayList ignoreList = SettingsUtils.getIgnoreList(this);
                        boolean ignore = (ignoreList == null || !ignoreList
                                .contains(item.packageName));
                        listItems.add(getString(ignore ? R.string.ignore
                                : R.string.unignore));
                    }
                    items = (CharSequence[])listItems
                            .toArray(new CharSequence[listItems.size()]);
                }

                ItemActionListener listener = new ItemActionListener(this,
                        item, favorite, installed);
                // The title falls back to the package name when no label is known.
                new AlertDialog.Builder(this)
                        .setTitle(
                                item.label != null ? item.label : packageName)
                        .setItems(items, listener).create().show();
                break;
            case 1:
                // Tries the older settings component with both package extras first. If nothing
                // resolves it, the standard app details action with a package URI is tried.
                // Checking each intent before starting it avoids launching an intent with no
                // handler.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings",
                        "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName",
                        packageName);
                intent.putExtra("pkg", packageName);

                if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                    startActivity(intent);
                } else {
                    intent = new Intent(
                            "android.settings.APPLICATION_DETAILS_SETTINGS", Uri
                            .fromParts("package", packageName, null));
                    if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                        startActivity(intent);
                    } else {
                        Log.d(AppListActivity.class.getName(),
                                "Failed to resolve activity for InstalledAppDetails");
                    }
                }
                break;
            case 2:
                // Launching this app's own package is skipped on purpose, since the user is
                // already in it.
                if (!packageName.equals(getPackageName())) {
                    intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    List res = getPackageManager().queryIntentActivities(intent,
                            0);
                    if (res != null) {
                        boolean ok = false;
                        int size = res.size();
                        ResolveInfo info;
                        // Takes the first launcher activity whose package matches. NEW_TASK starts
                        // it outside this app's task, and a toast is shown only when no launcher
                        // entry belongs to the package.
                        for (int i = 0; i < size; i++) {
                            info = (ResolveInfo)res.get(i);
                            if (packageName.equals(info.activityInfo.packageName)) {
                                intent.setClassName(
                                        info.activityInfo.packageName,
                                        info.activityInfo.name);
                                intent
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .addFlags(
                                                Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                ok = true;
                                break;
                            }
                        }
                        if (!ok) {
                            SettingsUtils.showToast(this, R.string.run_failed);
                        }
                    }
                }
                break;
            case 5:
                intent = new Intent(Intent.ACTION_VIEW);
                // The search URI is sent through a chooser, so the user picks which store app
                // handles it.
                intent.setData(Uri.parse("market://search?q=pname:"
                        + packageName));
                startActivity(Intent.createChooser(intent, null));
                break;
            case 9: {
                TrackerDatabase db = new TrackerDatabase(this);
                SQLiteDatabase sqlDb = db.getWritableDatabase();
                // The item's full synced state is stored before the favorite flag is set, so a
                // favorite row can be rebuilt from the database later.
                TrackerDatabase.saveState(sqlDb, packageName, item.appId,
                        item.newVersion, item.newVersionCode, item.author,
                        item.price, item.rating, item.ratingCount,
                        item.useCount, item.downloads, item.permissions,
                        item.recentChanges, item.description, item.contactEmail,
                        item.contactPhone, item.contactWebsite, item.screenshotCount);
                TrackerDatabase.setFavorite(sqlDb, packageName, true);
                // For packages that are not installed, the label and icon bytes are cached too,
                // because there is no appInfo to load them from later. loadCachedIcon reads them
                // back.
                if (item.appInfo == null && item.label != null) {
                    TrackerDatabase.saveResource(sqlDb, packageName,
                            item.label.toString(), item.iconBytes);
                }
                db.close();
                break;
            }
            case 10: {
                TrackerDatabase db = new TrackerDatabase(this);
                SQLiteDatabase sqlDb = db.getWritableDatabase();
                TrackerDatabase.setFavorite(sqlDb, packageName, false);
                db.close();
                onUnfavorited(item);
                break;
            }
            case 4: {
                // Toggles membership: a missing list is created with just this package, and an
                // existing entry is removed. The whole list is then written back as one
                // preference.
                ArrayList ignoreList = SettingsUtils.getIgnoreList(this);
                if (ignoreList == null || !ignoreList.contains(packageName)) {
                    if (ignoreList == null) {
                        ignoreList = new ArrayList();
                    }
                    ignoreList.add(packageName);
                } else {
                    ignoreList.remove(packageName);
                }

                PreferenceEditor editor = SettingsUtils.createPrefsEditor(this);
                SettingsUtils.setStringCollectionPref(ignoreList, editor,
                        "ignore_list");
                SettingsUtils.commitPrefsEditor(editor);

                onIgnoreChanged(item);
                break;
            }
            // Packs every field of the item into extras for the details screen. version_code
            // carries uid, the installed version code, and size carries useCount.
            case 3: {
                intent = new Intent(this, DetailsViewer.class);
                intent.putExtra("app_pkg", item.packageName);
                intent.putExtra("app_name",
                        item.label == null ? item.packageName
                                : item.label.toString());
                intent.putExtra("app_id", item.appId);
                intent.putExtra("app_info", item.appInfo);
                intent.putExtra("description", item.description);
                intent.putExtra("recent_change", item.recentChanges);
                intent.putExtra("icon_data", item.iconBytes);
                intent.putExtra("creator", item.author);
                intent.putExtra("dev_email", item.contactEmail);
                intent.putExtra("dev_phone", item.contactPhone);
                intent.putExtra("dev_website", item.contactWebsite);
                intent.putExtra("screenshot_count", item.screenshotCount);

                intent.putExtra("version", item.version);
                intent.putExtra("version_code", item.uid);
                intent.putExtra("new_version", item.newVersion);
                intent.putExtra("new_version_code", item.newVersionCode);
                intent.putExtra("size", item.useCount);
                intent.putExtra("price", item.price);
                intent.putExtra("downloads", item.downloads);
                intent.putExtra("rating", item.rating);
                intent.putExtra("rating_count", item.ratingCount);
                intent.putExtra("security", item.permissions);
                startActivity(intent);
                break;
            }
            default:
                bInvalid = true;
        }

        return !bInvalid;
    }

    /**
     * Returns "" rather than null when the package is not found or has no version name, so that it
     * can go straight into the about text.
     */
    private static String getVersionName(final PackageManager pm,
            final String pkgName) {
        String versionName = null;
        try {
            final PackageInfo pInfo = pm.getPackageInfo(pkgName, 0);
            versionName = pInfo.versionName;
        } catch (NameNotFoundException e) {
            Log.e(AppListActivity.class.getName(), e.getLocalizedMessage(), e);
        }
        if (versionName == null) {
            versionName = "";
        }
        return versionName;
    }

    /**
     * Reads the issuer name of the package's first signing certificate, parsed as X.509. Any
     * failure, no signatures or a certificate that is not X.509 gives the localized "unknown"
     * string instead.
     */
    static String getCertIssuer(final Context ctx, final String pkgName) {
        String ret = null;
        try {
            final PackageInfo info = ctx.getPackageManager().getPackageInfo(
                    pkgName, PackageManager.GET_SIGNATURES);
            if (info != null && info.signatures != null
                    && info.signatures.length > 0) {
                final CertificateFactory factory = CertificateFactory
                        .getInstance("X.509");
                final Certificate cert = factory
                        .generateCertificate(new ByteArrayInputStream(
                                info.signatures[0].toByteArray()));
                if (cert instanceof X509Certificate) {
                    ret = ((X509Certificate)cert).getIssuerDN().getName();
                }
            }
        } catch (Exception e) {
            Log.e(AppListActivity.class.getName(), e.getLocalizedMessage(), e);
        }
        if (ret == null) {
            ret = ctx.getString(R.string.unknown);
        }
        return ret;
    }

    /**
     * Picks the message by searching the error text for fixed HTTP status phrases. A 503 shows a
     * service error. A 403 shows an auth error and also opens settings with request 1. Anything
     * else is passed on as it is. Every message goes to the handler as message 103 with the text
     * as its object.
     */
    static void reportSyncError(final Activity activity, final String errMsg,
            final Handler messageHandler) {
        if (errMsg == null) {
            return;
        }
        if (errMsg.indexOf("Response code = 503, msg = Service Unavailable") != -1) {
            messageHandler.sendMessage(messageHandler.obtainMessage(
                    103, activity
                            .getString(R.string.service_error)));
        } else if (errMsg
                .indexOf("Response code = 403, msg = Forbidden") != -1) {
            messageHandler.sendMessage(messageHandler.obtainMessage(
                    103, activity
                            .getString(R.string.auth_error)));
            openSettings(activity, 1);
        } else {
            messageHandler.sendMessage(messageHandler.obtainMessage(
                    103, errMsg));
        }
    }

    /**
     * Every preference is copied into an extra with the same key and the same default that
     * onActivityResult uses, so the settings screen edits the current values and sends them back.
     */
    static void openSettings(final Activity activity, final int requestCode) {
        // show settings UI
        Intent intent = new Intent(activity, AppTrackerSettings.class);
        intent.putExtra("default_account", SettingsUtils
                .getStringPref(activity, "default_account"));
        intent.putExtra("newwork_operator", SettingsUtils
                .getIntPref(activity, "newwork_operator", 0));
        intent.putExtra("android_id", SettingsUtils
                .getStringPref(activity, "android_id"));
        intent.putExtra("market_version", SettingsUtils
                .getIntPref(activity, "market_version", 0));
        intent.putExtra("device_and_sdk", SettingsUtils
                .getStringPref(activity, "device_and_sdk"));
        intent.putExtra("session_locale", SettingsUtils
                .getStringPref(activity, "session_locale"));
        intent.putExtra("default_tab", SettingsUtils
                .getIntPref(activity, "default_tab", 0));

        intent.putExtra("filter_app_type", SettingsUtils
                .getIntPref(activity, "filter_app_type", 0));
        intent.putExtra("sort_order_type", SettingsUtils
                .getIntPref(activity, "sort_order_type", 0));
        intent.putExtra("sort_direction", SettingsUtils
                .getIntPref(activity, "sort_direction", 1));
        intent
                .putExtra("secondary_sort_order_type", SettingsUtils
                        .getIntPref(activity,
                                "secondary_sort_order_type", 0));
        intent.putExtra("secondary_sort_direction", SettingsUtils
                .getIntPref(activity, "secondary_sort_direction", 1));

        intent.putExtra("show_ad", SettingsUtils
                .getBooleanPref(activity, "show_ad"));
        intent.putExtra("keep_screen", SettingsUtils
                .getBooleanPref(activity, "keep_screen"));
        intent.putExtra("use_light_theme", SettingsUtils
                .getBooleanPref(activity, "use_light_theme",
                        false));

        intent.putExtra("show_size", SettingsUtils
                .getBooleanPref(activity, "show_size"));
        intent.putExtra("show_date", SettingsUtils
                .getBooleanPref(activity, "show_date", false));
        intent.putExtra("show_icon", SettingsUtils
                .getBooleanPref(activity, "show_icon"));
        intent.putExtra("use_tag_view", SettingsUtils
                .getBooleanPref(activity, "use_tag_view"));
        intent.putExtra("show_count", SettingsUtils
                .getBooleanPref(activity, "show_count"));

        intent.putExtra("recent_scope", SettingsUtils
                .getIntPref(activity, "recent_scope", 3));

        intent.putExtra("fetch_locales", SettingsUtils
                .getStringPref(activity, "fetch_locales"));
        intent.putExtra("fetch_count", SettingsUtils
                .getIntPref(activity, "fetch_count", 10));
        intent.putExtra("target_language", SettingsUtils
                .getStringPref(activity, "target_language"));
        intent.putExtra("auto_fetch", SettingsUtils
                .getBooleanPref(activity, "auto_fetch"));
        intent.putExtra("supported_target_langs", SettingsUtils
                .getStringPref(activity, "supported_target_langs"));
        intent.putExtra("supported_source_langs", SettingsUtils
                .getStringPref(activity, "supported_source_langs"));
        intent.putStringArrayListExtra("ignore_list",
                SettingsUtils.getIgnoreList(activity));

        // The request code decides how onActivityResult treats the result: 1 means save and stay,
        // 2 means save and finish.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * True only when there is at least one account of type "com.google" and the saved
     * default_account matches one of their names exactly. A null default never matches.
     */
    static boolean hasGoogleAccount(final Context ctx) {
        boolean ok = false;
        AccountManager accnt = AccountManager.get(ctx);
        Account[] accnts = accnt.getAccountsByType("com.google");
        if (accnts.length > 0) {
            String defaultAccnt = SettingsUtils.getStringPref(ctx,
                    "default_account");
            if (defaultAccnt != null) {
                for (int i = 0; i < accnts.length; i++) {
                    if (defaultAccnt.equals(accnts[i].name)) {
                        ok = true;
                        break;
                    }
                }
            }
        }
        return ok;
    }

    /**
     * Fills the install data of an item from the package manager. If the package is not installed,
     * NameNotFoundException is swallowed and the item keeps its earlier values, including appInfo.
     */
    final void loadAppInfo(final AppItem app, final PackageManager pm,
            final boolean loadIcon) {
        ApplicationInfo info = null;
        try {
            PackageInfo pkg = pm.getPackageInfo(app.packageName, 0);
            info = pkg.applicationInfo;
            app.appInfo = info;
            // version holds the prefix from the version resource followed by the version
            // name, or by the version code when there is no name, e.g. "v 1.2" or "v 12". uid
            // holds the installed version code, which applySyncState compares with newVersionCode.
            app.version = versionPrefix
                    + " "
                    + (pkg.versionName == null ? String
                            .valueOf(pkg.versionCode) : pkg.versionName);
            app.uid = pkg.versionCode;
            if (info != null && info.sourceDir != null) {
                // A source path under /data/app-private marks the item as forward-locked. The size is
                // only read when the file exists, is a regular file and is readable, so useCount
                // is left unchanged otherwise.
                if (info.sourceDir.contains("/data/app-private")) {
                    app.forwardLocked = true;
                }
                File srcFile = new File(info.sourceDir);
                if (srcFile.exists() && srcFile.isFile() && srcFile.canRead()) {
                    app.useCount = srcFile.length();
                }
            }

            // The icon is held through a SoftReference, so memory pressure can reclaim it.
            // loadIcon rebuilds it when the reference is empty.
            if (loadIcon && info != null) {
                Drawable icon = info.loadIcon(pm);
                app.iconRef = new SoftReference(icon);
            }
        } catch (NameNotFoundException e) {
        }
    }

    /**
     * Copies one array of cached or synced fields into the item, by fixed positions 0 to 15.
     */
    final static void fillFields(final AppItem item, final String fields[]) {
        item.appId = fields[0];
        item.newVersion = fields[1];
        // A null newVersionCode becomes -1, which applySyncState reads as "no match".
        item.newVersionCode = (fields[2] == null ? -1 : Integer
                .parseInt(fields[2]));
        item.author = fields[3];
        item.price = fields[4];
        item.rating = fields[5];
        item.ratingCount = (fields[6] == null ? 0 : Integer
                .parseInt(fields[6]));
        // The size in field 7 is only taken when a newVersion is present; otherwise useCount keeps
        // its current value, such as the file length set by loadAppInfo. fields must hold at least
        // 16 entries, and a non-numeric value in fields 2, 6, 7 or 15 throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(item.newVersion) && fields[7] != null) {
            item.useCount = Long.parseLong(fields[7]);
        }
        item.downloads = fields[8];
        item.permissions = fields[9];
        item.recentChanges = fields[10];
        item.description = fields[11];
        item.contactEmail = fields[12];
        item.contactPhone = fields[13];
        item.contactWebsite = fields[14];
        item.screenshotCount = (fields[15] != null ? Integer
                .parseInt(fields[15]) : 0);
    }

    /**
     * Restores the label and icon that handleAction's favorite action saved for packages that are
     * not installed. A missing cache row leaves the item untouched.
     */
    final static void loadCachedIcon(final TrackerDatabase trDb,
            final AppItem info) {
        Object[] cache = TrackerDatabase.loadResource(trDb.getReadableDatabase(),
                info.packageName);
        if (cache != null) {
            info.label = (String)cache[0];
            info.iconBytes = (byte[])cache[1];
            if (info.iconBytes != null) {
                // An icon that is too large is logged and left unset, so one bad row does not stop
                // the others from loading.
                try {
                    info.iconRef = new SoftReference(Drawable
                            .createFromStream(new ByteArrayInputStream(
                                    info.iconBytes), info.packageName));
                } catch (OutOfMemoryError oomE) {
                    Log.e(AppListActivity.class.getName(),
                            "OOM when loading cached icon: " + info.packageName,
                            oomE);
                }
            }
        }
    }

    /**
     * Subclasses return the items their list should show. The list loader uses this.
     */
    abstract ArrayList getAppItems();

    /**
     * Sync needs a matching Google account first. Without one the user sees a toast and lands in
     * settings, and no thread is started.
     */
    final void syncSelected() {
        if (!AppListActivity.hasGoogleAccount(this)) {
            SettingsUtils.showToast(this, R.string.account_required);
            openSettings(this, 1);
            return;
        }

        ListView lv = getListView();
        int len = lv.getCount();
        ArrayList userSel = new ArrayList();
        for (int i = 0; i < len; i++) {
            AppItem info = (AppItem)lv.getItemAtPosition(i);
            if (info.selected) {
                userSel.add(info);
            }
        }

        if (userSel.size() == 0) {
            SettingsUtils.showToast(this, R.string.no_app_selected);
            return;
        }

        // eliminate duplicates
        HashSet pkgNames = new HashSet();
        for (Iterator itr = userSel.iterator(); itr.hasNext();) {
            pkgNames.add(((AppItem)itr.next()).packageName);
        }

        final String[] packageNames = (String[])pkgNames
                .toArray(new String[pkgNames.size()]);

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A horizontal bar with its maximum set to the number of packages, so the request thread
        // can report progress per package. The dialog can't be dismissed by the back key and stops
        // only through stopListener.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.syncing));
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(packageNames.length);
        progressDialog.setCancelable(false);
        progressDialog.setButton(ProgressDialog.BUTTON_POSITIVE,
                getString(R.string.stop), stopListener);
        progressDialog.show();

        // Message 112 is sent before the thread starts, so the handler processes it before any
        // message the new thread sends.
        messageHandler.sendEmptyMessage(112);

        // Any earlier sync thread that is still running is interrupted, not joined, so for a short
        // time two threads may be alive.
        if (syncThread != null && syncThread.isAlive()) {
            if (!syncThread.isInterrupted()) {
                syncThread.interrupt();
            }
        }
        syncThread = new Thread(new TrackerRequestRunnable(this, packageNames),
                "SyncRequester");
        syncThread.start();
    }

    /**
     * Needs the same account check as sync. An empty app id gives a toast instead of opening
     * comments.
     */
    static void openComments(final Activity activity,
            final String pkgName, final String appId, final String appName,
            final int ratingCount) {
        if (!AppListActivity.hasGoogleAccount(activity)) {
            SettingsUtils.showToast(activity, R.string.account_required);
            openSettings(activity, 1);
            return;
        }

        if (TextUtils.isEmpty(appId)) {
            SettingsUtils.showToast(activity, R.string.empty_app_id);
        } else {
            int fetchNum = SettingsUtils.getIntPref(activity,
                    "fetch_count", 10);
            // A fetch_count of 0 means "use the rating count". For example, ratingCount 37 gives
            // 37, and a rating count of 0 gives -1.
            if (fetchNum == 0) {
                fetchNum = (ratingCount == 0 ? -1 : ratingCount);
            }
            Intent intent = new Intent().setClass(activity, CommentsViewer.class)
                    .putExtra("app_pkg", pkgName)
                    .putExtra("app_id", appId)
                    .putExtra("app_name", appName)
                    .putExtra("rating_count", ratingCount)
                    .putExtra("fetch_lang",
                            SettingsUtils.getStringPref(activity,
                                    "fetch_locales"))
                    .putExtra("fetch_count", fetchNum)
                    .putExtra("target_lang", SettingsUtils
                            .getStringPref(activity, "target_language"))
                    .putStringArrayListExtra("source_langs",
                            splitCommaList(SettingsUtils.getStringPref(activity, "supported_source_langs")))
                    .putExtra("auto_fetch", SettingsUtils.getBooleanPref(activity, "auto_fetch"));
            activity.startActivity(intent);
        }
    }

    /**
     * Splits the trimmed value on commas. A null or blank value, or one with no tokens such as
     * ",,", gives null instead of an empty list.
     */
    private static ArrayList splitCommaList(final String value) {
        ArrayList list = null;
        if (value != null && value.trim().length() > 0) {
            list = new ArrayList();
            StringTokenizer tokenizer = new StringTokenizer(value.trim(), ",");
            while (tokenizer.hasMoreTokens()) {
                list.add(tokenizer.nextToken());
                if (tokenizer.hasMoreTokens()) {
                    tokenizer.nextToken();
                }
            }
            if (list.size() <= 0) {
                list = null;
            }
        }
        return list;
    }

    /**
     * The two entries are at fixed positions (all, then sync state), which ChoiceListener goes by.
     */
    final void showSelectDialog() {
        ChoiceListener listener = new ChoiceListener(this);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(
                R.string.select).setItems(
                new CharSequence[] {getString(R.string.all),
                getString(R.string.sync_state)}, listener).create();
        dialog.show();
    }

    /**
     * One boolean array, all false at first, is shared by the dialog's checked state and both
     * listeners. Its five positions match the order of the labels below and the indexes that
     * applySyncState reads.
     */
    final void showSyncStateDialog() {
        boolean[] selItems = new boolean[5];
        SyncStateChoiceListener ccListener = new SyncStateChoiceListener(this, selItems);
        ApplySelectionListener listener = new ApplySelectionListener(
                this, selItems);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(
                R.string.sync_state).setMultiChoiceItems(
                new CharSequence[] {getString(R.string.newer),
                        getString(R.string.latest), getString(R.string.old),
                        getString(R.string.no_match),
                        getString(R.string.not_synced)}, selItems, ccListener)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, null).create();
        dialog.show();
    }

    /**
     * Each item's selection is overwritten by the choice for its sync state. For example, uid 12
     * with newVersionCode 14 takes selItems[0] (newer), and newVersionCode 12 takes selItems[1]
     * (latest).
     */
    final void applySyncState(final boolean[] selItems) {
        ListView lv = getListView();
        int count = lv.getCount();
        AppItem info;
        for (int i = 0; i < count; i++) {
            info = (AppItem)lv.getItemAtPosition(i);
            // The checks run in a fixed order: no newVersion means never synced (choice 4),
            // newVersionCode -1 means no match (choice 3), and otherwise it is compared against uid,
            // the installed version code, to pick newer (0), latest (1) or old (2). selItems must
            // hold at least five entries in the order the sync state dialog lists them.
            if (info.newVersion == null) {
                info.selected = selItems[4];
            } else if (info.newVersionCode == -1) {
                info.selected = selItems[3];
            } else if (info.newVersionCode > info.uid) {
                info.selected = selItems[0];
            } else if (info.newVersionCode == info.uid) {
                info.selected = selItems[1];
            } else {
                info.selected = selItems[2];
            }
        }

        // The footer follows the new selection count. The adapter is notified last, so the rows
        // redraw after every flag has been set.
        if (AppListActivity.countSelected(lv) == 0) {
            hideFooter();
        } else {
            showFooter();
        }
        ((ArrayAdapter)lv.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Sets every row to the same flag. Selecting all shows the footer only when the list has at
     * least one row.
     */
    final void setAllSelected(final boolean value) {
        ListView lv = getListView();
        int count = lv.getCount();
        AppItem info;
        for (int i = 0; i < count; i++) {
            info = (AppItem)lv.getItemAtPosition(i);
            info.selected = value;
        }
        if (!value) {
            hideFooter();
        } else if (count > 0) {
            showFooter();
        }
        ((ArrayAdapter)lv.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Drops an item's row; when no row stays selected the footer goes.
     */
    final void removeRow(AppItem item) {
        // Removes the item from both the adapter and listState.items, so the two stay in step. The
        // second removal holds the lock on listState, so other code that locks it never sees the
        // change half done.
        ArrayAdapter adapter = (ArrayAdapter) getListView().getAdapter();
        adapter.remove(item);
        synchronized (listState) {
            listState.items.remove(item);
        }
        if (countSelected(getListView()) == 0) {
            hideFooter();
        }
    }

    /**
     * The visibility checks make hideFooter and showFooter safe to call again and again: the
     * animation only plays when the state actually changes.
     */
    final void hideFooter() {
        View footer = findViewById(R.id.app_footer);
        if (footer.getVisibility() != View.GONE) {
            footer.setVisibility(View.GONE);
            footer.startAnimation(AnimationUtils
                    .loadAnimation(this, R.anim.footer_disappear));
        }
    }

    final void showFooter() {
        View footer = findViewById(R.id.app_footer);
        if (footer.getVisibility() != View.VISIBLE) {
            footer.setVisibility(View.VISIBLE);
            footer.startAnimation(AnimationUtils
                    .loadAnimation(this, R.anim.footer_appear));
        }
    }

    /**
     * Rebuilds an item's icon and stores it again as a SoftReference. Rows without a package name
     * get a tag drawable chosen by uid: 0 orange, 1 blue, 2 green, 3 or 8 pink, and any other
     * value gives no icon.
     */
    final Drawable loadIcon(final AppItem item) {
        Drawable icon = null;
        if (item.packageName == null) {
            int iconId = 0;
            switch (item.uid) {
                case 0:
                    iconId = R.drawable.tag_orange;
                    break;
                case 1:
                    iconId = R.drawable.tag_blue;
                    break;
                case 2:
                    iconId = R.drawable.tag_green;
                    break;
                case 3:
                case 8:
                    iconId = R.drawable.tag_pink;
                    break;
            }

            if (iconId != 0) {
                Resources res = getResources();
                item.iconRef = new SoftReference(res.getDrawable(iconId));
            } else {
                item.iconRef = null;
            }
            return item.iconRef != null ? (Drawable)item.iconRef.get() : icon;
        }

        // An installed package loads its icon from the package manager, otherwise the cached bytes
        // are decoded. When neither is available iconRef is cleared.
        try {
            ApplicationInfo info = item.appInfo;
            if (info == null) {
                if (item.iconBytes != null) {
                    icon = Drawable.createFromStream(new ByteArrayInputStream(
                            item.iconBytes), item.packageName);
                }
            } else {
                icon = info.loadIcon(getPackageManager());
            }

            if (icon != null) {
                item.iconRef = new SoftReference(icon);
            } else {
                item.iconRef = null;
            }
        } catch (OutOfMemoryError oomE) {
            Log.e(AppListActivity.class.getName(),
                    "OOM when loading icon: " + item.packageName, oomE);
        }

        return item.iconRef != null ? (Drawable)item.iconRef.get() : icon;
    }

    /**
     * Cuts, without rounding, to at most two digits after the first dot. "4.5678" becomes "4.56".
     * "4.56" and strings without a dot come back unchanged, and so does null.
     */
    static String truncateAfterDot(final String rating) {
        if (rating != null) {
            int idx = rating.indexOf('.');
            if (idx != -1 && idx + 3 < rating.length()) {
                return rating.substring(0, idx + 3);
            }
        }
        return rating;
    }

}
