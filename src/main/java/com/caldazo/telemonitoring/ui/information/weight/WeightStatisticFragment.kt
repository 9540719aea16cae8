/*
 * Shows the weight chart in a web view and lets the user open an enlarged copy in a dialog. The
 * chart height is measured once, from the fragment's first layout pass. loadChart asks the shared
 * WeightViewModel for a chart URL of that height and stores the result back through setChartUrl.
 * loadData(true) holds that request until the height is known. zoomOut reads the stored URL and
 * rewrites its height for the dialog.
 */
package com.caldazo.telemonitoring.ui.information.weight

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
import com.caldazo.telemonitoring.databinding.FragmentWeightStatisticBinding
import com.caldazo.telemonitoring.ui.dialogs.informationchart.InformationChartDialog
import com.caldazo.telemonitoring.ui.information.InformationFragment
import com.caldazo.telemonitoring.utils.custom.CustomWebView
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WeightStatisticFragment : BaseFragment() {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so fragments of that activity
     * resolving it the same way get this same instance.
     */
    private val vm: WeightViewModel by sharedViewModel()
    /**
     * Stays 0 until the first global layout, so a loadData(false) before that requests a chart of
     * height 0.
     */
    private var chartHeight = 0
    private var isInitialize = false

    override fun getLayoutView(): Int = R.layout.fragment_weight_statistic

    override fun getCurrentProgram(): String = "SVMOMB06"

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentWeightStatisticBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        view.let { container ->
            container.findViewById<ImageView>(R.id.zoom_out_img).setOnClickListener(OnOneClickListener.new {
                zoomOut()
            })

            container.findViewById<CustomWebView>(R.id.chart_wv).setLayerTypeSoftware()

            container.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Takes 38% of the container height and halves it with integer division: a
                    // height of 1000 px gives (1000 - 620) / 2 = 190.
                    chartHeight = (container.height - ((container.height * 62) / 100)) / 2
                    // A prior loadData(true) only set this flag, so the held-back chart request
                    // runs here, once chartHeight is measured.
                    if (isInitialize) {
                        loadData(false)
                    }
                    // Removing the listener makes the height a one-time measurement, so later
                    // resizes do not change it.
                    container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

            // Lock the parent pager's swipe while the chart is being touched
            requireView().findViewById<CustomWebView>(R.id.chart_wv).setTouchListener { isTouch ->
                (parentFragment?.parentFragment as? InformationFragment)?.enabledSwipe_vp(!isTouch)
            }
        }
    }

    /**
     * Passing true marks the load as pending and requests nothing. Passing false requests the
     * chart at once with the current chartHeight and clears the pending flag.
     */
    fun loadData(isInitialize: Boolean = false) {
        this.isInitialize = isInitialize

        if (!isInitialize) {
            loadChart(chartHeight)
        }
    }

    private fun zoomOut() {
        val displayMetrics = (context as Activity).displayMetrics()

        // Same formula, but based on the screen width: 1080 px gives (1080 - 669) / 2 = 205.
        val chartHeight = (displayMetrics.widthPixels - ((displayMetrics.widthPixels * 62) / 100)) / 2
        // Swaps the chartHeight parameter of the stored URL for one sized from screen width.
        InformationChartDialog.newInstance(vm.getChartUrlValue().replace("chartHeight=${this.chartHeight}", "chartHeight=$chartHeight", false))
                .show(childFragmentManager, "informationChartDialog")
    }

    /**
     * Does nothing when the fragment has no view.
     */
    fun stopWeb() {
        view?.findViewById<CustomWebView>(R.id.chart_wv)?.stopLoading()
    }

    private fun loadChart(height: Int) {
        // Each result string from vm.loadChart goes to vm.setChartUrl, which zoomOut later reads
        // back through getChartUrlValue.
        observerDispose.observer("loadChart", vm.loadChart(height), this, object : Observer<String> {
            override fun onChanged(result: String) {
                vm.setChartUrl(result)
            }
        })
    }

    companion object {
        /**
         * Starts with an empty argument bundle and isPageFragment set.
         */
        fun newInstance() = WeightStatisticFragment().apply {
            isPageFragment = true
            arguments = Bundle()
        }
    }
}
