package com.solrodex.im;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.XPopup;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.conversationkit.ui.ConversationSortModeListener;
import com.netease.yunxin.kit.conversationkit.ui.ImSortMode;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.solrodex.im.databinding.FragmentImHomeBinding;
import com.solrodex.im.ui.dialog.ConversationSortModeDialog;
import com.zebra.common.model.UserInfo;
import com.zebra.common.system.ConfigManager;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.callback3.UserApi;
import app.picturepicker.AesCipher;
import app.picturepicker.MmkvStore;
import app.widget.navigator.TitleNavigatorAdapter;
import kotlin.Unit;
import service.ServiceLocator;

/**
 * The Messages tab: the conversations, the users waiting for a reply, the interactions and the
 * call records, each a page of its own (looked up by route). Above them: a prompt to allow
 * notifications while they are off, the sort order of the lists that can be sorted, and for women
 * (when the config allows it) a button that marks every conversation read.
 */
public class IMHomeFragment extends Fragment {
    private static final String[] TITLES = {"消息", "待回复", "互动", "通话"};
    private static final String[] ROUTES = {"/conversation_fragment", "/new_waiting_reply_fragment",
            "/interaction_fragment", "/p2p_history"};

    private FragmentImHomeBinding binding;
    private final List<Fragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private List<ConversationBean> conversations = Collections.emptyList();
    /** The notification prompt was closed; it stays closed until the tab is created again. */
    private boolean pushAlertClosed;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentImHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pages.clear();
        titles.clear();
        for (int i = 0; i < ROUTES.length; i++) {
            Fragment page = ServiceLocator.getService(Fragment.class, ROUTES[i]);
            if (page != null) {
                pages.add(page);
                titles.add(TITLES[i]);
            }
        }
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        binding.imVp.setAdapter(adapter);
        binding.imVp.setOffscreenPageLimit(Math.max(1, pages.size() - 1));
        CommonNavigator navigator = new CommonNavigator(requireContext());
        navigator.setAdjustMode(true); // the four titles share the bar's width
        navigator.setAdapter(new TitleNavigatorAdapter(binding.imVp, adapter));
        binding.imIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(binding.imIndicator, binding.imVp);
        binding.imVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateSortSwitch();
            }
        });
        updateSortSwitch();

        binding.ivSortModeSwitch.setOnClickListener(this::showSortModes);
        binding.imPushPermissionAlertBtn.setOnClickListener(v -> openNotificationSettings());
        binding.imPushPermissionAlertClose.setOnClickListener(v -> {
            pushAlertClosed = true;
            binding.imPushPermissionGroup.setVisibility(View.GONE);
        });
        binding.filterClean.setVisibility(isWoman() && ConfigManager.getInstance().isWomanShowClearUnreadButton()
                ? View.VISIBLE : View.GONE);
        binding.filterClean.setOnClickListener(v -> clearAllUnread());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding == null) {
            return;
        }
        boolean notificationsOn = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled();
        binding.imPushPermissionGroup.setVisibility(notificationsOn || pushAlertClosed ? View.GONE : View.VISIBLE);
        refreshConversations();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** The conversations as last loaded, newest first. */
    public List<ConversationBean> getConversations() {
        return conversations;
    }

    private void refreshConversations() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                if (result == null) {
                    return;
                }
                List<ConversationBean> loaded = new ArrayList<>();
                for (RecentContact contact : result) {
                    loaded.add(new ConversationBean(new ConversationInfo(contact, null)));
                }
                conversations = loaded;
            }
        });
    }

    private void clearAllUnread() {
        MsgService msgService = NIMClient.getService(MsgService.class);
        for (ConversationBean conversation : conversations) {
            if (conversation.infoData != null && conversation.infoData.getUnreadCount() > 0) {
                msgService.clearUnreadCount(conversation.infoData.getContactId(), conversation.infoData.getSessionType());
            }
        }
        refreshConversations();
    }

    private Fragment currentPage() {
        if (binding == null || pages.isEmpty()) {
            return null;
        }
        return pages.get(binding.imVp.getCurrentItem());
    }

    /** The sort switch shows only on a page that can be sorted. */
    private void updateSortSwitch() {
        boolean sortable = currentPage() instanceof ConversationSortModeListener;
        binding.ivSortModeSwitch.setVisibility(sortable ? View.VISIBLE : View.GONE);
    }

    private String sortModeKey() {
        return "conversation_sort_mode_" + AesCipher.getTimestamp();
    }

    private void showSortModes(View anchor) {
        int stored = MmkvStore.getInstance().getInt(sortModeKey(), ImSortMode.DEFAULT.getMode());
        ImSortMode current = ImSortMode.DEFAULT;
        for (ImSortMode mode : ImSortMode.values()) {
            if (mode.getMode() == stored) {
                current = mode;
            }
        }
        ConversationSortModeDialog dialog = new ConversationSortModeDialog(requireActivity(), current);
        dialog.setModeCallback(mode -> {
            MmkvStore.getInstance().putInt(sortModeKey(), mode.getMode());
            for (Fragment page : pages) {
                if (page instanceof ConversationSortModeListener && page.isAdded()) {
                    ((ConversationSortModeListener) page).onSortModeChanged(mode);
                }
            }
            return Unit.INSTANCE;
        });
        new XPopup.Builder(requireContext())
                .atView(anchor)
                .asCustom(dialog)
                .show();
    }

    private void openNotificationSettings() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
        try {
            startActivity(intent);
        } catch (Exception e) {
            startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    private boolean isWoman() {
        UserApi userApi = ServiceLocator.getService(UserApi.class);
        UserInfo me = userApi == null ? null : userApi.getCachedUserInfo();
        return me != null && me.isWoman();
    }
}
