/*
 * Shows a blood-sugar chart in a web view whose height is derived from the fragment's laid-out
 * height. A one-shot global layout listener computes that height, and a load requested earlier
 * with `loadData(true)` runs once the height is known. `loadChart` asks the shared view model for
 * a chart URL and stores the result back into it. Zoom opens a dialog with the same URL but a
 * height taken from the screen width.
 */
package com.caldazo.telemonitoring.ui.information.bloodsugar

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.utils.displayMetrics
import com.caldazo.telemonitoring.databinding.FragmentBsstatisticBinding
import com.caldazo.telemonitoring.ui.dialogs.informationchart.InformationChartDialog
import com.caldazo.telemonitoring.ui.information.InformationFragment
import com.caldazo.telemonitoring.utils.custom.CustomWebView
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BSStatisticFragment : BaseFragment() {

    /**
     * Shared with the other blood-sugar fragments through Koin, so the chart URL set here is
     * visible to them.
     */
    private val vm by sharedViewModel<BloodSugarViewModel>()

    /**
     * Set by `loadData(true)` to mark a load that is waiting for the first layout pass.
     */
    private var isInitialize = false
    private var chartHeight = 0

    override fun getCurrentProgram(): String = "SVMOMB03"

    override fun getLayoutView(): Int = R.layout.fragment_bsstatistic

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentBsstatisticBinding).viewModel = vm
    }

    override fun initialize(view: View) {

        view.findViewById<ImageView>(R.id.zoom_out_img)
            .setOnClickListener(OnOneClickListener.new { zoomOut() })

        view.findViewById<CustomWebView>(R.id.chart_wv).setLayerTypeSoftware()

        // Runs on the first layout pass only, because the listener removes itself at the end.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val displayMetrics = view.height
                // Keeps 38% of the view height, then halves it; for example, a height of 1000
                // gives 1000 - 620 = 380, then 190.
                val chartHeigh = displayMetrics - ((displayMetrics * 62) / 100)
                chartHeight = chartHeigh / 2
                // a load requested before layout waits until the chart height is known
                if (isInitialize) {
                    // The default argument sends `false`, which clears the flag and loads the
                    // chart with the new height.
                    loadData()
                }
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // While the chart reports a touch, swiping in the grandparent `InformationFragment` pager
        // is turned off.
        requireView().findViewById<CustomWebView>(R.id.chart_wv).setTouchListener { state ->
            (parentFragment?.parentFragment as? InformationFragment)?.enabledSwipe_vp(!state)
        }
    }

    fun loadData(isInitialize: Boolean = false) {
        this.isInitialize = isInitialize
        // With `false`, the chart loads at once using the current `chartHeight`, which stays 0
        // before the first layout.
        if (!isInitialize) loadChart(chartHeight)
    }

    private fun zoomOut() {
        val displayMetrics = (context as Activity).displayMetrics()

        val widthHeigh = displayMetrics.widthPixels
        val chartWidth = widthHeigh - ((widthHeigh * 62) / 100)
        val chartWidthZoom = chartWidth / 2

        // Only a URL containing exactly `chartHeight=<current height>` gets the width-based
        // height; any other URL is passed on unchanged.
        InformationChartDialog.newInstance(vm.getChartUrlValue().replace("chartHeight=$chartHeight", "chartHeight=$chartWidthZoom", false))
            .show(childFragmentManager, "informationChartDialog")

    }

    fun stopWeb() {
        val webView = view?.findViewById<CustomWebView>(R.id.chart_wv)
        webView?.stopLoading()
    }

    private fun loadChart(chartHeight: Int) {
        // The observer is registered under the key "loadChart" on `observerDispose`.
        observerDispose.observer("loadChart", vm.loadChart(chartHeight), this, Observer<String> { result ->
            vm.setChartUrl(result)
        })
    }

    companion object {
        fun newInstance(): BSStatisticFragment = BSStatisticFragment().apply {
            isPageFragment = true
            arguments = Bundle()
        }
    }
}
