package org.norsaza.android.apptracker;

import android.text.TextUtils;

import java.util.Locale;

/**
 * The comment of Android Market application
 */
final class MarketComment implements Comparable
{

	/**
	 * The name of the author of the comment
	 * 
	 */
	String authorName;
	/**
	 * The rating for this comment
	 * 
	 */
	int rating;
	/**
	 * When the comment was created
	 */
	long creationTime;
	/**
	 * The text of the comment
	 */
	String text;
	/**
	 * The locale for the comment
	 */
	Locale locale;
	/**
	 * Whether hide the comments
	 */
	boolean hidden;

	/**
	 * This ordering puts newer comments first and is not consistent with equals: comments from
	 * different authors at the same time compare as 0.
	 */
	@Override
	public final int compareTo( Object another )
	{
		MarketComment mc = (MarketComment) another;
		long time = this.creationTime;
		long otherTime = mc.creationTime;
		// newer comments come first
		return time == otherTime ? 0 : ( time > otherTime ? -1 : 1 );
	}

	@Override
	public final int hashCode( )
	{
		// Uses the same fields as equals, so equal comments hash alike.
		return ( authorName == null ? 0 : authorName.hashCode( ) )
				^ (int) ( creationTime ^ ( creationTime >>> 32 ) );
	}

	@Override
	public final boolean equals( Object object )
	{
		boolean result = false;
		if ( object instanceof MarketComment )
		{
			if ( object == this )
			{
				result = true;
			}
			else
			{
				MarketComment mcomment = (MarketComment) object;
				if ( TextUtils.equals( this.authorName, mcomment.authorName )
						&& this.creationTime == mcomment.creationTime )
				{
					result = true;
				}
			}
		}
		return result;
	}

	/**
	 * fields must hold at least 5 entries; fields 1 and 2 must be numeric or parsing throws
	 * NumberFormatException.
	 */
	MarketComment( String[] fields )
	{
		super( );
		this.authorName = fields[0];
		this.rating = Integer.parseInt( fields[1] );
		this.creationTime = Long.parseLong( fields[2] );
		this.text = fields[3];
		this.locale = SettingsUtils.toLocale( fields[4] );
	}

	MarketComment( Market$Comment comment, Locale locale )
	{
		super( );
		this.authorName = comment.getAuthorName( );
		this.rating = comment.getRating( );
		this.creationTime = comment.getCreationTime( );
		this.text = comment.getText( );
		this.locale = locale;
	}
}
