/*
 * Opens search_history.db at schema version 1 and appends one row per call to addStdCodeDetail;
 * onCreate makes the table the first time the database is opened.
 */
package com.velridor.mobilenumberlocationtracker.Database_Class;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps every STD/ISD search as a row (name, code) of the table std_code_detail.
 */
public class DbHelper extends SQLiteOpenHelper {
    private static final String TABLE_STD_CODE_DETAIL = "std_code_detail";

    public DbHelper(Context context) {
        super(context, "search_history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // No unique constraint, so repeating a search adds a duplicate row; the autoincrement id
        // keeps insertion order.
        db.execSQL("CREATE TABLE " + TABLE_STD_CODE_DETAIL
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, code TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addStdCodeDetail(String name, String code) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("code", code);
        // getWritableDatabase opens, and on first use creates, the file.
        getWritableDatabase().insert(TABLE_STD_CODE_DETAIL, null, values);
    }
}
