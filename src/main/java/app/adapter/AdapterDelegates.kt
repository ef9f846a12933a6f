/*
 * Keeps a registry of ItemViewDelegate objects in a SparseArray keyed by view type and routes
 * adapter work to them. getItemViewType asks each delegate through isForItem, scanning from the
 * highest key down, and returns the key of the first match. getDelegate and getItemLayoutId then
 * look up a delegate by that key. convert scans from the lowest key up and binds with the first
 * match.
 */
package app.adapter

import android.util.SparseArray
import com.lxj.easyadapter.ViewHolder

class AdapterDelegates<T>() {

    private val delegates: SparseArray<ItemViewDelegate<T>> = SparseArray()

    fun indexOfDelegate(itemViewDelegate: ItemViewDelegate<T>): Int {
        return delegates.indexOfValue(itemViewDelegate)
    }

    /**
     * Throws IllegalArgumentException when the view type already has a delegate, so each type maps
     * to exactly one delegate.
     */
    fun registerDelegate(viewType: Int, delegate: ItemViewDelegate<T>): AdapterDelegates<T> {
        val existing = delegates.get(viewType)
        require(existing == null) {
            "An ItemDelegate is already registered for the viewType = $viewType. Already registered ItemDelegate is $existing"
        }
        delegates.put(viewType, delegate)
        return this
    }

    /**
     * Uses the current size as the key. For example, with two delegates registered the new one
     * gets key 2. Unlike registerDelegate, it does no duplicate check.
     */
    fun addDelegate(delegate: ItemViewDelegate<T>): AdapterDelegates<T> {
        val count = delegates.size()
        delegates.put(count, delegate)
        return this
    }


    fun convert(holder: ViewHolder, item: T, position: Int,payloads:List<Any>? = null) {
        val count = delegates.size()
        for (i in 0 until count) {
            val delegate = delegates.valueAt(i)
            if (delegate.isForItem(item, position)) {
                // A null or empty payload list means a full bind. Otherwise the delegate gets the
                // payloads for a partial bind.
                if (payloads.isNullOrEmpty()){
                    delegate.convert(holder, item, position)
                }else{
                    delegate.convertWithPayloads(holder, item, position,payloads)
                }
                // Stops at the first matching delegate. If none match, nothing is bound.
                return
            }
        }

    }

    fun getDelegate(viewType: Int): ItemViewDelegate<T> {
        // Throws NullPointerException when no delegate is registered for viewType.
        return delegates.get(viewType)!!
    }

    fun getItemLayoutId(viewType: Int): Int {
        return getDelegate(viewType).layoutId
    }

    fun getDelegateCount(): Int {
        return delegates.size()
    }

    fun getItemViewType(item: T, position: Int): Int {
        val delegatesCount = delegates.size()
        // SparseArray orders entries by key, so walking from the last index gives delegates with
        // higher view types priority.
        for (i in delegatesCount - 1 downTo 0) {
            val delegate = delegates.valueAt(i)
            if (delegate.isForItem(item, position)) {
                return delegates.keyAt(i)
            }
        }
        // Falls back to 0 when no delegate matches. That result resolves to whatever delegate, if
        // any, is registered under type 0.
        return 0
    }

    fun removeDelegateByType(itemType: Int): AdapterDelegates<T> {
        val index = delegates.indexOfKey(itemType)
        if (index >= 0) {
            delegates.removeAt(index)
        }
        return this
    }

    fun removeDelegate(delegate: ItemViewDelegate<T>): AdapterDelegates<T> {
        val index = delegates.indexOfValue(delegate)
        if (index >= 0) {
            delegates.removeAt(index)
        }
        return this
    }
}
