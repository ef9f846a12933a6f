/*
 * Bottom sheet built on BaseBottomSheet that hosts a caller-supplied Fragment, hides the
 * navigation bar without the stable layout, and dims its window to 0.45. Once the behavior arrives
 * in onBehavior, the sheet can no longer be dragged into the hidden state. From then on its peek
 * height follows the root view's height on every layout pass, so the collapsed sheet shows all of
 * its content. onHeightChanged does the same sync on demand.
 */
package com.zebra.common.resource;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.ixdeza.widget.R2;
import com.ixdeza.widget.dialog.BaseBottomSheet;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class ZbBottomSheet extends BaseBottomSheet {

    /**
     * Set by setBusinessFragment and handed to the base class through getFragment.
     */
    private Fragment mBizFragment;

    @Override
    public Fragment getFragment() {
        return mBizFragment;
    }

    @Override
    public int getTheme() {
        return R2.WidgetThemeRes.Translucent_BottomSlideDialog_NoPaddingBottom;
    }

    @Override
    public boolean fullScreen() {
        return false;
    }

    @Override
    public boolean hideNavigationBar() {
        return true;
    }

    @Override
    public boolean keepLayoutStable() {
        return false;
    }

    @Override
    public void onBehavior(final BottomSheetBehavior<View> bottomSheetBehavior) {
        super.onBehavior(bottomSheetBehavior);
        if (bottomSheetBehavior != null) {
            // Keeps the behavior out of the hidden state, so a downward drag does not hide the
            // sheet.
            bottomSheetBehavior.setHideable(false);
        }

        try {
            if (getView() != null) {
                // 布局变化时把 peekHeight 同步为当前视图高度
                getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (getView() != null)
                            if (bottomSheetBehavior != null)
                                bottomSheetBehavior.setPeekHeight(getView().getHeight());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The passed height only gates the update and must be above zero; the peek height comes from
     * the root view's current height, and the location array is not read.
     */
    public void onHeightChanged(int bottomSheetHeight, int [] bottomSheetLocationXY) {
        final BottomSheetBehavior<View> bottomSheetBehavior = getBehavior();
        if (bottomSheetBehavior != null && bottomSheetHeight > 0) {
            try {
                if (getView() != null) {
                    bottomSheetBehavior.setPeekHeight(getView().getHeight());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // Overrides the dim amount set by the base dialog with 0.45.
            dialog.getWindow().setDimAmount(0.45f);
        }
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setBusinessFragment(Fragment fragment) {
        mBizFragment = fragment;
    }
}
