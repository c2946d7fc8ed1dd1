package com.chinamobile.watchassistant.base;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;

import java.util.List;

/**
 * A data-bound adapter whose rows all use one layout.
 */
public class SingleDataBoundAdapter<T> extends ReplaceableAdapter<T, ViewDataBinding> {

    @LayoutRes
    private final int layoutId;

    public SingleDataBoundAdapter(@LayoutRes int layoutId, List<T> items, Object callback) {
        super(items, callback);
        this.layoutId = layoutId;
    }

    @Override
    public int getItemLayoutId(int position) {
        return layoutId;
    }
}
