/*
 * Receives parse events from a backup reader and writes each record under the DATA key to the
 * tracker database. state tracks nesting: -1 outside DATA, 0 after the DATA key, 1 inside its
 * outer entry, and 2 inside one row, where values are collected. Closing a row saves it and
 * returns to 1 for the next row, and closing the outer entry returns to 0.
 */
package org.norsaza.android.apptracker;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import org.norsaza.android.apptracker.serialize.EntryHandler;

final class RecordImporter implements EntryHandler
{

	private ArrayList rows;

	private final TrackerDatabase table;

	private final SQLiteDatabase database;

	private int state;

	RecordImporter( TrackerDatabase table, SQLiteDatabase database )
	{
		this.table = table;
		this.database = database;
		state = -1;
	}

	@Override
	public final void addValue( Object o )
	{
		if ( state == 2 )
		{
			rows.add( o );
		}
	}

	@Override
	public final void onKey( String section )
	{
		if ( "DATA".equals( section ) )
		{
			state = 0;
		}
		else
		{
			state = -1;
		}
	}

	@Override
	public final void endEntry( )
	{
		if ( state == 2 )
		{
			// Column 10 is skipped here and stored below as the favorite flag, where 1 means
			// favorite.
			table.saveState( database,
					SettingsUtils.getStringValue( rows, 0 ),
					SettingsUtils.getStringValue( rows, 1 ),
					SettingsUtils.getStringValue( rows, 2 ),
					SettingsUtils.getIntValue( rows, 3 ),
					SettingsUtils.getStringValue( rows, 4 ),
					SettingsUtils.getStringValue( rows, 5 ),
					SettingsUtils.getStringValue( rows, 6 ),
					SettingsUtils.getIntValue( rows, 7 ),
					SettingsUtils.getLongValue( rows, 8 ),
					SettingsUtils.getStringValue( rows, 9 ),
					SettingsUtils.getStringValue( rows, 11 ),
					SettingsUtils.getStringValue( rows, 12 ),
					SettingsUtils.getStringValue( rows, 13 ),
					SettingsUtils.getStringValue( rows, 14 ),
					SettingsUtils.getStringValue( rows, 15 ),
					SettingsUtils.getStringValue( rows, 16 ),
					SettingsUtils.getIntValue( rows, 17 ) );
			table.setFavorite( database,
					SettingsUtils.getStringValue( rows, 0 ),
					SettingsUtils.getIntValue( rows, 10 ) == 1 );
			state--;
			rows.clear( );
		}
		else if ( state == 1 )
		{
			state--;
		}
	}

	@Override
	public final void beginEntry( )
	{
		if ( state == 0 )
		{
			state++;
		}
		else if ( state == 1 )
		{
			state++;
			// The row list is created once and cleared for each new row.
			if ( rows == null )
			{
				rows = new ArrayList( );
			}
			else
			{
				rows.clear( );
			}
		}
	}

}
