// Stand-in for the retired Kotlin Android Extensions (kotlinx.android.synthetic):
// the compiler plugin is gone from Kotlin 2.x, so the synthetic properties this
// layout's importers use are written as plain extension properties in the package
// the plugin used to synthesize: kotlinx.android.synthetic.main.<layout>[.view]
package kotlinx.android.synthetic.main.fragment_profile_health.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R

/**
 * The three lists are plain RecyclerView, so adapters and layout managers are set through the
 * standard API. Each read searches the receiver again, and the `!!` throws if that list's id is
 * missing.
 */
val View.congenital_disease_data_rev: RecyclerView get() = findViewById<RecyclerView>(R.id.congenital_disease_data_rev)!!
val View.food_allergy_data_rev: RecyclerView get() = findViewById<RecyclerView>(R.id.food_allergy_data_rev)!!
val View.medicine_allergy_data_rev: RecyclerView get() = findViewById<RecyclerView>(R.id.medicine_allergy_data_rev)!!
