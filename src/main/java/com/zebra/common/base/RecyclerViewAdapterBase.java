/*
 * Keeps a list of items of type T and shows each one through an item view V that binds itself;
 * every mutator changes the list first and then sends the matching RecyclerView notify call.
 * Subclasses supply only createItemView: onCreateViewHolder wraps that view in a ViewWrapper, and
 * onBindViewHolder fetches the item at the given position and passes it to the view's bind.
 */
package com.zebra.common.base;

import androidx.annotation.NonNull;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView基类
 *
 * @param <T> 数据项类型
 * @param <V> Item类型
 */
public abstract class RecyclerViewAdapterBase<T, V extends View & ViewWrapper.ItemBinder<T>> extends RecyclerView.Adapter<ViewWrapper<T, V>> {

    //数据项
    public List<T> items = new ArrayList<>();

    public void setItem(int position, T element) {
        items.set(position, element);
        notifyItemChanged(position);
    }

    public void addItem(int position, T element) {
        items.add(position, element);
        notifyItemInserted(position);
    }

    public void addItems(int position, List<T> newItems) {
        items.addAll(position, newItems);
        notifyItemRangeInserted(position, newItems.size());
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        // After the removal, the changed range starts at position and its count is the new list
        // size, so the rows that moved up rebind; removing index 2 from 5 items reports start 2,
        // count 4.
        notifyItemRangeChanged(position, items.size());
    }

    public void append(T element) {
        addItem(items.size(), element);
    }

    public void append(List<T> newItems) {
        addItems(items.size(), newItems);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return items == null || items.isEmpty() ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 改变数据项
     *
     * @param newItems 新的数据项列表
     */
    public void update(List<T> newItems) {
        // Keeps the given list itself, not a copy, so the adapter and the caller share it from
        // then on and later add or remove calls change the caller's list.
        this.items = newItems;
        notifyDataSetChanged();
    }

    /**
     * 获取数据项
     *
     * @return 数据项列表
     */
    public List<T> getItems() {
        return items;
    }

    @Override
    public final ViewWrapper<T, V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        V view = createItemView(parent, viewType);
        if (view == null) {
            // createItemView must not return null for any view type; the message carries the
            // viewType that failed.
            throw new RuntimeException("Null Item View " + viewType);
        } else {
            return new ViewWrapper<>(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewWrapper<T, V> holder, int position) {
        V itemView = holder.getView();
        // Looks the item up by the adapter position passed in.
        T item = getItem(position);
        itemView.bind(item);
    }

    /**
     * 创建Item View
     *
     * @param parent   父容器
     * @param viewType 视图类型
     * @return Item View
     */
    public abstract V createItemView(ViewGroup parent, int viewType);
}
