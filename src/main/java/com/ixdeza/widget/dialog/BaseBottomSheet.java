package com.ixdeza.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet dialog that either shows the fragment from getFragment() or the view a subclass
 * makes in onCreateView. Subclasses choose whether it opens at full height, hides the navigation
 * bar and keeps a stable layout; onBehavior hands them the sheet's behaviour once it is shown, and
 * onHeightChanged reports every new sheet height with the sheet's place on screen.
 */
public class BaseBottomSheet extends BottomSheetDialogFragment {
    private static final String KEY_CONTAINER_ID = "base_bottom_sheet_container_id";
    private int mContainerId = View.NO_ID;
    private View mSheet;

    private final View.OnLayoutChangeListener mSheetLayoutListener =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if (bottom - top != oldBottom - oldTop) {
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    onHeightChanged(bottom - top, location);
                }
            };

    /**
     * The fragment shown in the sheet, or null when the subclass makes its own view.
     */
    public Fragment getFragment() {
        return null;
    }

    public boolean fullScreen() {
        return false;
    }

    public boolean hideNavigationBar() {
        return false;
    }

    public boolean keepLayoutStable() {
        return false;
    }

    /**
     * Called when the sheet is shown; a full-screen sheet opens expanded.
     */
    public void onBehavior(BottomSheetBehavior<View> behavior) {
        if (behavior != null && fullScreen()) {
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public void onHeightChanged(int bottomSheetHeight, int[] bottomSheetLocationXY) {
    }

    @Nullable
    public BottomSheetBehavior<View> getBehavior() {
        return mSheet == null ? null : BottomSheetBehavior.from(mSheet);
    }

    public boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getFragment() == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        FrameLayout frame = new FrameLayout(inflater.getContext());
        if (mContainerId == View.NO_ID && savedInstanceState != null) {
            mContainerId = savedInstanceState.getInt(KEY_CONTAINER_ID, View.NO_ID);
        }
        if (mContainerId == View.NO_ID) {
            mContainerId = View.generateViewId();
        }
        frame.setId(mContainerId);
        return frame;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Fragment fragment = getFragment();
        if (fragment != null && view.getId() == mContainerId
                && getChildFragmentManager().findFragmentById(mContainerId) == null) {
            getChildFragmentManager().beginTransaction().replace(mContainerId, fragment).commitNow();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, mContainerId);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        if (hideNavigationBar()) {
            WindowCompat.getInsetsController(window, decor).hide(WindowInsetsCompat.Type.navigationBars());
        }
        if (keepLayoutStable()) {
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != mSheet) {
            if (mSheet != null) {
                mSheet.removeOnLayoutChangeListener(mSheetLayoutListener);
            }
            mSheet = sheet;
            if (sheet != null) {
                sheet.addOnLayoutChangeListener(mSheetLayoutListener);
            }
        }
        if (sheet != null && fullScreen()) {
            ViewGroup.LayoutParams lp = sheet.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            sheet.setLayoutParams(lp);
        }
        onBehavior(getBehavior());
    }
}
