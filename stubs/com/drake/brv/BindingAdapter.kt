// Stand-in for BRV (com.drake.brv, not served here): a RecyclerView adapter over a list of models.
// Each model class is given a layout with addType; the view type is that layout. Models that are
// ItemBind bind themselves, ItemAttached ones hear when their view is attached or detached, click
// blocks registered with onClick run for the given view ids, and onPayload handles partial updates.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.item.ItemAttached
import com.drake.brv.item.ItemBind
import com.drake.brv.listener.ItemDifferCallback

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    var rv: RecyclerView? = null
        private set

    private val typePool = LinkedHashMap<Class<*>, Int>()
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private var onPayload: (BindingViewHolder.(payloads: List<Any>) -> Unit)? = null
    private var _data: MutableList<Any?>? = null

    /** Compares models for setDifferModels; by default by equality. */
    var itemDifferCallback: ItemDifferCallback = ItemDifferCallback.DEFAULT

    /** Attached to the RecyclerView this adapter serves, e.g. for drag sorting. */
    var itemTouchHelper: ItemTouchHelper? = null
        set(value) {
            field?.attachToRecyclerView(null)
            field = value
            rv?.let { value?.attachToRecyclerView(it) }
        }

    var models: List<Any?>?
        get() = _data
        set(value) {
            _data = value?.let { if (it is ArrayList) it else ArrayList(it) }
            notifyDataSetChanged()
        }

    val mutable: MutableList<Any?>
        get() = _data ?: ArrayList<Any?>().also { _data = it }

    val modelCount: Int
        get() = _data?.size ?: 0

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        addType(M::class.java, layout)
    }

    fun addType(type: Class<*>, @LayoutRes layout: Int) {
        typePool[type] = layout
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (viewId in id) {
            clickListeners[viewId] = block
        }
    }

    fun onPayload(block: BindingViewHolder.(payloads: List<Any>) -> Unit) {
        onPayload = block
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = _data!![position] as M

    /** Swaps in new models and tells the list only what changed, as itemDifferCallback sees it. */
    fun setDifferModels(newModels: List<Any?>?, detectMoves: Boolean = true, commitCallback: Runnable? = null) {
        val oldModels: List<Any?> = _data ?: emptyList()
        val next: List<Any?> = newModels ?: emptyList()
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldModels.size
            override fun getNewListSize() = next.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val o = oldModels[oldItemPosition]
                val n = next[newItemPosition]
                return if (o == null || n == null) o == n else itemDifferCallback.areItemsTheSame(o, n)
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val o = oldModels[oldItemPosition]
                val n = next[newItemPosition]
                return if (o == null || n == null) o == n else itemDifferCallback.areContentsTheSame(o, n)
            }

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                val o = oldModels[oldItemPosition] ?: return null
                val n = next[newItemPosition] ?: return null
                return itemDifferCallback.getChangePayload(o, n)
            }
        }, detectMoves)
        _data = newModels?.let { ArrayList(it) }
        diff.dispatchUpdatesTo(this)
        commitCallback?.run()
    }

    override fun getItemCount(): Int = modelCount

    override fun getItemViewType(position: Int): Int {
        val model = _data!![position]
            ?: throw NoSuchElementException("No model at position $position")
        typePool[model.javaClass]?.let { return it }
        for ((type, layout) in typePool) {
            if (type.isInstance(model)) return layout
        }
        throw NoSuchElementException("No addType for ${model.javaClass.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        for ((id, block) in clickListeners) {
            itemView.findViewById<View>(id)?.setOnClickListener {
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    block(holder, id)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(_data!![position])
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        val block = onPayload
        if (payloads.isNotEmpty() && block != null) {
            holder._data = _data!![position]
            block(holder, payloads)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        (holder._data as? ItemAttached)?.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
        (holder._data as? ItemAttached)?.onViewDetachedFromWindow(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (rv === recyclerView) rv = null
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter

        /** The model this holder shows. */
        var _data: Any? = null
            internal set

        /** A binding the models cache on the holder, so a recycled view is bound once. */
        var viewBinding: ViewBinding? = null

        /** The position of this holder's model in the models. */
        val modelPosition: Int
            get() = layoutPosition

        internal fun bind(model: Any?) {
            _data = model
            if (model is ItemBind) model.onBind(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        /** The holder's binding; made with B.bind(itemView) and cached on first use. */
        inline fun <reified B : ViewBinding> getBinding(): B {
            viewBinding?.let { return it as B }
            val binding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }
    }
}
