// Stand-in for the BaaS SDK's cloud object: the public fields of each subclass are kept by class in the app's local store.
package com.ixvirex.sdk.core;

import com.ixvirex.sdk.DroiCallback;
import com.ixvirex.sdk.DroiError;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DroiObject {
    static final int ERROR_STORE = 1040001;
    static final int ERROR_NOT_FOUND = 1040004;
    static final int ERROR_INVALID = 1040005;

    static final String USER_TABLE = "_User";
    static final String FILE_TABLE = "_File";

    private static final Map<String, Class<? extends DroiObject>> registered = new HashMap<>();

    String objectId;

    public DroiObject() {
    }

    /**
     * Makes classes known by their table name (queries by name, and the class the current user is
     * loaded as).
     */
    public static void registerCustomClass(Class<? extends DroiObject> cls) {
        synchronized (registered) {
            registered.put(tableOf(cls), cls);
        }
    }

    static Class<? extends DroiObject> registeredClass(String table) {
        synchronized (registered) {
            Class<? extends DroiObject> cls = registered.get(table);
            if (cls == null && FILE_TABLE.equals(table)) {
                return DroiFile.class;
            }
            if (cls == null && USER_TABLE.equals(table)) {
                return DroiUser.class;
            }
            return cls;
        }
    }

    static String tableOf(Class<?> cls) {
        if (DroiFile.class.isAssignableFrom(cls)) {
            return FILE_TABLE;
        }
        if (DroiUser.class.isAssignableFrom(cls)) {
            return USER_TABLE;
        }
        return cls.getSimpleName();
    }

    public static <T extends DroiObject> T create(Class<T> cls) {
        return newInstance(cls);
    }

    static <T> T newInstance(Class<T> cls) {
        try {
            Constructor<T> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create " + cls.getName(), e);
        }
    }

    public String getObjectId() {
        return objectId;
    }

    public DroiError save() {
        try {
            if (objectId == null) {
                objectId = LocalStore.newId();
            }
            LocalStore.put(tableOf(getClass()), toRow());
            return new DroiError();
        } catch (IOException | JSONException e) {
            return new DroiError(ERROR_STORE, "save failed: " + e.getMessage());
        }
    }

    /**
     * Saves on the background dispatcher; the callback runs on the caller's dispatcher.
     */
    public void saveInBackground(final DroiCallback<Boolean> callback) {
        final TaskDispatcher dispatcher = TaskDispatcher.currentTaskDispatcher();
        DroiTask.create(new DroiRunnable() {
            @Override
            public void run() {
                final DroiError error = save();
                if (callback != null) {
                    dispatcher.enqueueTask(new Runnable() {
                        @Override
                        public void run() {
                            callback.result(error.isOk(), error);
                        }
                    });
                }
            }
        }).runInBackground(TaskDispatcher.BACKGROUND);
    }

    public DroiError delete() {
        List<DroiObject> one = new ArrayList<>();
        one.add(this);
        return deleteAll(one);
    }

    /**
     * Removes the saved objects of the list from their tables; unsaved ones are skipped.
     */
    public static DroiError deleteAll(List<? extends DroiObject> objects) {
        if (objects == null) {
            return new DroiError(ERROR_INVALID, "null list");
        }
        Map<String, List<String>> byTable = new HashMap<>();
        for (DroiObject object : objects) {
            if (object == null || object.objectId == null) {
                continue;
            }
            String table = tableOf(object.getClass());
            List<String> ids = byTable.get(table);
            if (ids == null) {
                ids = new ArrayList<>();
                byTable.put(table, ids);
            }
            ids.add(object.objectId);
        }
        try {
            synchronized (LocalStore.LOCK) {
                for (Map.Entry<String, List<String>> entry : byTable.entrySet()) {
                    LocalStore.remove(entry.getKey(), entry.getValue());
                }
            }
            for (DroiObject object : objects) {
                if (object != null) {
                    object.onDeleted();
                }
            }
            return new DroiError();
        } catch (IOException e) {
            return new DroiError(ERROR_STORE, "delete failed: " + e.getMessage());
        }
    }

    void onDeleted() {
    }

    // ---- rows ----

    private static boolean stored(Field field) {
        int mod = field.getModifiers();
        if (!Modifier.isPublic(mod) || Modifier.isStatic(mod) || Modifier.isTransient(mod)) {
            return false;
        }
        Class<?> type = field.getType();
        return type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type)
                || type == Boolean.class || DroiFile.class.isAssignableFrom(type);
    }

    private static List<Field> storedFields(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != DroiObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (stored(field)) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    JSONObject toRow() throws JSONException, IOException {
        JSONObject row = new JSONObject();
        row.put(LocalStore.ID, objectId);
        for (Field field : storedFields(getClass())) {
            Object value;
            try {
                value = field.get(this);
            } catch (IllegalAccessException e) {
                continue;
            }
            if (value instanceof DroiFile) {
                DroiFile file = (DroiFile) value;
                if (file.objectId == null && !file.save().isOk()) {
                    throw new IOException("file of " + field.getName() + " not saved");
                }
                value = file.objectId;
            } else if (value instanceof Float) {
                // float to double keeps the same value; the text form is what a reader expects
                value = Double.valueOf(value.toString());
            }
            row.put(field.getName(), value == null ? JSONObject.NULL : value);
        }
        writeExtra(row);
        return row;
    }

    void writeExtra(JSONObject row) throws JSONException {
    }

    void readExtra(JSONObject row) {
    }

    static <T extends DroiObject> T fromRow(Class<T> cls, JSONObject row) throws IOException {
        T object = newInstance(cls);
        object.readRow(row);
        return object;
    }

    void readRow(JSONObject row) throws IOException {
        objectId = row.optString(LocalStore.ID, null);
        for (Field field : storedFields(getClass())) {
            if (!row.has(field.getName())) {
                continue;
            }
            Object value = row.isNull(field.getName()) ? null : row.opt(field.getName());
            try {
                setField(field, value);
            } catch (IllegalAccessException | RuntimeException e) {
                // a value of another type than the field is left out
            }
        }
        readExtra(row);
    }

    private void setField(Field field, Object value) throws IllegalAccessException, IOException {
        Class<?> type = field.getType();
        if (DroiFile.class.isAssignableFrom(type)) {
            JSONObject fileRow = value == null ? null : LocalStore.find(FILE_TABLE, value.toString());
            field.set(this, fileRow == null ? null : fromRow(DroiFile.class, fileRow));
            return;
        }
        if (value == null) {
            if (!type.isPrimitive()) {
                field.set(this, null);
            }
            return;
        }
        if (type == String.class) {
            field.set(this, value.toString());
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(this, value instanceof Boolean ? value : Boolean.valueOf(value.toString()));
        } else {
            Number n = value instanceof Number ? (Number) value : Double.valueOf(value.toString());
            if (type == int.class || type == Integer.class) {
                field.set(this, n.intValue());
            } else if (type == long.class || type == Long.class) {
                field.set(this, n.longValue());
            } else if (type == float.class || type == Float.class) {
                field.set(this, n.floatValue());
            } else if (type == double.class || type == Double.class) {
                field.set(this, n.doubleValue());
            } else if (type == short.class || type == Short.class) {
                field.set(this, n.shortValue());
            } else if (type == byte.class || type == Byte.class) {
                field.set(this, n.byteValue());
            }
        }
    }
}
