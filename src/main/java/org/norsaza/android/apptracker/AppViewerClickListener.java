/*
 * Forwards every click on its view to the app viewer's handleClick and adds no logic of its own.
 */
package org.norsaza.android.apptracker;

import android.view.View;

final class AppViewerClickListener implements View.OnClickListener {
    final AppViewer appViewer;

    AppViewerClickListener(AppViewer appViewer) {
	this.appViewer = appViewer;
    }

    @Override
    public final void onClick(View v) {
	appViewer.handleClick();
    }
}
