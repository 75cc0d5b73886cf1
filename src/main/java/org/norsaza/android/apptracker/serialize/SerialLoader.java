package org.norsaza.android.apptracker.serialize;

import java.io.IOException;
import java.io.StringReader;

/**
 * Reads one whole JSON document from a SerialReader as soon as it is made. With a handler, each
 * member name, scalar, opening and closing bracket goes to it as it is read, and nothing is kept.
 * Text after the document is an error; a handler has had the events up to it by then.
 */
public final class SerialLoader
{
    private final SerialReader reader;

    private final EntryHandler handler;

    /**
     * The document as SerialMap, SerialList and scalars, when the reader has no handler.
     */
    final Object root;

    public SerialLoader( SerialReader reader ) throws IOException, SerializationException
    {
        this.reader = reader;
        this.handler = reader.handler;
        // With a handler, root is null for an object or array document, because the read methods
        // then build nothing.
        root = readValue();
        // Only the end of input may follow; for example "[1] x" fails here, after the handler has
        // already had the whole array.
        if ( reader.peek() != -1 )
        {
            throw reader.error( "Unexpected text after the document" );
        }
    }

    /**
     * @return the document held in the text, as SerialMap, SerialList and scalars
     */
    static Object parse( String text ) throws SerializationException
    {
        try
        {
            // A null handler makes the loader build the tree, which comes back as root.
            return new SerialLoader( new SerialReader( new StringReader( text ), null ) ).root;
        }
        catch ( IOException e )
        {
            // a StringReader does not fail
            throw new SerializationException( e );
        }
    }

    private Object readValue() throws IOException, SerializationException
    {
        int c = reader.next();
        switch ( c )
        {
            case '{':
                return readObject();
            case '[':
                return readArray();
            case '"':
                return scalar( reader.readString() );
            case -1:
                throw reader.error( "Unexpected end of text" );
            default:
                // Any other character starts a bare word; next has already consumed it, so it is
                // passed on to readWord.
                return scalar( reader.readWord( c ) );
        }
    }

    private Object scalar( Object value )
    {
        if ( handler != null )
        {
            handler.addValue( value );
        }
        return value;
    }

    /**
     * Reads the members of an object whose '{' was consumed.
     */
    private SerialMap readObject() throws IOException, SerializationException
    {
        SerialMap map = null;
        if ( handler != null )
        {
            handler.beginEntry();
        }
        else
        {
            map = new SerialMap();
        }

        // An empty object is handled here, since the loop below would demand a member name first.
        if ( reader.peek() == '}' )
        {
            reader.next();
        }
        else
        {
            // The first item has no comma before it, so the loop starts as if it had read one.
            for ( int c = ','; c != '}'; c = reader.next() )
            {
                if ( c != ',' )
                {
                    throw reader.error( "Expected ',' or '}'" );
                }
                // Member names must be quoted, so a trailing comma as in {"a":1,} fails here.
                if ( reader.next() != '"' )
                {
                    throw reader.error( "Expected a member name" );
                }
                String key = reader.readString();
                if ( reader.next() != ':' )
                {
                    throw reader.error( "Expected ':'" );
                }
                if ( handler != null )
                {
                    // The key reaches the handler before any event of its value.
                    handler.onKey( key );
                }
                Object value = readValue();
                if ( map != null )
                {
                    map.values.put( key, value );
                }
            }
        }

        if ( handler != null )
        {
            // Sent after the last member's events, so for a document that parses, every beginEntry
            // has a matching endEntry.
            handler.endEntry();
        }
        return map;
    }

    /**
     * Reads the items of an array whose '[' was consumed.
     */
    private SerialList readArray() throws IOException, SerializationException
    {
        SerialList list = null;
        if ( handler != null )
        {
            handler.beginEntry();
        }
        else
        {
            list = new SerialList();
        }

        // An empty array is handled here, since the loop below would otherwise read ']' as a
        // value.
        if ( reader.peek() == ']' )
        {
            reader.next();
        }
        else
        {
            // The first item has no comma before it, so the loop starts as if it had read one.
            for ( int c = ','; c != ']'; c = reader.next() )
            {
                if ( c != ',' )
                {
                    throw reader.error( "Expected ',' or ']'" );
                }
                Object value = readValue();
                if ( list != null )
                {
                    list.items.add( value );
                }
            }
        }

        if ( handler != null )
        {
            handler.endEntry();
        }
        return list;
    }
}
