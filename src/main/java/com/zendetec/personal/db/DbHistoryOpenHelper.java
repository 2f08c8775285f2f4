/*
 * Opens a SQLite database whose file name equals the given table name and creates a history table
 * of that same name. The table holds an autoincrement id, a time text, a numeric ctime and a
 * keyword, and HistoryDao reads and writes through it.
 */
package com.zendetec.personal.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

public class DbHistoryOpenHelper extends SQLiteOpenHelper {
    private String table_name;
    private static final int VERSION = 1;
    private static final String DBNAME = "areadb";
    private static final String PACKAGE_NAME = "com.zendetec.personal";
    public static final String DB_PATH = "/data"
            + Environment.getDataDirectory().getAbsolutePath() + "/"
            + PACKAGE_NAME;

    public DbHistoryOpenHelper(Context context, String table_name) {
        // The table name doubles as the database file name, so each distinct table name gets its
        // own database file at schema version 1.
        super(context, table_name, null, VERSION);
        this.table_name = table_name;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table name is spliced into the SQL unquoted, so it must be a plain SQL identifier.
        String sql = "CREATE TABLE " + table_name + "(";
        sql += " _sid integer primary key autoincrement, time text not null, ctime long not null, keyword text not null)";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists " + table_name);
    }

}
