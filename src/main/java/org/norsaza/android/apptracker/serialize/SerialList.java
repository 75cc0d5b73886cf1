package org.norsaza.android.apptracker.serialize;

import java.util.ArrayList;
import java.util.List;

/**
 * A JSON array read from text, its items being String, Long, Double, Boolean, SerialMap.NULL,
 * SerialMap or SerialList.
 */
public final class SerialList
{
    public final List<Object> items;

    /**
     * Starts empty; the loader adds items as it reads them.
     */
    SerialList()
    {
        items = new ArrayList<Object>();
    }

    /**
     * @param text
     *            the JSON text of an array
     */
    public SerialList( String text ) throws SerializationException
    {
        Object root = SerialLoader.parse( text );
        if ( !( root instanceof SerialList ) )
        {
            throw new SerializationException( "The text is not a JSON array" );
        }
        // Takes the parsed list's items as they are, with no copy.
        items = ( (SerialList) root ).items;
    }

    /**
     * @return the item at the index, which must be an array
     */
    public SerialList getList( int index ) throws SerializationException
    {
        // An index out of range throws from the list before the type check.
        Object item = items.get( index );
        if ( !( item instanceof SerialList ) )
        {
            throw new SerializationException( "Item " + index + " is not a JSON array: " + item );
        }
        return (SerialList) item;
    }

    public Object get( int index )
    {
        return items.get( index );
    }
}
