/*
 * View click listener that passes every click on to the viewer's toggleFavorites method.
 */
package org.norsaza.android.apptracker;

import android.view.View;

final class FavoritesClickListener implements View.OnClickListener {

	final FavoritesViewer viewer;

	FavoritesClickListener(FavoritesViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public void onClick(View v) {
		viewer.toggleFavorites();
	}
}
