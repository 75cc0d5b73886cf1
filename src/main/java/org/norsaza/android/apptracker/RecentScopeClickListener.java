package org.norsaza.android.apptracker;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.SeekBar;

final class RecentScopeClickListener implements DialogInterface.OnClickListener
{
    private final Intent intent;

    private final SeekBar bar;

    final AppTrackerSettings settings;


    RecentScopeClickListener( AppTrackerSettings settings, SeekBar bar, Intent intent )
    {
        this.settings = settings;
        this.bar = bar;
        this.intent = intent;
    }


    /**
     * Converts the zero-based bar to a day count, so progress 6 stores 7. This listener does not
     * dismiss the dialog.
     */
    public void onClick( DialogInterface dialog, int which )
    {
        int recentScope = bar.getProgress() + 1;
        intent.putExtra( "recent_scope", recentScope );

        settings.updateRecentScopeSummary();
    }
}
