/*
 * Room type converter that stores a List<String> as one TEXT value, each element followed by "@@",
 * and splits it back.
 */
package com.chinamobile.watchassistant.data.db;

import android.arch.persistence.room.TypeConverter;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * description:字段转化
 */
public class Converts {
    @TypeConverter
    public String fromListToString(List<String> categories) {
        StringBuilder sb = new StringBuilder();
        if (categories != null) {
            for (String string : categories) {
                // Every element, the last included, gets the separator: [a, b] becomes a@@b@@, and
                // a null list gives an empty string.
                sb.append(string + "@@");
            }
        }
        return sb.toString();
    }

    @TypeConverter
    public List<String> formStringToList(String strings) {
        List<String> tags = new ArrayList<>();
        if (!TextUtils.isEmpty(strings))
            tags = Arrays.asList(strings.split("@@"));
        return tags;
    }
}
