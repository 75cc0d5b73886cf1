/*
 * Keeps the ordered app list shown to the user plus a package-name index, all behind this object's
 * lock. mergeItems folds a fresh scan into the list so that items with a package name keep the
 * same object, and so their label, across rescans. sortItems orders the list with
 * AppItemComparator, and copyItems hands out a snapshot that can be used outside the lock.
 */
package org.norsaza.android.apptracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

final class AppItemStore
{

	ArrayList items;

	HashMap itemsByPackage;

	AppItemStore( )
	{
		super( );
		items = new ArrayList( );
		itemsByPackage = new HashMap( );
	}

	final synchronized void clear( )
	{
		items.clear( );
		itemsByPackage.clear( );
	}

	final synchronized ArrayList copyItems( )
	{
		ArrayList copied = new ArrayList( );
		copied.addAll( items );
		return copied;
	}

	final synchronized void mergeItems( ArrayList newItems )
	{
		// Drops old items that have no equal in the new list, by package name or by uid for
		// unnamed items, before the loop adds or updates the rest.
		items.retainAll( newItems );
		int len = newItems.size( );
		for ( int i = 0; i < len; i++ )
		{
			AppItem info = (AppItem) newItems.get( i );
			if ( info.packageName == null )
			{
				// Unnamed items are never indexed. indexOf finds an unnamed item with the same
				// uid, and only that item's use count is refreshed.
				int idx = items.indexOf( info );
				if ( idx == -1 )
				{
					items.add( info );
				}
				else
				{
					( (AppItem) items.get( idx ) ).useCount = info.useCount;
				}
			}
			else
			{
				AppItem cached = (AppItem) itemsByPackage.get( info.packageName );
				if ( cached == null )
				{
					// it's new
					itemsByPackage.put( info.packageName, info );
				}
				else
				{
					//update the old one [except labels]
					cached.appInfo = info.appInfo;
					cached.version = info.version;
					cached.uid = info.uid;
					cached.newVersion = info.newVersion;
					cached.newVersionCode = info.newVersionCode;
					cached.iconBytes = info.iconBytes;
					cached.forwardLocked = info.forwardLocked;
					cached.useCount = info.useCount;
					cached.author = info.author;
					cached.appId = info.appId;
					cached.price = info.price;
					cached.rating = info.rating;
					cached.ratingCount = info.ratingCount;
					cached.downloads = info.downloads;
					cached.permissions = info.permissions;
					cached.recentChanges = info.recentChanges;
					cached.description = info.description;
					cached.contactEmail = info.contactEmail;
					cached.contactPhone = info.contactPhone;
					cached.contactWebsite = info.contactWebsite;
					cached.screenshotCount = info.screenshotCount;
					cached.selected = info.selected;
					// prepare for adding to items
					info = cached;
				}
				// A cached item stays in the index after retainAll removes it from the list, so it
				// is added back here when it reappears. The contains check prevents a duplicate
				// when it survived.
				if ( !items.contains( info ) )
				{
					items.add( info );
				}
			}
		}
	}

	/**
	 * Sort items with primary key and secondary
	 * 
	 * @param primaryKey
	 * @param primaryOrder
	 * @param secondaryKey
	 * @param secondaryOrder
	 */
	final synchronized void sortItems( int primaryKey, int primaryOrder,
			int secondaryKey, int secondaryOrder )
	{
		Collections.sort( items,
				new AppItemComparator( primaryKey,
						primaryOrder,
						secondaryKey,
						secondaryOrder ) );
	}

}
