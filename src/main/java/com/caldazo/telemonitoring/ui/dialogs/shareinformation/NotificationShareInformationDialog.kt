/*
 * Shows a dialog in which the user confirms a shared-patient authorization for one notification by
 * entering the owner's mobile number and a grant code, with a country picker. newInstance puts a
 * Koin-supplied view model and the notification id on the instance, and initialize wires the views
 * from them. initialize then loads the country list (unless it is already cached) and the
 * authorization, and re-checks the save button whenever either input field changes. Results arrive
 * through observers registered by key with getObserverDispose and are passed to loadResultData.
 * Every way out goes through onBackPressed to dismiss, and onDismiss hands the notification id to
 * the registered listener.
 */
package com.caldazo.telemonitoring.ui.dialogs.shareinformation

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.utils.censoredMobileNo
import com.caldazo.telemonitoring.core.utils.dpToPx
import com.caldazo.telemonitoring.databinding.DialogNotificationShareInformationBinding
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.ui.dialogs.country.CountryDialog
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

import org.koin.android.ext.android.getKoin

class NotificationShareInformationDialog : BaseDialogFragment() {

    /**
     * Set only by newInstance and not kept in arguments, so it is null when the system recreates
     * the dialog.
     */
    private var vm: NotificationShareInformationDialogViewModel? = null
    /**
     * When true, makes the layout listener recompute the scroll height once even if the main
     * view's height did not change; the listener clears it again.
     */
    private var refreshMainLayout: Boolean = false

    /**
     * Called from onDismiss with the notification id, or 0 when there is no view model.
     */
    private var mOnDismissListener: ((notificationId: Int) -> Unit)? = null

    fun setOnDismiss(listener: ((notificationId: Int) -> Unit)) {
        this.mOnDismissListener = listener
    }

    companion object {
        /**
         * The view model and id live on the instance, not in the Bundle, so they are lost if the
         * fragment is recreated from its arguments.
         */
        fun newInstance(notificationId: Int) = NotificationShareInformationDialog().apply {
            vm = getKoin().get<NotificationShareInformationDialogViewModel>()
            vm?.notificationId = notificationId
            arguments = Bundle()
        }
    }

