package org.norsaza.android.apptracker;

import android.content.DialogInterface;

final class FinishOnDismissListener implements DialogInterface.OnDismissListener
{
    final SearchSettingsActivity activity;


    FinishOnDismissListener( SearchSettingsActivity activity )
    {
        this.activity = activity;
    }


    /**
     * Dismissing the dialog by any means also finishes the activity.
     */
    public void onDismiss( DialogInterface dialog )
    {
        activity.finish();
    }

}
