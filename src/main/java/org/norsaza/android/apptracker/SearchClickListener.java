/*
 * Starts a search from the text box on click, and empty input does nothing. Otherwise it hides the
 * keyboard, stores the query on the viewer and calls startSearch. A query not already in the
 * history goes to the top of it.
 */
package org.norsaza.android.apptracker;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;

final class SearchClickListener implements View.OnClickListener
{

	final SearchViewer viewer;

	private final AutoCompleteTextView input;

	SearchClickListener( SearchViewer viewer, AutoCompleteTextView input )
	{
		super( );
		this.viewer = viewer;
		this.input = input;
	}

	@Override
	public final void onClick( View v )
	{
		String query = input.getText( ).toString( );
		if ( !TextUtils.isEmpty( query ) )
		{
			// hide the input method
			( (InputMethodManager) viewer.getSystemService( Context.INPUT_METHOD_SERVICE ) ).hideSoftInputFromWindow( viewer.getListView( )
					.getWindowToken( ),
					0 );
			viewer.lastQuery = query;
			// Resets resultOffset before the search starts.
			viewer.resultOffset = 0;
			viewer.startSearch( );
			// add to the history
			if ( !viewer.searchHistory.contains( query ) )
			{
				viewer.searchHistory.add( 0, query );
				// Rebuilds the adapter so the suggestions include the new history entry.
				input.setAdapter( new SearchSuggestionAdapter( viewer, viewer,
						viewer.searchHistory ) );
			}
		}
	}
}
