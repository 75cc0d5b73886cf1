package org.norsaza.android.apptracker;

import android.content.DialogInterface;

/**
 * Confirms the transfer dialog: true runs an import, false runs an export. flags holds states,
 * comments and prefs in that order.
 */
final class TransferStartListener implements DialogInterface.OnClickListener
{

	final TransferConfirmListener owner;

	private final boolean importing;

	private final boolean[] flags;

	TransferStartListener( TransferConfirmListener owner, boolean importing,
			boolean[] flags )
	{
		super( );
		this.owner = owner;
		this.importing = importing;
		this.flags = flags;
	}

	@Override
	public final void onClick( DialogInterface dialog, int which )
	{
		if ( importing )
		{
			// The flags are read at click time, not at construction, so changes made while the
			// dialog was open still count.
			owner.activity.runImport( flags[0], flags[1], flags[2] );
		}
		else
		{
			owner.activity.runExport( flags[0], flags[1], flags[2] );
		}
		dialog.dismiss( );
	}

}
