// Stand-in storage for the key-value store library (not served here): one SQLite table of
// key -> (JSON text, value class name, element class name for collections). Text is not encrypted.
package com.orhanobut.hawk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqliteStorage extends SQLiteOpenHelper {
    private static final String TABLE = "hawk";

    SqliteStorage(Context context) {
        super(context, "hawk.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (key TEXT PRIMARY KEY, json TEXT, type TEXT, elementType TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    boolean put(String key, String json, String type, String elementType) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("json", json);
        values.put("type", type);
        values.put("elementType", elementType);
        return getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    boolean remove(String key) {
        getWritableDatabase().delete(TABLE, "key = ?", new String[]{key});
        return true;
    }

    /** Returns {json, type, elementType} for the key, or null when it is absent. */
    String[] get(String key) {
        try (Cursor c = getReadableDatabase().query(TABLE, new String[]{"json", "type", "elementType"},
                "key = ?", new String[]{key}, null, null, null)) {
            return c.moveToFirst() ? new String[]{c.getString(0), c.getString(1), c.getString(2)} : null;
        }
    }
}
