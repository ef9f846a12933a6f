/*
 * Shows the incoming-call screen. start() puts the call type in the intent as an extra and hands
 * the invite through LargeTransactionCache. onCreate and onNewIntent both pass their intent to
 * initData, which retrieves the invite, validates it, copies its uid and swaps a
 * ZbCallNotifyFragment into the container. The activity finishes instead when the call type or
 * invite is missing. Back presses are ignored.
 */
package com.zebra.p2p.ui;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.zebra.biz_common.LargeTransactionCache;
import com.zebra.p2p.databinding.ActivityP2pDispatchBinding;
import com.zebra.p2p.netty_receiver.NettyInviteData;

import com.sankuai.waimai.router.annotation.RouterUri;

import com.zebra.p2p.R2;

import app.log2.Logger;

/**
 * @desc : 呼叫通知页面
 */
@RouterUri(path = "/call_notify")
public class CallNotifyActivity extends AppCompatActivity {

    /**
     * -1 marks "not set" for callType and uid; showCallFragment rejects either one still at -1.
     */
    public int callType = -1;
    public long uid = -1;
    public NettyInviteData inviteData;

    public static void start(Context context, int callType, NettyInviteData data) {
        Intent intent = new Intent(context, CallNotifyActivity.class);
        intent.putExtra("call_type", callType);
        // The invite goes through the cache instead of being put in the intent as an extra;
        // initData must take it back out with takeFromIntent.
        LargeTransactionCache.getInstance().putIntoIntent(data, intent);
        context.startActivity(intent);
    }

    public final void showCallFragment() {
        // Guards against direct calls made before initData has filled all three fields.
        if (callType == -1 || inviteData == null || uid == -1) {
            Logger.printf("invalid parameter mCallingType = %d, uid = %d", callType, uid);
            finish();
            return;
        }
        ZbCallNotifyFragment fragment = ZbCallNotifyFragment.newInstance(callType);
        fragment.setData(inviteData);
        replaceFragment(fragment);
    }

    public final void replaceFragment(Fragment fragment) {
        // commitAllowingStateLoss lets the swap run even after the state has been saved, where
        // commit would throw IllegalStateException.
        getSupportFragmentManager().beginTransaction().replace(R2.Id.fragmentContainer, fragment).commitAllowingStateLoss();
    }

    /**
     * Empty override, so the back key cannot dismiss an incoming call.
     */
    @Override
    public void onBackPressed() {
    }

    public final void initData(Intent intent) {
        this.callType = intent.getIntExtra("call_type", -1);
        this.inviteData = (NettyInviteData) LargeTransactionCache.getInstance().takeFromIntent(intent, true);

        if (callType == -1 || inviteData == null) {
            finish();
            return;
        }

        // uid is read only after inviteData has been null-checked.
        this.uid = inviteData.uid;
        showCallFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(ActivityP2pDispatchBinding.inflate(getLayoutInflater()).getRoot());
        initData(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance reloads from the new intent, replacing the fragment for the latest
        // invite.
        initData(intent);
    }
}
