/*
 * Maps Message objects to rows of the MESSAGE table for greenDAO. createTable and dropTable manage
 * the schema, the two bindValues methods write an entity into statements, and readKey and
 * readEntity read a row back by column offset. The column order _id, TITLE, DETAIL, IMAGE,
 * ADD_TIME is shared by Properties, the CREATE statement, the bind slots and the cursor offsets,
 * so any change to a column must be made in all four places.
 */
package com.galsario.platform.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galsario.platform.database.entity.Message;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE" (shaped as the greenDAO generator writes it).
 */
public class MessageDao extends AbstractDao<Message, Long> {

    public static final String TABLENAME = "MESSAGE";

    /**
     * Properties of entity Message.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the primary key and maps to SQLite's _id column. The other properties map their
         * camelCase names to upper-case column names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Detail = new Property(2, String.class, "detail", false, "DETAIL");
        public final static Property Image = new Property(3, String.class, "image", false, "IMAGE");
        public final static Property AddTime = new Property(4, String.class, "addTime", false, "ADD_TIME");
    }

    public MessageDao(DaoConfig config) {
        super(config);
    }

    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite assign ids that are never reused after a deletion. With
        // ifNotExists set, creating a table that already exists does nothing.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TITLE\" TEXT," +
                "\"DETAIL\" TEXT," +
                "\"IMAGE\" TEXT," +
                "\"ADD_TIME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Message entity) {
        // Clearing comes first because statements are reused. A null field must leave its slot
        // unbound, which means SQL NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // An entity without an id leaves slot 1 unbound, so SQLite assigns the next rowid on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        bindString(stmt, 2, entity.getTitle());
        bindString(stmt, 3, entity.getDetail());
        bindString(stmt, 4, entity.getImage());
        bindString(stmt, 5, entity.getAddTime());
    }

    /**
     * Statement slots start at 1 and _id takes slot 1, so the four text columns go into slots 2 to
     * 5.
     */
    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Message entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Binds the same columns as the DatabaseStatement version. i + 2 maps array index 0
        // (title) to slot 2, up to index 3 (addTime) at slot 5.
        String[] values = {entity.getTitle(), entity.getDetail(), entity.getImage(), entity.getAddTime()};
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                stmt.bindString(i + 2, values[i]);
            }
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the key is the first
        // of them.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Message readEntity(Cursor cursor, int offset) {
        Message entity = new Message();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Message entity, int offset) {
        // Each isNull check turns a NULL column into a null field; without it, a NULL id would
        // read as 0.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDetail(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(Message entity, long rowId) {
        // Stores the rowid that SQLite assigned, so the same object can be updated or deleted
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Message entity) {
        // A null entity gives a null key here, while hasKey below calls getId directly.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Message entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows of this entity, not only insert and
        // read them.
        return true;
    }
}
