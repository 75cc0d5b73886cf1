/*
 * Runs a market search off the UI thread and reports back to SearchViewer through its message
 * handler. A session is opened, pages of 10 apps are requested, and the thread blocks on a latch
 * until each response callback releases it. The found apps are added to the kept results and
 * posted. Icons for items without one are then fetched the same way. Finally the searching flag is
 * cleared and the closing messages are sent, even if the session could not be opened.
 */
package org.norsaza.android.apptracker;

import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

/**
 * Class running search task in the background
 */
final class SearchRunnable implements Runnable
{
	final SearchViewer viewer;
	
	private final ArrayList keptResults;
	
	SearchRunnable (SearchViewer viewer, ArrayList results)
	{
		this.viewer = viewer;
		this.keptResults = results;
	}
	
	public final void run()
	{
		MessageCallbackAdapter callback = new MessageCallbackAdapter(this);
		
		MarketApiClient session = TrackerService.createSession(viewer, callback);
		
		if (session != null)
		{
			Locale locale = SettingsUtils.parseLocaleTag(SettingsUtils.getStringPref(viewer, "session_locale"));
			if (locale != null)
			{
				session.setLocale(locale);
			}
			
			PackageManager pm = viewer.getPackageManager();
			
			ArrayList results = new ArrayList();
			ArrayList iconlessItems = new ArrayList();
			
			SearchFilters filters = new SearchFilters(viewer);
			
			try
			{
				// A CountDownLatch cannot be reset, so each page gets a new one. resultCount is
				// read only after the await, once the callback has run.
				while (true)
				{
					// reset
					CountDownLatch latch = new CountDownLatch(1);
					
					session.addAppsRequest(Market$AppsRequest.newBuilder()
						.setQuery(viewer.lastQuery)
						.setStartIndex(viewer.resultOffset)
						.setEntriesCount(10)
						.setWithExtendedInfo(true)
						.build(),
						new AppsResponseCallback(this, filters, pm, results, iconlessItems, latch));
					
					session.query();
					
					latch.await(); // wait the callback to release
					
					// The loop ends as soon as a page yields results or a short page shows the
					// end. For example, a full page of 10 with every app filtered out moves the
					// offset from 0 to 10 and asks again.
					if (results.size() > 0 || viewer.resultCount < 10)
					{
						break;
					} else
					{
						// keep searching
						viewer.resultOffset += 10;
					}
				}
			} catch (Exception e)
			{
				Log.e(SearchViewer.class.getName(), e.getLocalizedMessage(), e);
				SearchViewer.reportSyncError(viewer, e.getLocalizedMessage(), viewer.messageHandler);
			}
			
			// The no-result message is sent only when the last page was short, so an exception on
			// a full page sends none.
			if (results.size() == 0 && viewer.resultCount < 10)
			{
				viewer.messageHandler.sendMessage(viewer.messageHandler.obtainMessage(103,
					viewer.getString(R.string.no_search_result)));
			}
			// New results are appended to the list that the viewer already holds, and that whole
			// list is posted with message 107.
			keptResults.addAll(results);
			
			viewer.messageHandler.sendMessage(viewer.messageHandler.obtainMessage(107, keptResults));
			
			// get icons
			if (iconlessItems.size() > 0)
			{
				// The latch gets one count per iconless item, so the await below returns only once
				// it reaches zero.
				CountDownLatch latch = new CountDownLatch(iconlessItems.size());
				
				try
				{
					for (Iterator it = iconlessItems.iterator(); it.hasNext();)
					{
						AppItem app = (AppItem)it.next();
						Market$GetImageRequest imgReq = Market$GetImageRequest.newBuilder()
							.setAppId(app.appId)
							.setImageUsage(Market$GetImageRequest$AppImageUsage.ICON)
							.build();
						
						ImageResponseCallback imgCb = new ImageResponseCallback(this, app, latch);
						// The image request is added to the session's request builder, and its
						// callback is added to pendingCallbacks. A query is then sent for each
						// item.
						session.requestBuilder.addRequestGroup(Market$Request$RequestGroup.newBuilder()
							.setImageRequest(imgReq));
						session.pendingCallbacks.add(imgCb);
						session.query();
					}
					latch.await(); // wait the callback to release
				} catch (Exception e)
				{
					Log.e(SearchViewer.class.getName(), e.getLocalizedMessage(), e);
					SearchViewer.reportSyncError(viewer, e.getLocalizedMessage(), viewer.messageHandler);
				}
			}
		} else
		{
			viewer.messageHandler.sendMessage(viewer.messageHandler.obtainMessage(103,
				viewer.getString(R.string.session_not_available)));
		}
		
		// This is reached on every path, including a missing session and a caught exception, so
		// the viewer always leaves the searching state.
		viewer.searching = false;
		
		viewer.messageHandler.sendEmptyMessage(106);
		viewer.messageHandler.sendEmptyMessage(102);
	}
}
