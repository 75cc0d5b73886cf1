package org.norsaza.android.apptracker;

import org.norsaza.android.apptracker.serialize.ObjectSerializer;
import org.norsaza.android.apptracker.serialize.SerializationException;

/**
 * Writes one comments row as a single record.
 */
final class CommentsRowWriter implements ArrayCallback {

    private final ObjectSerializer writer;

    CommentsRowWriter(ObjectSerializer writer) {
        this.writer = writer;
    }

    /**
     * Each call writes exactly one record; values past the sixth are not written.
     */
    @Override
    public final void onResult(Object[] result)
            throws SerializationException {
        // The 6 values are pkgName, author, rating, creationTime, text and locale, the HEADER
        // order that DatabaseWriterHandler reads back by index; a shorter array fails.
        writer.beginRecord();
        writer.writeValue(result[0]);
        writer.writeValue(result[1]);
        writer.writeValue(result[2]);
        writer.writeValue(result[3]);
        writer.writeValue(result[4]);
        writer.writeValue(result[5]);
        // Reached only when all six values were written.
        writer.endRecord();
    }
}
