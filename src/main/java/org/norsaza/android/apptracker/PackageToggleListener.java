package org.norsaza.android.apptracker;

import android.content.Context;
import android.widget.CompoundButton;

/**
 * Persists a per-package on/off flag whenever its checkbox is toggled.
 */
final class PackageToggleListener implements CompoundButton.OnCheckedChangeListener {

    private Context context;

    private String packageName;

    PackageToggleListener(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,
            boolean isChecked) {
        PreferenceEditor editor = SettingsUtils.createPrefsEditor(context);

        // The package name itself is the preference key, so each package gets its own flag.
        SettingsUtils.setBooleanPref(isChecked, editor, packageName, false);

        // Without this commit the toggled value would not be saved.
        SettingsUtils.commitPrefsEditor(editor);
    }
}
