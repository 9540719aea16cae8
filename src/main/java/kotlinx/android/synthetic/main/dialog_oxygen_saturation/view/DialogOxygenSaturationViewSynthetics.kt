// Stand-in for the retired Kotlin Android Extensions (kotlinx.android.synthetic):
// the compiler plugin is gone from Kotlin 2.x, so the synthetic properties this
// layout's importers use are written as plain extension properties in the package
// the plugin used to synthesize: kotlinx.android.synthetic.main.<layout>[.view]
package kotlinx.android.synthetic.main.dialog_oxygen_saturation.view

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel

/**
 * Each getter searches the receiver's subtree on every read. Code that touches one view many
 * times, such as inside a text watcher, can keep it in a local instead of repeating the search.
 */
val View.close_btn: ImageButton get() = findViewById<ImageButton>(R.id.close_btn)!!
val View.main_scroll: NestedScrollView get() = findViewById<NestedScrollView>(R.id.main_scroll)!!
val View.os_oxygen_edt: EditTextFloatLabel get() = findViewById<EditTextFloatLabel>(R.id.os_oxygen_edt)!!
val View.os_pulse_edt: EditTextFloatLabel get() = findViewById<EditTextFloatLabel>(R.id.os_pulse_edt)!!
val View.os_remark_edt: EditTextFloatLabel get() = findViewById<EditTextFloatLabel>(R.id.os_remark_edt)!!
val View.save_btn: Button get() = findViewById<Button>(R.id.save_btn)!!
/**
 * suggestion_con, suggestion_txt and warning_img are found the same way as the input fields. They
 * too throw at the read, not when the layout is inflated, if the layout lacks the id.
 */
val View.suggestion_con: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.suggestion_con)!!
val View.suggestion_txt: TextView get() = findViewById<TextView>(R.id.suggestion_txt)!!
val View.warning_img: ImageView get() = findViewById<ImageView>(R.id.warning_img)!!
