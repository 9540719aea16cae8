// Stand-in for the retired Kotlin Android Extensions (kotlinx.android.synthetic):
// the compiler plugin is gone from Kotlin 2.x, so the synthetic properties this
// layout's importers use are written as plain extension properties in the package
// the plugin used to synthesize: kotlinx.android.synthetic.main.<layout>[.view]
package kotlinx.android.synthetic.main.dialog_no_internet_connection.view

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import com.caldazo.telemonitoring.R

/**
 * R.id is one app-wide namespace, and close_btn also exists in other layouts' packages. The import
 * chosen only fixes the declared type, and star-importing two such packages makes a bare close_btn
 * ambiguous.
 */
val View.close_btn: ImageButton get() = findViewById<ImageButton>(R.id.close_btn)!!
val View.ok_btn: Button get() = findViewById<Button>(R.id.ok_btn)!!
