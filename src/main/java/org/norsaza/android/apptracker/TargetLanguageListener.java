/*
 * Writes the chosen target language into the settings intent, closes the dialog and refreshes the
 * summary.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Class stores the chosen target language into the settings intent
 */
final class TargetLanguageListener implements DialogInterface.OnClickListener
{
	final AppTrackerSettings settings;
	
	private final ArrayList items;
	private final Intent intent;
	
	TargetLanguageListener (AppTrackerSettings settings, ArrayList items, Intent intent)
	{
		this.settings = settings;
		this.items = items;
		this.intent = intent;
	}
	
	public final void onClick( DialogInterface dialog, int which )
	{
		// Each element of items is a String array, and its index matches the dialog position. Its
		// first element is the value stored as the "target_language" extra.
		String pair[] = (String[])items.get(which);
		
		intent.putExtra("target_language", pair[0]);
		
		dialog.dismiss();
		settings.updateTargetLanguageSummary();
	}
}
