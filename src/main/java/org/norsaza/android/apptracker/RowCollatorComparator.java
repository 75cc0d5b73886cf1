package org.norsaza.android.apptracker;

import java.text.Collator;
import java.util.Comparator;

/**
 * A comparator to sort rows by their second column using the locale collator
 * 
 */
final class RowCollatorComparator implements Comparator {

    private Collator collator;

    final LocalCacheActivity activity;

    /**
     * Constructor
     * 
     * @param activity
     *            The Activity
     */
    RowCollatorComparator(final LocalCacheActivity activity) {
        this.activity = activity;
        // The collator uses the default locale, captured once when the comparator is created.
        this.collator = Collator.getInstance();
    }

    /**
     * Rows must be Object arrays with at least two entries; only index 1 decides the order.
     */
    @Override
    public final int compare(final Object o1, final Object o2) {
        final Object[] row1 = (Object[]) o1;
        final Object[] row2 = (Object[]) o2;
        return this.collator.compare(row1[1], row2[1]);
    }

}
