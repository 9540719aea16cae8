// Stand-in for the retired Kotlin Android Extensions (kotlinx.android.synthetic):
// the compiler plugin is gone from Kotlin 2.x, so the synthetic properties this
// layout's importers use are written as plain extension properties in the package
// the plugin used to synthesize: kotlinx.android.synthetic.main.<layout>[.view]
// Fragment properties read the fragment's view, as the plugin's did, and are null
// while it has none; FragmentViews.find keeps them of platform type (T!), so the
// importers' plain and safe calls both compile as before.
package kotlinx.android.synthetic.main.fragment_temperature_history

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.android.synthetic.FragmentViews

/**
 * add_btn, data_rev and refresh_srl share names and ids with the bphistory package, so
 * star-importing both packages would make the bare names ambiguous. A file therefore imports only
 * its own layout's package. The getters hold no field and repeat the lookup on every read.
 */
val Fragment.add_btn get() = FragmentViews.find<FloatingActionButton>(this, R.id.add_btn)
val Fragment.data_rev get() = FragmentViews.find<CustomRecyclerView>(this, R.id.data_rev)
val Fragment.refresh_srl get() = FragmentViews.find<SwipeRefreshLayout>(this, R.id.refresh_srl)
