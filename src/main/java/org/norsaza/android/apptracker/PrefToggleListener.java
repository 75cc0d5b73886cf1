/*
 * Writes a checkbox's new state to the settings through SettingsUtils, under the preference key
 * given at construction.
 */
package org.norsaza.android.apptracker;

import android.content.Context;
import android.widget.CompoundButton;

/**
 * Persists an on/off preference whenever its checkbox is toggled.
 */
final class PrefToggleListener implements CompoundButton.OnCheckedChangeListener {

    private Context context;

    private String prefKey;

    PrefToggleListener(Context context, String prefKey) {
        this.context = context;
        this.prefKey = prefKey;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,
            boolean isChecked) {
        // A fresh editor is created for each toggle and committed right after the write, so each
        // change is saved on its own.
        PreferenceEditor editor = SettingsUtils.createPrefsEditor(context);

        SettingsUtils.setBooleanPref(isChecked, editor, prefKey, false);

        SettingsUtils.commitPrefsEditor(editor);
    }
}
