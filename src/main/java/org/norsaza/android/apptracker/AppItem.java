/*
 * Holds one app's installed data, fetched market details, cached icon and list state as a plain
 * record that the store, comparator and adapter read and write directly.
 */
package org.norsaza.android.apptracker;

import android.content.pm.ApplicationInfo;

import java.lang.ref.SoftReference;

final class AppItem
{

	String author;
	String appId;
	String price;
	String rating;
	int ratingCount;
	String downloads;
	String permissions;
	String recentChanges;
	String description;
	String contactEmail;
	String contactPhone;
	String contactWebsite;
	int screenshotCount;
	SoftReference iconRef;
	byte[] iconBytes;
	long useCount;
	ApplicationInfo appInfo;
	String packageName;
	CharSequence label;
	int newVersionCode;
	int uid;
	String newVersion;
	boolean selected;
	boolean forwardLocked;
	String version;

	@Override
	public final boolean equals( Object object )
	{
		boolean result = false;
		if ( object instanceof AppItem )
		{
			AppItem ai = (AppItem) object;
			if ( packageName != null && ai.packageName != null )
			{
				result = packageName.equals( ai.packageName );
			}
			else
			{
				// With a null package name on either side, two items match only if both names are
				// null and their uids agree, so a named item never equals an unnamed one.
				result = packageName == ai.packageName && uid == ai.uid;
			}
		}
		return result;
	}

}
