// Stand-in for XPopup (com.lxj:xpopup, not served here): the base of every popup. show() lays the
// popup over the activity's window (its decor view), inflates getImplLayoutId() into the content
// box once and calls onCreate(); dismiss() takes it off again. A back press or a tap beside the
// content dismisses it unless the popup's settings say otherwise. As a LifecycleOwner it is
// created on the first show, resumed while shown and destroyed by destroy().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final long ANIMATION_MS = 250;
    private static final int SHADOW_COLOR = Color.argb(127, 0, 0, 0);

    private enum Status { SHOWING, SHOW, DISMISSING, DISMISS }

    public PopupInfo popupInfo;
    /** Set on the first show; tells whether the popup is on screen. */
    public FullScreenDialog dialog;

    /** The box that holds the implementation layout; placed by each popup kind. */
    protected final ContentBox contentBox;
    private View implView;
    private boolean created;
    private Status status = Status.DISMISS;
    private OnBackPressedCallback backCallback;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public BasePopupView(@NonNull Context context) {
        super(context);
        contentBox = new ContentBox(context);
        // Taps on the content are its own, not taps outside.
        contentBox.setClickable(true);
        addView(contentBox);
        setOnClickListener(v -> onTapOutside());
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the content box sits in the full-window popup. */
    protected abstract FrameLayout.LayoutParams getContentLayoutParams();

    /** The animation used when the builder names none. */
    protected abstract PopupAnimation getDefaultAnimation();

    /** Makes the implementation view; the layout of getImplLayoutId() by default. */
    protected View createImplView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), parent, false);
    }

    public View getPopupImplView() {
        return implView;
    }

    public View getPopupContentView() {
        return contentBox;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** @return true when the popup handles the back press itself. */
    public boolean onBackPressed() {
        return false;
    }

    public boolean isShow() {
        return status != Status.DISMISS;
    }

    public boolean isDismiss() {
        return status == Status.DISMISS;
    }

    public BasePopupView show() {
        if (status != Status.DISMISS) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        status = Status.SHOWING;
        if (dialog == null) {
            dialog = new FullScreenDialog(this);
        }
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        window.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listenForBack(activity);
        if (!created) {
            created = true;
            contentBox.setLayoutParams(getContentLayoutParams());
            contentBox.maxWidth = popupInfo.maxWidth;
            implView = createImplView(contentBox);
            if (implView != null) {
                contentBox.addView(implView);
            }
            onCreate();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            XPopupCallback callback = popupInfo.xPopupCallback;
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        beforeShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        setBackgroundColor(Boolean.FALSE.equals(popupInfo.hasShadowBg) ? Color.TRANSPARENT : SHADOW_COLOR);
        post(this::animateIn);
        return this;
    }

    public void dismiss() {
        if (status == Status.DISMISS || status == Status.DISMISSING) {
            return;
        }
        status = Status.DISMISSING;
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        contentBox.animate().cancel();
        animateOut();
    }

    public void toggle() {
        if (isShow()) {
            dismiss();
        } else {
            show();
        }
    }

    public void destroy() {
        if (status != Status.DISMISS) {
            removeFromWindow();
        }
        onDestroy();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    protected void doAfterShow() {
        status = Status.SHOW;
        if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
    }

    protected void doAfterDismiss() {
        removeFromWindow();
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    private void removeFromWindow() {
        status = Status.DISMISS;
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private void onTapOutside() {
        if (status != Status.SHOW) {
            return;
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onClickOutside(this);
        }
        if (!Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside)) {
            dismiss();
        }
    }

    private void listenForBack(Activity activity) {
        if (!(activity instanceof ComponentActivity)) {
            return;
        }
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (onBackPressed() || Boolean.FALSE.equals(popupInfo.isDismissOnBackPressed)) {
                    return;
                }
                if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(BasePopupView.this)) {
                    return;
                }
                dismiss();
            }
        };
        ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
    }

    private PopupAnimation animation() {
        return popupInfo.popupAnimation != null ? popupInfo.popupAnimation : getDefaultAnimation();
    }

    private void animateIn() {
        if (status != Status.SHOWING) {
            return;
        }
        switch (animation()) {
            case TranslateAlphaFromTop:
                contentBox.setTranslationY(-contentBox.getHeight());
                contentBox.setAlpha(0f);
                break;
            case TranslateFromBottom:
                contentBox.setTranslationY(contentBox.getHeight());
                break;
            default:
                contentBox.setScaleX(0.85f);
                contentBox.setScaleY(0.85f);
                contentBox.setAlpha(0f);
                break;
        }
        contentBox.animate().translationY(0f).scaleX(1f).scaleY(1f).alpha(1f)
                .setDuration(ANIMATION_MS).withEndAction(() -> {
                    if (status == Status.SHOWING) {
                        doAfterShow();
                    }
                }).start();
    }

    private void animateOut() {
        android.view.ViewPropertyAnimator out = contentBox.animate().setDuration(ANIMATION_MS);
        switch (animation()) {
            case TranslateAlphaFromTop:
                out.translationY(-contentBox.getHeight()).alpha(0f);
                break;
            case TranslateFromBottom:
                out.translationY(contentBox.getHeight());
                break;
            default:
                out.scaleX(0.85f).scaleY(0.85f).alpha(0f);
                break;
        }
        out.withEndAction(() -> {
            if (status == Status.DISMISSING) {
                doAfterDismiss();
            }
        }).start();
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The content box; keeps to the popup's maximum width when one is set. */
    protected static class ContentBox extends FrameLayout {
        int maxWidth;

        ContentBox(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec));
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
