/*
 * Stores each search as a row through greenDAO and lists the texts by the row's time field,
 * highest first. Saving deletes any row with the same text before inserting, so a text appears
 * once, with the time of the item saved last. The save, get and clear aliases call the three
 * methods they wrap.
 */
package unnamed;

import android.content.Context;

import com.qualalia.app.greendao.dao.SearchHistoryBeanDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history kept in the local database (SearchHistoryBeanDao). Saving a text already in the
 * history moves it to the front; the history is listed newest first.
 */
public class SearchHistoryCache {

    public static void saveHistory(Context context, SearchHistoryItem item) {
        SearchHistoryBeanDao dao = DaoSession.get(context).getSearchHistoryBeanDao();
        // A null text skips the delete, so null-text rows can collect; getHistory leaves them out.
        if (item.getSearchString() != null) {
            dao.queryBuilder()
                    .where(SearchHistoryBeanDao.Properties.SearchString.eq(item.getSearchString()))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
            // The bulk delete does not go through the entity cache, so detachAll drops cached
            // entities that may stand for the deleted rows.
            dao.detachAll();
        }
        // Clearing the id lets insert assign a new key, so an item object saved twice becomes two
        // rows rather than a key clash.
        item.setId(null);
        dao.insert(item);
    }

    public static void save(Context context, SearchHistoryItem item) {
        saveHistory(context, item);
    }

    public static void saveSearchHistory(Context context, SearchHistoryItem item) {
        saveHistory(context, item);
    }

    public static List<String> getHistory(Context context) {
        List<SearchHistoryItem> items = DaoSession.get(context).getSearchHistoryBeanDao().queryBuilder()
                .orderDesc(SearchHistoryBeanDao.Properties.TimeMill)
                .list();
        List<String> history = new ArrayList<>();
        for (SearchHistoryItem item : items) {
            if (item.getSearchString() != null) {
                history.add(item.getSearchString());
            }
        }
        return history;
    }

    public static List<String> getAll(Context context) {
        return getHistory(context);
    }

    public static List<String> getSearchHistory(Context context) {
        return getHistory(context);
    }

    public static void clearHistory(Context context) {
        DaoSession.get(context).getSearchHistoryBeanDao().deleteAll();
    }

    public static void clear(Context context) {
        clearHistory(context);
    }

    public static void clearSearchHistory(Context context) {
        clearHistory(context);
    }
}
