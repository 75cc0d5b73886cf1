package org.norsaza.android.apptracker.serialize;

import java.util.HashMap;
import java.util.Map;

/**
 * A JSON object read from text, its values being String, Long, Double, Boolean, NULL, SerialMap
 * or SerialList. The getters throw a SerializationException for a missing name or a value of
 * another kind.
 */
public final class SerialMap
{
    /**
     * Stands for a JSON null wherever a value is read, so a null value is told from a missing one.
     * It prints as "null".
     */
    public static final Object NULL = new Object()
    {
        // Printing "null" keeps error messages readable, as in "Value of x is not an int: null".
        @Override
        public String toString()
        {
            return "null";
        }
    };

    final Map<String, Object> values;

    SerialMap()
    {
        values = new HashMap<String, Object>();
    }

    /**
     * @param text
     *            the JSON text of an object
     */
    public SerialMap( String text ) throws SerializationException
    {
        Object root = SerialLoader.parse( text );
        // Text whose top value is an array, a string or a number is refused here.
        if ( !( root instanceof SerialMap ) )
        {
            throw new SerializationException( "The text is not a JSON object" );
        }
        // Takes over the parsed object's map instead of copying its entries.
        values = ( (SerialMap) root ).values;
    }

    private Object get( String key ) throws SerializationException
    {
        Object value = values.get( key );
        // HashMap gives null only for a missing name; a JSON null is stored as NULL and gets
        // through.
        if ( value == null )
        {
            throw new SerializationException( "No value for " + key );
        }
        return value;
    }

    /**
     * A number is cut to an int; a string holding an int is parsed.
     */
    public int getInt( String key ) throws SerializationException
    {
        Object value = get( key );
        if ( value instanceof Number )
        {
            // Cuts, not rounds: 3.9 gives 3, and a Long of 4294967297 keeps its low 32 bits,
            // giving 1.
            return ( (Number) value ).intValue();
        }
        if ( value instanceof String )
        {
            try
            {
                // Only plain int text parses; "3.0", " 3" or a value past the int range falls
                // through to the exception.
                return Integer.parseInt( (String) value );
            }
            catch ( NumberFormatException e )
            {
                // reported below
            }
        }
        throw new SerializationException( "Value of " + key + " is not an int: " + value );
    }

    /**
     * The strings "true" and "false" count as booleans too, in any case.
     */
    public boolean getBoolean( String key ) throws SerializationException
    {
        Object value = get( key );
        if ( value instanceof Boolean )
        {
            return ( (Boolean) value ).booleanValue();
        }
        // A JSON null prints "null" and so throws below; a number never matches.
        if ( "true".equalsIgnoreCase( value.toString() ) )
        {
            return true;
        }
        if ( "false".equalsIgnoreCase( value.toString() ) )
        {
            return false;
        }
        throw new SerializationException( "Value of " + key + " is not a boolean: " + value );
    }

    /**
     * @return the value as text, null for a JSON null
     */
    public String getString( String key ) throws SerializationException
    {
        Object value = get( key );
        // Numbers come back as their Java text, e.g. Long 5 as "5" and Double 2000.0 as "2000.0".
        return value == NULL ? null : value.toString();
    }
}
