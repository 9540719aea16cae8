// Stand-in for the retired Kotlin Android Extensions (kotlinx.android.synthetic):
// the compiler plugin is gone from Kotlin 2.x, so the synthetic properties this
// layout's importers use are written as plain extension properties in the package
// the plugin used to synthesize: kotlinx.android.synthetic.main.<layout>[.view]
package kotlinx.android.synthetic.main.fragment_forgot_pin_confirm_pin.view

import android.view.View
import android.widget.ImageView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.custom.PinKeyboard
import com.mukesh.OtpView

/**
 * back_btn is typed ImageView, which an ImageButton under that id also satisfies, since
 * ImageButton extends ImageView. pin_kb and pin_view are searched afresh on every read, like the
 * rest.
 */
val View.back_btn: ImageView get() = findViewById<ImageView>(R.id.back_btn)!!
val View.pin_kb: PinKeyboard get() = findViewById<PinKeyboard>(R.id.pin_kb)!!
val View.pin_view: OtpView get() = findViewById<OtpView>(R.id.pin_view)!!
