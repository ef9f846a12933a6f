/*
 * Shows a bottom sheet for picking values from a wheel menu, with a title and cancel and confirm
 * buttons. Callers set the title, confirm listener, bottom padding and preselected items before
 * the view exists. onViewCreated binds the views, applies the title and padding, and calls the
 * initialMenu hook, where a subclass can feed items in through onMenuInitialized. Confirming hands
 * the wheel's current selection to the listener and closes the sheet; cancelling only closes it.
 */
package com.zebra.common.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdeza.widget.wheel_menu.WheelContainer;
import com.ixdeza.widget.wheel_menu.wheel.MenuItem;

import java.util.ArrayList;

import com.zebra.common.R;

public class EditMenuFragment extends BottomSheetFragment {
    public String title;
    public int mMenuDepth;
    public ArrayList<MenuItem<?>> mMenuItems;

    public TextView mTitleTv;
    public WheelContainer mWheelContainer;
    private MenuItem<?>[] mSelectedMenu;

    private OnMenuConfirmListener mOnMenuConfirmListener;

    private int mBottom;

    public void onCancel() {
        dismiss();
    }

    public void onConfirm() {
         // Both checks are needed: with no listener nothing is reported, and before onViewCreated
         // the wheel is null, so confirming then only dismisses.
         if (mOnMenuConfirmListener != null && mWheelContainer != null) {
            mOnMenuConfirmListener.onMenuConfirmed(mWheelContainer.getSelectedMenuItems());
        }

        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_menu, container, false);
    }

    /**
     * Records the items through setMenuItems, so menuIndex becomes mMenuDepth, then pushes the
     * stored preselection and the items into the wheel. Before the views exist only the fields
     * change.
     */
    public void onMenuInitialized(int menuIndex, ArrayList<MenuItem<?>> menuItems) {
        setMenuItems(menuIndex, menuItems);
        if (mWheelContainer != null) {
            mWheelContainer.setSelectedMenu(mSelectedMenu);
            mWheelContainer.initialMenu(menuIndex, menuItems);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTitleTv = view.findViewById(R.id.editTitle);
        mTitleTv.setText(title);

        view.findViewById(R.id.cancelEdit).setOnClickListener(v -> onCancel());
        view.findViewById(R.id.completeEdit).setOnClickListener(v -> onConfirm());

        mWheelContainer = view.findViewById(R.id.wheelContainer);

        initialMenu();

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Padding is read from mBottom only here, so setPaddingBottom must run before the view is
        // created to have any effect.
        view.setPadding(0, 0, 0, mBottom);
    }

    // Hook for subclasses to build the menu once the views exist.
    public void initialMenu() {

    }

    public void setMenuItems(int menuDepth, ArrayList<MenuItem<?>> menuItems) {
        mMenuDepth = menuDepth;
        mMenuItems = menuItems;
    }

    public void setOnMenuConfirmListener(OnMenuConfirmListener onMenuConfirmListener) {
        mOnMenuConfirmListener = onMenuConfirmListener;
    }

    public void setPaddingBottom(int bottom) {
        mBottom = bottom;
    }

    public void setSelectedMenu(MenuItem<?>[] menus) {
        mSelectedMenu = menus;
    }

    public void setTitle(String title) {
        this.title = title;
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
    }

    public interface OnMenuConfirmListener {
        default void onMenuConfirmed(MenuItem<?>[] selectedMenus) {}
    }
}
