package org.norsaza.android.apptracker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Draws entries without a package name in a compact style and leaves all others to the parent
 * adapter.
 */
final class TaggedAppListAdapter extends AppListAdapter
{

	final AppViewer viewer;

	TaggedAppListAdapter( AppViewer viewer, Context context )
	{
		super( viewer, context );
		this.viewer = viewer;
	}

	/**
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 *      android.view.ViewGroup)
	 */
	@Override
	public final View getView( int position, View convertView, ViewGroup parent )
	{
		View view = null;
		// Every item is cast to AppItem, so getItem must return one for each position.
		AppItem item = (AppItem) getItem( position );
		// These entries show only an icon, a name and an optional use count; every other field is
		// hidden.
		if ( item.packageName == null )
		{
			if ( convertView == null )
			{
				// A reused view may have been shaped by the parent adapter, so every child's
				// visibility is set explicitly below.
				convertView = viewer.getLayoutInflater( )
						.inflate( R.layout.app_item, parent, false );
			}
			// Color is set on every bind, because a reused view keeps whatever color it last had.
			boolean lightTheme = SettingsUtils.useLightTheme( viewer );
			TextView tv = (TextView) convertView.findViewById( R.id.app_name );
			tv.setTextColor( lightTheme ? Color.BLACK : Color.WHITE );
			if ( item.label != null )
			{
				tv.setText( item.label );
			}
			else
			{
				// Falls back to packageName, which is always null in this branch.
				tv.setText( item.packageName );
			}
			ImageView iconView = (ImageView) convertView.findViewById( R.id.img_app_icon );
			iconView.setVisibility( View.VISIBLE );
			// A null iconRef also gives a null icon here, so it too ends up with the loaded icon.
			Drawable icon = item.iconRef == null
					? null
					: (Drawable) item.iconRef.get( );
			// The soft reference may have been cleared, so the default icon is used instead.
			iconView.setImageDrawable( icon == null ? viewer.loadIcon( item ) : icon );
			TextView countView = (TextView) convertView.findViewById( R.id.app_version );
			if ( SettingsUtils.getBooleanPref( viewer, "show_count" ) )
			{
				countView.setVisibility( View.VISIBLE );
				// For example, a use count of 7 shows as "( 7 )".
				countView.setText( "( " + item.useCount + " )" );
			}
			else
			{
				// GONE rather than INVISIBLE, so a hidden count takes no space in the row.
				countView.setVisibility( View.GONE );
			}

			// hide other UI components
			convertView.findViewById( R.id.app_author )
					.setVisibility( View.GONE );
			convertView.findViewById( R.id.app_price )
					.setVisibility( View.GONE );
			convertView.findViewById( R.id.rb_rating )
					.setVisibility( View.GONE );
			convertView.findViewById( R.id.app_info )
					.setVisibility( View.GONE );
			convertView.findViewById( R.id.app_downloads )
					.setVisibility( View.GONE );
			convertView.findViewById( R.id.app_size )
					.setVisibility( View.GONE );
			convertView.findViewById( R.id.app_time )
					.setVisibility( View.GONE );
			convertView.findViewById( R.id.ckb_app )
					.setVisibility( View.GONE );
			convertView.findViewById( R.id.img_lock )
					.setVisibility( View.GONE );
			view = convertView;
		}
		else
		{
			// Items with a package name get the parent's full layout; such a view may come back
			// here as convertView, hence the explicit visibilities above.
			view = super.getView( position, convertView, parent );
		}
		return view;
	}

}
