package org.norsaza.android.apptracker;

import android.content.DialogInterface;

/**
 * The listener to keep track of the ignored apps checked for removal
 * 
 */
final class SettingsChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

    final AppTrackerSettings settings;

    private final boolean[] checked;

    /**
     * Constructor
     * 
     * @param settings
     *            The AppTrackerSettings
     * @param checked
     *            The checked states of the ignored apps
     */
    SettingsChoiceListener(final AppTrackerSettings settings, final boolean[] checked) {
        this.settings = settings;
        this.checked = checked;
    }

    /**
     * Writes straight into the caller's array, so the caller sees the choices without any copy;
     * which must be within its length.
     */
    @Override
    public final void onClick(final DialogInterface dialog, final int which, final boolean isChecked) {
        this.checked[which] = isChecked;
    }
}
