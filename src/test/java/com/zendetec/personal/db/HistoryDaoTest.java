/*
 * Exercises HistoryDao's search-history table through a Robolectric application context by saving
 * keywords, listing them and clearing them, with every check made in one test on one dao.
 */
package com.zendetec.personal.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.zendetec.personal.bean.History;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryDaoTest {

    /**
     * Builds a History with the given keyword and one fixed time string, so any listed entry can
     * be checked against that same time.
     */
    private static History history(String keyword) {
        History history = new History();
        history.setKeyword(keyword);
        history.setTime("2026-12-14");
        return history;
    }

    @Test
    public void savesListsOnceAndClearsKeywords() {
        HistoryDao dao = new HistoryDao(RuntimeEnvironment.getApplication(), "history");
        assertTrue(dao.saveHistory(history("收银")));
        assertTrue(dao.saveHistory(history("服务员")));
        // Saving a keyword that is already stored still returns true, yet the count of two below
        // shows it is kept only once.
        assertTrue(dao.saveHistory(history("收银")));
        assertFalse("an empty keyword is not saved", dao.saveHistory(history("")));

        List<History> all = dao.findAllHistory();
        assertEquals(2, all.size());
        assertEquals("2026-12-14", all.get(0).getTime());

        // After deleteHistory the lookup returns an empty list that can be tested with isEmpty,
        // not null.
        assertTrue(dao.deleteHistory());
        assertTrue(dao.findAllHistory().isEmpty());
    }
}
