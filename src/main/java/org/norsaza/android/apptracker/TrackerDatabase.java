/*
 * SQLite helper for the "tracker" database with three tables: states holds per-package tracked
 * info plus a favorite flag, comments holds any number of rows per package, and resources holds a
 * title and icon blob per package. Every accessor is static and takes an already open
 * SQLiteDatabase, so callers create the helper, get a database, call these methods, manage any
 * transaction and close the helper themselves. Load methods return arrays whose positions follow
 * each query's column order, and the write methods stream every row to an ArrayCallback.
 */
package org.norsaza.android.apptracker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.norsaza.android.apptracker.serialize.SerializationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TrackerDatabase extends SQLiteOpenHelper {

    public TrackerDatabase(Context context) {
        // Schema version 5: opening a version 1 to 4 database runs the migration steps in
        // onUpgrade, while any other older number rebuilds all tables.
        super(context, "tracker", null, 5);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // pkgName is the primary key, so a package has at most one state row; favorite is written
        // only by setFavorite.
        db.execSQL("CREATE TABLE states(pkgName TEXT PRIMARY KEY, appId TEXT, newVerCode INTEGER, newVer TEXT"
                + ", creator TEXT, price TEXT, rating TEXT, ratingCount INTEGER, installSize INTEGER"
                + ", downloads TEXT, favorite INTEGER, permission TEXT, recentChange TEXT"
                + ", description TEXT, contactEmail TEXT, contactPhone TEXT, contactWebsite TEXT"
                + ", screenshotCount INTEGER);");
        // comments has no key, so identical rows are kept side by side; appId is NOT NULL, which
        // is why addComment always writes "0".
        db.execSQL("CREATE TABLE comments(pkgName TEXT, appId TEXT NOT NULL"
                + ", author TEXT, rating INTEGER, creationTime INTEGER, text TEXT, locale TEXT);");
        db.execSQL("CREATE TABLE resources(pkgName TEXT PRIMARY KEY, title TEXT, icon BLOB);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // older versions fall through to apply every later migration step
        switch (oldVersion) {
        case 1:
            db.execSQL("ALTER TABLE comments ADD COLUMN pkgName TEXT");
        case 2:
            db.execSQL("ALTER TABLE states ADD COLUMN permission TEXT");
        case 3:
            db.execSQL("ALTER TABLE states ADD COLUMN recentChange TEXT");
        case 4:
            db.execSQL("ALTER TABLE states ADD COLUMN description TEXT");
            db.execSQL("ALTER TABLE states ADD COLUMN contactEmail TEXT");
            db.execSQL("ALTER TABLE states ADD COLUMN contactPhone TEXT");
            db.execSQL("ALTER TABLE states ADD COLUMN contactWebsite TEXT");
            db.execSQL("ALTER TABLE states ADD COLUMN screenshotCount INTEGER");
            break;
        default:
            db.execSQL("DROP TABLE IF EXISTS states");
            db.execSQL("DROP TABLE IF EXISTS comments");
            db.execSQL("DROP TABLE IF EXISTS resources");
            onCreate(db);
            break;
        }
    }

    // state section

    public static long countStates(SQLiteDatabase db, String pkgName) {
        // A null package counts every row; otherwise the primary key limits the result to 0 or 1.
        // An aggregate query always returns one row, so moveToFirst needs no check.
        Cursor c;
        if (pkgName == null)
            c = db.query("states", new String[] { "count(pkgName)" }, null, null, null, null, null);
        else
            c = db.query("states", new String[] { "count(pkgName)" }, "pkgName=?", new String[] { pkgName }, null,
                    null, null);
        c.moveToFirst();
        long count = c.getLong(0);
        c.close();
        return count;
    }

    public static List listStatePackages(SQLiteDatabase db) {
        List pkgNames = new ArrayList();
        // The UNION of two left joins lists packages having a state row, a resource row or both;
        // UNION also removes duplicate pairs. Each entry is {pkgName, title}, with title null when
        // the package has no resource row.
        Cursor c = db.rawQuery("SELECT states.pkgName, title FROM states"
                + " LEFT OUTER JOIN resources ON states.pkgName = resources.pkgName"
                + " UNION SELECT resources.pkgName, title FROM resources"
                + " LEFT OUTER JOIN states ON states.pkgName = resources.pkgName", null);
        if (c.moveToFirst()) {
            do {
                String pkgName = c.getString(0);
                if (pkgName != null)
                    pkgNames.add(new Object[] { pkgName, c.getString(1) });
            } while (c.moveToNext());
        }
        c.close();
        return pkgNames;
    }

    public static void saveState(SQLiteDatabase db, String pkgName, String appId, String newVersion,
            int newVersionCode, String creator, String price, String rating, int ratingCount, long installSize,
            String downloads, String permission, String recentChange, String description, String contactEmail,
            String contactPhone, String contactWebsite, int screenshotCount) {
        ContentValues values = new ContentValues();
        values.put("appId", appId);
        values.put("newVer", newVersion);
        values.put("newVerCode", newVersionCode);
        values.put("creator", creator);
        values.put("price", price);
        values.put("rating", rating);
        values.put("ratingCount", ratingCount);
        values.put("installSize", installSize);
        values.put("downloads", downloads);
        values.put("permission", permission);
        values.put("recentChange", recentChange);
        values.put("description", description);
        values.put("contactEmail", contactEmail);
        values.put("contactPhone", contactPhone);
        values.put("contactWebsite", contactWebsite);
        values.put("screenshotCount", screenshotCount);
        // Updates the existing row or inserts one with pkgName added; the update does not touch
        // favorite, so a favorite flag survives a refresh of the other fields.
        if (TrackerDatabase.countStates(db, pkgName) > 0) {
            db.update("states", values, "pkgName=?", new String[] { pkgName });
        } else {
            values.put("pkgName", pkgName);
            db.insert("states", null, values);
        }
    }

    public static void deleteState(SQLiteDatabase db, String pkgName) {
        // Passing null clears the whole table.
        if (pkgName == null)
            db.execSQL("DELETE FROM states");
        else
            db.execSQL("DELETE FROM states where pkgName=?", new String[] { pkgName });
    }

    public static Map loadStates(SQLiteDatabase db, boolean favoriteOnly) {
        Map map = new HashMap();
        // favoriteOnly limits rows to favorite = 1. Each map value holds the 16 columns after
        // pkgName in query order (index 0 appId, 1 newVer, 2 newVerCode and so on), all read as
        // strings; favorite is not included.
        Cursor c = db.query("states", new String[] { "pkgName", "appId", "newVer", "newVerCode", "creator", "price",
                "rating", "ratingCount", "installSize", "downloads", "permission", "recentChange", "description",
                "contactEmail", "contactPhone", "contactWebsite", "screenshotCount" }, favoriteOnly ? "favorite=?"
                : null, favoriteOnly ? new String[] { "1" } : null, null, null, null);
        if (c.moveToFirst()) {
            do {
                map.put(c.getString(0), new String[] { c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                        c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getString(9), c.getString(10),
                        c.getString(11), c.getString(12), c.getString(13), c.getString(14), c.getString(15),
                        c.getString(16) });
            } while (c.moveToNext());
        }
        c.close();
        return map;
    }

    /**
     * Unlike loadStates, each array has 18 elements with pkgName at 0 and favorite at 10; a
     * SerializationException from the callback propagates to the caller.
     */
    public static void writeStates(SQLiteDatabase db, ArrayCallback callback) throws SerializationException {
        Cursor c = db.query("states", new String[] { "pkgName", "appId", "newVer", "newVerCode", "creator", "price",
                "rating", "ratingCount", "installSize", "downloads", "favorite", "permission", "recentChange",
                "description", "contactEmail", "contactPhone", "contactWebsite", "screenshotCount" }, null, null, null,
                null, null);
        if (c.moveToFirst()) {
            do {
                callback.onResult(new String[] { c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getString(9),
                        c.getString(10), c.getString(11), c.getString(12), c.getString(13), c.getString(14),
                        c.getString(15), c.getString(16), c.getString(17) });
            } while (c.moveToNext());
        }
        c.close();
    }

    public static boolean isFavorite(SQLiteDatabase db, String pkgName) {
        Cursor c = db.query("states", new String[] { "favorite" }, "pkgName=?", new String[] { pkgName }, null, null,
                null);
        boolean favorite = false;
        // No row means false; a row whose favorite was never set reads as 0 from getInt and also
        // gives false.
        if (c.moveToFirst()) {
            favorite = c.getInt(0) > 0;
        }
        c.close();
        return favorite;
    }

    public static void setFavorite(SQLiteDatabase db, String pkgName, boolean favorite) {
        // For an untracked package, unfavoriting inserts nothing, while favoriting creates a row
        // holding only pkgName and favorite, with every other column null.
        if (TrackerDatabase.countStates(db, pkgName) > 0) {
            ContentValues values = new ContentValues();
            values.put("favorite", favorite ? 1 : 0);
            db.update("states", values, "pkgName=?", new String[] { pkgName });
        } else if (favorite) {
            ContentValues values = new ContentValues();
            values.put("favorite", favorite ? 1 : 0);
            values.put("pkgName", pkgName);
            db.insert("states", null, values);
        }
    }

    // comment section

    public static long countComments(SQLiteDatabase db) {
        // count(pkgName) skips rows whose pkgName is null, such as comments kept from before the
        // version 1 migration added that column.
        Cursor c = db.query("comments", new String[] { "count(pkgName)" }, null, null, null, null, null);
        c.moveToFirst();
        long count = c.getLong(0);
        c.close();
        return count;
    }

    public static List listCommentSummaries(SQLiteDatabase db) {
        List summaries = new ArrayList();
        // One row per package with its comment count and a title chosen by min(); comments with a
        // null pkgName form a group that the loop skips. Entries are {pkgName, Integer count,
        // title}, title null without a resource row.
        Cursor c = db
                .rawQuery(
                        "SELECT comments.pkgName, count(comments.pkgName), min(title) FROM comments"
                                + " LEFT OUTER JOIN resources ON comments.pkgName = resources.pkgName"
                                + " GROUP BY comments.pkgName", null);
        if (c.moveToFirst()) {
            do {
                String pkgName = c.getString(0);
                if (pkgName != null)
                    summaries.add(new Object[] { pkgName, c.getInt(1), c.getString(2) });
            } while (c.moveToNext());
        }
        c.close();
        return summaries;
    }

    public static void addComment(SQLiteDatabase db, String pkgName, String author, int rating, long creationTime,
            String text, String locale) {
        ContentValues values = new ContentValues();
        values.put("pkgName", pkgName);
        // Fixed to "0" only to satisfy the NOT NULL constraint on appId.
        values.put("appId", "0");
        values.put("author", author);
        values.put("rating", rating);
        values.put("creationTime", creationTime);
        values.put("text", text);
        values.put("locale", locale);
        db.insert("comments", null, values);
    }

    public static void deleteComments(SQLiteDatabase db, String pkgName) {
        if (pkgName == null)
            db.execSQL("DELETE FROM comments");
        else
            db.execSQL("DELETE FROM comments where pkgName=?", new String[] { pkgName });
    }

    public static List loadComments(SQLiteDatabase db, String pkgName) {
        List comments = new ArrayList();
        // No ORDER BY, so rows come in whatever order SQLite returns them; each entry is {author,
        // rating, creationTime, text, locale} as strings.
        Cursor c = db.query("comments", new String[] { "author", "rating", "creationTime", "text", "locale" },
                "pkgName=?", new String[] { pkgName }, null, null, null);
        if (c.moveToFirst()) {
            do {
                comments.add(new String[] { c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4) });
            } while (c.moveToNext());
        }
        c.close();
        return comments;
    }

    public static void writeComments(SQLiteDatabase db, ArrayCallback callback) throws SerializationException {
        // Each array has six strings, with pkgName first and the rest as in loadComments.
        Cursor c = db.query("comments", new String[] { "pkgName", "author", "rating", "creationTime", "text", "locale" },
                null, null, null, null, null);
        if (c.moveToFirst()) {
            do {
                callback.onResult(new String[] { c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5) });
            } while (c.moveToNext());
        }
        c.close();
    }

    // resource section

    public static void saveResource(SQLiteDatabase db, String pkgName, String title, byte[] icon) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("icon", icon);
        Cursor c;
        // Counts rows for the package as countStates does for states, then updates the existing
        // row or inserts a new one with pkgName set.
        if (pkgName == null)
            c = db.query("resources", new String[] { "count(pkgName)" }, null, null, null, null, null);
        else
            c = db.query("resources", new String[] { "count(pkgName)" }, "pkgName=?", new String[] { pkgName }, null,
                    null, null);
        c.moveToFirst();
        long count = c.getLong(0);
        c.close();
        if (count > 0) {
            db.update("resources", values, "pkgName=?", new String[] { pkgName });
        } else {
            values.put("pkgName", pkgName);
            db.insert("resources", null, values);
        }
    }

    public static void deleteResources(SQLiteDatabase db, String pkgName) {
        if (pkgName == null)
            db.execSQL("DELETE FROM resources");
        else
            db.execSQL("DELETE FROM resources where pkgName=?", new String[] { pkgName });
    }

    public static Map loadResources(SQLiteDatabase db) {
        Map map = new HashMap();
        Cursor c = db.query("resources", new String[] { "pkgName", "title", "icon" }, null, null, null, null, null);
        if (c.moveToFirst()) {
            do {
                // Maps pkgName to {title, icon bytes}.
                map.put(c.getString(0), new Object[] { c.getString(1), c.getBlob(2) });
            } while (c.moveToNext());
        }
        c.close();
        return map;
    }

    public static Object[] loadResource(SQLiteDatabase db, String pkgName) {
        Cursor c = db.query("resources", new String[] { "title", "icon" }, "pkgName=?", new String[] { pkgName }, null,
                null, null);
        // Stays null when the package has no resource row.
        Object[] result = null;
        if (c.moveToFirst()) {
            result = new Object[] { c.getString(0), c.getBlob(1) };
        }
        c.close();
        return result;
    }

    public static void writeResources(SQLiteDatabase db, ArrayCallback callback) throws SerializationException {
        Cursor c = db.query("resources", new String[] { "pkgName", "title", "icon" }, null, null, null, null, null);
        if (c.moveToFirst()) {
            do {
                // Each array is {pkgName, title, icon bytes}.
                callback.onResult(new Object[] { c.getString(0), c.getString(1), c.getBlob(2) });
            } while (c.moveToNext());
        }
        c.close();
    }

}
