package org.norsaza.android.apptracker;

/**
 * The callback to display the error message
 * 
 */
final class ErrorForwardCallback implements StringCallback {

    final CommentsRefresher adapter;

    /**
     * Constructor
     * 
     * @param adapter
     *            The CommentsRefresher
     */
    ErrorForwardCallback(final CommentsRefresher adapter) {
        this.adapter = adapter;
    }

    /**
     * Forwards the text as a 103 message, so the viewer's handler shows it on the UI thread.
     */
    @Override
    public final void onSelected(final String source) {
        this.adapter.viewer.messageHandler.sendMessage(this.adapter.viewer.messageHandler.obtainMessage(
                103, source));
    }
}
