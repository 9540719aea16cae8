/*
 * Shows one hospital as a page inside EmergencyFragment. It binds the hospital to the layout and
 * wires the two call buttons and the previous and next arrows. It also shows a small fixed map
 * with a marker and fills in a street address looked up off the main thread. The hospital comes in
 * through newInstance, which stores it both in a field and as JSON in the arguments; bindViewModel
 * restores it from the JSON when the field is empty. Paging and arrow state are handed to the
 * parent EmergencyFragment. Calls go through the telephony manager of the view model.
 */
package com.caldazo.telemonitoring.ui.emergency

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.gson.Gson
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.utils.NetworkManager
import com.caldazo.telemonitoring.core.utils.TelephonyManager
import com.caldazo.telemonitoring.databinding.FragmentEmergencyItemBinding
import com.caldazo.telemonitoring.models.Hospital
import com.caldazo.telemonitoring.utils.custom.CustomScrollView
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import java.util.Locale

class EmergencyItemFragment : BaseFragment() {
    override fun getCurrentProgram(): String {
        return "SVMOMB08"
    }

    override fun getLayoutView(): Int {
        return R.layout.fragment_emergency_item
    }

    /**
     * Resolved lazily through Koin's getSharedViewModel, so the page uses the instance shared with
     * its host activity rather than one of its own.
     */
    private val vm: EmergencyViewModel by lazy {
        getSharedViewModel(EmergencyViewModel::class)
    }

    /**
     * Stays null in a fragment the system recreated until bindViewModel reads it back from the
     * arguments; every later reader uses safe calls on it.
     */
    private var data: Hospital? = null

    companion object {
        fun newInstance(value: Hospital): EmergencyItemFragment {
            val fragmentFirst = EmergencyItemFragment()
            // The hospital is held in a field and, as JSON, in the arguments Bundle, from which a
            // fragment recreated by the system takes it back.
            fragmentFirst.data = value.copy()
            // The key "hospital" must match the one bindViewModel reads back.
            fragmentFirst.arguments = bundleOf("hospital" to Gson().toJson(value))

            return fragmentFirst
        }
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        // The Elvis keeps the copy set by newInstance, so only a recreated fragment, whose field
        // starts null, parses the JSON; requireArguments throws if no Bundle was ever set.
        data = data ?: Gson().fromJson(requireArguments().getString("hospital"), Hospital::class.java)
        (binding as FragmentEmergencyItemBinding).model = data
    }

    override fun initialize(view: View) {
        // Each arrow forwards the tap to the parent EmergencyFragment, which owns paging; under
        // any other parent the safe cast yields null and the tap does nothing.
        requireView().findViewById<ImageView>(R.id.previous_btn).setOnClickListener(
            OnOneClickListener.new {
                previous(it)
            }
        )

        requireView().findViewById<ImageView>(R.id.next_btn).setOnClickListener(
            OnOneClickListener.new {
                next(it)
            }
        )

        requireView().findViewById<ConstraintLayout>(R.id.emergencytel_con).setOnClickListener(
            OnOneClickListener.new {
                // With no telephony manager the tap does nothing; a null number is passed on as it
                // is.
                vm.telephonyManager?.onTelephony(data?.emergencyTelNo)
            }
        )

        requireView().findViewById<ConstraintLayout>(R.id.infocentertel_con).setOnClickListener(
            OnOneClickListener.new {
                vm.telephonyManager?.onTelephony(data?.infoCenterTelNo)
            }
        )

        requireView().findViewById<CardView>(R.id.google_map_card).setOnClickListener(
            OnOneClickListener.new {
                openMap()
            }
        )

        // A MapView inside a fragment needs its lifecycle calls forwarded; here it gets a fresh
        // empty Bundle instead of saved state and is resumed at once, so getMapAsync can deliver
        // the map.
        requireView().findViewById<MapView>(R.id.google_map).onCreate(Bundle())
        requireView().findViewById<MapView>(R.id.google_map).onResume()

        //######################## Map
        requireView().findViewById<MapView>(R.id.google_map).getMapAsync {
            getMap(it)
        }

        //######################## Previous Next Button
        (parentFragment as? EmergencyFragment)?.canPrevious(previousView())
        (parentFragment as? EmergencyFragment)?.canNext(nextView())
    }

    /**
     * requireView throws if the page has no view yet.
     */
    fun scrollToTop() {
        requireView().findViewById<CustomScrollView>(R.id.main_scroll)?.fullScroll(View.FOCUS_UP) //use ScrollView
    }

