// Stand-in for the BaaS SDK's file object: its bytes are kept in the app's storage and its Uri points at them.
package com.ixvirex.sdk.core;

import android.net.Uri;

import com.ixvirex.sdk.DroiError;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class DroiFile extends DroiObject {
    private File source;
    private byte[] data;
    private String name;
    private String path;
    private long size;

    DroiFile() {
    }

    public DroiFile(File file) {
        this.source = file;
        this.name = file == null ? null : file.getName();
    }

    public DroiFile(byte[] data) {
        this.data = data;
    }

    /**
     * Copies the bytes under files/droi/files (once), then keeps the file row in "_File".
     */
    @Override
    public DroiError save() {
        if (path == null || !new File(path).isFile()) {
            byte[] bytes;
            try {
                if (data != null) {
                    bytes = data;
                } else if (source != null && source.isFile()) {
                    bytes = LocalStore.readBytes(source);
                } else {
                    return new DroiError(ERROR_INVALID, "no file content");
                }
                if (objectId == null) {
                    objectId = LocalStore.newId();
                }
                String ext = "";
                if (name != null && name.lastIndexOf('.') > 0) {
                    ext = name.substring(name.lastIndexOf('.'));
                }
                File target = new File(LocalStore.dir("files"), objectId + ext);
                LocalStore.writeBytes(target, bytes);
                path = target.getPath();
                size = bytes.length;
            } catch (IOException e) {
                return new DroiError(ERROR_STORE, "file save failed: " + e.getMessage());
            }
        }
        return super.save();
    }

    public boolean hasUri() {
        return path != null && new File(path).isFile();
    }

    public Uri getUri() {
        return hasUri() ? Uri.fromFile(new File(path)) : null;
    }

    @Override
    void onDeleted() {
        if (path != null) {
            new File(path).delete();
            path = null;
        }
    }

    @Override
    void writeExtra(JSONObject row) throws JSONException {
        row.put("name", name == null ? JSONObject.NULL : name);
        row.put("path", path);
        row.put("size", size);
    }

    @Override
    void readExtra(JSONObject row) {
        name = row.isNull("name") ? null : row.optString("name", null);
        path = row.optString("path", null);
        size = row.optLong("size");
    }
}
