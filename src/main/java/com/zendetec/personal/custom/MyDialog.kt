/*
 * Wraps a styled Dialog for an Activity; show() displays it first, then sets its window width to
 * the screen width less a 30dp margin.
 */
package com.zendetec.personal.custom

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.view.View

import com.zendetec.personal.R
import com.zendetec.personal.util.Utils

class MyDialog(activity: Activity) {

    lateinit var dialog: Dialog

    lateinit var activity: Activity

    init {
        dialog = Dialog(activity, R.style.ImageloadingDialogStyle)
        this.activity = activity
    }

    fun show() {
        dialog.show()

        val display = activity.windowManager.defaultDisplay
        val lp = dialog.window?.attributes
        val screenPoint = Point()
        display.getSize(screenPoint)
        // Leave a 30dp margin relative to the screen width
        val dis = Utils.dip2px(activity, 30f)
        // With no window, lp is null and no width is set; e.g. a 1080px-wide screen and a 90px
        // margin give 990px.
        lp?.width = screenPoint.x - dis
        dialog.window?.attributes = lp
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun setContentView(view: View) {
        dialog.setContentView(view)
    }
}
