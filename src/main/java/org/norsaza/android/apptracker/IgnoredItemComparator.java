package org.norsaza.android.apptracker;

import java.text.Collator;
import java.util.Comparator;

/**
 * Sorts string arrays by their second element using the default collator
 * 
 */
final class IgnoredItemComparator implements Comparator {
	final AppTrackerSettings settings;

	private Collator collator;

	IgnoredItemComparator(AppTrackerSettings settings) {
		this.settings = settings;

		// The collator is bound to the default locale at construction; a later locale change is
		// not picked up.
		collator = Collator.getInstance();
	}

	/**
	 * Both arguments must be String arrays with at least two elements. Ordering follows the
	 * default-locale collator rather than raw char codes.
	 */
	public final int compare(Object o1, Object o2) {
		String[] s1 = (String[]) o1;
		String[] s2 = (String[]) o2;

		return collator.compare(s1[1], s2[1]);
	}

}
