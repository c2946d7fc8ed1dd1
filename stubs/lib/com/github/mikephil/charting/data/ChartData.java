// Stand-in for the chart library's ChartData (com.github.mikephil.charting.data): the data sets of one chart and their extremes.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData<T extends DataSet<? extends Entry>> {

    protected final List<T> mDataSets;

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T set : mDataSets) min = Math.min(min, set.getXMin());
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T set : mDataSets) max = Math.max(max, set.getXMax());
        return max;
    }

    public float getYMin() {
        return getYMin(-Float.MAX_VALUE, Float.MAX_VALUE);
    }

    public float getYMax() {
        return getYMax(-Float.MAX_VALUE, Float.MAX_VALUE);
    }

    /** Lowest y of the entries whose x lies in [fromX, toX]; Float.MAX_VALUE when there is none. */
    public float getYMin(float fromX, float toX) {
        float min = Float.MAX_VALUE;
        for (T set : mDataSets) {
            for (Entry e : set.getValues()) {
                if (e.getX() >= fromX && e.getX() <= toX) min = Math.min(min, e.getY());
            }
        }
        return min;
    }

    /** Highest y of the entries whose x lies in [fromX, toX]; -Float.MAX_VALUE when there is none. */
    public float getYMax(float fromX, float toX) {
        float max = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            for (Entry e : set.getValues()) {
                if (e.getX() >= fromX && e.getX() <= toX) max = Math.max(max, e.getY());
            }
        }
        return max;
    }
}
