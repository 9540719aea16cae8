// Stand-in for the retired Kotlin Android Extensions (kotlinx.android.synthetic):
// the compiler plugin is gone from Kotlin 2.x, so the synthetic properties this
// layout's importers use are written as plain extension properties in the package
// the plugin used to synthesize: kotlinx.android.synthetic.main.<layout>[.view]
// Fragment properties read the fragment's view, as the plugin's did, and are null
// while it has none; FragmentViews.find keeps them of platform type (T!), so the
// importers' plain and safe calls both compile as before.
package kotlinx.android.synthetic.main.fragment_blood_sugar

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.custom.CustomViewPager
import com.caldazo.telemonitoring.utils.custom.DotsView
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.FragmentViews

/**
 * The receiver is any Fragment, not only the blood sugar screen, so the lookup runs on whichever
 * fragment it is called on. The expire and dots names also exist in the blood pressure, insulin
 * and temperature packages, and star-importing two of those packages makes the bare names
 * ambiguous.
 */
val Fragment.almost_expire_tap get() = FragmentViews.find<ConstraintLayout>(this, R.id.almost_expire_tap)
val Fragment.bs_info_time_txt get() = FragmentViews.find<TextView>(this, R.id.bs_info_time_txt)
val Fragment.bs_measure_txt get() = FragmentViews.find<TextView>(this, R.id.bs_measure_txt)
val Fragment.bs_sugar_txt get() = FragmentViews.find<TextView>(this, R.id.bs_sugar_txt)
/**
 * bs_tp and bs_vp are found independently on each read. Wiring the tabs to the pager needs both
 * reads to happen while the view is present, such as in onViewCreated.
 */
val Fragment.bs_tp get() = FragmentViews.find<TabLayout>(this, R.id.bs_tp)
val Fragment.bs_vp get() = FragmentViews.find<CustomViewPager>(this, R.id.bs_vp)
val Fragment.dots_tp get() = FragmentViews.find<DotsView>(this, R.id.dots_tp)
val Fragment.expire_status_lin get() = FragmentViews.find<LinearLayout>(this, R.id.expire_status_lin)
val Fragment.expire_tap get() = FragmentViews.find<ConstraintLayout>(this, R.id.expire_tap)
