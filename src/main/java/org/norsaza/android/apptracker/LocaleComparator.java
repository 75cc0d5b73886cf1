package org.norsaza.android.apptracker;

import java.util.Comparator;
import java.util.Locale;

/**
 * Locale comparator to support sort according to the display language.
 */
final class LocaleComparator implements Comparator<Locale> {

	/*
	 * @see java.util.Comparator#compare(Object, Object)
	 */
	@Override
	public int compare(Locale obj1, Locale obj2) {
		return obj1.getDisplayLanguage().compareTo(obj2.getDisplayLanguage());
	}
}
