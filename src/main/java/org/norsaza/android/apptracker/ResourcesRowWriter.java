package org.norsaza.android.apptracker;

import org.norsaza.android.apptracker.serialize.ObjectSerializer;
import org.norsaza.android.apptracker.serialize.SerializationException;

/**
 * Writes one three-field record; the third field is run through Base64Codec unless it is null.
 */
final class ResourcesRowWriter implements ArrayCallback {
    private final ObjectSerializer serializer;

    ResourcesRowWriter(ObjectSerializer serializer) {
	this.serializer = serializer;
    }

    @Override
    public final void onResult(Object[] record) throws SerializationException {
	serializer.beginRecord();
	serializer.writeValue(record[0]);
	serializer.writeValue(record[1]);
	// Fields 0 and 1 go out as they are; field 2 must be a byte array or null, or the cast throws.
	serializer.writeValue(record[2] == null ? null : Base64Codec
		.encode((byte[]) record[2]));
	serializer.endRecord();
    }
}
