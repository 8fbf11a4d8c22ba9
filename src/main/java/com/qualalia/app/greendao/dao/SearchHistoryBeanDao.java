/*
 * Maps SearchHistoryItem entities to rows of the SEARCH_HISTORY_BEAN SQLite table for greenDAO.
 * The Properties ordinals, the CREATE TABLE columns, the 1-based bind positions and the cursor
 * offsets all follow the same order of id, searchString and timeMill, so they must change
 * together. Nullable fields are bound only when set and read back as null from NULL columns. After
 * an insert the new row id becomes the entity's id.
 */
package com.qualalia.app.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.SearchHistoryItem;

/**
 * DAO for table "SEARCH_HISTORY_BEAN".
 */
public class SearchHistoryBeanDao extends AbstractDao<SearchHistoryItem, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "SEARCH_HISTORY_BEAN";

    /**
     * Properties of entity SearchHistoryItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n means bind position n+1 and cursor column offset+n; e.g. TimeMill, ordinal 2,
         * is bound at 3 and read at offset+2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SearchString = new Property(1, String.class, "searchString", false, "SEARCH_STRING");
        public final static Property TimeMill = new Property(2, long.class, "timeMill", false, "TIME_MILL");
    }


    public SearchHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns creation into a no-op on an existing table instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SEARCH_STRING\" TEXT," + // 1: searchString
                "\"TIME_MILL\" INTEGER NOT NULL );"); // 2: timeMill
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SearchHistoryItem entity) {
        // The statement is reused, so clearing first keeps a previous entity's values out of slots
        // skipped for null fields.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound id stays NULL, and SQLite then picks a new rowid for the INTEGER PRIMARY KEY.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String searchString = entity.getSearchString();
        // SEARCH_STRING has no NOT NULL constraint, so a null string is simply left unbound.
        if (searchString != null) {
            stmt.bindString(2, searchString);
        }
        // Always bound, matching the NOT NULL TIME_MILL column.
        stmt.bindLong(3, entity.getTimeMill());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SearchHistoryItem entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String searchString = entity.getSearchString();
        if (searchString != null) {
            stmt.bindString(2, searchString);
        }
        stmt.bindLong(3, entity.getTimeMill());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the row; a NULL key yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SearchHistoryItem readEntity(Cursor cursor, int offset) {
        // With offset 0, id, searchString and timeMill come from columns 0, 1 and 2; only timeMill
        // has no NULL check, since its column is NOT NULL.
        SearchHistoryItem entity = new SearchHistoryItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // searchString
            cursor.getLong(offset + 2) // timeMill
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SearchHistoryItem entity, int offset) {
        // Updates a given instance in place with the same column mapping as the constructor path
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearchString(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimeMill(cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(SearchHistoryItem entity, long rowId) {
        // The rowid of an INTEGER PRIMARY KEY table is the _id value, so it becomes the entity's
        // key directly.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SearchHistoryItem entity) {
        // A null entity yields null here; hasKey below has no such check and needs a non-null
        // entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchHistoryItem entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets existing instances be refreshed through the in-place readEntity.
        return true;
    }
    
}
