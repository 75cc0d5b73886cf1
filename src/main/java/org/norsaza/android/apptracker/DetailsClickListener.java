package org.norsaza.android.apptracker;

import android.view.View;

/**
 * Opens the comments screen for one app with the values captured when the listener was built.
 */
final class DetailsClickListener implements View.OnClickListener
{

	final DetailsViewer viewer;

	private final String pkg;

	private final String label;

	private final String cid;

	private final int rating;

	DetailsClickListener( DetailsViewer viewer, String pkg, String label,
			String cid, int rating )
	{
		super( );
		this.viewer = viewer;
		this.pkg = pkg;
		this.label = label;
		this.cid = cid;
		this.rating = rating;
	}

	@Override
	public final void onClick( View v )
	{
		AppListActivity.openComments( viewer, pkg, label, cid, rating );
	}
}
