package org.norsaza.android.apptracker.serialize;

import java.io.IOException;
import java.io.Reader;

/**
 * The character side of reading JSON: whitespace, strings and bare words. It pairs a Reader with
 * the handler a SerialLoader sends its events to; the Reader is never closed here.
 */
public final class SerialReader
{
    private final Reader reader;

    /**
     * Where SerialLoader sends the events. Null makes SerialLoader build SerialMap and SerialList
     * objects instead.
     */
    final EntryHandler handler;

    /**
     * Input is read in chunks of up to 2048 characters; index and length mark the unread part.
     */
    private final char[] buffer = new char[2048];

    private int length;

    private int index;

    /**
     * Characters consumed so far, for error messages.
     */
    private long position;

    private final StringBuilder text = new StringBuilder();

    public SerialReader( Reader reader, EntryHandler handler )
    {
        this.reader = reader;
        this.handler = handler;
    }

    /**
     * @return the next character without consuming it, -1 at the end
     */
    private int peekChar() throws IOException
    {
        if ( index == length )
        {
            // Refills only once the chunk is used up.
            length = reader.read( buffer );
            index = 0;
            // At the end length stays 0, so index still equals it and every later call asks the
            // reader again and returns -1.
            if ( length < 1 )
            {
                length = 0;
                return -1;
            }
        }
        return buffer[index];
    }

    private int readChar() throws IOException
    {
        int c = peekChar();
        if ( c != -1 )
        {
            index++;
            // Nothing is counted at the end, so -1 can be read repeatedly without moving position.
            position++;
        }
        return c;
    }

    private static boolean isSpace( int c )
    {
        return c == ' ' || c == '\n' || c == '\r' || c == '\t';
    }

    /**
     * Skips whitespace, then consumes one character.
     * 
     * @return that character, -1 at the end
     */
    int next() throws IOException
    {
        int c = readChar();
        while ( isSpace( c ) )
        {
            c = readChar();
        }
        return c;
    }

    /**
     * Skips whitespace and returns the next character without consuming it, -1 at the end.
     */
    int peek() throws IOException
    {
        int c = peekChar();
        while ( isSpace( c ) )
        {
            // Whitespace is consumed but the returned character is not.
            readChar();
            c = peekChar();
        }
        return c;
    }

    /**
     * Reads the rest of a string whose opening quote was consumed, closing quote included.
     */
    String readString() throws IOException, SerializationException
    {
        // The builder is shared with readWord, so it is emptied first.
        text.setLength( 0 );
        for ( int c = readChar(); c != '"'; c = readChar() )
        {
            if ( c == -1 )
            {
                throw error( "Unterminated string" );
            }
            if ( c == '\\' )
            {
                // A backslash at the end of input gives -1 and lands in the default case.
                c = readChar();
                switch ( c )
                {
                    // These three stand for themselves, so c is appended as read.
                    case '"':
                    case '\\':
                    case '/':
                        break;
                    case 'b':
                        c = '\b';
                        break;
                    case 'f':
                        c = '\f';
                        break;
                    case 'n':
                        c = '\n';
                        break;
                    case 'r':
                        c = '\r';
                        break;
                    case 't':
                        c = '\t';
                        break;
                    case 'u':
                        c = 0;
                        for ( int i = 0; i < 4; i++ )
                        {
                            // Character.digit gives -1 both for -1 at the end and for a non-hex
                            // character, so a short escape fails here. Example: 0041 builds 0, 0,
                            // 4, 65, the letter A.
                            int digit = Character.digit( readChar(), 16 );
                            if ( digit < 0 )
                            {
                                throw error( "Invalid \\u escape" );
                            }
                            c = c * 16 + digit;
                        }
                        break;
                    default:
                        throw error( "Invalid escape" );
                }
            }
            text.append( (char) c );
        }
        return text.toString();
    }

    /**
     * Reads the rest of a bare word whose first character was consumed: true, false, null or a
     * number.
     * 
     * @return Boolean, SerialMap.NULL, a Long, or a Double when the number has a fraction or an
     *         exponent or does not fit a long
     */
    Object readWord( int first ) throws IOException, SerializationException
    {
        text.setLength( 0 );
        text.append( (char) first );
        // Only peeked, so the comma, brace or space that ends the word stays for the caller.
        // Letters are taken too, so truex is one word and fails below instead of reading as true.
        for ( int c = peekChar(); c != -1 && ( Character.isLetterOrDigit( (char) c )
                || c == '+' || c == '-' || c == '.' ); c = peekChar() )
        {
            text.append( (char) readChar() );
        }

        String word = text.toString();
        if ( "true".equals( word ) )
        {
            return Boolean.TRUE;
        }
        if ( "false".equals( word ) )
        {
            return Boolean.FALSE;
        }
        if ( "null".equals( word ) )
        {
            return SerialMap.NULL;
        }

        // Only digits, signs, points and exponents are numbers; Double alone would also take
        // words such as NaN, -Infinity or 1d.
        boolean integral = true;
        // E.g. 12 and -3 stay integral; 1.5 and 2e3 go to Double, 2e3 as 2000.0.
        for ( int i = 0; i < word.length(); i++ )
        {
            char c = word.charAt( i );
            if ( c == '.' || c == 'e' || c == 'E' )
            {
                integral = false;
            }
            else if ( ( c < '0' || c > '9' ) && c != '-' && c != '+' )
            {
                throw error( "Unexpected text '" + word + "'" );
            }
        }
        try
        {
            if ( integral )
            {
                try
                {
                    // 9223372036854775808 is one past Long.MAX_VALUE and comes back as a Double.
                    return Long.valueOf( word );
                }
                catch ( NumberFormatException e )
                {
                    // too large for a long, read as a Double below
                }
            }
            return Double.valueOf( word );
        }
        catch ( NumberFormatException e )
        {
            // Catches words such as 1-2 or e that pass the character check but are no number.
            throw error( "Invalid number '" + word + "'" );
        }
    }

    SerializationException error( String message )
    {
        // position counts consumed characters, so it points just past the text that failed.
        return new SerializationException( message + " at character " + position );
    }
}
