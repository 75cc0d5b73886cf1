/*
 * Reads app resource records from a keyed serialized stream and stores each one with
 * TrackerDatabase.saveResource. A state counter tracks nesting: onKey("DATA") sets it to 0, the
 * first beginEntry raises it to 1 for the outer entry, and the next raises it to 2 for one record.
 * While the state is 2, addValue collects values. endEntry at 2 saves the record and drops back to
 * 1, and at 1 it drops to 0. Any other key sets -1, so its values are ignored.
 */
package org.norsaza.android.apptracker;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.norsaza.android.apptracker.serialize.EntryHandler;

/**
 * The reader to read app database entry
 * 
 */
final class DatabaseRecordReader implements EntryHandler {

    private int state;

    private ArrayList values;

    private final SQLiteDatabase database;

    private final TrackerDatabase target;

    /**
     * Constructor
     * 
     * @param target
     *            The database
     * @param database
     *            The SQLite database
     */
    DatabaseRecordReader(final TrackerDatabase target, final SQLiteDatabase database) {
        this.target = target;
        this.database = database;
        this.state = -1;
    }

    @Override
    public final void addValue(final Object value) {
        if (this.state == 2) {
            this.values.add(value);
        }
    }

    @Override
    public final void endEntry() {
        if (this.state == 2) {
            // In each record, values 0 and 1 are the two strings passed to saveResource, and value
            // 2 is a Base64 icon. If decoding fails, the error is logged and the record is still
            // saved with a null icon.
            final String data = SettingsUtils.getStringValue(this.values, 2);
            byte[] icon = null;
            if (data != null) {
                try {
                    icon = Base64Codec.decode(data);
                } catch (IOException e) {
                    Log.e(SettingsUtils.class.getName(), e.getLocalizedMessage(), e);
                }
            }
            TrackerDatabase.saveResource(this.database, SettingsUtils.getStringValue(
                    this.values, 0), SettingsUtils.getStringValue(
                    this.values, 1), icon);

            --this.state;
            this.values.clear();
        } else if (this.state == 1) {
            --this.state;
        }
    }

    @Override
    public final void beginEntry() {
        if (this.state == 0) {
            ++this.state;
        } else if (this.state == 1) {
            ++this.state;
            if (this.values == null) {
                this.values = new ArrayList();
            } else {
                this.values.clear();
            }
        }
    }

    @Override
    public final void onKey(final String key) {
        this.state = "DATA".equals(key) ? 0 : -1;
    }

}
