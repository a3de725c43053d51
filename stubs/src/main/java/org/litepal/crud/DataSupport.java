// Stands in for LitePal's DataSupport (org.litepal.crud.DataSupport), the base of the app's model
// classes. Each model class has a table named after it in LitePal's SQLite database: an "id"
// primary key (the model's own "id" field, set on save) and a column per non-static field of a
// number, boolean or String type. Values always go in as ? parameters.
package org.litepal.crud;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSupport {

    private static final Map<Class<?>, String> COLUMN_TYPES = new HashMap<>();

    static {
        for (Class<?> type : new Class<?>[]{int.class, Integer.class, long.class, Long.class,
                short.class, Short.class, boolean.class, Boolean.class}) {
            COLUMN_TYPES.put(type, "INTEGER");
        }
        for (Class<?> type : new Class<?>[]{float.class, Float.class, double.class, Double.class}) {
            COLUMN_TYPES.put(type, "REAL");
        }
        COLUMN_TYPES.put(String.class, "TEXT");
    }

    /** Inserts the row and sets its id, or updates the row with this id when id is already set. */
    public boolean save() {
        SQLiteDatabase db = open(getClass());
        List<Field> fields = fields(getClass());
        Field idField = fields.remove(0);
        long id = ((Number) value(idField, this)).longValue();
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (Field field : fields) {
            String separator = names.length() == 0 ? "" : ", ";
            names.append(separator).append(field.getName()).append(id > 0 ? " = ?" : "");
            marks.append(separator).append('?');
        }
        String table = getClass().getSimpleName();
        SQLiteStatement statement = db.compileStatement(id > 0
                ? "UPDATE " + table + " SET " + names + " WHERE id = ?"
                : "INSERT INTO " + table + " (" + names + ") VALUES (" + marks + ")");
        try {
            for (int i = 0; i < fields.size(); i++) {
                DatabaseUtils.bindObjectToProgram(statement, i + 1, value(fields.get(i), this));
            }
            if (id > 0) {
                statement.bindLong(fields.size() + 1, id);
                return statement.executeUpdateDelete() > 0;
            }
            id = statement.executeInsert();
            if (id == -1) {
                return false;
            }
            Class<?> idType = idField.getType();
            idField.set(this, idType == int.class || idType == Integer.class ? (Object) (int) id : (Object) id);
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            statement.close();
        }
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null);
    }

    /** The row with this id, or null when there is none. */
    public static <T> T find(Class<T> modelClass, long id) {
        List<T> rows = query(modelClass, "id = ?", new String[]{String.valueOf(id)});
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static int delete(Class<?> modelClass, long id) {
        return open(modelClass).delete(modelClass.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    public static int deleteAll(Class<?> modelClass) {
        return open(modelClass).delete(modelClass.getSimpleName(), null, null);
    }

    /** Rows matching selection (null for all), in id order. */
    static <T> List<T> query(Class<T> modelClass, String selection, String[] selectionArgs) {
        List<Field> fields = fields(modelClass);
        Cursor cursor = open(modelClass).query(modelClass.getSimpleName(), null, selection, selectionArgs, null, null, "id");
        List<T> rows = new ArrayList<>();
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T row = constructor.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    if (!cursor.isNull(index)) {
                        field.set(row, column(cursor, index, field.getType()));
                    }
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return rows;
    }

    private static Object column(Cursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == short.class || type == Short.class) return cursor.getShort(index);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        if (type == double.class || type == Double.class) return cursor.getDouble(index);
        return cursor.getString(index);
    }

    private static Object value(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored fields of a model class, its "id" field first. */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Fields of other types, such as java.util.Date, are skipped and never stored in
                // this stub, whereas LitePal maps them to columns too.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                        || !COLUMN_TYPES.containsKey(field.getType())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field.getName().equals("id") ? 0 : fields.size(), field);
            }
        }
        if (fields.isEmpty() || !fields.get(0).getName().equals("id")) {
            throw new IllegalStateException(modelClass.getName() + " has no number field named id");
        }
        return fields;
    }

    /** The database, with the model class's table created if it is not there yet. */
    private static SQLiteDatabase open(Class<?> modelClass) {
        StringBuilder columns = new StringBuilder("id INTEGER PRIMARY KEY AUTOINCREMENT");
        List<Field> fields = fields(modelClass);
        for (Field field : fields.subList(1, fields.size())) {
            columns.append(", ").append(field.getName()).append(' ').append(COLUMN_TYPES.get(field.getType()));
        }
        SQLiteDatabase db = LitePal.getDatabase();
        // The stub creates each table on first use from the class's fields and never changes an
        // existing one, whereas LitePal builds its tables from the classes listed in litepal.xml
        // and upgrades them when the configured version rises.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName() + " (" + columns + ")");
        return db;
    }
}
