/*
 * Shows an insulin statistics chart in a web view whose URL comes from the shared
 * InsulinViewModel. The chart height is computed once, on the view's first layout, and loadData
 * either loads the chart straight away or only sets a flag so the first layout pass loads it.
 * loadChart requests a URL for a height and stores the result back in the view model. zoomOut
 * reads that URL and opens it in a dialog with a height derived from the screen width.
 */
package com.caldazo.telemonitoring.ui.information.insulin

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.utils.displayMetrics
import com.caldazo.telemonitoring.databinding.FragmentIlstatisticBinding
import com.caldazo.telemonitoring.ui.dialogs.informationchart.InformationChartDialog
import com.caldazo.telemonitoring.ui.information.InformationFragment
import com.caldazo.telemonitoring.utils.custom.CustomWebView
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import kotlinx.android.synthetic.main.fragment_ilstatistic.view.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ILStatisticFragment : BaseFragment() {

    /**
     * Scoped by Koin's sharedViewModel to the host activity, so other fragments of that activity
     * see the same chart URL.
     */
    private val vm: InsulinViewModel by sharedViewModel()
    override fun getLayoutView(): Int {
        return R.layout.fragment_ilstatistic
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentIlstatisticBinding).viewModel = vm
    }

    override fun getCurrentProgram(): String {
        return "SVMOMB10"
    }

    /**
     * Set only by loadData(true) and cleared by the next loadData() call.
     */
    private var isInitialize: Boolean = false

    private var chartHeight = 0
    override fun initialize(view: View) {

        view.zoom_out_img.setOnClickListener(OnOneClickListener.new {
            zoomOut()
        })
        view.chart_wv.setLayerTypeSoftware()
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // For a 1000 px view: 1000*62/100 = 620, leaving 380, so chartHeight is 190.
            override fun onGlobalLayout() {

                // half of the height left over when the chart takes 62% of the view
                chartHeight = (view.height - (view.height * 62 / 100)) / 2

                if (isInitialize) {
                    loadData()
                }
                // Removed after the first pass, so chartHeight is computed only once.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })

        // Disables swiping in the grandparent InformationFragment while the chart is touched, and
        // enables it again on release.
        this.view!!.chart_wv.setTouchListener { isTouch ->
            val tmp = (parentFragment?.parentFragment as? InformationFragment)
            tmp?.enabledSwipe_vp(!isTouch)
        }

    }

    companion object {
        fun newInstance(): ILStatisticFragment {
            return ILStatisticFragment().apply {
                isPageFragment = true
                arguments = Bundle()
            }
        }
    }

    /**
     * Passing true only defers the load until layout; the default false loads at once with the
     * current chartHeight, which is 0 before layout.
     */
    fun loadData(isInitialize: Boolean = false) {
        this.isInitialize = isInitialize
        if (!isInitialize) {
            loadChart(chartHeight)
        }
    }

    private fun zoomOut() {
        val displayMetrics = (context as Activity).displayMetrics()
        // For a 1080 px wide screen: 1080*62/100 = 669, leaving 411, so the height is 205.
        val height = (displayMetrics.widthPixels - (displayMetrics.widthPixels * 62 / 100)) / 2

        // The URL is rewritten by replacing its chartHeight parameter only.
        val url = vm.chartUrlValue().replace("chartHeight=$chartHeight", "chartHeight=$height")
        InformationChartDialog.newInstance(url).show(childFragmentManager, "informationChartDialog")

    }

    fun stopWeb() {

        view?.chart_wv?.stopLoading()
    }

    private fun loadChart(chartHeight: Int) {
        // The result is observed under the key "loadChart", and each emitted URL is stored in the
        // view model.
        observerDispose.observer("loadChart",
                vm.loadChart(chartHeight),
                this,
                Observer {
                    vm.setChartUrl(it)
                })
    }
}
