// Stand-in for the retired Kotlin Android Extensions (kotlinx.android.synthetic):
// the compiler plugin is gone from Kotlin 2.x, so the synthetic properties this
// layout's importers use are written as plain extension properties in the package
// the plugin used to synthesize: kotlinx.android.synthetic.main.<layout>[.view]
// Fragment properties read the fragment's view, as the plugin's did, and are null
// while it has none; FragmentViews.find keeps them of platform type (T!), so the
// importers' plain and safe calls both compile as before.
package kotlinx.android.synthetic.main.fragment_share_information

import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caldazo.telemonitoring.R
import kotlinx.android.synthetic.FragmentViews

/**
 * Only refresh_srl and share_btn have Fragment-receiver forms. data_rev and empty_inc exist only
 * as View properties in the .view package, so fragment code reaches them through a view instance,
 * not through this. Each read repeats the lookup.
 */
val Fragment.refresh_srl get() = FragmentViews.find<SwipeRefreshLayout>(this, R.id.refresh_srl)
val Fragment.share_btn get() = FragmentViews.find<Button>(this, R.id.share_btn)
