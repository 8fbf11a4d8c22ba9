/*
 * Opens the local database once per process and builds a greenDAO session whose two DAOs share it.
 * Tables are created only when the database file is first made; later opens at the same version
 * reuse them.
 */
package unnamed;

import android.content.Context;

import com.qualalia.app.greendao.dao.CartOrderBeanDao;
import com.qualalia.app.greendao.dao.SearchHistoryBeanDao;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO session over the app's local database, holding the cart DAO and the search history
 * DAO. get(Context) opens the database once (creating both tables) and keeps one session.
 */
public class DaoSession extends AbstractDaoSession {
    private static final String DB_NAME = "qm-shop.db";
    private static final int DB_VERSION = 1;
    private static DaoSession instance;

    private final CartOrderBeanDao cartOrderBeanDao;
    private final SearchHistoryBeanDao searchHistoryBeanDao;

    public DaoSession(Database db) {
        super(db);
        // Session identity scope caches loaded entities per session, so loading the same row twice
        // returns the same object.
        DaoConfig cartConfig = new DaoConfig(db, CartOrderBeanDao.class);
        cartConfig.initIdentityScope(IdentityScopeType.Session);
        DaoConfig historyConfig = new DaoConfig(db, SearchHistoryBeanDao.class);
        historyConfig.initIdentityScope(IdentityScopeType.Session);
        cartOrderBeanDao = new CartOrderBeanDao(cartConfig, this);
        searchHistoryBeanDao = new SearchHistoryBeanDao(historyConfig, this);
        // Registration lets the session's generic insert, update and load calls find the DAO by
        // entity class.
        registerDao(CartOrderBean.class, cartOrderBeanDao);
        registerDao(SearchHistoryItem.class, searchHistoryBeanDao);
    }

    public static synchronized DaoSession get(Context context) {
        // The synchronized method plus this check ensure only one helper and one session are made,
        // even when threads race.
        if (instance == null) {
            // The application context keeps the long-lived singleton from holding on to an
            // activity.
            DatabaseOpenHelper helper = new DatabaseOpenHelper(context.getApplicationContext(), DB_NAME, DB_VERSION) {
                @Override
                public void onCreate(Database db) {
                    // The true flag adds IF NOT EXISTS to the table statements.
                    CartOrderBeanDao.createTable(db, true);
                    SearchHistoryBeanDao.createTable(db, true);
                }
            };
            instance = new DaoSession(helper.getWritableDb());
        }
        return instance;
    }

    public CartOrderBeanDao getCartOrderBeanDao() {
        return cartOrderBeanDao;
    }

    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return searchHistoryBeanDao;
    }
}
