package org.norsaza.android.apptracker;

import android.database.sqlite.SQLiteDatabase;

import org.norsaza.android.apptracker.serialize.EntryHandler;

import java.util.ArrayList;

/**
 * Class writes each entry of the DATA block into the database
 */
final class DatabaseWriterHandler implements EntryHandler
{
	private final TrackerDatabase writer;
	private final SQLiteDatabase database;
	
	/**
	 * State values: -1 is outside DATA, 0 is after the DATA key, 1 is inside the DATA object, and
	 * 2 is inside an entry whose values are collected.
	 */
	private int state;
	
	private ArrayList values;
	
	DatabaseWriterHandler (TrackerDatabase writer, SQLiteDatabase db)
	{
		this.writer = writer;
		this.database = db;
		// not in a data block
		state = -1;
	}
	
	public final void addValue( Object value )
	{
		if (state == 2)
		{
			values.add(value);
		}
	}
	
	public final void onKey( String key )
	{
		// Any key other than DATA leaves the block, so entries under other keys are ignored.
		state = "DATA".equals(key) ? 0 : -1;
	}
	
	public final void endEntry()
	{
		if (state == 2)
		{
			// write to database
			// pkgName, author, rating, creationTime, text, locale: the comments file's column order
			writer.addComment(database, SettingsUtils.getStringValue(values, 0),
				SettingsUtils.getStringValue(values, 1),
				SettingsUtils.getIntValue(values, 2),
				SettingsUtils.getLongValue(values, 3),
				SettingsUtils.getStringValue(values, 4),
				SettingsUtils.getStringValue(values, 5));
			
			state--;
			
			values.clear();
			
		} else if (state == 1)
		{
			// Closing the DATA object returns the state to 0, not -1, so it stays 0 until the next
			// key is set.
			state--;
		}
	}
	
	public final void beginEntry()
	{
		if (state == 0)
		{
			state++;
		} else if (state == 1)
		{
			state++;
			
			if (values == null)
			{
				values = new ArrayList();
			} else
			{
				values.clear();
			}
		}
	}
}
