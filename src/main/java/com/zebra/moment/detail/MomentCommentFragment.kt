package com.zebra.moment.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zebra.moment.databinding.FragmentMomentCommentBinding

/**
 * The comments tab of the moment detail page: what users wrote under the moment, as the page's
 * view model loads them.
 */
class MomentCommentFragment : MomentDetailTabFragment(false) {
    private var binding: FragmentMomentCommentBinding? = null

    override fun rows(viewModel: MomentDetailViewModel) = viewModel.commentsLiveData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMomentCommentBinding.inflate(inflater, container, false)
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
