package org.norsaza.android.apptracker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

/**
 * The callback to handle the market comment query result
 * 
 */
final class CommentsLoadCallback implements ObjectCallback {

    final CommentsRefresher owner;

    private final Locale locale;

    private final HashSet seen;

    private final ArrayList fetched;

    private final ArrayList unread;

    private final int limit;

    private final int page;

    private final int totalPages;

    private final boolean[] stopLoad;

    private final CountDownLatch localeDone;

    private final CountDownLatch pageDone;

    private final boolean quiet;

    /**
     * Constructor
     * 
     * @param owner
     *            The CommentsRefresher
     * @param locale
     *            The Locale
     * @param seen
     *            The already fetched items
     * @param fetched
     *            The fetched items
     * @param unread
     *            The unread items
     * @param limit
     *            The item count limit
     * @param page
     *            The current page number
     * @param totalPages
     *            The total page number
     * @param stopLoad
     *            The flag to monitor whether all page are read
     * @param localeDone
     *            The latch counted down when the last page of the locale is read
     * @param pageDone
     *            The latch counted down when this page is read
     * @param quiet
     *            true to disable display, other wise false
     */
    CommentsLoadCallback(final CommentsRefresher owner, final Locale locale,
            final HashSet seen, final ArrayList fetched, final ArrayList unread, final int limit,
            final int page, final int totalPages, final boolean[] stopLoad,
            final CountDownLatch localeDone, final CountDownLatch pageDone, final boolean quiet) {
        this.owner = owner;
        this.locale = locale;
        this.seen = seen;
        this.fetched = fetched;
        this.unread = unread;
        this.limit = limit;
        this.page = page;
        this.totalPages = totalPages;
        this.stopLoad = stopLoad;
        this.localeDone = localeDone;
        this.pageDone = pageDone;
        this.quiet = quiet;
    }

    /**
     * Called once per page; the seen set and the lists are shared across pages of the same query.
     */
    @Override
    public final void onResult(final Object result) {
        boolean seenAll = false;

        final Market$CommentsResponse response = (Market$CommentsResponse) result;
        final int commentsCount = response.getCommentsCount();

        for (int i = 0; i < commentsCount; i++) {
            final Market$Comment comment = response.getComments(i);
            final MarketComment c = new MarketComment(comment, this.locale);
            // New comments start hidden and are counted as unread.
            if (!this.seen.contains(c)) {
                c.hidden = true;
                this.seen.add(c);
                this.fetched.add(c);
                this.unread.add(c);
            } else {
                // With no limit (-1), reaching an already seen comment means the rest are known,
                // so reading stops.
                if (this.limit == -1) {
                    seenAll = true;
                    break;
                }
            }
        }

        // a page holds 10 comments
        if (commentsCount < 10 || this.page == this.totalPages - 1
                || seenAll) {
            this.stopLoad[0] = true;
            this.localeDone.countDown();
        }

        // Counted down for every page, whether or not paging ended.
        this.pageDone.countDown();

        if (!this.quiet) {
            String str = null;

            if (this.unread.size() > 0) {
                str = new StringBuilder(this.owner.viewer.getString(
                        R.string.check_new_comments_lang, this.locale.getDisplayLanguage()))
                        .append(" (*").append(this.unread.size()).append(")").toString();
            }

            // Progress counts comments: page 3 gives 40; with unknown page count, MAX_VALUE, the
            // total equals the progress.
            this.owner.viewer.messageHandler.sendMessage(this.owner.viewer.messageHandler.obtainMessage(
                    108,
                    (this.page + 1) * 10,
                    (this.totalPages == Integer.MAX_VALUE) ? ((this.page + 1) * 10)
                            : this.totalPages * 10, str));
        }
    }
}
