package org.norsaza.android.apptracker.serialize;

/**
 * Thrown for text that is not the JSON a reader expects, for a missing or mistyped value, and by
 * the ObjectSerializer record methods in place of the writer's IOException.
 */
public class SerializationException extends Exception
{
    public SerializationException( String message )
    {
        super( message );
    }

    /**
     * Package-private: only this package wraps a cause, such as the writer's IOException.
     */
    SerializationException( Throwable cause )
    {
        super( cause );
    }
}
