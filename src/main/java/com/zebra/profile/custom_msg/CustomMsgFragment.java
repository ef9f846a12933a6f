/*
 * Screen for editing a user's custom messages, up to MAX_COUNT rows. The presenter owns the
 * message list, which the adapter displays directly. The fragment turns row callbacks into
 * presenter add, update and delete calls, and on the presenter's success callbacks it notifies the
 * adapter and, after add or update, reloads. Keyboard visibility is read from window insets and
 * passed to the adapter, so the focused row is committed when the keyboard closes. The add button
 * group is hidden once the list holds MAX_COUNT items.
 */
package com.zebra.profile.custom_msg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.BaseApplication;
import app.call.constant.AppResources;
import app.ui2.CustomToast;
import app.util2.CommonUtils;
import app.util2.DisplayUtil;
import app.util2.DrawableUtil;

import com.zebra.common.model.CustomMessage;
import com.zebra.profile.R;
import com.zebra.profile.databinding.FragmentCustomMsgSettingBinding;

import java.util.List;

import app.log2.Logger;

public class CustomMsgFragment extends Fragment
    implements View.OnClickListener, CustomMessageContract.CustomMessageView, CustomMsgAdapter.MessageActionListener {

    private FragmentCustomMsgSettingBinding mBinding;
    private CustomMsgAdapter mAdapter;
    private CustomMessagePresenter mPresenter;
    public static final int MAX_COUNT = 10;

    private void onInputMethodHided() {
        mAdapter.onImeVisibilityChanged(false);
    }

    private void onInputMethodShown() {
        mAdapter.onImeVisibilityChanged(true);
    }

    private void refreshAddButton() {
        // Example: 9 messages keep the add group visible; 10 hide it.
        if (mPresenter.messages.size() < MAX_COUNT) {
            mBinding.addMsgGroup.setVisibility(View.VISIBLE);
        } else {
            mBinding.addMsgGroup.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and not attached to container; the root is
        // returned for the fragment to host.
        mBinding = FragmentCustomMsgSettingBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insetsCompat) -> {
            Insets ime = insetsCompat.getInsets(WindowInsetsCompat.Type.ime());
            // A nonzero bottom IME inset counts as the keyboard being shown; the insets are
            // returned unchanged.
            final boolean isShown = ime.bottom != 0;
            if (isShown) {
                onInputMethodShown();
            } else {
                onInputMethodHided();
            }
            Logger.debug("onApplyWindowInsetsListener %s", ime);
            return insetsCompat;
        });
        mBinding.addMsgBtn.setBackground(DrawableUtil.createRoundRectShape(getResources().getColor(AppResources.ColorIds.color_ffe9f1), DisplayUtil.dpToPx(6.0F)));
        mBinding.addMsgBtn.setOnClickListener(this);
        // 点击隐藏键盘
        mBinding.scrollContent.setOnClickListener(v -> CommonUtils.hideActivitySoftInput(getActivity()));

        // The presenter must exist first, because the adapter receives the presenter's own list,
        // so later list changes need only a notify call.
        mPresenter = new CustomMessagePresenter(this);
        mAdapter = new CustomMsgAdapter(mPresenter.messages);
        mAdapter.setListener(this);
        mBinding.customMsgRv.setAdapter(mAdapter);
        mBinding.customMsgRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // 加载自定义消息
        mPresenter.loadNormalMessages();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addMsgBtn) {
            CommonUtils.hideActivitySoftInput(getActivity());
            // Checked again at tap time; at the limit only a toast is shown.
            if (mPresenter.messages.size() >= MAX_COUNT) {
                CustomToast.createStandardToast(BaseApplication.getInstance(), "自定义消息数量达到上限").show();
            } else {
                CustomMessage msg = new CustomMessage();
                msg.status = 0; // 新增消息默认为0
                mPresenter.messages.add(msg);
                // The new item's index is the last one after appending, e.g. the third item gets
                // index 2.
                mAdapter.notifyItemInserted(mPresenter.messages.size() - 1);
                mBinding.customMsgRv.scrollToPosition(mAdapter.getItemCount() - 1);
                // 向下滚动
                mBinding.scrollView.pageScroll(View.FOCUS_DOWN);
            }
            refreshAddButton();
        }
    }

    @Override
    public void onBusinessSuccess(List<CustomMessage> data) {
        // data is not read, because the adapter already holds the presenter's list.
        mAdapter.notifyDataSetChanged();
        refreshAddButton();
    }

    @Override
    public void onBusinessFailed(String errMsg) {

    }

    @Override
    public void onMessageEditCompleted(int position, EditText editText, CustomMessage message) {
        // Clearing focus can fire the row's focus listener, which calls back here; the content
        // comparison below makes that repeat call skip saving when the text is unchanged.
        editText.clearFocus();
        editText.setCursorVisible(false);
        if (mAdapter.hasFocusedItem()) {
            // 仍有输入框处于焦点状态时关闭键盘
            CommonUtils.hideKeyboard(editText);
        }
        // Cases are checked in order: text over the limit only warns and saves nothing, empty text
        // deletes, changed text is saved, and unchanged text does nothing.
        if (editText.length() > CustomMsgAdapter.EditMsgVh.MAX_LENGTH) {
            CustomToast.createStandardToast(BaseApplication.getInstance(),
                    String.format("最多%d个字符", CustomMsgAdapter.EditMsgVh.MAX_LENGTH)).show();
        } else if (TextUtils.isEmpty(editText.getText())) {
            // customMsgId 0 is treated as never saved, so the item is removed locally instead of
            // through the presenter.
            if (message.customMsgId == 0) {
                this.onDeleteSuccess(position, message, true);
            } else {
                onMessageDelete(position, message);
            }
        } else if (!TextUtils.equals(message.customMsgContent, editText.getText())) {
            // The message in the shared list is changed before the presenter call; id 0 selects
            // add, any other id selects update.
            message.customMsgContent = editText.getText().toString();
            if (message.customMsgId == 0) {
                mPresenter.addMessage(message);
            } else {
                mPresenter.updateMessage(message);
            }
        }
    }

    @Override
    public void onMessageDelete(int position, CustomMessage message) {
        if (message.customMsgId == 0) {
            this.onDeleteSuccess(position, message, true);
        } else {
            mPresenter.deleteMessage(position, message);
        }
    }

    @Override
    public void onUpdateSuccess(CustomMessage data) {
        // Reloads the list after a successful update, then shows the success toast.
        mPresenter.loadNormalMessages();
        CustomToast.createStandardToastRes(BaseApplication.getInstance(), AppResources.StringRes.edit_success).show();
    }

    @Override
    public void onUpdateFailed(int position, String errMsg) {
        // Falls back to a default text when the error message is empty.
        CustomToast.createStandardToast(BaseApplication.getInstance(), TextUtils.isEmpty(errMsg) ? "修改失败" : errMsg).show();
    }

    @Override
    public void onDeleteSuccess(int position, CustomMessage msg, boolean deleteLocal) {
        // Position 0 rebinds every row instead of animating one removal; any other position
        // removes only that row.
        if (position == 0) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemRemoved(position);
        }
        // When deleteLocal is false, the item is left in the list here.
        if (deleteLocal) {
            mPresenter.messages.remove(msg);
        }
        refreshAddButton();
        CustomToast.createStandardToast(BaseApplication.getInstance(), "删除成功").show();
    }

    @Override
    public void onDeleteFailed(int position, String errMsg) {
        // Falls back to a default text when the error message is empty.
        CustomToast.createStandardToast(BaseApplication.getInstance(), TextUtils.isEmpty(errMsg) ? "删除失败" : errMsg).show();
    }

    @Override
    public void onAddSuccess(int position, CustomMessage msg) {
        // Refreshes the row, then reloads the list through the presenter.
        mAdapter.notifyItemChanged(position);
        mPresenter.loadNormalMessages();
    }

    @Override
    public void onAddFailed(int position, String errMsg) {
        // Falls back to a default text when the error message is empty.
        CustomToast.createStandardToast(BaseApplication.getInstance(), TextUtils.isEmpty(errMsg) ? "添加失败" : errMsg).show();
    }
}
