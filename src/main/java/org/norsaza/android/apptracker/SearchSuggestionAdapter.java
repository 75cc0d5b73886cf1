/*
 * Shows the search history as one-line dropdown suggestions, reusing ArrayAdapter's standard row
 * and only forcing the text to black.
 */
package org.norsaza.android.apptracker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

final class SearchSuggestionAdapter extends ArrayAdapter
{

	final SearchViewer viewer;

	SearchSuggestionAdapter( SearchViewer viewer, Context context, List list )
	{
		super( context, android.R.layout.simple_dropdown_item_1line, list );
		this.viewer = viewer;
	}

	@Override
	public final View getView( int position, View convertView, ViewGroup parent )
	{
		View view = super.getView( position, convertView, parent );
		// Both null checks let the row through unchanged if the standard text1 view is absent.
		if ( view != null )
		{
			TextView tv = (TextView) view.findViewById( android.R.id.text1 );
			if ( tv != null )
			{
				tv.setTextColor( Color.BLACK );
			}
		}
		return view;
	}

}
