package org.norsaza.android.apptracker;

import java.io.File;
import java.text.Collator;
import java.util.Comparator;

/**
 * Orders AppItems by a primary sort key, falling back to a secondary key on ties. Keys are 0 name,
 * 1 use count, 2 package file date, 3 type; order multiplies the result, so 1 keeps it and -1
 * reverses it.
 */
final class AppItemComparator implements Comparator
{

	@Override
	public final int compare( Object object1, Object object2 )
	{
		int compareResult = 0;
		AppItem lhs = (AppItem) object1;
		AppItem rhs = (AppItem) object2;

		// Items without a package name compare equal to everything, so their relative order is
		// left to the sort's stability.
		if ( lhs.packageName != null && rhs.packageName != null )
		{
			compareResult = compareByKey( this.collator,
					primaryKey,
					primaryOrder,
					lhs,
					rhs );
			if ( compareResult == 0 )
			{
				compareResult = compareByKey( this.collator,
						secondaryKey,
						secondaryOrder,
						lhs,
						rhs );
			}
		}

		return compareResult;
	}

	AppItemComparator( int primaryKey, int primaryOrder, int secondaryKey,
			int secondaryOrder )
	{
		super( );
		this.primaryKey = primaryKey;
		this.primaryOrder = primaryOrder;
		this.secondaryKey = secondaryKey;
		this.secondaryOrder = secondaryOrder;
	}

	int primaryKey;

	int primaryOrder;

	int secondaryKey;

	int secondaryOrder;

	Collator collator = Collator.getInstance( );

	/**
	 * Compares its two items for order
	 * 
	 * @param collator
	 *            the collator used for names
	 * @param key
	 *            the sort key to compare
	 * @param order
	 *            the order of sort key
	 * @param lhs
	 *            AppItem to compare.
	 * @param rhs
	 *            AppItem to compare.
	 * @return a negative integer, zero, or a positive integer as the first
	 *         argument is less than, equal to, or greater than the second.
	 */
	private static int compareByKey( Collator collator, int key, int order,
			AppItem lhs, AppItem rhs )
	{
		int compareResult = 0;
		switch ( key )
		{
			// by name
			case 0 :
				// Falls back to the package name when there is no label.
				String lname = lhs.label == null
						? lhs.packageName
						: lhs.label.toString( );
				String rname = rhs.label == null
						? rhs.packageName
						: rhs.label.toString( );
				compareResult = collator.compare( lname, rname ) * order;
				break;
			// by use count
			case 1 :
				if ( lhs.useCount != rhs.useCount )
				{
					compareResult = lhs.useCount < rhs.useCount ? -1 : 1;
				}
				// Multiplying after the tie check keeps equal counts at 0 whatever the order.
				compareResult = compareResult * order;
				break;
			// by date
			case 2 :
				// A missing appInfo or sourceDir counts as time 0, so such items sort as oldest.
				long ldate = 0, rdate = 0;
				// use the modification time of the package file
				if ( lhs.appInfo != null && lhs.appInfo.sourceDir != null )
				{
					ldate = new File( lhs.appInfo.sourceDir ).lastModified( );
				}
				if ( rhs.appInfo != null && rhs.appInfo.sourceDir != null )
				{
					rdate = new File( rhs.appInfo.sourceDir ).lastModified( );
				}
				if ( ldate != rdate )
				{
					compareResult = ldate < rdate ? -1 : 1;
				}
				compareResult = compareResult * order;
				break;
			// by type, ranked from newVersion, newVersionCode and uid
			case 3 :
				// Type rank: 0 when newVersionCode is above uid, 1 with no newVersion, 2 when
				// newVersionCode is below uid, 3 when they are equal, 4 when newVersionCode is -1. The
				// values run 0 to 4, so the subtraction cannot overflow.
				int type1 = lhs.newVersion == null
						? 1
						: lhs.newVersionCode == -1
								? 4
								: ( lhs.newVersionCode > lhs.uid
										? 0
										: ( lhs.newVersionCode == lhs.uid ? 3 : 2 ) );
				int type2 = rhs.newVersion == null
						? 1
						: rhs.newVersionCode == -1
								? 4
								: ( rhs.newVersionCode > rhs.uid
										? 0
										: ( rhs.newVersionCode == rhs.uid ? 3 : 2 ) );
				compareResult = ( type1 - type2 ) * order;
				break;
		}
		return compareResult;
	}
}
