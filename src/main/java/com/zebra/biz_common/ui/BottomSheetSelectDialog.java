/*
 * Shows a list of strings in a bottom sheet and reports the tapped item to a
 * DialogInterface.OnClickListener. A caller builds it with a Context and calls show(items,
 * listener), which stores both and attaches the fragment to the activity found from that context.
 * onViewCreated then inflates the list layout and binds a DialogListAdapter to the stored values.
 * On dismissal the base class runs first, then an optional dismiss listener.
 */
package com.zebra.biz_common.ui;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ixdeza.widget.R2;
import com.ixdeza.widget.dialog.BaseBottomSheet;
import com.zebra.biz_common.ResourceIds;

import app.util2.ActivityUtils;

import app.ui2.DialogListAdapter;

/**
 * 上拉选择弹窗
 */
public class BottomSheetSelectDialog extends BaseBottomSheet {
    /**
     * Read only in show() to find the FragmentActivity; it stays null when the no-argument
     * constructor is used.
     */
    private Context mContext;

    private DialogInterface.OnClickListener listener;

    private DialogInterface.OnDismissListener dismissListener;

    public BottomSheetSelectDialog() {
    }

    public BottomSheetSelectDialog(@NonNull Context context) {
        this.mContext = context;
    }

    @Override
    public boolean keepLayoutStable() {
        return false;
    }

    @Override
    public boolean hideNavigationBar() {
        return true;
    }

    @Override
    public boolean fullScreen() {
        return false;
    }

    @Override
    public int getTheme() {
        return R2.WidgetThemeRes.Translucent_BottomSlideDialog_NoPaddingBottom;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(ResourceIds.LayoutIds.bottom_sheet_dialog, container, false);
    }

    /**
     * Set by show() and read in onViewCreated, so it must be assigned before the view is created.
     */
    private String[] mItems;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogListAdapter adapter = new DialogListAdapter(getDialog(), mItems, listener);
        ListView listView = view.findViewById(ResourceIds.ViewIds.dialog_alert_list);
        listView.setAdapter(adapter);
    }

    public DialogFragment show(String[] items, DialogInterface.OnClickListener listener) {

        mItems = items;
        this.listener = listener;
        FragmentActivity activity = ActivityUtils.getFragmentActivity(mContext);
        // When no FragmentActivity is found the dialog is not shown, yet this is still returned,
        // so the return value does not tell the caller whether it appeared.
        if (activity != null) {
            show(activity.getSupportFragmentManager(), null);
        }

        return this;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base dismissal runs before the caller's listener is notified.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
