/*
 * RecyclerView holder that keeps its item view typed as V, a View that also implements
 * ItemBinder<T>, so an adapter can pass each data item straight to the view's bind.
 */
package com.zebra.common.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewWrapper<T, V extends View & ViewWrapper.ItemBinder<T>> extends RecyclerView.ViewHolder {

    public final V view;

    public ViewWrapper(V itemView) {
        super(itemView);
        this.view = itemView;
    }

    public V getView() {
        return view;
    }

    /**
     * Item View绑定数据
     *
     * @param <T> 数据类型
     */
    public interface ItemBinder<T> {

        /**
         * 绑定数据
         *
         * @param item 数据项
         */
        void bind(T item);
    }
}
