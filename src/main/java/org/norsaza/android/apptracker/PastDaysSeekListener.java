package org.norsaza.android.apptracker;

import android.widget.SeekBar;
import android.widget.TextView;

final class PastDaysSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final AppTrackerSettings settings;

    private final TextView label;


    PastDaysSeekListener( AppTrackerSettings settings, TextView label )
    {
        this.settings = settings;
        this.label = label;
    }


    public void onStopTrackingTouch( SeekBar seekBar )
    {
    }


    public void onStartTrackingTouch( SeekBar seekBar )
    {
    }


    /**
     * The bar is zero-based while days start at 1. Progress 0 shows the singular label, and
     * progress 4 shows the plural form with 5.
     */
    public void onProgressChanged( SeekBar seekBar, int progress, boolean fromUser )
    {
        progress += 1;
        label
            .setText( progress == 1 ? settings.getString( R.string.past_day ) : settings.getString(
                R.string.past_days, progress ) );
    }
}
