package com.chinamobile.watchassistant.base;

import android.databinding.ViewDataBinding;

import java.util.List;

/**
 * A ReplaceableAdapter whose rows may use several layouts (getItemLayoutId per position). Two
 * items can only be the same row when they are of the same class.
 */
public abstract class MultiTypeDataBoundAdapter<T, V extends ViewDataBinding> extends ReplaceableAdapter<T, V> {

    public MultiTypeDataBoundAdapter(List<T> items, Object callback) {
        super(items, callback);
    }

    @Override
    protected boolean areItemsTheSame(T oldItem, T newItem) {
        if (oldItem == null || newItem == null) {
            return oldItem == newItem;
        }
        return oldItem.getClass() == newItem.getClass();
    }
}