    override fun getLayoutView(): Int {
        return R.layout.dialog_notification_share_information
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as DialogNotificationShareInformationBinding).viewModel = vm
    }

    override fun bindNavHost() {}

    override fun initialize(view: View) {
        // Recreated by the system without newInstance: no data or listeners, so close instead.
        if (vm == null) {
            dismiss()
            return
        }
        // Fit the scroll area to its content, or cap it to the dialog height when the content is too tall
        requireView().findViewById<ConstraintLayout>(R.id.main).addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                // Recomputes only when the main view's height differs from its previous bounds,
                // which avoids a loop with the requestLayout below.
                if (v.height != (oldBottom - oldTop) || refreshMainLayout) {
                    refreshMainLayout = false
                    var mainHeight = 0
                    // Adds up the heights of the scroll view's direct children to get the content
                    // height.
                    requireView().findViewById<NestedScrollView>(R.id.main_scroll).children.forEach { child ->
                        mainHeight += child.height
                    }
                    val reservedHeight = dpToPx(240, context!!)
                    // Example: if v.height is 2000px, the content is 1500px and reservedHeight
                    // comes to 720px, then 2000 < 2220, so the scroll area gets 1800 - 720 =
                    // 1080px; otherwise it gets the content height plus 50dp.
                    if (v.height < (mainHeight + reservedHeight)) {
                        requireView().findViewById<NestedScrollView>(R.id.main_scroll).layoutParams.height = (v.height * 0.9).toInt() - reservedHeight
                    } else {
                        requireView().findViewById<NestedScrollView>(R.id.main_scroll).layoutParams.height = mainHeight + dpToPx(50, context!!)
                    }
                    // Changing layoutParams alone does not re-measure the view, so a new layout
                    // pass is requested.
                    requireView().findViewById<NestedScrollView>(R.id.main_scroll).requestLayout()
                }
            }
        })


        view.findViewById<LinearLayout>(R.id.country_lin).setOnClickListener(OnOneClickListener.new { countryOnClickListener() })
        view.findViewById<Button>(R.id.save_btn).setOnClickListener(OnOneClickListener.new { onSave() })
        view.findViewById<ImageButton>(R.id.close_btn).setOnClickListener(OnOneClickListener.new { onCancel() })

        // One country dialog is created per initialize and reused for every tap; its listener is
        // attached before it can be shown.
        countryDialog = CountryDialog.newInstance()
        countryDialog!!.setOnCountryListerner(onCountrySelected())

        with(vm!!) {
            // The list is fetched only when the view model's cached copy is null or empty.
            if (countryListTempValue.isNullOrEmpty()) {
                getCountry()
            }

            getNotificationSharedPatient()

            // Sets the button state before any input arrives; the two observers below repeat the
            // check on every change to the mobile number or grant code.
            validate()
            getObserverDispose()
                .observer("acceptOwnerMobileNo", vm?.getAcceptOwnerMobileNo(), this@NotificationShareInformationDialog, Observer {
                    validate()
                })
            getObserverDispose()
                .observer("acceptGrantCode", vm?.getAcceptGrantCode(), this@NotificationShareInformationDialog, Observer {
                    validate()
                })
        }
    }



    private fun getCountry() {
        getObserverDispose().observer("countryList", vm?.countryList, this, Observer {
            // The key lets the shared loading count track this request separately from the others.
            loadResultData(it, countLoading = getObserverDispose().countLoading("countryList", it))
            when (it.status) {
                ResultData.Status.SUCCESS -> {
                    it.response?.data?.let { resultDatas ->
                        vm?.setCountryListTemp(resultDatas)
                        // Prefers the country matching the authorization's owner country code, but
                        // only if the authorization has already loaded.
                        var countryTmp: Country? = null
                        vm?.let { v ->
                            v.authorization.value?.let { au ->
                                countryTmp = resultDatas.find { cd -> cd.countryCode == au.ownerCountryCode }
                            }
                        }

                        // The first entry is used when no owner country matched; an empty list (the
                        // cache before the download) leaves the country unset.
                        if (countryTmp == null) countryTmp = resultDatas.firstOrNull()
                        countryTmp?.let { vm?.setCountry(it) }
                        // The picker gets the whole cached list, not only the selected country.
                        countryDialog?.setCountry(vm?.countryListTempValue)
                    }
                }
                else -> {}
            }
        })


    }

    private var countryDialog: CountryDialog? = null
    private fun onCountrySelected(): CountryDialog.OnCountryListerner {
        return object : CountryDialog.OnCountryListerner {
            override fun onSelected(data: Country?, isDismiss: Boolean) {
                // The picker decides through isDismiss whether a selection also closes it.
                if (isDismiss) {
                    countryDialog?.dismiss()
                }

                // A null selection leaves the current country unchanged.
                data?.let { v ->
                    vm?.setCountry(v)
                }
            }
        }
    }

    private fun countryOnClickListener() {
        countryDialog!!.show(childFragmentManager, "countryDialog")
    }

    /**
     * The button is enabled when the view model reports data, or when enabled is true.
     */
    private fun validate(enabled: Boolean = false) {
        requireView().findViewById<Button>(R.id.save_btn).isEnabled = (vm?.hasData() == true) || enabled
    }

    private fun getNotificationSharedPatient() {
        getObserverDispose().observer("getNotificationSharedPatient", vm?.notificationSharedPatient, this, Observer {
            loadResultData(it, countLoading = getObserverDispose().countLoading("getNotificationSharedPatient", it))

            when (it.status) {
                ResultData.Status.SUCCESS -> {
                    it.response?.let { response ->
                        vm?.setAuthorization(response.data)

                        response.data?.let { d ->
                            val ownerMobileNoHide = d.ownerMobileNo.censoredMobileNo()
                            requireView().findViewById<EditTextFloatLabel>(R.id.owner_phone_edt).setHint(String.format("%s (%s)", resources.getString(R.string.notification_share_information_owner_mobile_no), ownerMobileNoHide))

                            // Covers the case where the countries loaded before the authorization,
                            // so the owner's country is picked from the cached list now.
                            vm?.let { v ->
                                v.authorization.value?.let { au ->
                                    vm?.countryListTempValue?.find { cd -> cd.countryCode == au.ownerCountryCode }?.let { c ->
                                        vm?.setCountry(c)
                                    }
                                }
                            }

                            // For an already granted authorization, the save button is forced on
                            // and the input form is replaced by a message naming the owner.
                            if (d.isGrant) {
                                validate(true)

                                requireView().findViewById<ConstraintLayout>(R.id.confirm_view).visibility = View.GONE
                                requireView().findViewById<ConstraintLayout>(R.id.message_view).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.message_txt).text = String.format(resources.getString(R.string.notification_share_information_already_grant), d.ownerName)
                            }
                        }
                    }
                }
                else -> {}
            }
        })
    }

    private fun onSave() {
        // With no authorization loaded, or with one already granted, saving just closes the
        // dialog; otherwise the confirmation result is observed first.
        vm?.authorization?.value?.let { v ->
            if (!v.isGrant) {
                getObserverDispose().observer("confirmAuthorization", vm?.confirmAuthorization(), this, Observer {
                    // fieldMap links the two result keys to their input fields so that
                    // loadResultData can report against each one.
                    loadResultData(
                        it,
                        fieldMap = mapOf(
                            "acceptOwnerMobileNo" to requireView().findViewById<EditTextFloatLabel>(R.id.owner_phone_edt),
                            "acceptGrantCode" to requireView().findViewById<EditTextFloatLabel>(R.id.code_edt)
                        ),
                        countLoading = getObserverDispose().countLoading("confirmAuthorization", it)
                    )

                    when (it.status) {
                        ResultData.Status.SUCCESS -> {
                            // The dialog closes only on success; any other status leaves it open
                            // for correction.
                            onCancel()
                        }
                        else -> {}
                    }
                })
            } else {
                onCancel()
            }
        } ?: run {
            onCancel()
        }
    }

    private fun onCancel() {
        onBackPressed()
    }

    /**
     * Dismisses first, then returns whatever the base class returns.
     */
    override fun onBackPressed(): Boolean {
        dismiss()

        return super.onBackPressed()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal path, including the early dismiss in initialize, where the
        // listener receives 0.
        mOnDismissListener?.invoke(vm?.notificationId ?: 0)

        super.onDismiss(dialog)
    }

}
