package com.zebra.moment.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zebra.moment.databinding.FragmentMomentLikeBinding

/**
 * The likes tab of the moment detail page: who liked the moment, as the page's view model loads
 * them.
 */
class MomentLikeFragment : Fragment() {
    private var binding: FragmentMomentLikeBinding? = null
    private val adapter = MomentCommentListAdapter(true)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMomentLikeBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        val viewModel = ViewModelProvider(requireActivity()).get(MomentDetailViewModel::class.java)
        viewModel.likesLiveData.observe(viewLifecycleOwner) { likes ->
            adapter.submit(likes)
            binding.emptyTv.visibility = if (likes.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
