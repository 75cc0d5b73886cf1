/*
 * Positive-button handler of the transfer item dialog, whose checked array holds the selection and
 * whose importing flag picks the direction.
 */
package org.norsaza.android.apptracker;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Confirms the chosen transfer items, then asks for a second confirmation before handing the
 * selection to TransferStartListener.
 */
final class TransferConfirmListener implements DialogInterface.OnClickListener {

    final LocalCacheActivity activity;

    private final boolean[] checked;

    private final boolean importing;

    TransferConfirmListener(LocalCacheActivity activity, boolean[] checked,
            boolean importing) {
        this.activity = activity;
        this.checked = checked;
        this.importing = importing;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only the first three entries are read, so the array needs at least three; with none
        // checked a toast is shown and no warning dialog opens.
        if (!checked[0] && !checked[1] && !checked[2]) {
            SettingsUtils.showToast(activity, R.string.no_item);
        } else {
            // The same checked array and direction go to TransferStartListener, which runs only on
            // OK, while cancel has no listener.
            DialogInterface.OnClickListener listener = new TransferStartListener(this,
                    importing, checked);

            new AlertDialog.Builder(activity)
                    .setTitle(R.string.warning)
                    .setPositiveButton(android.R.string.ok, listener)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setMessage(
                            importing ? R.string.import_warn
                                    : R.string.export_warn).create()
                    .show();
        }

        // The selection dialog is dismissed in both branches, after any warning dialog has been
        // shown.
        dialog.dismiss();
    }
}
