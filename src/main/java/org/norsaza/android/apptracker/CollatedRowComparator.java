package org.norsaza.android.apptracker;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders row arrays by the locale-collated value in their third column.
 */
final class CollatedRowComparator implements Comparator
{
    final LocalCacheActivity activity;

    private Collator collator;


    CollatedRowComparator( LocalCacheActivity activity )
    {
        this.activity = activity;
        this.collator = Collator.getInstance();
    }


    /**
     * Compares column 2 with the default-locale Collator, so order follows language rules; both
     * rows need at least three elements.
     */
    public final int compare( Object r1, Object r2 )
    {
        Object[] s1 = ( Object[] ) r1;
        Object[] s2 = ( Object[] ) r2;

        return collator.compare( s1[2], s2[2] );
    }

}
