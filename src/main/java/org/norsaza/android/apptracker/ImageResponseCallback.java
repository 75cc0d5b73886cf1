package org.norsaza.android.apptracker;

import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.lang.ref.SoftReference;
import java.util.concurrent.CountDownLatch;

/**
 * Puts a fetched icon on a search result, and on the live list item of the same package.
 */
final class ImageResponseCallback implements ObjectCallback
{
	final SearchRunnable task;

	private final AppItem item;

	private final CountDownLatch latch;

	ImageResponseCallback( SearchRunnable task, AppItem item, CountDownLatch latch )
	{
		this.task = task;
		this.item = item;
		this.latch = latch;
	}

	public final void onResult( Object entry )
	{
		try
		{
			// An answer without image data leaves the item as it is.
			if ( entry instanceof Market$GetImageResponse
					&& ( (Market$GetImageResponse) entry ).hasImageData( ) )
			{
				byte[] data = ( (Market$GetImageResponse) entry ).getImageData( ).toByteArray( );
				// The drawable is held softly so it can be reclaimed; iconBytes keeps the data to
				// rebuild it.
				SoftReference icon = new SoftReference( Drawable.createFromStream(
						new ByteArrayInputStream( data ), item.packageName ) );
				item.iconBytes = data;
				item.iconRef = icon;

				AppItemStore store = task.viewer.listState;
				// The store's map is read under the store's own lock. A live item of the same
				// package gets the same bytes and drawable.
				synchronized ( store )
				{
					AppItem live = (AppItem) store.itemsByPackage.get( item.packageName );
					// A package not in the live list is skipped.
					if ( live != null )
					{
						live.iconBytes = data;
						live.iconRef = icon;
					}
				}
			}
		}
		finally
		{
			// The search thread waits for one count per icon request.
			latch.countDown( );
		}
	}
}
