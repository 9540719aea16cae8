// Stand-in for the retired Kotlin Android Extensions (kotlinx.android.synthetic):
// the compiler plugin is gone from Kotlin 2.x, so the synthetic properties this
// layout's importers use are written as plain extension properties in the package
// the plugin used to synthesize: kotlinx.android.synthetic.main.<layout>[.view]
package kotlinx.android.synthetic.main.dialog_checklist.view

import android.view.View
import android.widget.Button
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView

/**
 * Found under this view on every access, with no caching; !! throws NullPointerException when
 * data_rev is not in the tree.
 */
val View.data_rev: CustomRecyclerView get() = findViewById<CustomRecyclerView>(R.id.data_rev)!!
/**
 * The declared Button type is cast at the call site, so an id bound to another widget class fails
 * with ClassCastException.
 */
val View.save_btn: Button get() = findViewById<Button>(R.id.save_btn)!!
