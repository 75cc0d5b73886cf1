/*
 * Imports a backup as a Runnable and reports only through the activity's handler. Each selected
 * part (states, comments, prefs) is imported in turn from the same folder, with message 108
 * carrying a progress text before each. Message 103 then carries the success text or the first
 * exception's message.
 */
package org.norsaza.android.apptracker;

import android.util.Log;

final class ImportTask implements Runnable
{

	final LocalCacheActivity activity;

	private final boolean importStates;

	private final boolean importComments;

	private final boolean importPrefs;

	ImportTask( LocalCacheActivity activity, boolean importStates,
			boolean importComments, boolean importPrefs )
	{
		super( );
		this.activity = activity;
		this.importStates = importStates;
		this.importComments = importComments;
		this.importPrefs = importPrefs;
	}

	@Override
	public final void run( )
	{
		try
		{
			if ( importStates )
			{
				activity.handler.sendMessage( activity.handler.obtainMessage( 108,
						activity.getString( R.string.import_states ) ) );
				// One call per part, with only that part's flag true. An exception stops the
				// remaining parts.
				SettingsUtils.importBackup( activity,
						"/sdcard/qapptracker/",
						true,
						false,
						false );
			}
			if ( importComments )
			{
				activity.handler.sendMessage( activity.handler.obtainMessage( 108,
						activity.getString( R.string.import_comments ) ) );
				SettingsUtils.importBackup( activity,
						"/sdcard/qapptracker/",
						false,
						true,
						false );
			}
			if ( importPrefs )
			{
				activity.handler.sendMessage( activity.handler.obtainMessage( 108,
						activity.getString( R.string.import_prefs ) ) );
				SettingsUtils.importBackup( activity,
						"/sdcard/qapptracker/",
						false,
						false,
						true );
			}
			activity.handler.sendMessage( activity.handler.obtainMessage( 103,
					activity.getString( R.string.import_succ ) ) );
		}
		catch ( Exception e )
		{
			Log.e( AppListActivity.class.getName( ),
					e.getLocalizedMessage( ),
					e );
			activity.handler.sendMessage( activity.handler.obtainMessage( 103,
					e.getLocalizedMessage( ) ) );
		}
		// Messages 102 and 115 are sent whether the import succeeded or failed.
		activity.handler.sendEmptyMessage( 102 );
		activity.handler.sendEmptyMessage( 115 );
	}

}
