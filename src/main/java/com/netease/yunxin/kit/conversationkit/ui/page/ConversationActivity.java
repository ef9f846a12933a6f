/*
 * Hosts the conversation list screen. It sets its content from the inflated activity binding and,
 * on a fresh start, places a ConversationFragment into the conversation_container view.
 */
package com.netease.yunxin.kit.conversationkit.ui.page;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentManager;

import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationActivityBinding;

public class ConversationActivity extends BaseActivity {

  private ConversationActivityBinding viewBinding;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    viewBinding = ConversationActivityBinding.inflate(LayoutInflater.from(this));
    setContentView(viewBinding.getRoot());

    FragmentManager fragmentManager = getSupportFragmentManager();

    ConversationFragment conversationFragment = new ConversationFragment();

    // On recreation the FragmentManager restores the fragment it held before, so adding one only
    // when there is no saved state avoids showing a second copy.
    if (savedInstanceState == null) {
      fragmentManager
          .beginTransaction()
          .add(R.id.conversation_container, conversationFragment)
          .commit();
    }
  }
}
