/*
 * A view-only helper fragment that launches either a multiple-permission request or an activity
 * for result, then passes the outcome to a caller's callback. The constructor decides the mode: an
 * array with a callback means permissions, and an intent with a callback means an activity launch.
 * The launcher is registered in onCreateView and launched in onViewCreated. When the result comes
 * back, the callback runs and the fragment removes itself from its parent manager, so each
 * instance serves one request.
 */
package com.valvatec.utils.permission;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.Map;

/**
 * 申请权限的Fragment,仅仅是一个过渡的无意义的Fragment
 */
public class PermissionResultFragment extends Fragment implements ActivityResultCallback<Map<String,Boolean>> {
    private ActivityResultCallback<Map<String, Boolean>> mPermissionResultCallback;
    private String[] mPerms;
    private Intent mIntent;
    private ActivityResultLauncher<Intent> mRequestCodeResultLauncher;
    private ActivityResultCallback<ActivityResult> mRequestCodeResultCallback;

    /**
     * Leaves every field null, so a fragment the system recreates through this constructor
     * registers and launches nothing.
     */
    public PermissionResultFragment() {
    }

    public PermissionResultFragment(String[] perms, ActivityResultCallback< Map<String, Boolean> > callback) {
        mPerms = perms;
        mPermissionResultCallback = callback;
    }

    public PermissionResultFragment(Intent intent, ActivityResultCallback<ActivityResult> callback) {
        mIntent = intent;
        mRequestCodeResultCallback = callback;
    }

    private ActivityResultLauncher<String[]> mPermissionResultLauncher;

    /**
     * The removal is committed immediately and allows state loss, so it still goes through after
     * state has been saved. Any exception, such as having no associated manager, is printed and
     * ignored.
     */
    private void releaseThis() {
        try {
            if (getParentFragmentManager() != null) {
                getParentFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (mPerms != null) {
            // The launcher is registered only when permissions were supplied, and this fragment
            // itself is the callback.
            mPermissionResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this);
        }

        if (mIntent != null) {
            // Forwards the result when a callback was given, and removes the fragment either way.
            mRequestCodeResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (mRequestCodeResultCallback != null) {
                        mRequestCodeResultCallback.onActivityResult(result);
                    }

                    releaseThis();
                }
            });


        }

        // An empty placeholder. Returning a non-null view is what makes onViewCreated run, and
        // that is where the launch happens.
        return new FrameLayout(getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Launching here, after registration in onCreateView, opens the permission dialog or the
        // target activity as soon as the view exists.
        if (mPermissionResultLauncher != null && mPerms != null) {
            mPermissionResultLauncher.launch(mPerms);
        }
        if (mRequestCodeResultLauncher != null && mIntent != null) {
            mRequestCodeResultLauncher.launch(mIntent);
        }
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        if (mPermissionResultCallback != null) {
            mPermissionResultCallback.onActivityResult(result);
        }
        releaseThis();

    }
}
