/*
 * Shows an oxygen saturation chart in a web view on a pager page and shares its view model with
 * other fragments of the same activity. After the first layout pass, the chart height is worked
 * out from the root view's height and passed to the view model's chart request, and the returned
 * URL is stored back in the view model. Touches on the chart turn the grandparent pager's swiping
 * on or off. The zoom button opens a dialog with the same URL, with its height recomputed from the
 * screen width.
 */
package com.caldazo.telemonitoring.ui.information.oxygensaturation

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.utils.displayMetrics
import com.caldazo.telemonitoring.databinding.FragmentOsstatisticBinding
import com.caldazo.telemonitoring.ui.dialogs.informationchart.InformationChartDialog
import com.caldazo.telemonitoring.ui.information.InformationFragment
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import kotlinx.android.synthetic.main.fragment_osstatistic.view.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OSStatisticFragment : BaseFragment() {
  private val vm: OxygenSaturationViewModel by sharedViewModel()
  private var chartHeight: Int = 0
  private var isInitialize = false

  override fun bindViewModel(binding: ViewDataBinding) {
    (binding as FragmentOsstatisticBinding).viewModel = vm
  }

  override fun initialize(view: View) {
    view.zoom_out_img.setOnClickListener(OnOneClickListener.new {
      zoomOut()
    })

    view.chart_wv.setLayerTypeSoftware()

    // set height chart
    view.viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
          override fun onGlobalLayout() {
            // The chart gets half of the remaining 38% of the root height, e.g. a height of 1000
            // gives (1000 - 620) / 2 = 190.
            chartHeight = (view.height - view.height * 62 / 100) / 2
            // Calling loadData(true) earlier only sets the flag, so the chart loads here once the
            // height is known.
            if (isInitialize) loadData()
            // Removing the listener keeps the height from being recomputed and the chart from
            // reloading on later layouts.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
          }
        }
    )

    this.view!!.chart_wv.setTouchListener { onDisallowedParent ->
      (parentFragment?.parentFragment as? InformationFragment)?.enabledSwipe_vp(!onDisallowedParent)
    }
  }

  /**
   * With false, the chart loads now using the current chartHeight, which is 0 before the first
   * layout.
   */
  fun loadData(isInitialize: Boolean = false) {
    this.isInitialize = isInitialize
    if (!isInitialize) {
      loadChart(chartHeight)
    }
  }

  private fun zoomOut() {
    val displayMetric = (context as Activity).displayMetrics()
    // The width is used instead of the height, e.g. 1080 gives (1080 - 669) / 2 = 205.
    val height =
      (displayMetric.widthPixels - displayMetric.widthPixels * 62 / 100) / 2
    val informationChartDialog =
      InformationChartDialog.newInstance(vm.getChartUrlValue().replace("chartHeight=$chartHeight", "chartHeight=$height"))
    informationChartDialog.show(childFragmentManager, "informationChartDialog")
  }

  override fun getCurrentProgram(): String = "SVMOMB04"

  fun stopWeb() {
    view?.chart_wv?.stopLoading()
  }

  override fun getLayoutView(): Int {
    return R.layout.fragment_osstatistic
  }

  private fun loadChart(chartHeight: Int) {
    observerDispose.observer(
            "loadChart",
            vm.loadChart(chartHeight),
            this,
            Observer<String> {
        vm.setChartUrl(it)
    })
  }

  companion object {
    fun newInstance(): OSStatisticFragment {
      val fragment = OSStatisticFragment()
      fragment.isPageFragment = true
      fragment.arguments = Bundle()
      return fragment
    }
  }
}
