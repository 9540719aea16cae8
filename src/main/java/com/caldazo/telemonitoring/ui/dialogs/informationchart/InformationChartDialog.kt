/*
 * Shows a chart loaded from a URL inside a dialog. newInstance keeps the URL in a field and
 * bindViewModel hands it to the layout binding. On the web view's first layout pass, initialize
 * gives it a sideways size and then stops listening. The close button and the back action both
 * dismiss the dialog.
 */
package com.caldazo.telemonitoring.ui.dialogs.informationchart

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.core.utils.displayMetrics
import com.caldazo.telemonitoring.databinding.DialogInformationChartBinding
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import kotlinx.android.synthetic.main.dialog_information_chart.view.*

class InformationChartDialog : BaseDialogFragment() {
    private var chartHeight: Int = 0
    private  var urlChart: String = ""
    companion object {
        fun newInstance(url: String): InformationChartDialog {
            val dialog = InformationChartDialog()
            dialog.urlChart = url

            dialog.arguments = Bundle()
            return dialog
        }
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as DialogInformationChartBinding).let {
            it.urlChart = urlChart
        }
    }

    override fun initialize(view: View) {
        (context as Activity).displayMetrics()

        view.chart_wv.setLayerTypeSoftware()

        view.chart_wv.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val width = view.chart_wv.width
                    val height = view.chart_wv.height
                    val rect = Rect()
                    dialog?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
                    // The top of the window's visible frame is used as the status bar height.
                    val statusBarHeight: Int  = rect.top
                    // Width and height are swapped; the status bar height is taken off the new height
                    view.chart_wv.layoutParams.width = height
                    // Example: a web view laid out at 1080 by 1920 with a 63 px status bar becomes
                    // 1920 wide and 1017 tall.
                    view.chart_wv.layoutParams.height = (width - statusBarHeight)
                    view.chart_wv.requestLayout()
                    // The listener removes itself so the swap happens only once; otherwise the
                    // requestLayout above would trigger it again and swap the size back on each
                    // pass.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

        view.close_btn.setOnClickListener(OnOneClickListener {
            onCancel()
        })
    }

    private fun onCancel() {
        onBackPressed()
    }

    override fun onBackPressed(): Boolean {
        dismiss()
        // The dialog is dismissed first, and the result from the base class is returned unchanged.
        return super.onBackPressed()
    }

    override fun bindNavHost() {

    }

    override fun getLayoutView() = R.layout.dialog_information_chart
}
