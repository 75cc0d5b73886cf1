package org.norsaza.android.apptracker;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Adapter for rendering market comment list
 */
final class CommentsAdapter extends ArrayAdapter
{
    final CommentsViewer owner;


    /**
     * Creates an adapter
     * 
     * @param viewer {@link CommentsViewer} instance
     * @param context Application or Activity {@link Context}
     */
    CommentsAdapter( CommentsViewer viewer, Context context )
    {
        super( context, R.layout.comment_item );

        this.owner = viewer;
    }


    /**
     * {@inheritDoc}
     */
    public View getView( int position, View convertView, ViewGroup parent )
    {
        // Reuses the recycled view when given. Every text, color and visibility is set on each
        // call so a recycled row keeps nothing from its previous item.
        if ( convertView == null )
        {
            convertView = owner.getLayoutInflater().inflate( R.layout.comment_item, parent, false );
        }

        final MarketComment item = ( MarketComment ) getItem( position );

        RatingBar ratingBar = ( RatingBar ) convertView.findViewById( R.id.rating );
        ratingBar.setRating( item.rating );

        ImageView lang = ( ImageView ) convertView.findViewById( R.id.img_locale );
        String locale = SettingsUtils.getLanguageCode( item.locale );
        // Languages without a flag entry hide the icon. It is set back to visible otherwise,
        // because a recycled view may still be GONE.
        if ( !CommentsViewer.LANG_FLAGS.containsKey( locale ) )
        {
            lang.setVisibility( View.GONE );
        }
        else
        {
            lang.setVisibility( View.VISIBLE );
            lang.setImageResource( CommentsViewer.LANG_FLAGS.get( locale ) );
        }

        boolean lightTheme = SettingsUtils.useLightTheme( owner );

        TextView text = ( TextView ) convertView.findViewById( R.id.txt_head );
        text.setText( item.authorName );
        // Hidden comments get a highlight color in both header and date. Each color depends on the
        // theme so text stays readable on either background.
        text.setTextColor( item.hidden ? ( lightTheme ? Color.rgb( 0x21, 0x96, 0xde ) : Color.YELLOW )
            : ( lightTheme ? Color.BLACK : Color.WHITE ) );

        text = ( TextView ) convertView.findViewById( R.id.txt_head2 );
        text.setText( DateUtils.formatDateTime( owner, item.creationTime,
            DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR ) );
        text.setTextColor( item.hidden ? ( lightTheme ? Color.rgb( 0x21, 0x96, 0xde )
            : Color.YELLOW ) : ( lightTheme ? Color.BLACK : Color.WHITE ) );

        text = ( TextView ) convertView.findViewById( R.id.txt_msg );
        text.setText( item.text );
        text.setTextColor( lightTheme ? Color.rgb( 0x66, 0x66, 0x66 ) : Color.LTGRAY );

        // Only from SDK 11 is the message selectable and the row clickable; below that no click
        // listener is set here.
        if ( SettingsUtils.sdkVersion >= 11 )
        {
            SettingsUtils.enableTextSelection( text );
            convertView.setOnClickListener( new CommentClickListener( this, item ) );
        }
        return convertView;
    }
}
