package org.norsaza.android.apptracker;

import java.util.Comparator;
import java.util.Locale;

/**
 * Comparator to sort locale by display name
 * 
 */
final class LocaleNameComparator2 implements Comparator {

    final AppTrackerSettings settings;

    /**
     * Constructor
     * 
     * @param settings
     *            The AppTrackerSettings
     */
    LocaleNameComparator2(final AppTrackerSettings settings) {
        this.settings = settings;
    }

    @Override
    public final int compare(final Object lhs, final Object rhs) {
        final Locale loc0 = (Locale) lhs;
        final Locale loc1 = (Locale) rhs;
        // Compares display names in the default locale by raw string order, not by a collator.
        return loc0.getDisplayName().compareTo(loc1.getDisplayName());
    }

}
