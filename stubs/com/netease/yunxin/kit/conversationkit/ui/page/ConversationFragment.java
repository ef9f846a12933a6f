// Stands in for the NetEase UIKit conversationkit-ui page of this name (not served): the list of
// all recent conversations ("/conversation_fragment"), over the vendored
// ConversationFragmentBinding; a tap opens the conversation's chat page, a long press offers to
// delete it (the app's bottom sheet, as WaitingReplyFragment does).
package com.netease.yunxin.kit.conversationkit.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationFragmentBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.page.interfaces.IConversationCallback;
import com.netease.yunxin.kit.conversationkit.ui.page.viewmodel.ConversationViewModel;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.lxj.xpopup.XPopup;
import com.zebra.common.resource.BottomSheet;
import com.zebra.common.resource.ZbBottomSheetConfirmBizFragment;

import java.util.List;

public class ConversationFragment extends Fragment {
    private ConversationFragmentBinding viewBinding;
    private ConversationViewModel viewModel;
    private IConversationCallback conversationCallback;

    public void setConversationCallback(IConversationCallback conversationCallback) {
        this.conversationCallback = conversationCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = ConversationFragmentBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(ConversationViewModel.class);
        viewBinding.conversationViewLayout.getTitleBar().setVisibility(View.GONE);
        ConversationView conversationView = viewBinding.conversationViewLayout.getConversationView();
        conversationView.setItemClickListener(new ViewHolderClickListener() {
            @Override
            public boolean onClick(View v, BaseBean data, int position) {
                XKitRouter.withKey(data.router).withParam(data.paramKey, data.param)
                        .withContext(requireContext()).navigate();
                return true;
            }

            @Override
            public boolean onAvatarClick(View v, BaseBean data, int position) {
                return onClick(v, data, position);
            }

            @Override
            public boolean onLongClick(View v, BaseBean data, int position) {
                BottomSheet bottomSheet = new BottomSheet(requireActivity());
                ZbBottomSheetConfirmBizFragment sheetFragment = new ZbBottomSheetConfirmBizFragment();
                sheetFragment.setOptions(getString(R.string.delete_title));
                sheetFragment.setOnOptionItemClickListener(index -> {
                    if (index == 0 && data instanceof ConversationBean) {
                        viewModel.deleteConversation((ConversationBean) data);
                    }
                });
                bottomSheet.setBusinessFragment(sheetFragment);
                new XPopup.Builder(requireActivity()).dismissOnBackPressed(true).asCustom(bottomSheet).show();
                return true;
            }
        });
        viewModel.getQueryLiveData().observe(getViewLifecycleOwner(), result -> {
            List<ConversationBean> list = result.getData();
            conversationView.setData(list);
            viewBinding.conversationViewLayout.setEmptyViewVisible(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        });
        viewModel.getUnreadCountLiveData().observe(getViewLifecycleOwner(), result -> {
            if (conversationCallback != null && result.getData() != null) {
                conversationCallback.updateUnreadCount(result.getData());
            }
        });
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh();
            viewModel.fetchConversation();
        });
        viewBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewBinding = null;
    }
}
