package com.chinamobile.watchassistant.ui.health;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The entries of one chart and the time range they cover (seconds; endTime is the inclusive last
 * second). Entries come from a shared pool through obtain and obtainBarEntry and go back with
 * recycles and recycleBarEntries once their chart is gone.
 */
public class ChartConfig {

    private static final int MAX_POOL_SIZE = 2000;

    private static final Set<Entry> ENTRY_POOL = Collections.newSetFromMap(new IdentityHashMap<Entry, Boolean>());
    private static final Set<BarEntry> BAR_ENTRY_POOL = Collections.newSetFromMap(new IdentityHashMap<BarEntry, Boolean>());

    public List<Entry> entries;
    public List<BarEntry> barEntries;
    public long startTime;
    public long endTime;

    /**
     * An entry with x 0, y 0 and no data, reused from the pool when one is there. T names the type
     * of the data the caller attaches; the entry holds it as an Object.
     */
    public static <T> Entry obtain() {
        Entry entry = take(ENTRY_POOL);
        return entry != null ? entry : new Entry();
    }

    public static BarEntry obtainBarEntry() {
        BarEntry entry = take(BAR_ENTRY_POOL);
        return entry != null ? entry : new BarEntry();
    }

    /** Puts the entries back into the pool; null is ignored and the list itself is left as it is. */
    public static void recycles(List<Entry> entries) {
        give(ENTRY_POOL, entries);
    }

    public static void recycleBarEntries(List<BarEntry> entries) {
        give(BAR_ENTRY_POOL, entries);
    }

    private static synchronized <E extends Entry> E take(Set<E> pool) {
        Iterator<E> iterator = pool.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        E entry = iterator.next();
        iterator.remove();
        return entry;
    }

    private static synchronized <E extends Entry> void give(Set<E> pool, List<E> entries) {
        if (entries == null) {
            return;
        }
        for (E entry : entries) {
            if (entry == null || pool.size() >= MAX_POOL_SIZE) {
                continue;
            }
            entry.setX(0);
            entry.setY(0);
            entry.setData(null);
            pool.add(entry);
        }
    }
}
