package com.chinamobile.watchassistant.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson conversions between JSON array text and lists.
 */
public class JsonHelper {

    /**
     * Parses json into a list of the given type (e.g. a TypeToken of ArrayList&lt;X&gt;). Null or
     * empty text gives null. The result is a raw ArrayList so callers may assign or cast it to the
     * list type they asked for.
     */
    @SuppressWarnings("rawtypes")
    public static ArrayList parserJson2List(String json, Type type) {
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        return new Gson().fromJson(json, type);
    }

    /**
     * The list as JSON text of the given type. A null list gives null.
     */
    public static String parserList2Json(List<?> list, Type type) {
        if (list == null) {
            return null;
        }
        return new Gson().toJson(list, type);
    }

    /**
     * As parserList2Json(list, type), leaving out the fields and classes strategy skips.
     */
    public static String parserList2Json(List<?> list, Type type, ExclusionStrategy strategy) {
        if (list == null) {
            return null;
        }
        GsonBuilder builder = new GsonBuilder();
        if (strategy != null) {
            builder.setExclusionStrategies(strategy);
        }
        return builder.create().toJson(list, type);
    }
}
