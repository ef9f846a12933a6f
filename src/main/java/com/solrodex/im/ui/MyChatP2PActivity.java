/*
 * Hosts a one-to-one chat screen. It reads the peer's user info, account id and an optional
 * message from the launch intent, then places a chat fragment built from them into the container.
 * initChat runs again from onNewIntent after setIntent, so a reused activity rebuilds the fragment
 * from the newest extras. Back presses go to the fragment first and reach the default handling
 * only if the fragment declines them.
 */
package com.solrodex.im.ui;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.blankj.utilcode.util.BarUtils;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.page.ChatBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatP2PFragment;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import app.channel.ChannelHelper;
import app.log2.Logger;
import chatui.ChatP2PFragmentBuilder;

public class MyChatP2PActivity extends ChatBaseActivity {

	public static final String TAG = "MyChatP2PActivity";

	/**
	 * Set from the intent on each initChat call and exposed through getChatAccountId; null when
	 * the extra is absent.
	 */
	public String chatAccountId;

	public String getChatAccountId() {
		return chatAccountId;
	}

	public ChatP2PFragment chatFragment;

	@Override
	public void initChat() {
		UserInfo userInfo =
				(UserInfo)getIntent().getSerializableExtra("chat_account");
		chatAccountId = getIntent().getStringExtra("chat_account_id");

		ALog.e("ChatKit-UI", TAG, "initChat:" + chatAccountId);

		// Either a user object or a non-empty account id is enough to open the chat; with neither,
		// the activity closes itself. Example: no user info and an id of "" counts as empty, so
		// the activity finishes.
		if ((userInfo != null) || (!TextUtils.isEmpty(chatAccountId))) {
			chatFragment = new ChatP2PFragmentBuilder().build();

			Bundle arguments = new Bundle();
			arguments.putSerializable("chat_account_id", chatAccountId);
			arguments.putSerializable("chat_account", userInfo);

			// The message is optional and is copied into the arguments only when present, so
			// otherwise the fragment sees no chat_message key.
			IMMessage chatMessage = (IMMessage)getIntent().getSerializableExtra("chat_message");
			if (chatMessage != null) {
				arguments.putSerializable("chat_message", chatMessage);
			}

			chatFragment.setArguments(arguments);

			// replace rather than add, so a second initChat from onNewIntent swaps out the
			// previous fragment instead of stacking a new one on top.
			getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.container, chatFragment)
					.commit();

			try {
				// FLAG_SECURE marks the window content as secure, which blocks screenshots and
				// display on non-secure screens. A failure here is logged and the chat still
				// opens.
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
			} catch (Exception e) {
				Logger.logException(e);
			}
		} else {
			ALog.e("ChatKit-UI", TAG, "user info is null && accid is null:");
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		if (this.chatFragment != null && this.chatFragment.onBackPressed()) {
			return;
		}
		super.onBackPressed();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The transparent navigation bar is applied only when the channel check returns false.
		if (!ChannelHelper.INSTANCE.isTargetChannel()) {
			BarUtils.transparentNavBar(this);
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		ALog.e("ChatKit-UI", TAG, "onNewIntent");
		setIntent(intent);
		initChat();
	}
}
