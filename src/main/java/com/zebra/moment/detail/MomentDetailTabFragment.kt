package com.zebra.moment.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zebra.moment.model.MomentComment

/**
 * A tab of the moment detail page: the rows of one of the page view model's lists, with an empty
 * text while there are none.
 */
abstract class MomentDetailTabFragment(likes: Boolean) : Fragment() {
    private val adapter = MomentCommentListAdapter(likes)

    abstract fun rows(viewModel: MomentDetailViewModel): LiveData<List<MomentComment>>

    /** Lists the rows in recyclerView and shows emptyTv while there are none. */
    fun showRows(recyclerView: RecyclerView, emptyTv: View) {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) recyclerView.adapter = null
        })
        val viewModel = ViewModelProvider(requireActivity()).get(MomentDetailViewModel::class.java)
        rows(viewModel).observe(viewLifecycleOwner) { rows ->
            adapter.submit(rows)
            emptyTv.visibility = if (rows.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }
}
