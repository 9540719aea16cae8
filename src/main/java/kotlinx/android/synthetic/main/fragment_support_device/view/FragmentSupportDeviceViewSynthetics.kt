// Stand-in for the retired Kotlin Android Extensions (kotlinx.android.synthetic):
// the compiler plugin is gone from Kotlin 2.x, so the synthetic properties this
// layout's importers use are written as plain extension properties in the package
// the plugin used to synthesize: kotlinx.android.synthetic.main.<layout>[.view]
package kotlinx.android.synthetic.main.fragment_support_device.view

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView

val View.data_rev: CustomRecyclerView get() = findViewById<CustomRecyclerView>(R.id.data_rev)!!
/**
 * empty_inc is a plain View found by id, so showing or hiding it needs only View methods. Like its
 * neighbours, it is searched afresh on every read and throws through `!!` when absent from the
 * receiver's subtree.
 */
val View.empty_inc: View get() = findViewById<View>(R.id.empty_inc)!!
val View.refresh_srl: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.refresh_srl)!!
