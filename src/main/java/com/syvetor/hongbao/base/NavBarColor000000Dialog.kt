/*
 * Base for animated dialogs whose init paints the dialog window's navigation bar with the
 * color_000000 resource. When the window is null, nothing is changed.
 */
package com.syvetor.hongbao.base

import android.content.Context
import android.view.Window
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.syvetor.basis.base.dialog.AnimationDialog
import com.syvetor.hongbao.R

abstract class NavBarColor000000Dialog(context: Context, theme: Int) :
    AnimationDialog(context,theme) {
    public override fun init() {
        val dialogWindow: Window? = window
        if (dialogWindow != null) {
            BarUtils.setNavBarColor(dialogWindow,
                ContextCompat.getColor(dialogWindow.context, R.color.color_000000))
        }
    }
}
