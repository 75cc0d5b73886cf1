/*
 * Background task that shows an app's stored comments, then, when online, fetches new ones page by
 * page for each configured locale and saves them. It first loads and sorts the persisted comments
 * and posts them to the viewer's handler. If a session exists, it sends one comments request per
 * page and blocks on a per-page latch until that page's callback releases it, while a second latch
 * tracks finished locales. The callbacks share the comment set, both lists and the stopLoad flag
 * with this loop. New comments are written in one transaction, the merged list is sorted and
 * posted again, and progress is dismissed at the end.
 */
package org.norsaza.android.apptracker;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

/**
 * Refresher task.
 */
final class CommentsRefresher implements Runnable {

	final CommentsViewer viewer;
	private final boolean online;
	private final String packageName;
	private final String languageOverride;
	private final String defaultLanguage;
	/**
	 * Requested comment count: Integer.MIN_VALUE means use defaultMaxCount, and -1 means no page
	 * limit.
	 */
	private final int maxCount;
	private final int defaultMaxCount;
	/**
	 * Added to every page's start index, which shifts the whole paging window.
	 */
	private final int startOffset;
	private final String appId;

	CommentsRefresher(CommentsViewer viewer, String packageName, boolean online, String languageOverride,
			String defaultLanguage, int maxCount, int defaultMaxCount, String appId, int startOffset) {
		this.viewer = viewer;
		this.packageName = packageName;
		this.online = online;
		this.languageOverride = languageOverride;
		this.defaultLanguage = defaultLanguage;
		this.maxCount = maxCount;
		this.defaultMaxCount = defaultMaxCount;
		this.appId = appId;
		this.startOffset = startOffset;
	}

