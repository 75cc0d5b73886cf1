package org.norsaza.android.apptracker;

/**
 * The callback to display the error message
 * 
 */
final class ErrorForwardCallback implements StringCallback {

    final CommentsRefresher refresher;

    /**
     * Constructor
     * 
     * @param refresher
     *            The CommentsRefresher
     */
    ErrorForwardCallback(final CommentsRefresher refresher) {
        this.refresher = refresher;
    }

    /**
     * Forwards the text as a 103 message, so the viewer's handler shows it on the UI thread.
     */
    @Override
    public final void onMessage(final String message) {
        this.refresher.viewer.messageHandler.sendMessage(this.refresher.viewer.messageHandler.obtainMessage(
                103, message));
    }
}
