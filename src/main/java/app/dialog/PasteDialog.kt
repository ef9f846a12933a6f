/*
 * Shows the dialog_paste layout positioned over an anchor view and, when its text is tapped, runs
 * onPaste and then closes. Placement is done in onStart by reading the anchor's window coordinates
 * and writing them into the dialog window's layout params.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zebra.yuxin.R

class PasteDialog(context: Context,val anchorView:View) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_paste)
    }

    override fun onStart() {
        super.onStart()
        val location = IntArray(2)
        // These are window-relative coordinates, which match the x and y offsets of the dialog's
        // window attributes.
        anchorView.getLocationInWindow(location)
        val window = window
        if (window != null) {
            window.setDimAmount(0.2f)
            val layoutParams = window.attributes
            layoutParams.x = location[0]
            // For example, an anchor at y=400 with height 100 puts the dialog's top at 465, about
            // two thirds of the way down the anchor.
            layoutParams.y = location[1] + (anchorView.height * 0.65).toInt()

            window.setAttributes(layoutParams)
            // TOP or START gravity makes x and y count from the top-left corner rather than from
            // the center.
            window.setGravity(Gravity.TOP or Gravity.START)
            // 背景透明并去除内边距
            window.decorView.setBackgroundColor(
                ContextCompat.getColor(
                    window.decorView.context,
                    android.R.color.transparent
                )
            )
            window.decorView.setPadding(0, 0, 0, 0)
        }
        // The listener is set again each time onStart runs. The callback fires before the dialog
        // closes.
        findViewById<TextView>(R.id.text).setOnClickListener {
            onPaste?.invoke()
            dismiss()
        }
    }

    /**
     * Optional. If it is left null, tapping the text only dismisses the dialog.
     */
    var onPaste: (() -> Unit)? = null

}
