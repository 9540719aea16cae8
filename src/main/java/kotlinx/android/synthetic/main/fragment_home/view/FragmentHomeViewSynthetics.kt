// Stand-in for the retired Kotlin Android Extensions (kotlinx.android.synthetic):
// the compiler plugin is gone from Kotlin 2.x, so the synthetic properties this
// layout's importers use are written as plain extension properties in the package
// the plugin used to synthesize: kotlinx.android.synthetic.main.<layout>[.view]
package kotlinx.android.synthetic.main.fragment_home.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caldazo.telemonitoring.R

/**
 * Each read searches the receiver and all of its descendants, so ids such as bp_sys_dia_txt are
 * found even inside the included item views declared below. If two items carried the same id,
 * findViewById would return the first match in its child-order traversal.
 */
val View.almost_expire_tap: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.almost_expire_tap)!!
val View.bp_info_time_txt: TextView get() = findViewById<TextView>(R.id.bp_info_time_txt)!!
val View.bp_pulse_txt: TextView get() = findViewById<TextView>(R.id.bp_pulse_txt)!!
val View.bp_sys_dia_txt: TextView get() = findViewById<TextView>(R.id.bp_sys_dia_txt)!!
val View.bs_info_time_txt: TextView get() = findViewById<TextView>(R.id.bs_info_time_txt)!!
val View.bs_sugar_txt: TextView get() = findViewById<TextView>(R.id.bs_sugar_txt)!!
val View.expire_status_lin: LinearLayout get() = findViewById<LinearLayout>(R.id.expire_status_lin)!!
val View.expire_tap: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.expire_tap)!!
val View.il_info_time_txt: TextView get() = findViewById<TextView>(R.id.il_info_time_txt)!!
val View.il_insulin_name_txt: TextView get() = findViewById<TextView>(R.id.il_insulin_name_txt)!!
val View.il_insulin_txt: TextView get() = findViewById<TextView>(R.id.il_insulin_txt)!!
/**
 * The *_item_inc properties return the item container as a plain View. Chaining another property
 * on one of them, as in info_weight_item_inc.wg_weight_txt, narrows the search to that item's
 * subtree.
 */
val View.info_blood_pressure_item_inc: View get() = findViewById<View>(R.id.info_blood_pressure_item_inc)!!
val View.info_blood_sugar_item_inc: View get() = findViewById<View>(R.id.info_blood_sugar_item_inc)!!
val View.info_insulin_item_inc: View get() = findViewById<View>(R.id.info_insulin_item_inc)!!
val View.info_oxygen_item_inc: View get() = findViewById<View>(R.id.info_oxygen_item_inc)!!
val View.info_temperature_item_inc: View get() = findViewById<View>(R.id.info_temperature_item_inc)!!
val View.info_weight_item_inc: View get() = findViewById<View>(R.id.info_weight_item_inc)!!
val View.os_info_time_txt: TextView get() = findViewById<TextView>(R.id.os_info_time_txt)!!
val View.os_oxygen_txt: TextView get() = findViewById<TextView>(R.id.os_oxygen_txt)!!
val View.os_pulse_txt: TextView get() = findViewById<TextView>(R.id.os_pulse_txt)!!
/**
 * refresh_info_* and refresh_srl are looked up from the same receiver as the item texts. A caller
 * holding only an item's view cannot reach them, because the search goes down from the receiver,
 * never up.
 */
val View.refresh_info_time_txt: TextView get() = findViewById<TextView>(R.id.refresh_info_time_txt)!!
val View.refresh_info_txt: TextView get() = findViewById<TextView>(R.id.refresh_info_txt)!!
val View.refresh_srl: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.refresh_srl)!!
val View.tp_info_time_txt: TextView get() = findViewById<TextView>(R.id.tp_info_time_txt)!!
val View.tp_temperature_txt: TextView get() = findViewById<TextView>(R.id.tp_temperature_txt)!!
/**
 * wg_bmi_txt and the other *_txt reads throw NullPointerException through `!!` when the receiver's
 * subtree lacks the id. A layout change that removes a card must therefore remove every use of its
 * properties too.
 */
val View.wg_bmi_txt: TextView get() = findViewById<TextView>(R.id.wg_bmi_txt)!!
val View.wg_info_time_txt: TextView get() = findViewById<TextView>(R.id.wg_info_time_txt)!!
val View.wg_weight_txt: TextView get() = findViewById<TextView>(R.id.wg_weight_txt)!!
