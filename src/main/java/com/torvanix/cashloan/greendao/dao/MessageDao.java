/*
 * Maps Message objects to rows of GET_TUI_MESSAGE and back for greenDAO's AbstractDao, which calls
 * these overrides on insert, load and update. Column order is fixed in places that must agree: the
 * Properties ordinals, the CREATE TABLE list and the cursor offsets in both readEntity methods.
 * bindValues uses the same order shifted by one, because statement parameters are 1-based.
 * Booleans are stored as INTEGER 1 or 0, and nulls stay NULL.
 */
package com.torvanix.cashloan.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.torvanix.cashloan.greendao.bean.Message;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "GET_TUI_MESSAGE" (greenDAO 2.1, generator style).
 */
public class MessageDao extends AbstractDao<Message, Long> {

    public static final String TABLENAME = "GET_TUI_MESSAGE";

    /**
     * Properties of entity Message. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal must equal the column's position in the table.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        public final static Property uidProperty = new Property(1, String.class, "uid", false, "UID");
        public final static Property titleProperty = new Property(2, String.class, "title", false, "TITLE");
        public final static Property msgbodyProperty = new Property(3, String.class, "msgbody", false, "MSGBODY");
        public final static Property sendTimeProperty = new Property(4, String.class, "sendTime", false, "SEND_TIME");
        public final static Property typeProperty = new Property(5, Integer.class, "type", false, "TYPE");
        public final static Property isshowProperty = new Property(6, Boolean.class, "isshow", false, "ISSHOW");
        public final static Property tempShowProperty = new Property(7, Boolean.class, "tempShow", false, "TEMP_SHOW");
    }

    public MessageDao(DaoConfig config) {
        super(config);
    }

    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing if the table exists;
        // DaoMaster.OpenHelper.onCreate passes false, since the database is new then.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on _id makes SQLite pick a fresh row id when none is bound, never reusing
        // ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"GET_TUI_MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" TEXT," + // 1: uid
                "\"TITLE\" TEXT," + // 2: title
                "\"MSGBODY\" TEXT," + // 3: msgbody
                "\"SEND_TIME\" TEXT," + // 4: sendTime
                "\"TYPE\" INTEGER," + // 5: type
                "\"ISSHOW\" INTEGER," + // 6: isshow
                "\"TEMP_SHOW\" INTEGER);"); // 7: tempShow
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GET_TUI_MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Message entity) {
        // Clearing first means that an unbound parameter is NULL and not a value left over from an
        // entity bound earlier, since null fields are skipped below.
        stmt.clearBindings();

        Long id = entity.getId();
        // With a null id, parameter 1 stays NULL, so SQLite chooses the key and
        // updateKeyAfterInsert copies it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String msgbody = entity.getMsgbody();
        if (msgbody != null) {
            stmt.bindString(4, msgbody);
        }
        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(5, sendTime);
        }
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(6, type);
        }
        Boolean isshow = entity.getIsshow();
        if (isshow != null) {
            // Example: true binds 1, false binds 0, and null binds nothing, leaving the column
            // NULL.
            stmt.bindLong(7, isshow ? 1L : 0L);
        }
        Boolean tempShow = entity.getTempShow();
        if (tempShow != null) {
            stmt.bindLong(8, tempShow ? 1L : 0L);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset + 0; offset is where this entity's columns start in the
        // cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected Message readEntity(Cursor cursor, int offset) {
        // Values are passed in constructor order, id through tempShow; any non-zero integer in a
        // boolean column reads as true and NULL reads as null.
        Message entity = new Message(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // msgbody
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sendTime
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // type
                cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // isshow
                cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0 // tempShow
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Message entity, int offset) {
        // Fills an existing object in place, with the same null and boolean rules as the
        // constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMsgbody(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSendTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setIsshow(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setTempShow(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
    }

    @Override
    protected Long updateKeyAfterInsert(Message entity, long rowId) {
        // rowId is the id SQLite assigned; storing it lets later updates and deletes find this row
        // by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(Message entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing rows of this table.
        return true;
    }
}
