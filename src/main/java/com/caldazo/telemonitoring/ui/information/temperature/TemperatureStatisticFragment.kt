/*
 * Shows a temperature chart in a web view and shares TemperatureViewModel with other fragments of
 * the same activity. On the first layout pass it works out chartHeight from the view height and,
 * if loadData(true) asked for a deferred load, requests the chart then; a plain loadData()
 * requests it at once. Each URL that vm.loadChart emits is handed back to the view model. The zoom
 * button opens a dialog whose URL has a height based on screen width, and chart touches turn
 * swiping in the grandparent InformationFragment on or off.
 */
package com.caldazo.telemonitoring.ui.information.temperature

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
import com.caldazo.telemonitoring.databinding.FragmentTemperatureStatisticBinding
import com.caldazo.telemonitoring.ui.dialogs.informationchart.InformationChartDialog
import com.caldazo.telemonitoring.ui.information.InformationFragment
import com.caldazo.telemonitoring.utils.custom.CustomWebView
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TemperatureStatisticFragment : BaseFragment() {
    private val vm by sharedViewModel<TemperatureViewModel>()
    override fun getLayoutView(): Int = R.layout.fragment_temperature_statistic
    override fun getCurrentProgram(): String = "SVMOMB05"
    /**
     * Set true by loadData(true) so the load waits for the layout listener.
     */
    private var isInitialize = false
    /**
     * Stays 0 until the first layout pass, so an earlier loadData() sends height 0.
     */
    private var chartHeight = 0

    companion object {
        fun newInstance(): TemperatureStatisticFragment {
            return TemperatureStatisticFragment().apply {
                isPageFragment = true
                arguments = Bundle()
            }
        }
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentTemperatureStatisticBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        view.findViewById<ImageView>(R.id.zoom_out_img).setOnClickListener(OnOneClickListener {zoomOut()})
        view.findViewById<CustomWebView>(R.id.chart_wv).setLayerTypeSoftware()

        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Half of the space left over when the chart takes 62% of the height
                chartHeight = (view.height - (view.height * 62 / 100)) / 2
                if (isInitialize) {
                    loadData()
                }
                // Removing the listener means chartHeight is computed only once, and later size
                // changes don't update it.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
        // The pager gets the inverse of the touch flag; nothing happens if the grandparent is not
        // an InformationFragment.
        requireView().findViewById<CustomWebView>(R.id.chart_wv).setTouchListener {
            val parentFragment =
                parentFragment?.parentFragment as? InformationFragment
            parentFragment?.enabledSwipe_vp(!it)
        }
    }

    /**
     * With true this only records the request; with false it loads now using the current
     * chartHeight.
     */
    fun loadData(isInitialize: Boolean = false) {
        this.isInitialize = isInitialize
        if (!isInitialize) {
            loadChart(chartHeight)
        }
    }

    private fun zoomOut() {
        val displayMetric = (context as Activity).displayMetrics()
        val webChartHeight = (displayMetric.widthPixels - (displayMetric.widthPixels * 62 / 100)) / 2
        // Swaps the height embedded in chartUrlValue for one based on screen width, e.g. width 1080
        // gives (1080 - 669) / 2 = 205. Only the chartHeight parameter is replaced.
        val informationChartDialog = InformationChartDialog.newInstance(vm.chartUrlValue.replace("chartHeight=$chartHeight", "chartHeight=$webChartHeight"))
        informationChartDialog.show(childFragmentManager, "informationChartDialog")
    }

    fun stopWeb() {
        // Once the view is gone, view is null and this does nothing.
        val webView = view?.findViewById<CustomWebView>(R.id.chart_wv)
        webView?.stopLoading()
    }

    private fun loadChart(chartHeight: Int) {
        // Registered under the key "loadChart" with this fragment as lifecycle owner; each emitted
        // value goes to vm.setChartUrl.
        observerDispose.observer("loadChart", vm.loadChart(chartHeight), this, Observer { vm.setChartUrl(it) })
    }
}
