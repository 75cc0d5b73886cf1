package org.norsaza.android.apptracker;

import android.content.DialogInterface;

/**
 * Confirms the transfer dialog: true runs an export, false runs an import. flags holds states,
 * comments and prefs in that order.
 */
final class SortChoiceListener implements DialogInterface.OnClickListener
{

	final TransferConfirmListener owner;

	private final boolean ascending;

	private final boolean[] flags;

	SortChoiceListener( TransferConfirmListener dd, boolean ascending,
			boolean[] flags )
	{
		super( );
		this.owner = dd;
		this.ascending = ascending;
		this.flags = flags;
	}

	@Override
	public final void onClick( DialogInterface dialog, int which )
	{
		if ( ascending )
		{
			owner.activity.runExport( flags[0], flags[1], flags[2] );
		}
		else
		{
			owner.activity.runImport( flags[0], flags[1], flags[2] );
		}
		dialog.dismiss( );
	}

}
