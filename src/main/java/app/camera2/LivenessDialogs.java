/*
 * Builds the custom confirmation dialogs of the liveness flow and shows them at three quarters of
 * the screen width: an exit prompt, a retry prompt that carries a caller-supplied message, and an
 * exit prompt with an icon and bordered buttons. Each builder inflates its layout and wires one
 * caller-supplied click listener to both buttons. It then styles the labels through a two-step
 * lookup: a key string resource holds a resource name, ResourceHelper turns that name into an id,
 * and the text, size or colour is read from that id. The finished view goes to showDialog, which
 * displays it and returns the dialog to the caller.
 */
package app.camera2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import liveness.Res;

public final class LivenessDialogs
{
    /**
     * Serves as the context for inflation, for resource reads and for the window service in every
     * builder and in showDialog.
     */
    public Activity activity;
    /**
     * Loads the icon of the icon dialog by name; the constructor builds it from the same activity.
     */
    public ResourceFinder iconLoader;

    public LivenessDialogs(Activity activity) {
        this.activity = activity;
        iconLoader = new ResourceFinder(activity);
    }

    /**
     * 自定义dialog 退出二次确认
     */
    public final AlertDialog createExitDialog(View.OnClickListener onClickListener) {
        View view;
        TextView leftConfirmBt;
        TextView rightConfirmBt;
        TextView titlePromptTV;

        //自定义一个activity 样式的dialog
        view = View.inflate(activity, Res.layout.megvii_liveness_dialog, null);
        titlePromptTV = (TextView) view.findViewById(Res.id.tv_megvii_dialog_title);
        leftConfirmBt = (TextView) view.findViewById(Res.id.tv_megvii_dialog_left);
        // Both buttons get the same listener, so the listener must tell them apart by the view it
        // receives. Nothing here closes the dialog, so the listener has to dismiss the returned
        // dialog itself.
        leftConfirmBt.setOnClickListener(onClickListener);
        rightConfirmBt = (TextView) view.findViewById(Res.id.tv_megvii_dialog_right);
        rightConfirmBt.setOnClickListener(onClickListener);

        //exit_titlePrompt_text
        int titlePromptResId = ResourceHelper.getInstance(activity).getStringId(activity.getResources().getString(Res.StringKeys.key_liveness_exit_titlePrompt_text));
        titlePromptTV.setText(activity.getResources().getString(titlePromptResId));

        int titlePromptSizeResId = ResourceHelper.getInstance(activity).getDimenId(activity.getResources().getString(Res.StringKeys.key_liveness_exit_titlePrompt_size));
        // getDimensionPixelSize already yields whole pixels, so the size is applied with
        // COMPLEX_UNIT_PX and is not scaled by density a second time.
        float titlePromptSize = activity.getResources().getDimensionPixelSize(titlePromptSizeResId);
        titlePromptTV.setTextSize(TypedValue.COMPLEX_UNIT_PX,titlePromptSize);

        int titlePromptColorResId = ResourceHelper.getInstance(activity).getColorId(activity.getResources().getString(Res.StringKeys.key_liveness_exit_titlePrompt_color));
        // The colour id comes from the same name-to-id step, with getColorId in place of
        // getStringId.
        int titlePromptColor =activity.getResources().getColor(titlePromptColorResId);
        titlePromptTV.setTextColor(titlePromptColor);


        /**
         *exit_leftPrompt_text
         */
        int leftPromptTextResId = ResourceHelper.getInstance(activity).getStringId(activity.getResources().getString(Res.StringKeys.key_liveness_exit_leftPrompt_text));
        // The left and right buttons repeat the title's text, size and colour steps under their
        // own keys, so each label can be styled independently.
        leftConfirmBt.setText(activity.getResources().getString(leftPromptTextResId));

        int leftPromptSizeResId = ResourceHelper.getInstance(activity).getDimenId(activity.getResources().getString(Res.StringKeys.key_liveness_exit_leftPrompt_size));
        float  leftPromptSize = activity.getResources().getDimensionPixelSize(leftPromptSizeResId);
        leftConfirmBt.setTextSize(TypedValue.COMPLEX_UNIT_PX,leftPromptSize);

        int leftPromptColorResId = ResourceHelper.getInstance(activity).getColorId(activity.getResources().getString(Res.StringKeys.key_liveness_exit_leftPrompt_color));
        int leftPromptColor =activity.getResources().getColor(leftPromptColorResId);
        leftConfirmBt.setTextColor(leftPromptColor);



        /**
         *exit_rightPrompt_text
         */
        int rightPromptTextResId = ResourceHelper.getInstance(activity).getStringId(activity.getResources().getString(Res.StringKeys.key_liveness_exit_rightPrompt_text));
        rightConfirmBt.setText(activity.getResources().getString(rightPromptTextResId));

        int rightPromptSizeResId = ResourceHelper.getInstance(activity).getDimenId(activity.getResources().getString(Res.StringKeys.key_liveness_exit_rightPrompt_size));
        float  rightPromptSize = activity.getResources().getDimensionPixelSize(rightPromptSizeResId);
        rightConfirmBt.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightPromptSize);

