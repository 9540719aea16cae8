/*
 * Shows one oxygen saturation reading in a bottom sheet, with its time, percentage, pulse, an
 * optional suggestion block and the main patient's name and photo, and returns the reading to the
 * host through callbacks. The host builds it with newInstance and registers the save, cancel and
 * dismiss callbacks before showing it. Each setter keeps a single listener, so a later call
 * replaces an earlier one. initialize fills the views from data and resizes the scroll area
 * whenever the sheet's height changes. Save runs a measure-year check first, and cancel reports
 * the reading before dismissing.
 */
package com.caldazo.telemonitoring.ui.dialogs.oxygensaturation

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.signature.ObjectKey
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseBottomSheetDialogFragment
import com.caldazo.telemonitoring.core.preferences.InformationPreference
import com.caldazo.telemonitoring.core.utils.dpToPx
import com.caldazo.telemonitoring.core.utils.toCalendar
import com.caldazo.telemonitoring.core.utils.toString
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.databinding.DialogOxygenSaturationRecordBinding
import com.caldazo.telemonitoring.models.OxygenSaturation
import com.caldazo.telemonitoring.models.UserPatient
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Calendar
import org.koin.android.ext.android.getKoin

class OxygenSaturationRecordDialog : BaseBottomSheetDialogFragment() {
    companion object {
        fun newInstance(value: OxygenSaturation, currentUser: UserPatient): OxygenSaturationRecordDialog {
            val fragment = OxygenSaturationRecordDialog()
            // The dialog binds and reports this copy, not value itself. The lines below carry the
            // header and suggestion fields across, and the suggestion fields decide whether
            // suggestion_con is shown.
            fragment.data = value.copy()
            fragment.data?.isHeader = value.isHeader
            fragment.data?.headerName = value.headerName
            fragment.data?.startDayOfWeek = value.startDayOfWeek
            fragment.data?.endDayOfWeek = value.endDayOfWeek
            fragment.data?.suggestion = value.suggestion
            fragment.data?.suggestionColor = value.suggestionColor
            fragment.data?.suggestionIcon = value.suggestionIcon
            fragment.user = currentUser
            // An empty arguments bundle is set here, while data and user live only in fields, so
            // a fragment recreated by the system closes (see initialize).
            fragment.arguments = Bundle()

            return fragment
        }
    }

    /**
     * Only newInstance sets data and user, so null here means the system recreated the fragment.
     */
    private var data: OxygenSaturation? = null
    private var user: UserPatient? = null

    /**
     * Each callback receives data, which may be null.
     */
    private var mCancelButtonListener:((OxygenSaturation?) -> Unit)? = null
    private var mSaveButtonListener:((OxygenSaturation?) -> Unit)? = null
    private var mOnDismissListener:((OxygenSaturation?) -> Unit)? = null

    /**
     * Resolved from Koin lazily on first use, which happens only in the recreation branch of
     * initialize.
     */
    private val informationPref : InformationPreference by lazy { getKoin().get<InformationPreference>() }


    override fun getLayoutView(): Int {
        return R.layout.dialog_oxygen_saturation_record
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        binding as DialogOxygenSaturationRecordBinding
        binding.setModel(data)
    }

