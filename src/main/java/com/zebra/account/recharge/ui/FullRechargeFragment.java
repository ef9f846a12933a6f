/*
 * Full-screen variant that inflates its own binding. In initView, which the base onViewCreated
 * calls, it switches the base into full mode and takes the pay buttons, labels and product list
 * from the binding. It assigns no recharge button, and its finish closes the host activity.
 */
package com.zebra.account.recharge.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zebra.account.databinding.FragmentFullRechargeBinding;

public class FullRechargeFragment extends BaseRechargeFragment
{
    private FragmentFullRechargeBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = FragmentFullRechargeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void finish()
    {
        super.finish();
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        requireActivity().finish();
    }

    @Override
    public void initView() {
        super.initView();
        // Set before the base onViewCreated reads isFull to choose the adapter.
        setFull(true);
        mAlipayTv = mBinding.alipayButton;
        mAlipayView = mBinding.alipayView;
        mWechatTv = mBinding.wechatButton;
        mWechatView = mBinding.wechatView;
        rechargeRv = mBinding.rechargeRv;
    }
}
