/*
 * Separate callbacks for a single click and a double click on a view.
 */
package app.ui.widget

import android.view.View

interface ViewClickListener {

    /**
     * 单击
     */
    fun onSingleClick(view: View)

    /**
     * 双击
     */
    fun onDoubleClick(view: View)

}
