/*
 * Plain holder that bundles a context, a preferences editor and a dirty flag.
 */
package org.norsaza.android.apptracker;

import android.content.Context;
import android.content.SharedPreferences;

final class PreferenceEditor {

	Context context;
	SharedPreferences.Editor editor;
	boolean dirty;
}
