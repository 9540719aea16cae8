// Stand-in for the retired Kotlin Android Extensions (kotlinx.android.synthetic):
// the compiler plugin is gone from Kotlin 2.x, so the synthetic properties this
// layout's importers use are written as plain extension properties in the package
// the plugin used to synthesize: kotlinx.android.synthetic.main.<layout>[.view]
package kotlinx.android.synthetic.main.dialog_pin.view

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.custom.PinKeyboard
import com.mukesh.OtpView

val View.close_btn: ImageButton get() = findViewById<ImageButton>(R.id.close_btn)!!
val View.forgot_password_txt: TextView get() = findViewById<TextView>(R.id.forgot_password_txt)!!
/**
 * pin_kb and pin_view are cast to the declared widget classes, but the lookup goes by id alone. A
 * layout that used pin_view for another widget class would make the read throw ClassCastException.
 */
val View.pin_kb: PinKeyboard get() = findViewById<PinKeyboard>(R.id.pin_kb)!!
val View.pin_view: OtpView get() = findViewById<OtpView>(R.id.pin_view)!!