    override fun initialize(view: View) {
        // Recreated by the system without newInstance: no reading or listeners, so close and let
        // MainActivity show the waiting reading again.
        if (data == null) {
            informationPref.receiveDialogShowing = false
            dismiss()
            return
        }
        // Runs only when the height differs from the previous layout. It sums the heights of
        // main_scroll's children and reserves 190dp for the surrounding views, or 140dp when the
        // suggestion is hidden. Example: if the view is 1000 px, the children total 900 px and
        // dpToPx(140) gives 420 px, then 1000 < 1320, so the scroll area becomes 900 − 420 = 480
        // px.
        view.addOnLayoutChangeListener { v, left, top, rigth, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (v.height != (oldBottom - oldTop)) {
                val main_scroll_view =
                    requireView().findViewById<NestedScrollView>(R.id.main_scroll)
                var allChildHeight = 0
                val childList = main_scroll_view.children.toList()
                childList.forEach {
                    allChildHeight += it.height
                }


                val extend = dpToPx(190, requireContext())
                val sugg_con = view.findViewById<ConstraintLayout>(R.id.suggestion_con)
                val extend2 = if (sugg_con.visibility == View.GONE) {
                    dpToPx(140, requireContext())
                } else extend

                // The 0.9 factor applies only when shrinking. When the content fits, the scroll
                // area is set to exactly its content height.
                if (v.height < allChildHeight + extend2) {
                    val mainScroll = requireView().findViewById<NestedScrollView>(R.id.main_scroll)
                    mainScroll.layoutParams.height =
                        ((v.height * 0.9).toInt()) - extend2
                } else {
                    val mainScroll = requireView().findViewById<NestedScrollView>(R.id.main_scroll)
                    mainScroll.layoutParams.height = allChildHeight
                }

                val mainScroll = requireView().findViewById<NestedScrollView>(R.id.main_scroll)
                // Changing layoutParams alone does not remeasure the view, so requestLayout
                // applies the new height.
                mainScroll.requestLayout()
            }
        }

        // Both views are hidden unconditionally, whatever user is passed in.
        requireView().findViewById<LinearLayout>(R.id.user_view_share_data_lin)?.isGone = true
        requireView().findViewById<CircleImageView>(R.id.user_select_img)?.isGone = true


        // Uses the first patient whose isMain is true. If there is none, or patients is null, the
        // name and image keep their layout defaults.
        user?.let { it ->
            val currentUser = it.patients?.firstOrNull { it.isMain }

            currentUser?.let {
                requireView().findViewById<TextView>(R.id.user_name_txt)?.text = currentUser.fullname ?: ""

                // The memory cache is skipped and the signature changes every millisecond, so
                // Glide never matches an earlier cache entry and loads the image afresh each time.
                // An empty or failing URL shows app_ic_profile.
                Glide.with(this)
                    .load(currentUser.profileImage ?: "")
                    .timeout(10000)
                    .placeholder(R.drawable.app_ic_profile)
                    .error(R.drawable.app_ic_profile)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .skipMemoryCache(true)
                    .signature(ObjectKey(System.currentTimeMillis()))
                    .into(requireView().findViewById<CircleImageView>(R.id.user_img))
            }
        }


        data?.let {
            view.findViewById<TextView>(R.id.os_info_time_txt).text =
                it.measureDate?.toStringFormat("dd/MM/yyyy HH:mm")

            // A null percentage or pulse leaves the TextView text null, which shows as empty.
            view.findViewById<TextView>(R.id.os_oxygen_txt).text = it.oxygenPercentage?.toString("#.##")

            view.findViewById<TextView>(R.id.os_pulse_txt).text = it.heartRate?.toString()

            // The layout listener reads this visibility to choose between its 190dp and 140dp
            // reserves.
            view.findViewById<ConstraintLayout>(R.id.suggestion_con).isGone = it.suggestion.isNullOrEmpty()
        }

        view.findViewById<Button>(R.id.save_btn).setOnClickListener(OnOneClickListener.new {
            callSaveButtonListener()
        })

        view.findViewById<ImageButton>(R.id.close_btn).setOnClickListener(OnOneClickListener.new {
            onCancel()
        })
    }

    override fun bindNavHost() {

    }

    fun setSaveButton(listener:((OxygenSaturation?) -> Unit)){
        mSaveButtonListener = listener
    }

    fun setCancelButton(listener:((OxygenSaturation?) -> Unit)){
        mCancelButtonListener = listener
    }

    fun setOnDismiss(listener:((OxygenSaturation?) -> Unit)){
        mOnDismissListener = listener
    }

    private fun callSaveButtonListener(){
        // Disabling the button first blocks further taps, whichever branch runs below.
        requireView().findViewById<Button>(R.id.save_btn)?.isEnabled = false

        data?.let { it ->
            // Measure dates more than 1000 years in the past are rejected with a warning
            var year  = it.measureDate.toCalendar()?.get(Calendar.YEAR) ?: 0
            if(year >= Calendar.getInstance().get(Calendar.YEAR) - 1000){
                // The save listener does not dismiss the sheet; closing it is left to the host.
                mSaveButtonListener?.let { listener ->
                    listener(it)
                }
            }else{
                // Declared before the builder so the positive button's lambda can reach the dialog
                // once it has been created.
                var dialog: AlertDialog? = null

                val builder = AlertDialog.Builder(requireContext())
                builder.setCancelable(false)
                builder.setTitle(resources.getString(R.string.app_warning))

                builder.setMessage(resources.getString(R.string.app_data_information_invalid_measure_date))

                builder.setPositiveButton(resources.getString(R.string.app_ok)){_, _ ->
                    dialog?.dismiss()
                }

                dialog = builder.create()

                dialog.show()
            }
        }
    }

    private fun onCancel(){
        // The cancel listener runs before dismissal, so the dismiss listener then receives data as
        // well.
        mCancelButtonListener?.let {
            it(data)
        }

        onBackPressed()
    }

    /**
     * Dismisses first, then returns whatever the base class reports.
     */
    override fun onBackPressed(): Boolean {
        dismiss()
        return super.onBackPressed()
    }

    /**
     * Runs on every dismissal (close button, back or swipe), passing data. In the recreation
     * branch data and the listener are both null, so nothing is reported.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mOnDismissListener?.let { it ->
            it(data)
        }

        super.onDismiss(dialog)
    }
}
