// Stands in for the NetEase UIKit chatkit-ui page of this name (not served): the chat page's
// activity, over the vendored ChatActivityBinding; subclasses put their chat fragment into
// R.id.container in initChat.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatActivityBinding;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;

public abstract class ChatBaseActivity extends BaseActivity {
    protected ChatActivityBinding viewBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ChatActivityBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initChat();
    }

    public abstract void initChat();
}
