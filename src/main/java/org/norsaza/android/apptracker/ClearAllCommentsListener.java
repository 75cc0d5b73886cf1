package org.norsaza.android.apptracker;

import android.content.DialogInterface;

/**
 * The listener to confirm clearing all cached comments
 * 
 */
final class ClearAllCommentsListener implements DialogInterface.OnClickListener {

    final LocalCacheActivity activity;

    /**
     * Constructor
     * 
     * @param activity
     *            The Activity
     */
    ClearAllCommentsListener(final LocalCacheActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final TrackerDatabase database = new TrackerDatabase(this.activity);
        // A null package name makes deleteComments delete every comment.
        TrackerDatabase.deleteComments(database.getWritableDatabase(), null);
        // Info is refreshed before closing, while the database is still open.
        this.activity.updateCommentInfo(database);
        database.close();

        SettingsUtils.showToast(this.activity, R.string.all_comment_cleared);
    }

}