        int rightPromptColorResId = ResourceHelper.getInstance(activity).getColorId(activity.getResources().getString(Res.StringKeys.key_liveness_exit_rightPrompt_color));
        int rightPromptColor =activity.getResources().getColor(rightPromptColorResId);
        rightConfirmBt.setTextColor(rightPromptColor);

        // The view is fully styled before it is handed over, because showDialog only places it in
        // a window.
        return showDialog(view);
    }

    /**
     * Shows any view as a dialog that the back key and outside taps cannot close. show() runs
     * before setContentView because an AlertDialog installs its own layout when it is first shown.
     * Setting the content afterwards replaces that layout instead of being overwritten by it.
     */
    public final AlertDialog showDialog(View view) {

        AlertDialog dialog = new AlertDialog.Builder(activity).setCancelable(false).create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        WindowManager m = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // The width uses integer arithmetic on the display width in pixels. For a 1080 px wide
        // display, 1080 * 3 / 4 = 810 px. The height follows the content.
        layoutParams.width = m.getDefaultDisplay().getWidth() * 3 / 4;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The edited attributes take effect on the shown window only after they are written back.
        dialog.getWindow().setAttributes(layoutParams);
        return dialog;
    }


    /**
     * 自定义dialog 重试确认
     */
    public final AlertDialog createRetryDialog(String detail, View.OnClickListener onClickListener) {
        View view;
        TextView leftConfirmBt;
        TextView rightConfirmBt;
        TextView titlePromptTV;

        //自定义一个activity 样式的dialog
        view = View.inflate(activity, Res.layout.megvii_liveness_retry_dialog, null);
        titlePromptTV = (TextView) view.findViewById(Res.id.tv_megvii_retry_dialog_title);
        leftConfirmBt = (TextView) view.findViewById(Res.id.tv_megvii_retry_dialog_left);
        // As in the exit dialog, one listener serves both buttons and must dismiss the dialog
        // itself.
        leftConfirmBt.setOnClickListener(onClickListener);
        rightConfirmBt = (TextView) view.findViewById(Res.id.tv_megvii_retry_dialog_right);
        rightConfirmBt.setOnClickListener(onClickListener);

        //retry_titlePrompt
        titlePromptTV.setText(detail);

        // This is the same key-to-name-to-id lookup as the exit dialog, but under separate retry
        // keys, so the two dialogs can be styled differently.
        int titlePromptSizeResId = ResourceHelper.getInstance(activity).getDimenId(activity.getResources().getString(Res.StringKeys.key_liveness_retry_titlePrompt_size));
        float titlePromptSize = activity.getResources().getDimensionPixelSize(titlePromptSizeResId);
        titlePromptTV.setTextSize(TypedValue.COMPLEX_UNIT_PX,titlePromptSize);

        int titlePromptColorResId = ResourceHelper.getInstance(activity).getColorId(activity.getResources().getString(Res.StringKeys.key_liveness_retry_titlePrompt_color));
        int titlePromptColor =activity.getResources().getColor(titlePromptColorResId);
        titlePromptTV.setTextColor(titlePromptColor);


        /**
         *retry_leftPrompt_text
         */
        int leftPromptTextResId = ResourceHelper.getInstance(activity).getStringId(activity.getResources().getString(Res.StringKeys.key_liveness_retry_leftPrompt_text));
        leftConfirmBt.setText(activity.getResources().getString(leftPromptTextResId));

        int leftPromptSizeResId = ResourceHelper.getInstance(activity).getDimenId(activity.getResources().getString(Res.StringKeys.key_liveness_retry_leftPrompt_size));
        float  leftPromptSize = activity.getResources().getDimensionPixelSize(leftPromptSizeResId);
        leftConfirmBt.setTextSize(TypedValue.COMPLEX_UNIT_PX,leftPromptSize);

        int leftPromptColorResId = ResourceHelper.getInstance(activity).getColorId(activity.getResources().getString(Res.StringKeys.key_liveness_retry_leftPrompt_color));
        int leftPromptColor =activity.getResources().getColor(leftPromptColorResId);
        leftConfirmBt.setTextColor(leftPromptColor);



        /**
         *retry_rightPrompt_text
         */
        int rightPromptTextResId = ResourceHelper.getInstance(activity).getStringId(activity.getResources().getString(Res.StringKeys.key_liveness_retry_rightPrompt_text));
        rightConfirmBt.setText(activity.getResources().getString(rightPromptTextResId));

        int rightPromptSizeResId = ResourceHelper.getInstance(activity).getDimenId(activity.getResources().getString(Res.StringKeys.key_liveness_retry_rightPrompt_size));
        float  rightPromptSize = activity.getResources().getDimensionPixelSize(rightPromptSizeResId);
        rightConfirmBt.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightPromptSize);

        int rightPromptColorResId = ResourceHelper.getInstance(activity).getColorId(activity.getResources().getString(Res.StringKeys.key_liveness_retry_rightPrompt_color));
        int rightPromptColor =activity.getResources().getColor(rightPromptColorResId);
        rightConfirmBt.setTextColor(rightPromptColor);

        return showDialog(view);
    }

    /**
     * 自定义带图标的退出二次确认框
     */
    public final AlertDialog createExitWithIconDialog(View.OnClickListener mOnClickListener) {
        View view;
        ImageView icon;
        TextView headLine;
        TextView mainText;
        Button leftButton;
        Button rightButton;
        // This layout holds an icon, a headline, body text and two Buttons; their backgrounds are
        // built in code below instead of coming from the layout.
        view = View.inflate(activity, Res.layout.megvii_liveness_dialog2, null);
        icon = (ImageView) view.findViewById(Res.id.iv_dialog_icon);
        headLine = (TextView) view.findViewById(Res.id.tv_megvii_dialog_title);
        mainText = (TextView) view.findViewById(Res.id.tv_megvii_dialog_content);
        leftButton = (Button) view.findViewById(Res.id.bt_megvii_dialog_left);
        leftButton.setOnClickListener(mOnClickListener);
        rightButton = (Button) view.findViewById(Res.id.bt_megvii_dialog_right);
        rightButton.setOnClickListener(mOnClickListener);

        // icon
        Drawable d = iconLoader.getDrawable(activity.getResources().getString(Res.StringKeys.key_liveness_exit_icon));
        if (d != null) {
            icon.setImageDrawable(d);
        }

        // text and textColor
        int headLineTextColor = ResourceHelper.getInstance(activity).getColorId(activity.getResources().getString(Res.StringKeys.keyLivenessExit2HeadlineTextColor));
        headLine.setTextColor(activity.getResources().getColor(headLineTextColor));
        int headLineTextResId = ResourceHelper.getInstance(activity).getStringId(activity.getResources().getString(Res.StringKeys.key_livenessExit2HeadlineText));
        headLine.setText(activity.getResources().getString(headLineTextResId));
        int mainTextColor = ResourceHelper.getInstance(activity).getColorId(activity.getResources().getString(Res.StringKeys.keyLivenessExit2MainTextColor));
        mainText.setTextColor(activity.getResources().getColor(mainTextColor));
        int mainTextResId = ResourceHelper.getInstance(activity).getStringId(activity.getResources().getString(Res.StringKeys.key_livenessExit2MainText));
        mainText.setText(activity.getResources().getString(mainTextResId));

        // leftButton
        GradientDrawable leftDrawable = new GradientDrawable();
        // setCornerRadius takes pixels, so this 4 is used as is. The stroke width below, by
        // contrast, is converted from 1.0 dp through ScreenMetrics.dpToPx.
        float cornerRadius = 4;
        leftDrawable.setCornerRadius(cornerRadius);
        int leftButtonColor = ResourceHelper.getInstance(activity).getColorId(activity.getResources().getString(Res.StringKeys.keyLivenessExit2LeftButtonColor));
        leftDrawable.setColor(activity.getResources().getColor(leftButtonColor));
        int leftButtonBorderColor = ResourceHelper.getInstance(activity).getColorId(activity.getResources().getString(Res.StringKeys.keyLivenessExit2LeftButtonBorderColor));
        // The left button always gets a border, 1.0 dp wide, in its own looked-up colour.
        leftDrawable.setStroke(ScreenMetrics.dpToPx(activity, 1.0F), activity.getResources().getColor(leftButtonBorderColor));
        // The GradientDrawable replaces the Button's default background completely, so this fill
        // and border are all the button shows behind its text.
        leftButton.setBackgroundDrawable(leftDrawable);
        int leftTextResId = ResourceHelper.getInstance(activity).getStringId(activity.getResources().getString(Res.StringKeys.key_livenessExit2LeftText));
        leftButton.setText(activity.getResources().getString(leftTextResId));
        int leftTextColor = ResourceHelper.getInstance(activity).getColorId(activity.getResources().getString(Res.StringKeys.keyLivenessExit2LeftTextColor));
        leftButton.setTextColor(activity.getResources().getColor(leftTextColor));

        // rightButton
        GradientDrawable rightDrawable = new GradientDrawable();
        // The right button reuses the same radius so that both buttons have matching corners.
        rightDrawable.setCornerRadius(cornerRadius);
        int rightButtonColor = ResourceHelper.getInstance(activity).getColorId(activity.getResources().getString(Res.StringKeys.keyLivenessExit2RightButtonColor));
        rightDrawable.setColor(activity.getResources().getColor(rightButtonColor));
        // 右按钮边框颜色查找失败时不绘制边框
        int rightButtonBorderColor = 0;
        try {
            rightButtonBorderColor = ResourceHelper.getInstance(activity).getColorId(activity.getResources().getString(Res.StringKeys.keyLivenessExit2RightButtonBorderColor));
        } catch (Throwable e) {
        }
        if (0 != rightButtonBorderColor) rightDrawable.setStroke(ScreenMetrics.dpToPx(activity, 1.0F), activity.getResources().getColor(rightButtonBorderColor));
        rightButton.setBackgroundDrawable(rightDrawable);
        // The right button's text and text colour follow the same lookup as the left button's.
        int rightTextResId = ResourceHelper.getInstance(activity).getStringId(activity.getResources().getString(Res.StringKeys.key_livenessExit2RightText));
        rightButton.setText(activity.getResources().getString(rightTextResId));
        int rightTextColor = ResourceHelper.getInstance(activity).getColorId(activity.getResources().getString(Res.StringKeys.keyLivenessExit2RightTextColor));
        rightButton.setTextColor(activity.getResources().getColor(rightTextColor));

        // The dialog uses the same display path as the others: it is shown non-cancelable at three
        // quarters of the screen width, and the listener must dismiss it.
        return showDialog(view);
    }
}
