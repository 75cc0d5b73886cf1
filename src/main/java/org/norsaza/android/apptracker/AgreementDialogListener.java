/*
 * Handles clicks on the agreement dialog. The positive button stores a true "agreement" preference
 * through SettingsUtils, and any other button finishes the AppTracker activity.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;

/**
 * The listener for the agreement dialog to process user's click
 * 
 */
final class AgreementDialogListener implements DialogInterface.OnClickListener {

    final AppTracker tracker;

    /**
     * Constructor
     * 
     * @param tracker
     *            The AppTracker
     */
    AgreementDialogListener(final AppTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            final PreferenceEditor editor = SettingsUtils.createPrefsEditor(this.tracker);
            SettingsUtils.setBooleanPref(true, editor, "agreement", false);
            SettingsUtils.commitPrefsEditor(editor);
        } else {
            // Any button other than BUTTON_POSITIVE, such as the negative one, finishes the
            // tracker instead of recording agreement.
            this.tracker.finish();
        }
    }

}
