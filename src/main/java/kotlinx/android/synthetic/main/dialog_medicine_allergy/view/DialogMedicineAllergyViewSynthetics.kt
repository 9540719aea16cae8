// Stand-in for the retired Kotlin Android Extensions (kotlinx.android.synthetic):
// the compiler plugin is gone from Kotlin 2.x, so the synthetic properties this
// layout's importers use are written as plain extension properties in the package
// the plugin used to synthesize: kotlinx.android.synthetic.main.<layout>[.view]
package kotlinx.android.synthetic.main.dialog_medicine_allergy.view

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel

/**
 * Every read calls findViewById on the receiver again, searching it and its descendants, and the
 * property stores nothing. The `!!` turns a missing id into a NullPointerException at the moment
 * of the read, so call these only on a view whose subtree holds that id.
 */
val View.camera_desc_lin: LinearLayout get() = findViewById<LinearLayout>(R.id.camera_desc_lin)!!
val View.close_btn: ImageButton get() = findViewById<ImageButton>(R.id.close_btn)!!
val View.delete_btn: Button get() = findViewById<Button>(R.id.delete_btn)!!
val View.img_con: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.img_con)!!
val View.main_scroll: NestedScrollView get() = findViewById<NestedScrollView>(R.id.main_scroll)!!
val View.medicine_img: ImageView get() = findViewById<ImageView>(R.id.medicine_img)!!
/**
 * The declared type is checked at the read: if the view under this id is not an
 * EditTextFloatLabel, the read throws ClassCastException rather than returning null.
 */
val View.medicine_name_edt: EditTextFloatLabel get() = findViewById<EditTextFloatLabel>(R.id.medicine_name_edt)!!
val View.save_btn: Button get() = findViewById<Button>(R.id.save_btn)!!
val View.symptom_edt: EditTextFloatLabel get() = findViewById<EditTextFloatLabel>(R.id.symptom_edt)!!
