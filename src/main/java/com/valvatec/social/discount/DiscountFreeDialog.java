/*
 * Shows a full-width dialog with one confirm button and two controls that both cancel. A host sets
 * the listener and, if it wants, an AwardFreeTimeMsg before the view is created; onViewCreated
 * wires every button and may relabel confirm from that message. Each button asks for dismissal,
 * allowing state loss, before calling the listener.
 */
package com.valvatec.social.discount;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixdeza.widget.WidgetResources;
import com.zebra.common.model.AwardFreeTimeMsg;

import app.log2.Logger;

import socialres.AppResources;

public class DiscountFreeDialog extends DialogFragment {

    /**
     * Optional; when null, every button only dismisses the dialog.
     */
    private FreeDialogListener mListener;

    /**
     * Read only in onViewCreated, so setting it after the view exists does not change the confirm
     * label.
     */
    private AwardFreeTimeMsg awardFreeTimeMsg;

    @Override
    public int getTheme() {
        return WidgetResources.WidgetThemeRes.Theme_Dialog_FullWidth;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(AppResources.Layout2.dialog_discount_free, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            view.findViewById(AppResources.Id.tv_not_now).setOnClickListener(v -> {
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onCancel();
                }
            });
            view.findViewById(AppResources.Id.dialogCloseBtn).setOnClickListener(v -> {
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onCancel();
                }
            });
            View tvConfirm = view.findViewById(AppResources.Id.tv_confirm);
            tvConfirm.setOnClickListener(v -> {
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onConfirm();
                }
            });
            // The layout's own label stays when the message is null or its button text is null or
            // empty.
            if(awardFreeTimeMsg!=null  && !TextUtils.isEmpty(awardFreeTimeMsg.getButtonText())){
                ((TextView) tvConfirm).setText(awardFreeTimeMsg.getButtonText());
            }
        } catch (Exception e) {
            // Any failure here, such as a missing view or a confirm view that is not a TextView,
            // is logged and leaves the later listeners unset.
            Logger.logException(e);
        }
    }

    public void setListener(FreeDialogListener listener) {
        mListener = listener;
    }

    public void setAwardFreeTimeMsg(AwardFreeTimeMsg awardFreeTimeMsg) {
        this.awardFreeTimeMsg = awardFreeTimeMsg;
    }

    public interface FreeDialogListener {
        void onConfirm();

        /**
         * Empty by default, so a listener only has to implement onConfirm.
         */
        default void onCancel() {
        }
    }
}
