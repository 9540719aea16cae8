/*
 * Shows one blood pressure reading in a bottom sheet: its date, sys/dia and pulse values, an
 * optional suggestion section, and the main patient's name and photo, with save and close buttons.
 * newInstance stores the reading and user in fields, and the caller then sets the save, cancel and
 * dismiss callbacks. initialize reads those fields to fill the views and sizes the scroll area on
 * every height change. Save checks the measure date's year before passing the reading on, close
 * runs the cancel callback and then dismisses, and every dismissal ends in the dismiss callback.
 */
package com.caldazo.telemonitoring.ui.dialogs.bloodpressure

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
import androidx.core.view.isVisible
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
import com.caldazo.telemonitoring.databinding.DialogBloodPressureRecordBinding
import com.caldazo.telemonitoring.models.BloodPressure
import com.caldazo.telemonitoring.models.UserPatient
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Calendar
import org.koin.android.ext.android.inject

class BloodPressureRecordDialog : BaseBottomSheetDialogFragment() {

    /**
     * Set only by newInstance and never written to arguments, so it is null when the system
     * rebuilds the fragment itself.
     */
    private var data: BloodPressure? = null
    private var user: UserPatient? = null

    /**
     * The three callbacks are plain fields set after newInstance, so a rebuilt fragment has none
     * of them.
     */
    fun setSaveButton(listener: (BloodPressure) -> Unit) {
        mSaveButtonListener = listener
    }
    private var mSaveButtonListener: ((BloodPressure) -> Unit)? = null

    fun setCancelButton(listener: (BloodPressure?) -> Unit) {
        mCancelButtonListener = listener
    }
    private var mCancelButtonListener: ((BloodPressure?) -> Unit)? = null

    fun setOnDismiss(listener: (BloodPressure?) -> Unit) {
        mOnDismissListener = listener
    }
    private var mOnDismissListener: ((BloodPressure?) -> Unit)? = null

    private val informationPref: InformationPreference by inject()

    /**
     * The cast relies on getLayoutView returning dialog_blood_pressure_record; any other layout
     * would make it throw.
     */
    override fun bindViewModel(binding: ViewDataBinding) {
        val recordBinding = binding as DialogBloodPressureRecordBinding
        recordBinding.model = data
    }

    override fun getLayoutView(): Int {
        return R.layout.dialog_blood_pressure_record
    }

