/*
 * Sets up an SQLite database whose single table stores unique work IDs with an integer expiry
 * time; Android calls onCreate on first open to build that table, logging any failure instead of
 * throwing it.
 */
package cn.peldevo.mcl.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.peldevo.commons.StringDecoder;

public class WorkCacheHelper extends SQLiteOpenHelper {
    public static final String tableName = StringDecoder.decode("003Ndffiej");
    private static final String createTableSql = "CREATE TABLE " + tableName + " (workId TEXT PRIMARY KEY,expireTime INTEGER )";
    public WorkCacheHelper(Context context) {
        // Passes schema version 1 and no cursor factory, so default cursors are used.
        super(context,"", null, 1);
    }
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        try {
            // Runs the create statement through a reflectively looked-up method whose name is decoded at runtime
            SQLiteDatabase.class.getMethod(StringDecoder.decode(""),String.class).invoke(sqLiteDatabase,createTableSql);
        } catch (Throwable throwable) {
            // Because every Throwable is caught here, the database still opens even if the table
            // was not created.
            ErrorLogger.getInstance().log(throwable);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
