package org.norsaza.android.apptracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.util.Collections;
import java.util.List;

/**
 * Manage the local cache
 * 
 */
public final class LocalCacheActivity extends Activity {

    ProgressDialog progressDialog;

    /**
     * Created during instance construction, so the handler is bound to the thread that builds the
     * activity.
     */
    Handler handler = new LocalCacheHandler(this);

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // install crash handler
        SettingsUtils.installUncaughtExceptionHandler(getApplicationContext());

        setContentView(R.layout.manage_space);

        Button btn = (Button) this.findViewById(R.id.btn_state); // states
        btn.setOnClickListener(new ShowActionsListener(this));

        btn = (Button) this.findViewById(R.id.btn_comment); // comments
        btn.setOnClickListener(new ActionsClickListener(this));

        btn = (Button) this.findViewById(R.id.btn_setting); // settings
        btn.setOnClickListener(new LocalCacheClickListener(this));

        btn = (Button) this.findViewById(R.id.btn_import); // import
        btn.setOnClickListener(new ImportClickListener(this));

        btn = (Button) this.findViewById(R.id.btn_export); // export
        btn.setOnClickListener(new ExportClickListener(this));

        // initialize the counts
        TrackerDatabase db = new TrackerDatabase(this);

        // The counts are read here at creation, and again after each clear or import.
        this.updateStateInfo(db);
        this.updateCommentInfo(db);
        this.updateSettingInfo();

