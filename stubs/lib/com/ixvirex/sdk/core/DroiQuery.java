// Stand-in for the BaaS SDK's query: reads a class's objects from the local store, filtered, ordered and limited.
package com.ixvirex.sdk.core;

import com.ixvirex.sdk.DroiError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class DroiQuery {
    private final Class<? extends DroiObject> cls;
    private final String table;
    private final DroiCondition condition;
    private final int limit;
    private final String orderField;
    private final boolean ascending;

    private DroiQuery(Builder builder) {
        this.cls = builder.cls;
        this.table = builder.table;
        this.condition = builder.condition;
        this.limit = builder.limit;
        this.orderField = builder.orderField;
        this.ascending = builder.ascending;
    }

    /**
     * The matching objects, or null with the error set.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> runQuery(DroiError error) {
        if (error == null) {
            error = new DroiError();
        }
        Class<? extends DroiObject> type = cls != null ? cls : DroiObject.registeredClass(table);
        if (type == null) {
            error.setCode(DroiObject.ERROR_NOT_FOUND);
            error.setAppendedMessage("unknown class: " + table);
            return null;
        }
        if (condition != null && condition.unsupportedOperator() != null) {
            error.setCode(DroiObject.ERROR_INVALID);
            error.setAppendedMessage("unsupported operator: " + condition.unsupportedOperator());
            return null;
        }
        try {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject row : LocalStore.rows(DroiObject.tableOf(type))) {
                if (condition == null || condition.matches(row)) {
                    rows.add(row);
                }
            }
            if (orderField != null) {
                Collections.sort(rows, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject o1, JSONObject o2) {
                        Object a = DroiCondition.value(o1, orderField);
                        Object b = DroiCondition.value(o2, orderField);
                        Integer c = a == null || b == null ? Integer.valueOf((a == null ? 0 : 1) - (b == null ? 0 : 1))
                                : DroiCondition.compare(a, b);
                        int r = c == null ? 0 : c;
                        return ascending ? r : -r;
                    }
                });
            }
            List<T> result = new ArrayList<>();
            for (JSONObject row : rows) {
                if (limit > 0 && result.size() >= limit) {
                    break;
                }
                result.add((T) DroiObject.fromRow(type, row));
            }
            error.setCode(DroiError.OK);
            return result;
        } catch (IOException e) {
            error.setCode(DroiObject.ERROR_STORE);
            error.setAppendedMessage("query failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * Runs on the background dispatcher; the callback runs on the caller's dispatcher.
     */
    public <T> void runQueryInBackground(final DroiQueryCallback<T> callback) {
        final TaskDispatcher dispatcher = TaskDispatcher.currentTaskDispatcher();
        DroiTask.create(new DroiRunnable() {
            @Override
            public void run() {
                final DroiError error = new DroiError();
                final List<T> list = runQuery(error);
                if (callback != null) {
                    dispatcher.enqueueTask(new Runnable() {
                        @Override
                        public void run() {
                            callback.result(list, error);
                        }
                    });
                }
            }
        }).runInBackground(TaskDispatcher.BACKGROUND);
    }

    public static class Builder {
        private Class<? extends DroiObject> cls;
        private String table;
        private DroiCondition condition;
        private int limit;
        private String orderField;
        private boolean ascending = true;

        private Builder() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder query(Class<? extends DroiObject> cls) {
            this.cls = cls;
            this.table = DroiObject.tableOf(cls);
            return this;
        }

        public Builder query(String tableName) {
            this.cls = null;
            this.table = tableName;
            return this;
        }

        public Builder where(DroiCondition condition) {
            this.condition = condition;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder orderBy(String field, boolean ascending) {
            this.orderField = field;
            this.ascending = ascending;
            return this;
        }

        public DroiQuery build() {
            return new DroiQuery(this);
        }
    }
}
