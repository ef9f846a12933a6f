/*
 * Shows a bottom sheet of the given strings. Once the popup is created, a DialogListAdapter built
 * from the popup's dialog, the items and the optional click listener is attached to the layout's
 * list view.
 */
package com.zebra.common.ui.dialog

import android.app.Activity
import android.content.DialogInterface
import android.widget.ListView
import app.ui2.DialogListAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.zebra.biz_common.ResourceIds

/*
底部选择列表框
 */
class BottomSelectDialog(
    val context: Activity,
    val mItems: Array<String>,
    private var listener: DialogInterface.OnClickListener? = null
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return ResourceIds.LayoutIds.bottom_sheet_dialog
    }

    override fun onCreate() {
        super.onCreate()
        val adapter = DialogListAdapter(dialog, mItems, listener)
        (findViewById<ListView>(ResourceIds.ViewIds.dialog_alert_list))?.apply {
            setAdapter(adapter)
        }
    }
}
