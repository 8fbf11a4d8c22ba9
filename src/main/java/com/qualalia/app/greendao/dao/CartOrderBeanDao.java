/*
 * Maps CartOrderBean entities to rows of the CART_ORDER_BEAN SQLite table for greenDAO.
 * Properties, the CREATE TABLE column order, the 1-based bind positions and the 0-based cursor
 * offsets all describe the same four columns in the same order, so a change to one needs the same
 * change in all. The list data object is stored as text through listDataConverter on write and
 * parsed back on read. After an insert the new row id is written back into the entity.
 */
package com.qualalia.app.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.qualalia.app.entity.OrderGoodsResEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.CartOrderBean;
import unnamed.DaoSession;
import unnamed.ListDataConverter;

/**
 * DAO for table "CART_ORDER_BEAN".
 */
public class CartOrderBeanDao extends AbstractDao<CartOrderBean, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CART_ORDER_BEAN";

    /**
     * Properties of entity CartOrderBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, matching bind position ordinal+1 and cursor
         * offset+ordinal; e.g. ListDataBean, ordinal 3, is bound at 4 and read at offset+3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FormatId = new Property(1, int.class, "formatId", false, "FORMAT_ID");
        public final static Property OrderCount = new Property(2, int.class, "orderCount", false, "ORDER_COUNT");
        public final static Property ListDataBean = new Property(3, String.class, "listDataBean", false, "LIST_DATA_BEAN");
    }

    /**
     * Used in both directions, so the text written by bindValues is parsed back by the same
     * converter in readEntity.
     */
    public final ListDataConverter listDataConverter = new ListDataConverter();


    public CartOrderBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table exists instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CART_ORDER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FORMAT_ID\" INTEGER NOT NULL ," + // 1: formatId
                "\"ORDER_COUNT\" INTEGER NOT NULL ," + // 2: orderCount
                "\"LIST_DATA_BEAN\" TEXT);"); // 3: listDataBean
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CART_ORDER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CartOrderBean entity) {
        // Statements are reused across entities; clearing first makes a skipped null field bind as
        // NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so SQLite assigns a new rowid to the INTEGER PRIMARY KEY;
        // updateKeyAfterInsert then copies it into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // formatId and orderCount are ints and always bound, matching their NOT NULL columns.
        stmt.bindLong(2, entity.getFormatId());
        stmt.bindLong(3, entity.getOrderCount());
 
        OrderGoodsResEntity.BodyBean.ListDataBean listDataBean = entity.getListDataBean();
        if (listDataBean != null) {
            // The object becomes a string for the TEXT column; a null object leaves the column
            // NULL.
            stmt.bindString(4, listDataConverter.convertToDatabaseValue(listDataBean));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CartOrderBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFormatId());
        stmt.bindLong(3, entity.getOrderCount());
 
        OrderGoodsResEntity.BodyBean.ListDataBean listDataBean = entity.getListDataBean();
        if (listDataBean != null) {
            stmt.bindString(4, listDataConverter.convertToDatabaseValue(listDataBean));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, 0 for a plain query; a NULL key
        // gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CartOrderBean readEntity(Cursor cursor, int offset) {
        // With offset 2, id is read from column 2 and listDataBean from column 5; a NULL text
        // column gives a null object without calling the converter.
        CartOrderBean entity = new CartOrderBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // formatId
            cursor.getInt(offset + 2), // orderCount
            cursor.isNull(offset + 3) ? null : listDataConverter.convertToEntityProperty(cursor.getString(offset + 3)) // listDataBean
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CartOrderBean entity, int offset) {
        // Refreshes an existing instance in place, using the same column mapping as the
        // constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFormatId(cursor.getInt(offset + 1));
        entity.setOrderCount(cursor.getInt(offset + 2));
        entity.setListDataBean(cursor.isNull(offset + 3) ? null : listDataConverter.convertToEntityProperty(cursor.getString(offset + 3)));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(CartOrderBean entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the SQLite rowid is the _id value, so it can be stored
        // directly as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CartOrderBean entity) {
        // A null entity yields null here, while hasKey below dereferences the entity and so needs
        // a non-null one.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CartOrderBean entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true allows existing instances to be updated through the in-place readEntity.
        return true;
    }
    
}
