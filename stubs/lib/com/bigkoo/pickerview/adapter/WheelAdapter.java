// Stand-in for the picker library's WheelAdapter (com.bigkoo.pickerview.adapter): the items of a wheel.
package com.bigkoo.pickerview.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
