/*
 * Presents a bottom sheet listing name and real-person verification, marking each one done with a
 * check icon, plus a button that leads to verification. The two flags come from setVerifiedParam
 * or from the arguments read in onCreate, and are applied to the views only in onViewCreated. The
 * verify button navigates to /verify_center, the router path of VerifyCenterActivity, then
 * dismisses the sheet.
 */
package com.zebra.verify.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sankuai.waimai.router.annotation.RouterService;
import com.zebra.common.resource.BottomSheetFragment;
import com.zebra.verify.databinding.FragmentVerifyGuideBinding;

import com.zebra.verify.R;

import service.ServiceLocator;

/**
 * Registered with the router as a Fragment service under the key verifyGuide.
 */
@RouterService(interfaces = Fragment.class, key = "verifyGuide")
public class VerifyGuideFragment extends BottomSheetFragment {

    private FragmentVerifyGuideBinding mBinding;

    private boolean mHumanVerified = false;
    private boolean mNameVerified = false;

    private void goVerify() {
        //真人认证
        ServiceLocator.navigate(getActivity(), "/verify_center");
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments exist they override earlier setVerifiedParam values, and a missing key
        // reads as false.
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            mNameVerified = bundle.getBoolean("nameVerified", false);
            mHumanVerified = bundle.getBoolean("humanVerified", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentVerifyGuideBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only sets the icon when a flag is true; an unverified item keeps its layout default.
        if (mNameVerified) {
            mBinding.namedVerify.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_verified_12dp, 0, 0, 0);
        }
        if (mHumanVerified) {
            mBinding.humanVerify.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_verified_12dp, 0, 0, 0);
        }

        mBinding.verifyClose.setOnClickListener(v -> {
            dismiss();
        });

        mBinding.verifyBtn.setOnClickListener(v -> {
            goVerify();
        });
    }

    /**
     * Must be called before onViewCreated to affect the icons, and is overwritten by onCreate if
     * arguments are set.
     */
    public void setVerifiedParam(boolean nameVerified, boolean humanVerified) {
        mNameVerified = nameVerified;
        mHumanVerified = humanVerified;
    }
}
