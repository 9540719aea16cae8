/*
 * Shows a blood pressure chart in a web view whose height comes from the fragment's own laid-out
 * size. On the first global layout, initialize works out chartHeight. If loadData(true) was called
 * before that, the layout callback then loads the chart. loadChart asks the shared view model for
 * a chart result and stores it as the chart URL. zoomOut later reuses that URL with a larger
 * height in a dialog.
 */
package com.caldazo.telemonitoring.ui.information.bloodpressure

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
import com.caldazo.telemonitoring.databinding.FragmentBpstatisticBinding
import com.caldazo.telemonitoring.ui.dialogs.informationchart.InformationChartDialog
import com.caldazo.telemonitoring.ui.information.InformationFragment
import com.caldazo.telemonitoring.utils.custom.CustomWebView
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BPStatisticFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel takes the instance from the activity scope, so other fragments of
     * that activity see the same chartUrlValue.
     */
    private val vm: BloodPressureViewModel by sharedViewModel()

    override fun getLayoutView(): Int {
            return R.layout.fragment_bpstatistic
        }
    override fun getCurrentProgram(): String {
            return "SVMOMB02"
        }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentBpstatisticBinding).viewModel = vm
    }

    /**
     * Stays 0 until the first global layout, so calling loadData(false) before layout requests a
     * chart of height 0.
     */
    private var chartHeight: Int = 0
    /**
     * Set to true by loadData(true) to mark a chart load that waits for layout to supply a height.
     */
    private var isInitialize = false

    override fun initialize(view: View) {

        view.findViewById<ImageView>(R.id.zoom_out_img).setOnClickListener(OnOneClickListener.new({
            zoomOut()
        }))

        view.findViewById<CustomWebView>(R.id.chart_wv).setLayerTypeSoftware()

        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                // Chart height is half of what remains after 62% of the view height
                val height = view.height - (view.height * 62 / 100)
                // Integer math: for a view height of 1000, 1000 - 620 = 380, then 380 / 2 = 190.
                chartHeight = height / 2

                if (isInitialize) {
                    loadData(false)
                }
                // The listener removes itself after the first pass, so later layout changes
                // neither recompute the height nor reload the chart.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Disable the parent's swiping while the chart is being touched
        requireView().findViewById<CustomWebView>(R.id.chart_wv).setTouchListener{
            (parentFragment?.parentFragment as? InformationFragment)?.enabledSwipe_vp(!it)
        }
    }

    /**
     * Passing true only marks a pending load. Passing false loads at once with the current
     * chartHeight and clears the flag.
     */
    fun loadData(isInitialize: Boolean = false) {
        this.isInitialize = isInitialize
        if(!isInitialize){
             loadChart(chartHeight)
        }

    }

    /**
     * The height here comes from screen width: 1080 gives 1080 - 669 = 411, then 205. If the URL
     * lacks the exact text "chartHeight=<current value>", replace leaves it unchanged.
     */
    private fun zoomOut() {
        val displayMetrics = (context as Activity).displayMetrics()
        val height = (displayMetrics.widthPixels) - ((displayMetrics.widthPixels) * 62 / 100)
        // The dialog URL is built by replacing the chartHeight parameter with the larger height.
        val dialog = InformationChartDialog.newInstance(vm.chartUrlValue.replace("chartHeight=$chartHeight", "chartHeight=${height / 2}"))
        dialog.show(childFragmentManager, "informationChartDialog")
    }

    fun stopWeb(){
        val webView = view?.findViewById<CustomWebView>(R.id.chart_wv)
        webView?.stopLoading()
    }

    private fun loadChart(height: Int) {
        // Each result emitted for this height becomes the chart URL that zoomOut later rewrites.
        getObserverDispose().observer("loadChart", vm.loadChart(height), this, Observer {
            vm.setChartUrl(it)
        })
    }

    companion object {

        fun newInstance(): BPStatisticFragment {
            val fragment = BPStatisticFragment()
            fragment.isPageFragment = true
            fragment.arguments = Bundle()
            return fragment
        }
    }


}
