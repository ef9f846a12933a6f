/*
 * Hosts the moment list for one user. onCreate inflates the layout and styles the status bar, then
 * initData reads the target uid "rid" from the launching Intent. showListFragment then puts a type
 * 0 MomentListFragment for that uid into the container. Without a usable uid the activity finishes
 * itself.
 */
package com.zebra.moment.moment_list;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.zebra.moment.databinding.ActivityMomentListBinding;

import com.sankuai.waimai.router.annotation.RouterUri;

import com.zebra.moment.R;

import com.zebra.login.LoginSession;

/**
 * 朋友圈
 */
@RouterUri(path = "/moment_list")
public class MomentListActivity extends AppCompatActivity {

    /**
     * -1 means no uid was supplied; initData and showListFragment both finish the activity in that
     * case.
     */
    public long rid = -1;

    public ActivityMomentListBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMomentListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(binding.rlTop)
                .statusBarColor("#FFFFFF")
                .init();
        binding.backBtn.setOnClickListener(v -> finish());

        initData(getIntent());
    }

    public final void replaceFragment(Fragment fragment) {
        // commitAllowingStateLoss lets the swap go through even after state has been saved,
        // accepting that it may be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commitAllowingStateLoss();
    }

    public final void showListFragment() {
        if(rid == -1){
            finish();
            return;
        }
        MomentListFragment fragment = new MomentListFragment();
        fragment.setType(0);
        fragment.setRid(rid);
        replaceFragment(fragment);
    }

    public final void initData(Intent intent) {
        // The extra may have been put as int or long, and an int lookup on a long extra yields the
        // -1 default. A long 42 gives iid -1, so getLongExtra then returns 42; an int 42 is used
        // directly.
        long iid=intent.getIntExtra("rid",-1);
        rid = iid==-1?intent.getLongExtra("rid",-1):iid;
        if(rid == -1){
            finish();
            return;
        }
        // The list belongs to the logged-in user
        if (rid == LoginSession.getCurrentUid()){
            binding.titleTv.setText("我的动态");
        }
        showListFragment();
    }
}
