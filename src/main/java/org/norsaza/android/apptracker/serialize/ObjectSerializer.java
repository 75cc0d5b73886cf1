package org.norsaza.android.apptracker.serialize;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes one JSON document as it goes, without holding it in memory. The calls must nest as the
 * document should: beginDocument opens the top object, key names each member, and value or an
 * array gives its content. Nothing is checked, and the writer is neither flushed nor closed.
 */
public final class ObjectSerializer
{
    private final Writer writer;

    /**
     * True once the open array or object holds an item, so the next item needs a comma first. It
     * is false right after an opening bracket and right after a key.
     */
    private boolean separate;

    public ObjectSerializer( Writer writer )
    {
        this.writer = writer;
    }

    public void beginDocument() throws IOException
    {
        open( '{' );
    }

    public void endDocument() throws IOException
    {
        close( '}' );
    }

    /**
     * Starts a member of the open object; the next value or array is its content.
     */
    public ObjectSerializer key( String name ) throws IOException
    {
        if ( separate )
        {
            writer.write( ',' );
        }
        writeString( name );
        writer.write( ':' );
        separate = false;
        return this;
    }

    /**
     * Numbers and booleans are written bare, null and SerialMap.NULL as null, and anything else
     * as the escaped string of its toString.
     */
    public void value( Object value ) throws IOException
    {
        if ( separate )
        {
            writer.write( ',' );
        }

        if ( value == null || value == SerialMap.NULL )
        {
            writer.write( "null" );
        }
        else if ( value instanceof Boolean )
        {
            writer.write( ( (Boolean) value ).booleanValue() ? "true" : "false" );
        }
        else if ( value instanceof Number )
        {
            // JSON has no NaN or infinity, so they would make a document that cannot be read back.
            if ( ( value instanceof Double || value instanceof Float )
                    && ( Double.isNaN( ( (Number) value ).doubleValue() )
                            || Double.isInfinite( ( (Number) value ).doubleValue() ) ) )
            {
                throw new IllegalArgumentException( "Not a JSON number: " + value );
            }
            writer.write( value.toString() );
        }
        else
        {
            writeString( value.toString() );
        }
        separate = true;
    }

    public void beginArray() throws IOException
    {
        open( '[' );
    }

    public void endArray() throws IOException
    {
        close( ']' );
    }

    /**
     * Opens a record, an array nested in the open array.
     */
    public void beginRecord() throws SerializationException
    {
        try
        {
            beginArray();
        }
        catch ( IOException e )
        {
            throw new SerializationException( e );
        }
    }

    /**
     * Adds one value to the open record, written as value writes it.
     */
    public void writeValue( Object value ) throws SerializationException
    {
        try
        {
            value( value );
        }
        catch ( IOException e )
        {
            throw new SerializationException( e );
        }
    }

    public void endRecord() throws SerializationException
    {
        try
        {
            endArray();
        }
        catch ( IOException e )
        {
            throw new SerializationException( e );
        }
    }

    private void open( char bracket ) throws IOException
    {
        if ( separate )
        {
            writer.write( ',' );
        }
        writer.write( bracket );
        separate = false;
    }

    private void close( char bracket ) throws IOException
    {
        writer.write( bracket );
        separate = true;
    }

    /**
     * Quotes the text, escaping the quote, the backslash and the control characters; everything
     * else, non-ASCII included, is written as it is.
     */
    private void writeString( String text ) throws IOException
    {
        writer.write( '"' );
        int start = 0;
        int length = text.length();
        for ( int i = 0; i < length; i++ )
        {
            char c = text.charAt( i );
            String escape;
            switch ( c )
            {
                case '"':
                    escape = "\\\"";
                    break;
                case '\\':
                    escape = "\\\\";
                    break;
                case '\n':
                    escape = "\\n";
                    break;
                case '\r':
                    escape = "\\r";
                    break;
                case '\t':
                    escape = "\\t";
                    break;
                case '\b':
                    escape = "\\b";
                    break;
                case '\f':
                    escape = "\\f";
                    break;
                default:
                    if ( c >= 0x20 )
                    {
                        continue;
                    }
                    escape = c < 0x10 ? "\\u000" + Integer.toHexString( c ) : "\\u00"
                            + Integer.toHexString( c );
                    break;
            }
            writer.write( text, start, i - start );
            writer.write( escape );
            start = i + 1;
        }
        writer.write( text, start, length - start );
        writer.write( '"' );
    }
}
