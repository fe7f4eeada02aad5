/*
 * Maps JPNoticeBean objects to rows of the JPNOTICE_BEAN table and back. Properties gives each
 * field its column and ordinal. The ordinal is also the column's place in the CREATE TABLE
 * statement and its offset when reading a cursor, while statement bindings use the ordinal plus
 * one. Writes go through bindValues and reads through readKey and readEntity, and after an insert
 * updateKeyAfterInsert stores the new row id in the entity.
 */
package cn.melnodex.crew;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.melnodex.module.jpushdemo.JPNoticeBean;

/**
 * DAO for table "JPNOTICE_BEAN".
 */
public class JPNoticeBeanDao extends AbstractDao<JPNoticeBean, Long> {

    public static final String TABLENAME = "JPNOTICE_BEAN";

    /**
     * Properties of entity JPNoticeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key; "_id" is an INTEGER PRIMARY KEY, so SQLite assigns it when
         * no id is bound.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property NotificationContent = new Property(2, String.class, "notificationContent", false, "NOTIFICATION_CONTENT");
    }

    public JPNoticeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"JPNOTICE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UID\" TEXT," + // 1: uid
                "\"NOTIFICATION_CONTENT\" TEXT);"); // 2: notificationContent
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JPNOTICE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, JPNoticeBean entity) {
        // Statements are reused across entities, so bindings are cleared first; a null field then
        // stays unbound and is written as NULL rather than as the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so the insert lets SQLite choose the row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String notificationContent = entity.getNotificationContent();
        if (notificationContent != null) {
            stmt.bindString(3, notificationContent);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, JPNoticeBean entity) {
        // Makes the same bindings as the DatabaseStatement overload, for the framework statement
        // type; both must change together when a column is added.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String notificationContent = entity.getNotificationContent();
        if (notificationContent != null) {
            stmt.bindString(3, notificationContent);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is read at
        // offset plus its ordinal 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public JPNoticeBean readEntity(Cursor cursor, int offset) {
        // isNull is checked first for each column because getLong returns a primitive and cannot
        // give a null Long.
        JPNoticeBean entity = new JPNoticeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // notificationContent
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, JPNoticeBean entity, int offset) {
        // Refills an existing entity instead of building a new one, using the same offsets as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNotificationContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(JPNoticeBean entity, long rowId) {
        // rowId is the key SQLite assigned, and storing it lets later updates and deletes by key
        // find this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(JPNoticeBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JPNoticeBean entity) {
        // True only once the id is set, for example after updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
