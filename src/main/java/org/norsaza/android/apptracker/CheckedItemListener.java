/*
 * Records each tick in a multi-choice dialog into the checked array it was given, by item
 * position, so any other holder of that array sees the choices.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;

final class CheckedItemListener implements
		DialogInterface.OnMultiChoiceClickListener
{

	final AppTrackerSettings settings;

	private final boolean[] checked;

	CheckedItemListener( AppTrackerSettings settings, boolean[] checked )
	{
		super( );
		this.settings = settings;
		this.checked = checked;
	}

	@Override
	public final void onClick( DialogInterface dialog, int which,
			boolean isChecked )
	{
		checked[which] = isChecked;
	}

}
