/*
 * Base activity that gives screens shared toolbar setup, right-hand toolbar image helpers, an
 * immersive fullscreen mode and sturdier lifecycle callbacks. setupToolbar and its variants
 * install a Toolbar as the support action bar. They write the title into a toolbar_title view when
 * the layout has one. setImmersiveMode turns on fullscreenMode, after which onWindowFocusChanged
 * re-applies it through the shared handler, posting the activity itself as the Runnable.
 * resetSystemUi undoes this and clears the handler; it runs from onPause when the activity is
 * finishing, or else from onDestroy.
 */
package com.zebra.biz_common.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.permission2.PermissionHelper;
import app.widget.statusbar.StatusBarUtils;

import com.ixdeza.widget.R2;
import com.zebra.biz_common.ResourceIds;

import java.util.List;

public class BaseActivity extends AppCompatActivity implements Runnable {
    /**
     * Simple name of the runtime class, so each subclass gets its own tag, for example
     * WebViewActivity.
     */
    public final String classTag = this.getClass().getSimpleName();

    /**
     * When false, each setupToolbar variant hides the action bar and returns before setting the
     * title or navigation icon.
     */
    public boolean showActionBar = true;
    public boolean titleVisible = true;
    /**
     * Set by setImmersiveMode; while true, regaining window focus re-applies immersive mode.
     */
    public boolean fullscreenMode;
    /**
     * Set in onPause when the activity is finishing, so onDestroy does not reset the system UI a
     * second time.
     */
    public boolean finishingOnPause;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity; it
     * carries the delayed immersive-mode Runnable.
     */
    public final Handler handler = new Handler();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        try {
            TextView viewById = findViewById(R2.id.toolbar_title);
        } catch (Exception ignore) {
        }
    }

    /**
     * Sets up the toolbar, and when isLink is true also makes the navigation button act like the
     * back key; with false no click listener is set here.
     */
    public void initToolbarWithBack(Toolbar toolbar, String title, boolean isLink) {
        setupToolbar(toolbar, title);
        if (isLink) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * show system ui
     */
    public void showSystemUi() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    public void hideActionBar() {
        getSupportActionBar().hide();
    }

    /**
     * 沉浸式体验，隐藏导航栏
     */
    public void setImmersiveMode() {
        // Hides the navigation bar and lays content out behind the system bars; IMMERSIVE_STICKY
        // lets a swipe show the bars briefly before they hide again.
        this.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        );
        // Marks the mode so onWindowFocusChanged restores it after dialogs or other windows take
        // focus.
        fullscreenMode = true;
        StatusBarUtils.setTranslucentStatusBar(getWindow(), true);
    }

    public void setTitleVisible(boolean visible) {
        this.titleVisible = visible;
    }

    public void setRightImageClickListener(final View.OnClickListener l) {
        View btn = (ImageView) findViewById(R2.id.toolbar_right_image);
        if (btn != null) {
            btn.setOnClickListener(l);
        }
    }

    /**
     * set translucent status bar
     */
    public void setTranslucentStatusBar() {
        try {
            // Any exception from adding the flag is ignored, so this call never fails the caller.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } catch (final Exception e) {
            // ignore
        }
    }

    /**
     * Installs the toolbar as the support action bar and shows the up button with the built-in
     * title off. It puts the title into the layout's toolbar_title view if one exists, else into
     * the action bar title.
     */
    public void setupToolbar(Toolbar toolbar, String title) {
        this.setSupportActionBar(toolbar);
        if (!this.showActionBar) {
            this.hideActionBar();
            return;
        }
        this.getSupportActionBar().show();
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        //当Toolbar中含有toolbar_title这个textview时
        final TextView titleTextView = findViewById(R2.id.toolbar_title);
        if (titleTextView != null) {
            titleTextView.setText(title);
        } else {
            this.getSupportActionBar().setTitle(title);
        }
        //图片
        toolbar.setNavigationIcon(ResourceIds.DrawableIds.nav_icon_back);
    }

    /**
     * Same flow as setupToolbar, but uses the given navigation icon and, only when toolbar_title
     * exists, colours its text from the colour resource.
     */
    public void setupToolbarWithStyle(Toolbar toolbar, String title, @DrawableRes int icon, @ColorRes int textColor) {
        this.setSupportActionBar(toolbar);
        if (!this.showActionBar) {
            this.hideActionBar();
            return;
        }
        this.getSupportActionBar().show();
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        final TextView titleTextView = findViewById(R2.id.toolbar_title);
        if (titleTextView != null) {
            titleTextView.setTextColor(this.getResources().getColor(textColor));
            titleTextView.setText(title);
        } else {
            this.getSupportActionBar().setTitle(title);
        }
        //图片
        toolbar.setNavigationIcon(icon);
    }

    /**
     * A null listener leaves the navigation button without a click handler, since setupToolbar
     * sets none.
     */
    public void setupToolbarWithListener(Toolbar toolbar, String title, @Nullable View.OnClickListener listener) {
        this.setupToolbar(toolbar, title);
        if (listener != null) {
            toolbar.setNavigationOnClickListener(listener);
        }
    }

    public void setRightImageResource(int resId) {
        View btn = findViewById(R2.id.toolbar_right_image);
        if (btn != null) {
            ImageView imageView = (ImageView) btn;
            imageView.setImageResource(resId);
            // A resource id of 0 hides the image: setRightImageResource(0) sets GONE, any other id
            // sets VISIBLE.
            imageView.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
        }
    }

    public void setRightImageDrawable(Drawable drawable) {
        View btn = findViewById(R2.id.toolbar_right_image);
        if (btn != null) {
            ImageView imageView = (ImageView) btn;
            imageView.setImageDrawable(drawable);
            // Unlike setRightImageResource, the image is always made visible, whatever drawable is
            // passed.
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes every fragment the fragment manager restored from a previous instance, so the
     * activity starts without them; any exception here, including one from super.onCreate, is
     * swallowed.
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // drop fragments left over from a previous instance
            FragmentManager manager = getSupportFragmentManager();
            if (manager != null) {
                int backStackCount = manager.getBackStackEntryCount();
                List<Fragment> list = manager.getFragments();
                if (backStackCount > 0 || (list != null && list.size() > 0)) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    for (int i = 0, cnt = list.size(); i < cnt; i++) {
                        transaction.remove(list.get(i));
                    }
                    // commitAllowingStateLoss lets the removal go through even if the state has
                    // already been saved, instead of throwing.
                    transaction.commitAllowingStateLoss();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        } catch (final Exception ignore) {
        }
        // Skipped when onPause already reset the UI for a finishing activity; otherwise, for
        // example when destroyed without finishing on pause, the reset happens here.
        if (!finishingOnPause) {
            resetSystemUi();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting in onPause handles the finishing case early, before the view is destroyed.
        if (isFinishing()) {
            // view will be destroyed
            finishingOnPause = true;
            resetSystemUi();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the framework call, the results are handed to the shared PermissionHelper together
        // with this activity.
        PermissionHelper.getInstance().dispatchPermissionResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRestoreInstanceState(@NonNull final Bundle savedInstanceState) {
        // Exceptions while restoring view state are swallowed so a failed restore does not crash
        // the activity.
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (final Exception ignore) {
        }
    }

    @Override
    public void onStop() {
        // Cancels a pending immersive-mode Runnable so it does not run while the activity is
        // stopped.
        this.handler.removeCallbacks(this);
        try {
            super.onStop();
        } catch (final Exception ignore) {
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Outside fullscreen mode, focus changes do nothing here.
        if (!this.fullscreenMode) {
            return;
        }
        if (hasFocus) {
            // Removing first keeps at most one pending post; with focus back, immersive mode is
            // re-applied after 200 ms.
            handler.removeCallbacks(this);
            handler.postDelayed(this, 200L);
        } else {
            handler.removeCallbacks(this);
        }
    }

    /**
     * Runnable body posted through handler; it re-enters immersive mode.
     */
    @Override
    public void run() {
        setImmersiveMode();
    }

    /**
     * Shows the system UI again and removes every pending callback and message on handler,
     * including the immersive-mode Runnable.
     */
    public final void resetSystemUi() {
        showSystemUi();
        this.handler.removeCallbacksAndMessages(null);
    }
}
