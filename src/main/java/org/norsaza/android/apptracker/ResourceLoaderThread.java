/*
 * Background thread that fills in missing app labels and icon bytes for the items of an
 * AppItemStore, using each item's ApplicationInfo or a resource cache read from TrackerDatabase.
 * It walks a snapshot of the items but writes results into the live item found by package name. It
 * can sort the store after the label pass, and it reports progress to the handler with messages
 * 105, 106 and 102.
 */
package org.norsaza.android.apptracker;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

final class ResourceLoaderThread extends Thread {

    private Activity activity;

    private AppItemStore store;

    private Handler handler;

    private boolean sortOnLoad;

    /**
     * Volatile so that a cancel set from another thread is seen by the loops, which check it
     * before each item.
     */
    volatile boolean cancelled;

    ResourceLoaderThread(Activity activity, AppItemStore store,
            Handler handler, boolean sortOnLoad) {
        super("ResourceUpdater");

        this.activity = activity;
        this.store = store;
        this.handler = handler;
        this.sortOnLoad = sortOnLoad;
    }

    @Override
    public final void run() {
        // The database is opened, read and closed before any item work, so it is not held open
        // during the loops.
        TrackerDatabase db = new TrackerDatabase(activity);
        // Each cache value is an Object array indexed by package name, where element 0 is read as
        // the label string and element 1 as icon bytes.
        Map cache = TrackerDatabase.loadResources(db.getReadableDatabase());
        db.close();

        PackageManager pm = activity.getPackageManager();
        // Iterating a copy keeps the loops independent of changes to the store; results go to the
        // live map below instead.
        ArrayList all = store.copyItems();

        // try to bulk loading labels
        int count = all.size();
        for (int i = 0; i < count; i++) {
            if (cancelled) {
                handler.sendEmptyMessage(102);
                return;
            } else {
                AppItem item = (AppItem) all.get(i);

                if (item.label == null) {
                    CharSequence label = null;

                    ApplicationInfo info = item.appInfo;
                    // An installed ApplicationInfo takes priority; the cache is used only when
                    // there is none.
                    if (info != null) {
                        label = info.loadLabel(pm);
                    } else {
                        Object[] data = (Object[]) cache.get(item.packageName);
                        if (data != null) {
                            label = (String) data[0];
                        }
                    }

                    AppItem liveItem = (AppItem) store.itemsByPackage
                            .get(item.packageName);
                    // An item removed from the store since the copy, or a label still null, leaves
                    // nothing changed.
                    if (liveItem != null && label != null) {
                        liveItem.label = label;
                    }
                }
            }
        }

        // Sorting happens only when sortOnLoad is set and either sort type preference equals 0;
        // the sort types default to 0 and the directions to 1.
        if (sortOnLoad
                && (SettingsUtils.getIntPref(activity, "sort_order_type", 0) == 0 || SettingsUtils
                        .getIntPref(activity, "secondary_sort_order_type",
                                0) == 0)) {
            store.sortItems(SettingsUtils.getIntPref(activity,
                    "sort_order_type", 0), SettingsUtils.getIntPref(
                    activity, "sort_direction", 1), SettingsUtils
                    .getIntPref(activity, "secondary_sort_order_type", 0),
                    SettingsUtils.getIntPref(activity,
                            "secondary_sort_direction", 1));
            // arg1 tells the handler whether the store was sorted, 1 for sorted and 0 for not.
            handler.sendMessage(handler.obtainMessage(105, 1, 0));
        } else {
            handler.sendMessage(handler.obtainMessage(105, 0, 0));
        }

        // try to bulk loading icons
        if (SettingsUtils.getBooleanPref(activity, "show_icon")) {
            // The icon pass runs only when the show_icon preference is on; otherwise 106 is never
            // sent.
            count = all.size();
            for (int i = 0; i < count; i++) {
                if (cancelled) {
                    handler.sendEmptyMessage(102);
                    return;
                } else {
                    AppItem item = (AppItem) all.get(i);

                    // Items are visited only when they hold no icon reference or the reference has
                    // been cleared.
                    if (item.iconRef == null || item.iconRef.get() == null) {
                        try {
                            byte[] bytes = null;
                            // Cached bytes are taken only for items with no ApplicationInfo and no
                            // icon bytes yet; otherwise bytes stays null and nothing is written.
                            if (item.appInfo == null) {
                                if (item.iconBytes == null) {
                                    Object[] data = (Object[]) cache
                                            .get(item.packageName);
                                    if (data != null && data[1] != null) {
                                        bytes = (byte[]) data[1];
                                    }
                                }
                            }

                            if (bytes != null) {
                                AppItem liveItem = (AppItem) store.itemsByPackage
                                        .get(item.packageName);
                                if (liveItem != null) {
                                    liveItem.iconBytes = bytes;
                                }
                            }
                        } catch (OutOfMemoryError oome) {
                            // An OutOfMemoryError is logged for that package and the loop moves on
                            // to the next item.
                            Log.e(AppListActivity.class.getName(),
                                    "OOM when loading icon: "
                                            + item.packageName, oome);
                        }
                    }
                }
            }
            handler.sendEmptyMessage(106);
        }

        // Each run that finishes or is cancelled sends 102 exactly once.
        handler.sendEmptyMessage(102);
    }

}