    override fun initialize(view: View) {
        // Recreated by the system without newInstance: no reading or listeners, so close and let
        // MainActivity show the waiting reading again.
        if (data == null) {
            informationPref.receiveDialogShowing = false
            dismiss()
            return
        }

        // Fits the scroll area to its content, capped so the sheet stays within the screen
        val layoutChangeListener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // On the first layout the old bounds are all zero, so any non-zero height counts
                // as a change and the sizing runs.
                val heightChanged = (v.height != oldBottom - oldTop)

                if (heightChanged) {
                    val mainScroll =
                        requireView().findViewById<NestedScrollView>(R.id.main_scroll)
                    // Adds up the heights of the scroll view's direct children to get the height
                    // its content needs.
                    var otherViewHeight = 0
                    for (vv in mainScroll.children) {
                        otherViewHeight += vv.height
                    }

                    // Space kept for the rest of the sheet: 190dp while the suggestion section
                    // shows, 140dp when it is gone.
                    var height = 190.dpToPx(context!!)

                    val suggestionView =
                        view.findViewById<ConstraintLayout>(R.id.suggestion_con)
                    if (suggestionView.visibility == View.GONE) {
                        height = 140.dpToPx(context!!)
                    }

                    // Example: root 2000px, content 1900px, reserved 500px. 2000 < 2400, so the
                    // scroll gets 1800 - 500 = 1300px. If the content fits, the scroll takes
                    // exactly the content height.
                    if (v.height < otherViewHeight + height) {
                        requireView().findViewById<NestedScrollView>(R.id.main_scroll).apply {
                            layoutParams.height = (v.height * 0.9).toInt() - height
                        }
                    } else {
                        requireView().findViewById<NestedScrollView>(R.id.main_scroll).apply {
                            layoutParams.height = otherViewHeight
                        }
                    }


                    // Needed because layoutParams were changed in place. The new pass reruns this
                    // body only if the root height changes again.
                    requireView().findViewById<NestedScrollView>(R.id.main_scroll).requestLayout()
                }
            }
        }

        view.addOnLayoutChangeListener(layoutChangeListener)

        // Hides the share-data row and the user picker.
        requireView().findViewById<LinearLayout>(R.id.user_view_share_data_lin)?.isGone = true
        requireView().findViewById<CircleImageView>(R.id.user_select_img)?.isGone = true

        // Uses only the main patient. If the user has none, the name and image keep their layout
        // defaults.
        user?.patients?.find { it.isMain }?.let {
            requireView().findViewById<TextView>(R.id.user_name_txt)?.text = it.fullname ?: ""
            // skipMemoryCache plus a signature built from the current time gives each load a new
            // cache key, so the photo is fetched again every time the sheet opens.
            Glide.with(this)
                .load(it.profileImage ?: "")
                .timeout(10000)
                .placeholder(R.drawable.app_ic_profile)
                .error(R.drawable.app_ic_profile)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .skipMemoryCache(true)
                .signature(ObjectKey(System.currentTimeMillis()))
                .into(requireView().findViewById<CircleImageView>(R.id.user_img))
        }

        data?.let { item ->
            view.findViewById<TextView>(R.id.bp_info_time_txt).text =
                item.measureDate?.toStringFormat("dd/MM/yyyy HH:mm")
            view.findViewById<TextView>(R.id.bp_sys_dia_txt).text =
                "${item.sys.toString("#.##")}/${item.dia.toString("#.##")}"
            view.findViewById<TextView>(R.id.bp_pulse_txt).text = item.heartRate?.toString()

            val suggestionView = view.findViewById<ConstraintLayout>(R.id.suggestion_con)
            // The visibility set here is what the layout listener reads to choose the 190dp or
            // 140dp reserve.
            suggestionView.isVisible = !(item.suggestion.isNullOrEmpty())


        }


        view.findViewById<Button>(R.id.save_btn).setOnClickListener(
            OnOneClickListener.new {
                callSaveButtonListener()
            }
        )

        view.findViewById<ImageButton>(R.id.close_btn).setOnClickListener(
            OnOneClickListener.new {
                onCancel()
            }
        )

    }

    private fun callSaveButtonListener() {
        // Disabled before the date check, so a second tap cannot submit the same reading again.
        requireView().findViewById<Button>(R.id.save_btn)?.isEnabled = false
        data?.let { item ->
            // Year of the measure date; a date more than 1000 years back is rejected
            val calendar = item.measureDate.toCalendar()?.get(Calendar.YEAR) ?: 0
            if (calendar >= (Calendar.getInstance().get(Calendar.YEAR) - 1000)) {
                // Hands over the reading held by this dialog. The sheet stays open, and the caller
                // decides whether to close it.
                mSaveButtonListener?.invoke(item)
            } else {
                // Declared before the builder so the OK button's lambda can dismiss the dialog
                // that create() returns later.
                var dialog: AlertDialog? = null
                val builder = AlertDialog.Builder(requireContext())
                    .apply {
                        setCancelable(false)
                        setTitle(getString(R.string.app_warning))
                        setMessage(getString(R.string.app_data_information_invalid_measure_date))
                        setPositiveButton(getString(R.string.app_ok)) { _, _ ->
                            dialog?.dismiss()
                        }
                    }
                dialog = builder.create()
                dialog.show()
            }
        }
    }

    /**
     * The cancel callback runs first. The dismiss that follows triggers onDismiss, so the dismiss
     * callback runs second.
     */
    private fun onCancel() {
        mCancelButtonListener?.invoke(data)
        onBackPressed()
    }

    override fun onBackPressed(): Boolean {
        // Dismisses first and then returns whatever the base class reports.
        dismiss()
        return super.onBackPressed()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs for every dismissal, whether by close, back, initialize's early exit or any other
        // dismiss call.
        mOnDismissListener?.invoke(data)
        super.onDismiss(dialog)
    }

    /**
     * This sheet hosts no navigation graph.
     */
    override fun bindNavHost() {}

    companion object {
        /**
         * Copies the reading, then carries the header, week-range and suggestion fields over one
         * by one. initialize reads suggestion to show or hide its section.
         */
        fun newInstance(value: BloodPressure, currentUser: UserPatient): BloodPressureRecordDialog {
            val fragment = BloodPressureRecordDialog()
            fragment.data = value.copy()
            fragment.data?.isHeader = value.isHeader
            fragment.data?.headerName = value.headerName
            fragment.data?.startDayOfWeek = value.startDayOfWeek
            fragment.data?.endDayOfWeek = value.endDayOfWeek
            fragment.data?.suggestion = value.suggestion
            fragment.data?.suggestionColor = value.suggestionColor
            fragment.data?.suggestionIcon = value.suggestionIcon
            fragment.user = currentUser
            // The Bundle is empty, so neither the reading nor the user survives recreation, and
            // initialize then closes the sheet.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
