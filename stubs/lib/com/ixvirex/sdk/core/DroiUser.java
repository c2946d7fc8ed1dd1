// Stand-in for the BaaS SDK's user: the app's one local user, created on first use and kept, logged in, not anonymous.
package com.ixvirex.sdk.core;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

public class DroiUser extends DroiObject {
    private static DroiUser current;
    private static String currentRoot;

    public static DroiUser getCurrentUser() {
        return getCurrentUser(DroiUser.class);
    }

    /**
     * The same instance is handed out until another store (app) is in use, or a more derived class
     * is asked for. Null only when no context is known yet.
     */
    public static synchronized <T extends DroiUser> T getCurrentUser(Class<T> cls) {
        File root = LocalStore.root();
        if (root == null) {
            return null;
        }
        if (current != null && root.getPath().equals(currentRoot) && cls.isInstance(current)) {
            return cls.cast(current);
        }
        Class<? extends DroiObject> registered = registeredClass(USER_TABLE);
        Class<? extends DroiUser> loadAs = cls;
        if (registered != null && cls.isAssignableFrom(registered)) {
            loadAs = registered.asSubclass(DroiUser.class);
        }
        try {
            DroiUser user;
            synchronized (LocalStore.LOCK) {
                List<JSONObject> rows = LocalStore.rows(USER_TABLE);
                if (rows.isEmpty()) {
                    user = newInstance(loadAs);
                    if (!user.save().isOk()) {
                        return null;
                    }
                } else {
                    user = fromRow(loadAs, rows.get(0));
                }
            }
            current = user;
            currentRoot = root.getPath();
            return cls.cast(user);
        } catch (IOException e) {
            return null;
        }
    }

    /** Takes the stored fields again into the handed-out user, after the cloud changed its row. */
    static synchronized void reloadCurrentUser() {
        File root = LocalStore.root();
        if (current == null || root == null || !root.getPath().equals(currentRoot)) {
            return;
        }
        try {
            JSONObject row = LocalStore.find(USER_TABLE, current.getObjectId());
            if (row != null) {
                current.readRow(row);
            }
        } catch (IOException ignored) {
        }
    }

    public boolean isLoggedIn() {
        return getObjectId() != null;
    }

    public boolean isAnonymous() {
        return false;
    }
}
