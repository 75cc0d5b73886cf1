/*
 * When the locale dialog is confirmed, joins the language codes of the ticked locales into a
 * comma-separated list and stores it in the intent as fetch_locales. It then closes the dialog and
 * refreshes the settings summary.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Locale;

final class LocaleFetchListener implements DialogInterface.OnClickListener
{

	final AppTrackerSettings settings;

	private final boolean[] checked;

	private final ArrayList locales;

	private final Intent intent;

	LocaleFetchListener( AppTrackerSettings settings, boolean[] checked,
			ArrayList locales, Intent intent )
	{
		super( );
		this.settings = settings;
		this.checked = checked;
		this.locales = locales;
		this.intent = intent;
	}

	@Override
	public final void onClick( DialogInterface dialog, int which )
	{
		StringBuilder lstr = new StringBuilder( );
		Locale locale;
		for ( int i = 0, len = checked.length; i < len; i++ )
		{
			if ( checked[i] )
			{
				if ( lstr.length( ) > 0 )
				{
					lstr.append( ',' );
				}
				// checked and locales line up by index, so locales needs at least checked.length
				// entries.
				locale = (Locale) locales.get( i );
				lstr.append( SettingsUtils.getLanguageCode( locale ) );
			}
		}
		// With nothing ticked the extra is null, not an empty string. Ticks at positions 0 and 2
		// give the two codes joined by one comma.
		intent.putExtra( "fetch_locales",
				lstr.length( ) == 0 ? null : lstr.toString( ) );
		dialog.dismiss( );
		settings.updateFetchLocalesSummary( );
	}
}