	@Override
	public void run() {

		// load comments from database
		ArrayList<MarketComment> comments = new ArrayList<MarketComment>();
		TrackerDatabase db = new TrackerDatabase(viewer);
		List<String[]> persistedComments = TrackerDatabase.loadComments(db.getReadableDatabase(), packageName);
		db.close();

		for (String[] persistedComment : persistedComments) {
			comments.add(new MarketComment(persistedComment));
		}

		// sort
		Collections.sort(comments);

		// update list with comments
		viewer.messageHandler.sendMessage(viewer.messageHandler.obtainMessage(101, 0, 0, comments.clone()));

		// The stored list has already been posted with arg1 0, so the viewer has content before
		// any network work starts.
		if (online) {
			// request new comments from remote

			MarketApiClient session = TrackerService.createSession(viewer, new ErrorForwardCallback(this));
			if (session != null) {

				// acquire wake lock
				viewer.messageHandler.sendEmptyMessage(112);

				// A non-null override replaces the default language list entirely.
				String languages = languageOverride == null ? defaultLanguage : languageOverride;

				ArrayList<Locale> localeList = SettingsUtils.parseLocaleList(languages);
				// An empty parse falls back to the device locale, so there is at least one locale
				// and the latch below is never created with zero.
				if (localeList.size() == 0) {
					localeList.add(Locale.getDefault());
				}

				// create memory cache for items
				HashSet<MarketComment> commentSet = new HashSet<MarketComment>();
				// Seeded with the stored comments and handed to every page callback along with
				// both lists.
				commentSet.addAll(comments);

				// request for new comments
				final ArrayList<MarketComment> newComments = new ArrayList<MarketComment>();

				int size = localeList.size();
				// This loop never counts it down; the callbacks receive it, and the await after
				// the loop waits for it to reach zero.
				CountDownLatch pending = new CountDownLatch(size);

				boolean multiLocale = size > 1;

				int maxCount = this.maxCount;
				if (maxCount == Integer.MIN_VALUE) {
					maxCount = defaultMaxCount;
				}

				// number of pages of 10 comments, -1 means unlimited
				int maxPages;
				if (maxCount == -1) {
					maxPages = Integer.MAX_VALUE;
				} else {
					// Rounds up to whole pages of 10, e.g. maxCount 25 gives 25 / 10 = 2, and
					// since 20 < 25 it becomes 3 pages.
					maxPages = maxCount / 10;
					if (maxPages * 10 < maxCount) {
						maxPages++;
					}
				}

				String progressLabel;
				// With several locales, progress counts locales out of size; with one locale it
				// counts comments.
				if (multiLocale) {
					progressLabel = viewer.getString(R.string.chec_new_comments);

					// start job progress
					viewer.messageHandler.sendMessage(viewer.messageHandler.obtainMessage(110, 0, size,
							progressLabel));
				} else {
					progressLabel = viewer.getString(R.string.check_new_comments_lang, localeList.get(0)
							.getDisplayLanguage());

					// E.g. 3 pages give a total of 30, while an unlimited count gives 0.
					int total = maxPages == Integer.MAX_VALUE ? 0 : maxPages * 10;
					viewer.messageHandler.sendMessage(viewer.messageHandler.obtainMessage(110, 0, total,
							progressLabel));
				}

				try {

					// A one-element array lets a callback end paging for the current locale; it is
					// reset before each locale.
					final boolean[] stopLoad = new boolean[1];

					for (Locale locale : localeList) {

						if (Thread.currentThread().isInterrupted()) {
							break;
						}

						session.setLocale(locale);

						// E.g. with 3 locales and a latch count of 2 left, one locale is done.
						int doneLocales = size - (int) pending.getCount();
						if (multiLocale) {
							progressLabel = viewer.getString(R.string.check_new_comments_lang, locale
									.getDisplayLanguage());
							if (newComments.size() > 0) {
								progressLabel += " (*" + newComments.size() + ")";
							}

							// update job progress
							viewer.messageHandler.sendMessage(viewer.messageHandler.obtainMessage(108, doneLocales, size,
									progressLabel));
						}

						stopLoad[0] = false;

						for (int i = 0; i < maxPages; i++) {

							if (Thread.currentThread().isInterrupted()) {
								break;
							}

							CountDownLatch waitLatch = new CountDownLatch(1);
							// Page i asks for 10 entries starting at i * 10 + startOffset, e.g.
							// page 2 with offset 0 starts at 20.
							Market$CommentsRequest commentsRequest = Market$CommentsRequest.newBuilder().setAppId(appId)
									.setStartIndex(i * 10 + startOffset).setEntriesCount(10).build();

							CommentsLoadCallback commentCallback = new CommentsLoadCallback(this, locale,
									commentSet, comments, newComments, maxCount, i, maxPages, stopLoad,
									pending, waitLatch, multiLocale);

							session.requestBuilder.addRequestGroup(
									Market$Request$RequestGroup.newBuilder().setCommentsRequest(commentsRequest));

							session.pendingCallbacks.add(commentCallback);
							session.query();

							// Blocks until the callback counts waitLatch down, so pages are
							// requested strictly one at a time.
							waitLatch.await();

							if (stopLoad[0]) {
								break;
							}

							Thread.sleep(50);
						}
					}

					// Waits until the callbacks have counted down every locale.
					pending.await();
				} catch (InterruptedException t) {
					Log.e(CommentsViewer.class.getName(), "Comments requests interrupted.");
				} catch (Exception t) {
					Log.e(CommentsViewer.class.getName(), t.getLocalizedMessage(), t);

					AppListActivity.reportSyncError(viewer, t.getLocalizedMessage(), viewer.messageHandler);
				} finally {
					// Runs even after an interruption or an error, so comments already received
					// are still saved.
					if (newComments.size() > 0) {

						// insert new comments into database
						TrackerDatabase db2 = new TrackerDatabase(viewer);
						SQLiteDatabase database = db2.getWritableDatabase();

						database.beginTransaction();
						try {
							for (int i = 0; i < newComments.size(); i++) {
								MarketComment comment = newComments.get(i);
								TrackerDatabase.addComment(database, packageName, comment.authorName,
										comment.rating, comment.creationTime, comment.text,
										SettingsUtils.getLanguageCode(comment.locale));
							}
						} catch (Exception t1) {
							Log.e(CommentsViewer.class.getName(), t1.getLocalizedMessage(), t1);
							// show toast
							viewer.messageHandler.sendMessage(viewer.messageHandler.obtainMessage(103,
									t1.getLocalizedMessage()));
						} finally {
							database.setTransactionSuccessful();
							database.endTransaction();
							db2.close();
						}
					}
				}

				// The comments list was shared with the callbacks, so it is sorted again before
				// the final post with arg1 1.
				Collections.sort(comments);

				viewer.messageHandler.sendMessage(viewer.messageHandler.obtainMessage(101, 1, 0, comments.clone()));

				if (newComments.size() > 0) {
					viewer.messageHandler.sendMessage(viewer.messageHandler.obtainMessage(103, viewer.getString(
							R.string.new_comments_received, newComments.size())));
				} else {
					viewer.messageHandler.sendMessage(viewer.messageHandler.obtainMessage(103, viewer
							.getString(R.string.no_new_comment)));
				}

				// release wake lock
				viewer.messageHandler.sendEmptyMessage(113);
			} else {
				viewer.messageHandler.sendMessage(viewer.messageHandler.obtainMessage(103, viewer
						.getString(R.string.session_not_available)));
			}
		}

		// dismiss progress
		viewer.messageHandler.sendEmptyMessage(102);
	}
}
