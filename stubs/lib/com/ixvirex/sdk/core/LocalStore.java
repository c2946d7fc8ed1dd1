// Part of the BaaS SDK stand-in: the object tables, one JSON file per class under the app's files dir.
package com.ixvirex.sdk.core;

import android.content.Context;

import com.ixvirex.sdk.core.priv.CorePriv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every read or change of a table holds LOCK, so a read-modify-write under it is atomic.
 */
final class LocalStore {
    static final Object LOCK = new Object();
    static final String ID = "_Id";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private LocalStore() {
    }

    /** files/droi of the app, or null before any context is known. */
    static File root() {
        Context context = CorePriv.getContext();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), "droi");
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    static File dir(String name) throws IOException {
        File root = root();
        if (root == null) {
            throw new IOException("Core not initialized");
        }
        File dir = new File(root, name);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return dir;
    }

    private static File tableFile(String table) throws IOException {
        return new File(dir("objects"), table + ".json");
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }

    static List<JSONObject> rows(String table) throws IOException {
        synchronized (LOCK) {
            List<JSONObject> rows = new ArrayList<>();
            File file = tableFile(table);
            if (!file.isFile()) {
                return rows;
            }
            try {
                JSONArray array = new JSONArray(new String(readBytes(file), UTF8));
                for (int i = 0; i < array.length(); i++) {
                    rows.add(array.getJSONObject(i));
                }
            } catch (JSONException e) {
                throw new IOException("broken table " + table, e);
            }
            return rows;
        }
    }

    static void writeRows(String table, List<JSONObject> rows) throws IOException {
        synchronized (LOCK) {
            JSONArray array = new JSONArray();
            for (JSONObject row : rows) {
                array.put(row);
            }
            writeBytes(tableFile(table), array.toString().getBytes(UTF8));
        }
    }

    static JSONObject find(String table, String id) throws IOException {
        synchronized (LOCK) {
            for (JSONObject row : rows(table)) {
                if (id != null && id.equals(row.optString(ID))) {
                    return row;
                }
            }
            return null;
        }
    }

    /** Replaces the row with the same id, or appends it. */
    static void put(String table, JSONObject row) throws IOException {
        synchronized (LOCK) {
            List<JSONObject> rows = rows(table);
            String id = row.optString(ID);
            boolean replaced = false;
            for (int i = 0; i < rows.size(); i++) {
                if (id.equals(rows.get(i).optString(ID))) {
                    rows.set(i, row);
                    replaced = true;
                    break;
                }
            }
            if (!replaced) {
                rows.add(row);
            }
            writeRows(table, rows);
        }
    }

    /** Removes the rows with these ids; returns how many went. */
    static int remove(String table, List<String> ids) throws IOException {
        synchronized (LOCK) {
            List<JSONObject> rows = rows(table);
            int before = rows.size();
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (ids.contains(rows.get(i).optString(ID))) {
                    rows.remove(i);
                }
            }
            if (rows.size() != before) {
                writeRows(table, rows);
            }
            return before - rows.size();
        }
    }

    static byte[] readBytes(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return data;
        } finally {
            in.close();
        }
    }

    /** Writes through a temporary file, so a reader never sees half a file. */
    static void writeBytes(File file, byte[] data) throws IOException {
        File tmp = new File(file.getPath() + ".tmp");
        OutputStream out = new FileOutputStream(tmp);
        try {
            out.write(data);
        } finally {
            out.close();
        }
        if (!tmp.renameTo(file)) {
            file.delete();
            if (!tmp.renameTo(file)) {
                throw new IOException("cannot write " + file);
            }
        }
    }
}
