// Stand-in for the retired Kotlin Android Extensions (kotlinx.android.synthetic):
// the compiler plugin is gone from Kotlin 2.x, so the synthetic properties this
// layout's importers use are written as plain extension properties in the package
// the plugin used to synthesize: kotlinx.android.synthetic.main.<layout>[.view]
package kotlinx.android.synthetic.main.app_notification_badge.view

import android.view.View
import android.widget.TextView
import com.caldazo.telemonitoring.R

/**
 * Searches this view and its descendants for badge_txt on every read; !! throws when it is absent,
 * so the receiver must be an inflated layout containing it.
 */
val View.badge_txt: TextView get() = findViewById<TextView>(R.id.badge_txt)!!