        // One helper serves both counts and is closed once both are read.
        db.close();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onDestroy()
     */
    @Override
    protected final void onDestroy() {
        // A running transfer may still be holding the progress dialog when the activity goes away.
        // It is dismissed here and the field cleared so no window outlives the activity.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
        super.onDestroy();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onStart()
     */
    @Override
    protected final void onStart() {
        super.onStart();

        // The session is opened in onStart and closed in onStop, so the two calls stay paired
        // across visibility changes.
        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onStop()
     */
    @Override
    protected final void onStop() {
        super.onStop();

        FlurryAgent.onEndSession(this);
    }

    /**
     * Refresh the state information
     * 
     * @param db
     */
    final void updateStateInfo(TrackerDatabase db) {
        long count = TrackerDatabase.countStates(db.getReadableDatabase(), null);

        Button btn = (Button) this.findViewById(R.id.btn_state); // states
        // With nothing stored the button is disabled, so its listener never opens on an empty
        // cache.
        btn.setEnabled(count > 0);

        TextView txt = (TextView) this.findViewById(R.id.txt_state);
        if (count > 0)
            txt.setText(this.getString(R.string.num_local_state, Long.valueOf(count)));
        else
            txt.setText(this.getString(R.string.no_local_state));
    }

    /**
     * Refresh the comment information
     * 
     * @param db
     */
    final void updateCommentInfo(TrackerDatabase db) {
        long count = TrackerDatabase.countComments(db.getReadableDatabase());

        Button btn = (Button) this.findViewById(R.id.btn_comment); // comments
        btn.setEnabled(count > 0);

        TextView txt = (TextView) this.findViewById(R.id.txt_comment);
        if (count > 0)
            txt.setText(this.getString(R.string.num_local_comments, Long.valueOf(count)));
        else
            txt.setText(this.getString(R.string.no_local_comment));
    }

    /**
     * Refresh the setting information
     * 
     */
    final void updateSettingInfo() {
        SharedPreferences prefs = this.getSharedPreferences(SettingsUtils.TAG, MODE_PRIVATE);

        // return true if any of source or target filter is set
        boolean hasCustomSettings = prefs.getString("supported_source_langs", null) != null
                || prefs.getString("supported_target_langs", null) != null;

        Button btn = (Button) this.findViewById(R.id.btn_setting); // settings
        // Disabled when neither language filter is stored.
        btn.setEnabled(hasCustomSettings);

        TextView txt = (TextView) this.findViewById(R.id.txt_setting);
        txt.setText(hasCustomSettings ? R.string.has_local_setting : R.string.no_local_setting);
    }

    /**
     * Ask the user to confirm the whole state cleaning
     * 
     */
    final void confirmClearStates() {
        ClearCacheClickListener l = new ClearCacheClickListener(this); // prepare

        // The negative button has no listener, so choosing it only dismisses the dialog and clears
        // nothing.
        new AlertDialog.Builder(this).setTitle(R.string.warning).setPositiveButton(android.R.string.yes, l)
                .setNegativeButton(android.R.string.no, null).setMessage(R.string.all_state_clear_warn).create().show();
    }

    /**
     * Ask the user to confirm the whole comment cleaning
     * 
     */
    final void confirmClearComments() {
        ClearAllCommentsListener l = new ClearAllCommentsListener(this); // prepare

        // show the alert dialog
        new AlertDialog.Builder(this).setTitle(R.string.warning).setPositiveButton(android.R.string.yes, l)
                .setNegativeButton(android.R.string.no, null).setMessage(R.string.all_comment_clear_warn).create().show();
    }

    /**
     * Ask the user to confirm the customized settings cleaning
     * 
     */
    final void confirmClearSettings() {
        ClearSettingsClickListener l = new ClearSettingsClickListener(this); // prepare

        // show the alert dialog
        new AlertDialog.Builder(this).setTitle(R.string.warning).setPositiveButton(android.R.string.yes, l)
                .setNegativeButton(android.R.string.no, null).setMessage(R.string.settings_clear_warn).create().show();
    }

    /**
     * Show a simple dialog with the package names to clear
     * 
     */
    final void showStatesDialog() {
        TrackerDatabase db = new TrackerDatabase(this);

        // retrieve from the database
        List<Object[]> rows = TrackerDatabase.listStatePackages(db.getWritableDatabase());

        // The rows are already copied into a list, so the database can be closed before the dialog
        // is built.
        db.close();

        // An empty list shows a toast instead of an empty dialog.
        boolean hasStates = rows.size() != 0;
        int size = 0; // for iteration

        if (hasStates) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this); // the dialog building
            CharSequence[] cs = new CharSequence[rows.size()]; // for display
            final boolean[] states = new boolean[cs.length]; // for storing
            Object[] row;

            // fill the array
            PackageManager pm = this.getPackageManager();

            size = rows.size();
            for (int i = 0; i < size; i++) { // resolve labels
                row = rows.get(i);
                // Row layout here: index 0 is the package name and index 1 the label. A null label
                // is resolved from the package manager and written back into the row.
                if (row[1] == null) {
                    row[1] = AppTrackerSettings.getAppLabel((String) row[0], pm); // unresolved
                }
            }

            // Labels are filled in before sorting, so the comparator and the display loop both see
            // a label in every row.
            Collections.sort(rows, new RowCollatorComparator(this));

            // This runs after the sort, so index i in cs, states and rows always refers to
            // the same package.
            for (int i = 0, len = rows.size(); i < len; i++) {
                row = rows.get(i);

                states[i] = false; // initial
                cs[i] = Html.fromHtml("<small>" + row[1] + "</small>"); // label
            }

            // add items
            DialogInterface.OnMultiChoiceClickListener listener = new LocalCacheMultiChoiceListener(this, states);

            // The confirm listener gets the same states array the multi-choice listener updates,
            // plus the sorted rows. A checked index selects the row at that index.
            DialogInterface.OnClickListener clearLis = new ClearStatesConfirmListener(this, states, rows);

            // build and show the alert dialog
            builder.setTitle(R.string.app_states).setPositiveButton(R.string.clear, clearLis)
                    .setNegativeButton(R.string.close, null).setMultiChoiceItems(cs, states, listener).create().show();
        } else {
            SettingsUtils.showToast(this, R.string.no_states); // nothing to clear
        }
    }

    /**
     * Show a simple dialog with the package names to clear
     * 
     */
    final void showCommentsDialog() {
        TrackerDatabase db = new TrackerDatabase(this);

        // retrieve from the database
        List<Object[]> rows = TrackerDatabase.listCommentSummaries(db.getWritableDatabase());

        db.close();

        boolean hasComments = rows.size() != 0;
        int size = 0; // for iteration

        if (hasComments) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this); // the dialog building
            CharSequence[] cs = new CharSequence[rows.size()]; // for display
            final boolean[] states = new boolean[cs.length]; // for storing
            Object[] row;

