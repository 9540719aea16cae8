// Stand-in for the retired Kotlin Android Extensions (kotlinx.android.synthetic):
// the compiler plugin is gone from Kotlin 2.x, so the synthetic properties this
// layout's importers use are written as plain extension properties in the package
// the plugin used to synthesize: kotlinx.android.synthetic.main.<layout>[.view]
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldazo.telemonitoring.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Looked up again on every access, with no caching; !! throws NullPointerException if the current
 * content view has no home_btn, for example before setContentView.
 */
val Activity.home_btn: ToggleButton get() = findViewById<ToggleButton>(R.id.home_btn)!!
/**
 * Same lookup for main_con; reading it repeatedly in a loop repeats the view-tree search each
 * time.
 */
val Activity.main_con: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.main_con)!!
/**
 * Declared as BottomNavigationView, so a view with another class under this id fails with
 * ClassCastException.
 */
val Activity.menu_bnv: BottomNavigationView get() = findViewById<BottomNavigationView>(R.id.menu_bnv)!!
