package com.velridor.mobilenumberlocationtracker.Adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velridor.mobilenumberlocationtracker.Class.Common;

/**
 * Reads the STD list (city, code) from its table. createDatabase() rebuilds the table from
 * Common's arrays, so the table always holds what Common holds. DBAdapters11 does the same for
 * the ISD list.
 */
public class DBAdapters1 {
    private static final String DB_NAME = "codes.db";

    private final Context context;
    private final String table;
    private final String[] names;
    private final String[] codes;
    private SQLiteDatabase db;

    public DBAdapters1(Context context) {
        this(context, "std_code", Common.citynames, Common.stdcodes);
    }

    protected DBAdapters1(Context context, String table, String[] names, String[] codes) {
        this.context = context;
        this.table = table;
        this.names = names;
        this.codes = codes;
    }

    public void createDatabase() {
        SQLiteDatabase database = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        database.beginTransaction();
        try {
            database.execSQL("DROP TABLE IF EXISTS " + table);
            database.execSQL("CREATE TABLE " + table + " (name TEXT, code TEXT)");
            for (int i = 0; i < names.length; i++) {
                ContentValues values = new ContentValues();
                values.put("name", names[i]);
                values.put("code", codes[i]);
                database.insert(table, null, values);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    public void open() {
        db = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
    }

    public void close() {
        if (db != null) {
            db.close();
        }
    }

    /**
     * Column 0 is the name, column 1 the code, in the order of Common's arrays.
     */
    public Cursor get_all() {
        return db.query(table, new String[]{"name", "code"}, null, null, null, null, "rowid");
    }
}
