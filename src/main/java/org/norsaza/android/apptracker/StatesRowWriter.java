/*
 * Serialization callback that writes each result row it receives as one record through an
 * ObjectSerializer.
 */
package org.norsaza.android.apptracker;

import org.norsaza.android.apptracker.serialize.ObjectSerializer;
import org.norsaza.android.apptracker.serialize.SerializationException;

final class StatesRowWriter implements ArrayCallback {

    private final ObjectSerializer writer;

    StatesRowWriter(ObjectSerializer writer) {
        this.writer = writer;
    }

    @Override
    public final void onResult(Object[] result)
            throws SerializationException {
        // Writes result[0] through result[17] in order between beginRecord and endRecord; a
        // shorter array throws ArrayIndexOutOfBoundsException and any extra elements are ignored.
        // If a write throws SerializationException, endRecord is not reached.
        writer.beginRecord();
        writer.writeValue(result[0]);
        writer.writeValue(result[1]);
        writer.writeValue(result[2]);
        
        writer.writeValue(result[3]);
        writer.writeValue(result[4]);
        writer.writeValue(result[5]);
        writer.writeValue(result[6]);
        writer.writeValue(result[7]);
        writer.writeValue(result[8]);
        writer.writeValue(result[9]);
        
        writer.writeValue(result[10]);
        writer.writeValue(result[11]);
        writer.writeValue(result[12]);
        writer.writeValue(result[13]);
        writer.writeValue(result[14]);
        writer.writeValue(result[15]);
        writer.writeValue(result[16]);

        writer.writeValue(result[17]);

        writer.endRecord();
    }
}
