/*
 * Builds a centered AlertDialog whose body is a list of strings backed by DialogListAdapter.
 * showSelectDialog inflates the list layout, sets it as the dialog view, shows the dialog and then
 * points the adapter at the resulting dialog. The last dialog built is kept in the public dialog
 * field.
 */
package com.zebra.biz_common.ui;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.zebra.biz_common.ResourceIds;

import app.ui2.DialogListAdapter;

public class MeMeSelectDialogBuilder extends AlertDialog.Builder {

    public Context context;

    public AlertDialog dialog;

    public MeMeSelectDialogBuilder(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public MeMeSelectDialogBuilder(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public AlertDialog showSelectDialog(String[] items, DialogInterface.OnClickListener listener) {
        // On the first call dialog is still null, so the adapter holds null until it is reassigned
        // after show().
        DialogListAdapter adapter = new DialogListAdapter(dialog, items, listener);
        View view = LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.meme_dialog, null, false);
        ListView listView = view.findViewById(ResourceIds.ViewIds.dialog_alert_list);
        listView.setAdapter(adapter);
        setView(view);

        try {
            dialog = show();
        } catch (Exception e) {
            e.printStackTrace();
            dialog = create();
        }
        // The adapter was made before the dialog existed: it hands this dialog to the listener.
        adapter.dialog = dialog;
        // Clears the window background and centers both the window and its decor view.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().getDecorView().setForegroundGravity(Gravity.CENTER);
        return dialog;
    }

}
