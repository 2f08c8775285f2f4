/*
 * A search history record, built either empty or from an id, keyword and time; keyword and time
 * can be read and replaced through accessors, while the id is set only through the constructor.
 */
package com.zendetec.personal.bean;

/**
 * One saved search keyword, a row of the history table kept by db.HistoryDao.
 */
public class History {
    private int _sid;
    private String keyword;
    /** The caller's display text for when the search was made. */
    private String time;

    public History() {
    }

    public History(int _sid, String keyword, String time) {
        this._sid = _sid;
        this.keyword = keyword;
        this.time = time;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
