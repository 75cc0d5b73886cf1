package org.norsaza.android.apptracker;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.List;

final class ClearCommentsClickListener implements DialogInterface.OnClickListener
{
    final LocalCacheActivity activity;

    private final boolean[] checked;

    private final List items;


    ClearCommentsClickListener( LocalCacheActivity activity, boolean[] checked, List items )
    {
        this.activity = activity;
        this.checked = checked;
        this.items = items;
    }


    /**
     * Asks for confirmation only when at least one row is checked; otherwise shows a toast. The
     * checked array and items are passed on by reference, so deletion uses their state at
     * confirmation time.
     */
    public void onClick( DialogInterface dialog, int which )
    {
        int count = 0;

        for ( boolean item : checked )
            if ( item )
                count++;

        if ( count == 0 )
        {
            SettingsUtils.showToast( activity, R.string.no_selected_comments );
        }
        else
        {
            new AlertDialog.Builder( activity ).setTitle( R.string.warning ).setPositiveButton(
                android.R.string.yes, new ClearSelectedCommentsListener( this, checked, items ) )
                .setNegativeButton( android.R.string.no, null ).setMessage(
                R.string.clear_comments_warning ).create().show();
        }
    }
}
