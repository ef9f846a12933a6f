/*
 * Hosts a caller-supplied Fragment inside a dialog whose window is full width and full height and
 * sits at the bottom of the screen. setBusinessFragment must be called before the view is created,
 * because onViewCreated swaps that fragment into the placeholder of the inflated base layout. The
 * window styling comes from four overridable hooks: fullScreen, hideNavigationBar,
 * keepLayoutStable and windowDimAmount. configWindow applies them each time the dialog starts, and
 * regaining focus reapplies the immersive or stable layout. With the defaults the dialog gets a
 * dimmed tint, a white activity navigation bar and the stable layout flags.
 */
package com.zebra.common.resource;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;

import com.ixdeza.widget.R2;

import app.util2.DisplayUtil;

public class ZbBottomDialog extends AppCompatDialogFragment {

    /**
     * Set by setBusinessFragment and read in onViewCreated; when it is null, the placeholder stays
     * empty.
     */
    private Fragment mBizFragment;

    /**
     * 设置透明状态栏
     */
    public static void setTransStatusBar(Window window, boolean on) {
        // Flips only the translucent-status bit and leaves the other flags as they were: on ORs
        // the bit in, off ANDs with its complement, and the attributes are then written back.
        WindowManager.LayoutParams winParams = window.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        window.setAttributes(winParams);
    }

    public void configWindow(Window window) {
        if (window == null) {
            return;
        }
        if (fullScreen()) {
            // 全屏
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (hideNavigationBar()) {
            // 隐藏底部虚拟导航栏
            DisplayUtil.setImmersiveWindow(window);
        }
        // Only while the navigation bar stays visible, the window is tinted black with alpha taken
        // from windowDimAmount (the default 0.65 gives (int)(0.65 * 255) = 165), and the hosting
        // activity's navigation bar is made opaque white.
        if (!hideNavigationBar()) {
            //半透明黑色背景
            window.setBackgroundDrawable(new ColorDrawable(Color.argb((int) (windowDimAmount() * 255), 0, 0, 0)));
            //背景变暗程度
            window.setDimAmount(windowDimAmount());
            if (getActivity() != null) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                getActivity().getWindow().setNavigationBarColor(Color.parseColor("#ffffff"));
            }
        }
        // Exceptions from setLayoutStable are dropped, so a styling failure does not abort
        // onStart.
        if (keepLayoutStable()) {
            try {
                setLayoutStable();
            } catch (Exception e) {
            }
        }
    }

    public Fragment getFragment() {
        return mBizFragment;
    }

    @Override
    public int getTheme() {
        return R2.WidgetThemeRes.Translucent_BottomSlideDialog_FullWidth;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The anonymous dialog ties window styling to its own lifecycle: start, focus changes,
        // content setting and attachment.
        Dialog dlg = new AppCompatDialog(getContext(), getTheme()) {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
            }

            @Override
            public void onStart() {
                super.onStart();
                // Runs on every start, so the hooks are applied again each time the dialog is
                // shown.
                configWindow(getWindow());
            }

            @Override
            public void onWindowFocusChanged(final boolean hasFocus) {
                super.onWindowFocusChanged(hasFocus);
                // Acts only on gaining focus; hiding the navigation bar takes priority, and the
                // stable layout is applied only while the bar is kept.
                if (hasFocus) {
                    if (hideNavigationBar()) {
                        DisplayUtil.setImmersiveWindow(this.getWindow());
                    } else if (keepLayoutStable()) {
                        try {
                            setLayoutStable();
                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void setContentView(@NonNull View view) {
                // The no-title feature is requested before the content is set, because window
                // features must be requested before content is added.
                supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                super.setContentView(view);
            }

            @Override
            public void setContentView(int layoutResID) {
                supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                super.setContentView(layoutResID);
            }

            @Override
            public void onAttachedToWindow() {
                super.onAttachedToWindow();

                // 取消外层容器的 fitsSystemWindows，让内容延伸到导航栏区域
                if (hideNavigationBar()) {
                    Window window = this.getWindow();
                    if (window != null) {
                        try {
                            // The fragment view's grandparent is taken as the content container
                            // and its parent as the outer one; a null view or a different
                            // hierarchy lands in the empty catch and changes nothing.
                            ViewGroup container = (ViewGroup) ZbBottomDialog.this.getView().getParent().getParent();
                            ViewGroup window_container = (ViewGroup) container.getParent();

                            if (window_container != null) {
                                window_container.setFitsSystemWindows(false);
                            }
                            container.setFitsSystemWindows(false);

                            View decorView = window.getDecorView();
                            // These flags let the content be laid out under the navigation bar
                            // area while keeping the insets stable.
                            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        };
        // Bottom gravity plus match-parent width and height make the window span the screen, with
        // the sheet layout drawn at its bottom.
        Window window = dlg.getWindow();
        if (window != null) {
            // 底部显示
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.width = WindowManager.LayoutParams.MATCH_PARENT; //自定义宽度
            attrs.height = WindowManager.LayoutParams.MATCH_PARENT; //自定义高度
            window.setAttributes(attrs);
        }
        return dlg;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R2.Layout.base_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            Fragment bizFragment = getFragment();
            if (bizFragment != null) {
                // replace removes whatever the placeholder already holds before adding the
                // fragment; any error is printed, and the sheet is then left empty.
                getChildFragmentManager().beginTransaction().replace(R2.id.bottom_sheet_place_holder, bizFragment).commit();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setBusinessFragment(Fragment fragment) {
        mBizFragment = fragment;
    }

    /**
     * Clears the translucent, no-limits, dim-behind and fullscreen flags, then draws a transparent
     * status bar with sticky immersive and stable layout, and sets the dim amount last so the
     * hook's value stays on the window; it returns quietly before the dialog or its window exists.
     */
    public void setLayoutStable() {
        Dialog dialog = this.getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //去掉translucent true的标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        //去掉布局不受限制的标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //去掉背后的黑遮罩层
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //去掉全屏
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        if (window.getDecorView() != null) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        window.setDimAmount(windowDimAmount());
    }

    /**
     * 是否全屏, 默认 false
     */
    public boolean fullScreen() {
        return false;
    }

    /**
     * 是否隐藏底部虚拟导航栏, 默认 false
     */
    public boolean hideNavigationBar() {
        return false;
    }

    /**
     * 是否保持布局稳定性, 默认 true
     */
    public boolean keepLayoutStable() {
        return true;
    }

    /**
     * Serves both as the window dim amount and as the alpha of the background tint, so it is
     * expected to lie between 0 and 1.
     */
    public float windowDimAmount() {
        return 0.65f;
    }
}
