package org.norsaza.android.apptracker;

import android.content.DialogInterface;
import android.content.Intent;

final class FilterTypeClickListener implements DialogInterface.OnClickListener
{
    private final Intent intent;

    final AppTrackerSettings settings;


    FilterTypeClickListener( AppTrackerSettings settings, Intent intent )
    {
        this.settings = settings;
        this.intent = intent;
    }


    /**
     * Stores the chosen list position itself as the filter type, so option order defines the
     * stored values.
     */
    public void onClick( DialogInterface dialog, int which )
    {
        intent.putExtra( "filter_app_type", which );
        dialog.dismiss();

        settings.updateFilterTypeSummary();
    }

}
