package com.zebra.moment.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zebra.moment.databinding.FragmentMomentCommentBinding

/**
 * The comments tab of the moment detail page: what users wrote under the moment, as the page's
 * view model loads them.
 */
class MomentCommentFragment : Fragment() {
    private var binding: FragmentMomentCommentBinding? = null
    private val adapter = MomentCommentListAdapter(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMomentCommentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        val viewModel = ViewModelProvider(requireActivity()).get(MomentDetailViewModel::class.java)
        viewModel.commentsLiveData.observe(viewLifecycleOwner) { comments ->
            adapter.submit(comments)
            binding.emptyTv.visibility = if (comments.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
