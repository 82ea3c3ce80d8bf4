// Replacement for xUtils 2 (not served by a registry): stores and queries annotated entities in SQLite.
// A field is a column unless it is static or @Transient; @Column names it, @Unique makes it unique,
// and the int field "id" (EntityBase) is the auto-increment key that update and delete go by.
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.db.annotation.Unique;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DbUtils {
    private static final Map<String, DbUtils> instances = new HashMap<String, DbUtils>();
    private static final String ID = "id";

    private final SQLiteDatabase database;

    public static class DaoConfig {
        private final Context context;
        private String dbName = "xUtils.db";
        private int dbVersion = 1;

        public DaoConfig(Context context) {
            this.context = context.getApplicationContext();
        }

        public void setDbName(String dbName) {
            this.dbName = dbName;
        }

        public void setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
        }
    }

    private DbUtils(DaoConfig config) {
        database = config.context.openOrCreateDatabase(config.dbName, Context.MODE_PRIVATE, null);
        // A changed version only stores the new number here and keeps every table. xUtils, when no
        // upgrade listener is set, drops all tables on a version change.
        if (database.getVersion() != config.dbVersion) {
            database.setVersion(config.dbVersion);
        }
    }

    public static synchronized DbUtils create(DaoConfig config) {
        String path = config.context.getDatabasePath(config.dbName).getPath();
        DbUtils dbUtils = instances.get(path);
        if (dbUtils == null || !dbUtils.database.isOpen()) {
            dbUtils = new DbUtils(config);
            instances.put(path, dbUtils);
        }
        return dbUtils;
    }

    /**
     * Ignored here: writes run without the transactions xUtils opens when this is true.
     */
    public DbUtils configAllowTransaction(boolean allowTransaction) {
        return this;
    }

    private static String tableName(Class<?> entityType) {
        Table table = entityType.getAnnotation(Table.class);
        return table == null ? entityType.getSimpleName() : table.name();
    }

    private static List<Field> columnFields(Class<?> entityType) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> type = entityType; type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isAnnotationPresent(Transient.class)) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String columnName(Field field) {
        Column column = field.getAnnotation(Column.class);
        return column == null ? field.getName() : column.column();
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class || type == short.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return "TEXT";
    }

    private boolean tableExists(Class<?> entityType) {
        Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name=?",
                new String[]{tableName(entityType)});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    public void createTableIfNotExist(Class<?> entityType) throws DbException {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + tableName(entityType) + "\" (");
        boolean first = true;
        for (Field field : columnFields(entityType)) {
            sql.append(first ? "" : ", ").append('"').append(columnName(field)).append("\" ");
            first = false;
            // Only a field named exactly "id" becomes the key here, whereas xUtils also takes an
            // @Id field or one named "_id".
            if (ID.equals(field.getName())) {
                sql.append("INTEGER PRIMARY KEY AUTOINCREMENT");
            } else {
                sql.append(sqlType(field.getType()));
                if (field.isAnnotationPresent(Unique.class)) {
                    sql.append(" UNIQUE");
                }
            }
        }
        exec(sql.append(')').toString(), new Object[0]);
    }

    private void exec(String sql, Object[] args) throws DbException {
        try {
            database.execSQL(sql, args);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    private static Field idField(Class<?> entityType) {
        for (Field field : columnFields(entityType)) {
            if (ID.equals(field.getName())) {
                return field;
            }
        }
        return null;
    }

    private static Object idValue(Object entity) throws DbException {
        try {
            return idField(entity.getClass()).get(entity);
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    private static ContentValues values(Object entity) throws DbException {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columnFields(entity.getClass())) {
                if (ID.equals(field.getName())) {
                    continue;
                }
                Object value = field.get(entity);
                String column = columnName(field);
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof Boolean) {
                    values.put(column, ((Boolean) value) ? 1 : 0);
                } else if (value instanceof Number && !(value instanceof Float || value instanceof Double)) {
                    values.put(column, ((Number) value).longValue());
                } else if (value instanceof Number) {
                    values.put(column, ((Number) value).doubleValue());
                } else {
                    values.put(column, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        }
        return values;
    }

    public void save(Object entity) throws DbException {
        createTableIfNotExist(entity.getClass());
        try {
            database.insertOrThrow('"' + tableName(entity.getClass()) + '"', null, values(entity));
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public void update(Object entity) throws DbException {
        if (!tableExists(entity.getClass())) {
            return;
        }
        try {
            database.update('"' + tableName(entity.getClass()) + '"', values(entity), "\"" + ID + "\" = ?",
                    new String[]{String.valueOf(idValue(entity))});
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public void delete(Object entity) throws DbException {
        if (tableExists(entity.getClass())) {
            delete(entity.getClass(), WhereBuilder.b(ID, "=", idValue(entity)));
        }
    }

    public void delete(Class<?> entityType, WhereBuilder whereBuilder) throws DbException {
        if (!tableExists(entityType)) {
            return;
        }
        try {
            database.delete('"' + tableName(entityType) + '"', whereBuilder == null ? null : whereBuilder.toString(),
                    whereBuilder == null ? null : whereBuilder.getArgs());
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public void deleteAll(Class<?> entityType) throws DbException {
        delete(entityType, null);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> findAll(Selector selector) throws DbException {
        Class<?> entityType = selector.getEntityType();
        if (!tableExists(entityType)) {
            return null;
        }
        List<T> result = new ArrayList<T>();
        Cursor cursor = null;
        try {
            cursor = database.query('"' + tableName(entityType) + '"', null, selector.getWhere(), selector.getArgs(),
                    null, null, selector.getOrderBy());
            List<Field> fields = columnFields(entityType);
            while (cursor.moveToNext()) {
                Object entity = entityType.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(columnName(field));
                    if (index < 0 || cursor.isNull(index)) {
                        continue;
                    }
                    Class<?> type = field.getType();
                    if (type == int.class || type == Integer.class) {
                        field.set(entity, cursor.getInt(index));
                    } else if (type == long.class || type == Long.class) {
                        field.set(entity, cursor.getLong(index));
                    } else if (type == boolean.class || type == Boolean.class) {
                        field.set(entity, cursor.getInt(index) != 0);
                    } else if (type == float.class || type == Float.class) {
                        field.set(entity, cursor.getFloat(index));
                    } else if (type == double.class || type == Double.class) {
                        field.set(entity, cursor.getDouble(index));
                    } else {
                        field.set(entity, cursor.getString(index));
                    }
                }
                result.add((T) entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new DbException(e);
        } catch (RuntimeException e) {
            throw new DbException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    public <T> T findFirst(Selector selector) throws DbException {
        List<T> all = findAll(selector);
        return all == null || all.isEmpty() ? null : all.get(0);
    }
}
