package com.chinamobile.watchassistant.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.BR;

import java.util.List;

/**
 * RecyclerView adapter over data-bound rows. Each row's binding gets the item as BR.data and the
 * shared callback as BR.callback. The layout of a row comes from getItemLayoutId, which is also its
 * view type.
 */
public abstract class ReplaceableAdapter<T, V extends ViewDataBinding>
        extends RecyclerView.Adapter<ReplaceableAdapter.DataBoundViewHolder<V>> {

    private List<T> items;
    private final Object callback;

    public ReplaceableAdapter(List<T> items, Object callback) {
        this.items = items;
        this.callback = callback;
    }

    @LayoutRes
    public abstract int getItemLayoutId(int position);

    @Override
    public int getItemViewType(int position) {
        return getItemLayoutId(position);
    }

    @NonNull
    @Override
    public DataBoundViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        V binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        binding.setVariable(BR.callback, callback);
        return new DataBoundViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<V> holder, int position) {
        holder.binding.setVariable(BR.data, items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    protected boolean areItemsTheSame(T oldItem, T newItem) {
        return oldItem == null ? newItem == null : oldItem.equals(newItem);
    }

    protected boolean areContentsTheSame(T oldItem, T newItem) {
        return oldItem == null ? newItem == null : oldItem.equals(newItem);
    }

    /**
     * Shows update. When update is the list this adapter already holds (changed in place by the
     * caller), every row is refreshed; otherwise the rows are diffed against the old list.
     */
    public void replace(final List<T> update) {
        if (update == items) {
            notifyDataSetChanged();
            return;
        }
        if (items == null || update == null || items.isEmpty() || update.isEmpty()) {
            items = update;
            notifyDataSetChanged();
            return;
        }
        final List<T> oldItems = items;
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return update.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return ReplaceableAdapter.this.areItemsTheSame(oldItems.get(oldItemPosition),
                        update.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return ReplaceableAdapter.this.areContentsTheSame(oldItems.get(oldItemPosition),
                        update.get(newItemPosition));
            }
        });
        items = update;
        result.dispatchUpdatesTo(this);
    }

    public static class DataBoundViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final V binding;

        public DataBoundViewHolder(V binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
