package org.norsaza.android.apptracker;

/**
 * Sends a message to the viewer's handler as message 103.
 */
final class MessageCallbackAdapter implements StringCallback {

    final SearchRunnable owner;

    MessageCallbackAdapter(SearchRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void onMessage(String message) {
        // Posting to the handler hands the string to the handler's thread instead of using it in
        // this callback.
        owner.viewer.messageHandler.sendMessage(owner.viewer.messageHandler
                .obtainMessage(103, message));
    }
}