            // fill the array
            PackageManager pm = this.getPackageManager();

            size = rows.size();
            for (int i = 0; i < size; i++) { // resolve labels
                row = rows.get(i);
                // Row layout here: index 0 is the package name, index 1 is shown in parentheses,
                // and index 2 is the label, resolved when null.
                if (row[2] == null) {
                    row[2] = AppTrackerSettings.getAppLabel((String) row[0], pm); // unresolved
                }
            }

            // do sorting
            Collections.sort(rows, new CollatedRowComparator(this));

            // add items
            for (int i = 0, len = rows.size(); i < len; i++) {
                row = rows.get(i);

                states[i] = false; // initial
                // Shown as "label (value of index 1)" in small text.
                cs[i] = Html.fromHtml("<small>" + row[2] + " (" + row[1] + ")</small>"); // label
            }

            // add items
            DialogInterface.OnMultiChoiceClickListener listener = new CommentSelectionListener(this, states);

            // The same states array and the sorted list are shared, so selections map by index to
            // rows.
            DialogInterface.OnClickListener l = new ClearCommentsClickListener(this, states, rows);

            // build and show the alert dialog
            builder.setTitle(R.string.app_comments).setPositiveButton(R.string.clear, l)
                    .setNegativeButton(R.string.close, null).setMultiChoiceItems(cs, states, listener).create().show();
        } else {
            SettingsUtils.showToast(this, R.string.no_comments); // nothing to clear
        }
    }

    /**
     * Show dialog for confirmations
     * 
     * @param isImportTask
     */
    final void showImportExportDialog(boolean isImportTask) {
        // All three types start checked. The order is states, comments, preferences, matching the
        // item labels below.
        final boolean[] importExportType = new boolean[] { true, true, true };

        DialogInterface.OnMultiChoiceClickListener typeListener = new LocalCacheCheckListener(this, importExportType);

        // The confirm listener reads this array when OK is pressed, after the check listener has
        // updated it.
        DialogInterface.OnClickListener ok = new TransferConfirmListener(this, importExportType, isImportTask);

        new AlertDialog.Builder(this).setTitle(isImportTask ? R.string.import_ : R.string.export).setPositiveButton(android.R.string.ok, ok)
                .setNegativeButton(android.R.string.cancel, null)
                .setMultiChoiceItems(
                        new CharSequence[] { this.getString(R.string.app_states), this.getString(R.string.app_comments),
                                this.getString(R.string.preference) }, importExportType, typeListener).create().show();
    }

    /**
     * Start the transfer job for given options; the storage may be mounted
     * read-only
     * 
     */
    final void runImport(boolean states, boolean comments, boolean prefs) {
        String st = Environment.getExternalStorageState();
        // Reading a backup needs only read access, so storage mounted read-only (MEDIA_MOUNTED_READ_ONLY) is
        // accepted as well as fully mounted storage.
        if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(st) || Environment.MEDIA_MOUNTED.equals(st)) {
            // Only one progress dialog is tracked. An earlier one is dismissed before the field is
            // replaced so it is not left on screen with no reference.
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }

            // prepare a decent progress dialog while picking
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage(this.getResources().getText(R.string.loading));
            this.progressDialog.setIndeterminate(true);
            this.progressDialog.show();

            // start till the end
            new Thread(new ImportTask(this, states, comments, prefs)).start();
        } else {
            SettingsUtils.showToast(this, R.string.sd_warn);
        }
    }

    /**
     * Start the transfer job for given options; the storage must be mounted
     * writable
     * 
     */
    final void runExport(boolean states, boolean comments, boolean prefs) {
        // Writing needs storage mounted read-write; a read-only mount falls through to the warning
        // toast.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }

            // prepare a decent progress dialog while picking
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage(this.getResources().getText(R.string.loading));
            this.progressDialog.setIndeterminate(true);
            this.progressDialog.show();

            // start till the end
            new Thread(new ExportRunnable(this, states, comments, prefs)).start();
        } else {
            SettingsUtils.showToast(this, R.string.sd_warn);
        }
    }
}
