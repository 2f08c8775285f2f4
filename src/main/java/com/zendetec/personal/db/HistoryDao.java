/*
 * Stores, lists and clears search history rows in one table through DbHistoryOpenHelper. Each
 * method opens the database itself and closes it before returning, so the shared db field only
 * holds the connection of the call in progress.
 */
package com.zendetec.personal.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zendetec.personal.bean.History;

import java.util.ArrayList;
import java.util.List;

public class HistoryDao {
    private SQLiteOpenHelper dbHistoryOpenHelper;
    private SQLiteDatabase db;
    private String table_name;

    public HistoryDao(Context context, String table_name) {
        this.dbHistoryOpenHelper = new DbHistoryOpenHelper(context, table_name);
        this.table_name = table_name;
    }

    /**
     * 保存搜索历史
     */
    public boolean saveHistory(History history) {
        boolean flag = false;
        db = dbHistoryOpenHelper.getWritableDatabase();
        try {
            String sql = "insert into " + table_name + "(keyword,ctime,time)" + "values(?,?,?)";
            // An empty keyword is never stored, and the method then returns false.
            if (!history.getKeyword().equals("")) {
                // ctime is the insert moment in milliseconds and drives newest-first ordering,
                // while time is whatever display text the caller supplied.
                db.execSQL(sql, new Object[]{history.getKeyword(), System.currentTimeMillis(), history.getTime()});
                flag = true;
            }
        } catch (SQLException e) {
            // A failed insert leaves flag false, so false means either an empty keyword or an SQL
            // error.
            e.printStackTrace();
        }
        db.close();
        return flag;
    }
    /**
     * 查询历史记录
     */
    public List<History> findAllHistory() {
        History history;
        List<History> histories = new ArrayList<History>();
        db = dbHistoryOpenHelper.getReadableDatabase();
        // Grouping by keyword yields one row per distinct keyword, so repeated searches appear
        // once. SQLite picks which duplicate row supplies _sid, time and the ctime used for
        // newest-first sorting.
        Cursor cursor = db.rawQuery("select * from " + table_name + " group by keyword order by ctime DESC", null);
        while (cursor.moveToNext()) {
            int _sid = cursor.getInt(cursor
                    .getColumnIndex("_sid"));
            String keyword = cursor.getString(cursor
                    .getColumnIndex("keyword"));
            String time = cursor.getString(cursor
                    .getColumnIndex("time"));
            // Only _sid, keyword and time are copied into the History, and ctime serves solely for
            // ordering.
            history = new History(_sid, keyword,time);
            histories.add(history);
        }
        db.close();
        return histories;
    }
    /**
     * 清空历史记录表
     */
    public boolean deleteHistory() {
        // Starts true and turns false only when the delete throws SQLException.
        boolean flag = true;
        try {
            db = dbHistoryOpenHelper.getWritableDatabase();
            String sql = "delete from " + table_name;
            db.execSQL(sql);
        } catch (SQLException e) {
            e.printStackTrace();
            flag = false;
        } finally {
            // Closing in finally releases the connection even after a failed delete.
            db.close();
        }
        return flag;
    }
}
