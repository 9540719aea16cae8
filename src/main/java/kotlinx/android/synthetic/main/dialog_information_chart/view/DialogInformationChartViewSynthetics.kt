// Stand-in for the retired Kotlin Android Extensions (kotlinx.android.synthetic):
// the compiler plugin is gone from Kotlin 2.x, so the synthetic properties this
// layout's importers use are written as plain extension properties in the package
// the plugin used to synthesize: kotlinx.android.synthetic.main.<layout>[.view]
package kotlinx.android.synthetic.main.dialog_information_chart.view

import android.view.View
import android.widget.ImageView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.custom.CustomWebView

/**
 * Resolves chart_wv under this view each time it is read; if the layout lacks it, !! throws
 * instead of returning null.
 */
val View.chart_wv: CustomWebView get() = findViewById<CustomWebView>(R.id.chart_wv)!!
/**
 * Typed ImageView, so the lookup works only if the view with close_btn is an ImageView or a
 * subclass.
 */
val View.close_btn: ImageView get() = findViewById<ImageView>(R.id.close_btn)!!
