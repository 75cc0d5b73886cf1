package org.norsaza.android.apptracker;

import android.content.DialogInterface;

final class CommentSelectionListener implements DialogInterface.OnMultiChoiceClickListener
{
    private final boolean[] checked;

    final LocalCacheActivity activity;


    CommentSelectionListener( LocalCacheActivity activity, boolean[] checked )
    {
        this.activity = activity;
        this.checked = checked;
    }


    /**
     * Writes straight into the array, so it must have a slot for every list position.
     */
    public void onClick( DialogInterface dialog, int which, boolean isChecked )
    {
        checked[which] = isChecked;
    }
}