    // Null until the page's view exists; the page sets its own arrows when it is created.
    fun previousView(): View? {
        return view?.findViewById<ImageView>(R.id.previous_btn)
    }

    fun nextView(): View? {
        return view?.findViewById<ImageView>(R.id.next_btn)
    }

    private fun previous(view: View) {
        (parentFragment as? EmergencyFragment)?.previous(view)
    }

    private fun next(view: View) {
        (parentFragment as? EmergencyFragment)?.next(view)
    }

    //################################ Google Map
    private var mMap: GoogleMap? = null

    private fun getMap(googleMap: GoogleMap) {
        mMap = googleMap

        mMap?.let {
            // Add a marker at the hospital and move the camera
            val sydney = LatLng(
                data?.latitude?.toDouble() ?: 0.0,
                data?.longitude?.toDouble() ?: 0.0
            )
            // With no hospital, or no coordinates, both values fall back to 0.0, so the marker
            // sits at latitude 0, longitude 0.
            it.addMarker(MarkerOptions().position(sydney).title(data?.hospitalShortName))
            it.mapType = GoogleMap.MAP_TYPE_TERRAIN
            it.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 15.0f))
            it.setMinZoomPreference(0.0f)

            it.uiSettings.isMapToolbarEnabled = true
            // Panning and zoom gestures are off, so the card stays fixed over the hospital at zoom
            // 15, and a tap reaches the click listener, which opens a full map app.
            it.uiSettings.isScrollGesturesEnabled = false
            it.uiSettings.isZoomControlsEnabled = false
            // true for allow pinch to zoom, double tap to zoom
            it.uiSettings.isZoomGesturesEnabled = false

            it.setOnMapClickListener {
                openMap()
            }

            // While a user gesture moves the camera, the outer scroll view is frozen so the drag
            // does not also scroll the page; a move started by the app leaves scrolling on, and
            // the idle listener turns it back on in every case.
            it.setOnCameraMoveStartedListener { id ->
                if (id != GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    requireView().findViewById<CustomScrollView>(R.id.main_scroll)?.setScrollingEnabled(true)
                } else {
                    requireView().findViewById<CustomScrollView>(R.id.main_scroll)?.setScrollingEnabled(false)
                }
            }

            it.setOnCameraIdleListener {
                requireView().findViewById<CustomScrollView>(R.id.main_scroll)?.setScrollingEnabled(true)
            }

            // ctx is taken before any work, so a detached fragment skips the lookup; the blocking
            // Geocoder call runs on IO and the result is set back on Main.
            CoroutineScope(Dispatchers.Main).launch {
                val ctx = context ?: return@launch
                var thisAddress: String? = null

                withContext(Dispatchers.IO) {
                    // Without a connection, or on any geocoder exception, thisAddress stays null
                    // and the address text is cleared.
                    if (NetworkManager.isInternetConnection(ctx)) {
                        val gcd = Geocoder(ctx, Locale.getDefault())
                        try {
                            val addresses: List<Address> = gcd.getFromLocation(
                                data?.latitude?.toDouble() ?: 0.0,
                                data?.longitude?.toDouble() ?: 0.0, 1
                            )
                            val address = addresses.firstOrNull()

                            if (address != null) {
                                val strAdd = StringBuilder("")
                                // maxAddressLineIndex is the last valid index, so the inclusive
                                // range covers every line. A value of 1 gives two lines, each
                                // ending in a newline, and -1 gives an empty string.
                                for (ix in 0..address.maxAddressLineIndex) {
                                    strAdd.append(address.getAddressLine(ix))
                                    strAdd.append("\n")
                                }
                                thisAddress = strAdd.toString()
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                }

                // The view may be gone by the time the lookup finishes
                view?.findViewById<TextView>(R.id.address_map_txt)?.text = thisAddress
            }
        }
    }

    private fun openMap() {
        // Builds a geo URI centred on the hospital with a labelled query. For example, latitude
        // 1.5 and longitude 2.0 give geo:1.5,2.0?q=1.5,2.0(name)?z=15. A null short name is
        // formatted as the text null.
        val data =
            String.format(
                "geo:%s,%s?q=%s,%s(%s)?z=15", this.data?.latitude?.toDouble() ?: 0.0,
                this.data?.longitude?.toDouble() ?: 0.0, this.data?.latitude?.toDouble() ?: 0.0,
                this.data?.longitude?.toDouble() ?: 0.0, this.data?.hospitalShortName
            )
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(data)
        )
        // Wrapped in a chooser, so the user picks the map app each time instead of a saved
        // default.
        startActivity(Intent.createChooser(intent, getString(R.string.app_choose_media)))
    }
}
