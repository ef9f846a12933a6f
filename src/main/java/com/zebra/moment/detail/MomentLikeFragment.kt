package com.zebra.moment.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zebra.moment.databinding.FragmentMomentLikeBinding

/**
 * The likes tab of the moment detail page: who liked the moment, as the page's view model loads
 * them.
 */
class MomentLikeFragment : MomentDetailTabFragment(true) {
    private var binding: FragmentMomentLikeBinding? = null

    override fun rows(viewModel: MomentDetailViewModel) = viewModel.likesLiveData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMomentLikeBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        showRows(binding.recyclerView, binding.emptyTv)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
