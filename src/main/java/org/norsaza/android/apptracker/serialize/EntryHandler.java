package org.norsaza.android.apptracker.serialize;

/**
 * Receives what a SerialLoader reads, in document order. Arrays and objects both give a
 * beginEntry and an endEntry, the outermost object included, so a handler tells the levels apart
 * by counting them.
 */
public interface EntryHandler
{
    /**
     * Called with each member name of an object, before the member's value.
     */
    void onKey( String key );

    /**
     * Called with each scalar: a String, a Long (a Double for a fraction, an exponent or a number
     * too large for a long), a Boolean, or SerialMap.NULL for null.
     */
    void addValue( Object value );

    /**
     * Called on every '[' and '{'.
     */
    void beginEntry();

    /**
     * Called on every ']' and '}'.
     */
    void endEntry();
}
