/*
 * Opens the comments view for one app on click, passing the package, app id, name and rating count
 * captured at construction to AppListActivity.openComments.
 */
package org.norsaza.android.apptracker;

import android.view.View;

final class DetailsClickListener implements View.OnClickListener
{

	final DetailsViewer viewer;

	private final String pkg;

	private final String appId;

	private final String appName;

	private final int ratingCount;

	DetailsClickListener( DetailsViewer viewer, String pkg, String appId,
			String appName, int ratingCount )
	{
		super( );
		this.viewer = viewer;
		this.pkg = pkg;
		this.appId = appId;
		this.appName = appName;
		this.ratingCount = ratingCount;
	}

	@Override
	public final void onClick( View v )
	{
		AppListActivity.openComments( viewer, pkg, appId, appName, ratingCount );
	}
}
