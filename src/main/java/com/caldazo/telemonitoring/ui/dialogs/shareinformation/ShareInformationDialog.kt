/*
 * Looks up another person by mobile number, shows the grant code returned for them, takes a
 * consent and sends a share request. On success it builds a short link with Firebase Dynamic Links
 * and opens the system share sheet with a formatted message. State lives in the view model set by
 * newInstance. Its search result decides whether the save button is enabled and which grant code
 * panel shows, and any change to the mobile number clears that result. Each request is observed
 * through observerDispose under a fixed key, and its result goes to loadResultData with a loading
 * count before its status is handled.
 */
package com.caldazo.telemonitoring.ui.dialogs.shareinformation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.utils.dpToPx
import com.caldazo.telemonitoring.core.utils.toQueryString
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.databinding.DialogShareInformationBinding
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.models.DataAuthorization
import com.caldazo.telemonitoring.ui.dialogs.country.CountryDialog
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import org.koin.android.ext.android.getKoin

class ShareInformationDialog : BaseDialogFragment() {

    /**
     * Set only by newInstance; null means the fragment was created some other way, and initialize
     * then dismisses at once.
     */
    var vm: ShareInformationDialogViewModel? = null
    private var countryDialog: CountryDialog? = null
    /**
     * True only when newInstance got no existing authorization. Then the phone field is editable,
     * the search and country rows are clickable, and save starts disabled.
     */
    private var isEdit = false
    /**
     * Set after a search finishes so the next layout pass of main recomputes the scroll height
     * even when main's own height did not change.
     */
    private var refreshMainLayout = false
    /**
     * Late-initialized, so a send that succeeds before setSuccessListener was called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var successListener: () -> Unit

    companion object {
        /**
         * Takes the view model from Koin. With existing data it preloads the result and mobile
         * number and opens read-only, with a search run at once in initialize. With null it clears
         * the result so the user can type a number and search.
         */
        fun newInstance(data: DataAuthorization?): ShareInformationDialog {
            val fragment = ShareInformationDialog()
            fragment.vm = fragment.getKoin().get<ShareInformationDialogViewModel>()
            if (data != null) {
                fragment.isEdit = false
                fragment.vm?.setSearchResult(data)
                fragment.vm?.setMobileNo(data.grantToMobileNo)
            } else {
                fragment.isEdit = true
                fragment.vm?.setSearchResult(null)
            }
            return fragment.apply {
                arguments = Bundle()
            }
        }
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as DialogShareInformationBinding).viewModel = vm
    }

    override fun getLayoutView(): Int = R.layout.dialog_share_information

    override fun bindNavHost() {
    }

    override fun initialize(view: View) {
        // Recreated by the system without newInstance: no data or listeners, so close instead.
        if (vm == null) {
            dismiss()
            return
        }

        // Fit the scroll area to its content, limited by the height of the dialog
        requireView().findViewById<ConstraintLayout>(R.id.main).addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (v.height != oldBottom - oldTop || refreshMainLayout)  {
                // Reset first so a forced recompute happens once per request, not on every later
                // layout pass.
                refreshMainLayout = false
                // Sums the heights of the scroll view's direct children, which gives the height
                // its content needs.
                var allChildrenHeight = 0
                val mainScroll = requireView().findViewById<NestedScrollView>(R.id.main_scroll)
                val children = mainScroll.children
                children.forEach { child ->
                    allChildrenHeight += child.height
                }
                // Example in pixels: main 1000 high, content 900, margin 300. Since 1000 < 1200
                // the scroll gets 900 - 300 = 600. Had main been 1300, the scroll would get 900
                // plus 50dp.
                val contractMargin = 140.dpToPx(requireContext())
                if (v.height < allChildrenHeight + contractMargin) {
                    mainScroll.layoutParams.height = (v.height * 0.9).toInt() - contractMargin
                } else {
                    mainScroll.layoutParams.height = allChildrenHeight + 50.dpToPx(requireContext())
                }
                requireView().findViewById<NestedScrollView>(R.id.main_scroll).requestLayout()
            }
        }


        view.findViewById<EditTextFloatLabel>(R.id.phone_edt).setEditTextEnabled(isEdit)
        view.findViewById<LinearLayout>(R.id.search_lin).visibility = if (isEdit) View.VISIBLE else View.GONE
        // In read-only mode save starts enabled only if consent is already accepted; the
        // searchResult observer below then also requires a result whose grant code has not
        // expired.
        view.findViewById<Button>(R.id.save_btn).isEnabled = !isEdit && vm?.getAcceptConsent() == true
        if (isEdit) {
            view.findViewById<LinearLayout>(R.id.search_lin).setOnClickListener(OnOneClickListener.new {
                searchOnClickListener()
            })
            view.findViewById<LinearLayout>(R.id.country_lin).setOnClickListener(OnOneClickListener.new {
                countryOnClickListener()
            })
        } else {
            // Read-only mode searches right away with the mobile number preloaded by newInstance.
            searchOnClickListener()
        }
        view.findViewById<Button>(R.id.new_grant_code_btn).setOnClickListener(OnOneClickListener.new {
            searchOnClickListener(isNewGrantCode = true)
        })
        // Applies the same rule as the searchResult observer. Consent is read from the view model,
        // not from the checkbox state.
        view.findViewById<CheckBox>(R.id.consent_chk).setOnClickListener {
            val searchResult = vm?.getSearchResultValue()
            view.findViewById<Button>(R.id.save_btn).isEnabled =
                searchResult != null && !searchResult.isGrantCodeExpired && vm?.getAcceptConsent() == true
        }
        view.findViewById<TextView>(R.id.consent_txt).setOnClickListener(OnOneClickListener.new {
            // The listener passed here is empty, so the no-response and offline cases in
            // loadSharedTerm do nothing.
            loadSharedTerm {
            }
        })
        view.findViewById<Button>(R.id.save_btn).setOnClickListener(OnOneClickListener.new {
            sendOnClickListener()
        })
        view.findViewById<ImageButton>(R.id.close_btn).setOnClickListener(OnOneClickListener.new {
            onCancel()
        })
        // A new country dialog is made on each initialize; it gets its list only when getCountry
        // receives a successful response.
        countryDialog = CountryDialog.newInstance().apply {
            setOnCountryListerner(onCountrySelected())
        }
        // Countries are fetched only when the view model holds no cached list.
        if (vm!!.countryListTempValue.isNullOrEmpty()) {
            getCountry()
        }
        // Any emitted mobile number hides both result panels and drops the search result.
        observerDispose.observer("mobileNo", vm?.getMobileNo(), this, Observer {
            clearSearchResult()
        })
        // Save is enabled only with a result, an unexpired grant code and accepted consent.
        observerDispose.observer("searchResult", vm?.searchResult, this, Observer { data ->
           view.findViewById<Button>(R.id.save_btn).isEnabled = data != null && !data.isGrantCodeExpired && vm?.getAcceptConsent() == true
        })

    }

    fun setSuccessListener(listener: () -> Unit) {
        successListener = listener
    }

    /**
     * Loads the country list, caches it in the view model and preselects a country. It then passes
     * the cached list to the country dialog.
     */
    private fun getCountry() {
        observerDispose.observer("countryList", vm?.countryList, this, Observer { data ->
            loadResultData(data, countLoading = observerDispose.countLoading("countryList", data))
            when (data.status) {
                ResultData.Status.SUCCESS -> {
                    data.response?.data?.let { response ->
                        vm?.setCountryListTemp(response)
                        val findCountry =
                            vm?.getSearchResultValue()?.let { result ->
                                response.find {
                                    it.countryCode == result.grantToCountryCode
                                }
                            }
                        // Picks the country matching the result's grant-to country code, or else
                        // the first entry; an empty list (nothing cached yet) picks none.
                        (findCountry ?: response.firstOrNull())?.let { vm?.setCountry(it) }
                        countryDialog?.setCountry(vm?.countryListTempValue)
                    }

                }
                else -> {
                }
            }
        })
    }

    /**
     * Returns the callback for the country dialog. It dismisses the dialog on request and stores
     * the chosen country; a null country leaves the current one unchanged.
     */
    private fun onCountrySelected(): CountryDialog.OnCountryListerner {
        return object : CountryDialog.OnCountryListerner {
            override fun onSelected(data: Country?, isDismiss: Boolean) {
                if (isDismiss) {
                    countryDialog?.dismiss()
                }
                data?.let {
                    vm?.setCountry(it)
                }
            }
        }
    }

    /**
     * Wired only in edit mode. The dialog exists by then because initialize creates it before the
     * user can click.
     */
    private fun countryOnClickListener() {
        countryDialog!!.show(
            childFragmentManager,
            "countryDialog"
        )
    }


    /**
     * Shows the grant code panel before the request so the new-code panel is hidden while
     * searching. isNewGrantCode is passed on so the view model can ask for a fresh code.
     */
    private fun searchOnClickListener(isNewGrantCode: Boolean = false) {
        grantCodeLayout(true)
        // Field errors keyed grantToMobileNo are shown on the phone input.
        observerDispose.observer("getFindSharedPatient", vm?.getFindSharedPatient(isNewGrantCode), this, Observer { data ->
            loadResultData(
                data,
                fieldMap = mapOf(
                    Pair(
                        "grantToMobileNo",
                        requireView().findViewById<EditTextFloatLabel>(R.id.phone_edt)
                    )
                ),
                countLoading = observerDispose.countLoading("getFindSharedPatient", data)
            )
            when (data.status) {
                ResultData.Status.SUCCESS -> {
                    data.response?.let { response ->
                        val result = response.data
                        // A successful response without data means no user was found: the
                        // not-found panel shows and the result is cleared.
                        if (result == null) {
                            userFoundLayout(false)
                            vm?.setSearchResult(null)
                        } else {
                            userFoundLayout(true)
                            vm?.setSearchResult(result)
                            // A found user whose code has already expired gets the new-code panel
                            // instead of the grant code panel.
                            checkGrantCodeExpiredDate()
                        }
                    }
                }
                else -> {
                    // Any status other than SUCCESS hides both panels and clears the result, which
                    // also disables save through the searchResult observer.
                    clearSearchResult()
                }
            }

            // The result panels change the content height, so the flag forces the scroll height to
            // be recomputed on the next layout.
            refreshMainLayout = true
            requireView().findViewById<ConstraintLayout>(R.id.main).requestLayout()

        })
    }

    /**
     * Sends the share request only when a search result exists. On success it closes the dialog,
     * notifies the listener and shares a short link to the new notification.
     */
    private fun sendOnClickListener() {
        val linkText = vm?.getSearchResultValue()
        if (linkText != null) {
            observerDispose.observer("sendSharedPatient", vm?.sendSharedPatient(), this, Observer { data ->
                loadResultData(
                    data,
                    notShowError = true,
                    countLoading = observerDispose.countLoading("sendSharedPatient", data)
                )
                when (data.status) {
                    ResultData.Status.SUCCESS -> {
                        // The dialog closes before the asynchronous link is built.
                        dismiss()
                        successListener()
                        val queries = HashMap<String, String>()
                        // Null values become empty strings. For example, a null id still adds
                        // notificationId with an empty value to the query.
                        data.response?.data?.let { response ->
                            queries["notificationId"] = (response.id ?: "").toString()
                            queries["userId"] = (response.userId ?: "").toString()
                            queries["notificationType"] = response.notificationType ?: ""
                            queries["patientId"] = (response.patientId ?: "").toString()
                        }
                        // The redirect address is the base path, then "?", then the encoded
                        // queries.
                        val redirectUrl = String.format(
                            "%s?%s",
                            "https://api.sharelink.example/api/redirect/sharedinfo",
                            queries.toQueryString()
                        )
                        val text = resources.getString(R.string.share_information_send_text)
                        // Captured now because the fragment is dismissed and may be detached when
                        // the link callback runs.
                        val activity = activity
                        // Fills the share text in this order: main patient name, grant code,
                        // expiry as dd/MM/yyyy HH:mm, then the short link. Missing values become
                        // empty strings.
                        val actionSendText = {link:String ->
                            val searchResult = vm?.getSearchResultValue()
                            val currentUser = vm?.getCurrentUser()
                            val mainPatient = currentUser?.patients?.find { it.isMain }
                            val txt = String.format(
                                text,
                                mainPatient?.fullname ?: "",
                                searchResult?.grantCode ?: "",
                                searchResult?.grantCodeExpiredDate.toStringFormat(
                                    "dd/MM/yyyy HH:mm"
                                ),
                                link
                            )
                            val intent = Intent().apply {
                                action = Intent.ACTION_SEND
                                putExtra(Intent.EXTRA_TEXT, txt)
                                type = "text/plain"
                            }
                            val shareIntent = Intent.createChooser(intent, null)
                            activity?.startActivity(shareIntent)
                        }

                            // The share sheet opens only if the short link is built; no failure
                            // listener is attached, so a failure shows nothing.
                            FirebaseDynamicLinks.getInstance().createDynamicLink()
                                .setLink(Uri.parse(redirectUrl))
                                .setDomainUriPrefix("https://link.sharelink.example")
                                .buildShortDynamicLink()
                                .addOnSuccessListener {
                                    actionSendText(it.shortLink.toString())
                                }
                    }
                    // Shows the first server error message, or an empty string, and switches to
                    // the new grant code panel.
                    ResultData.Status.ERROR -> {
                        requireView().findViewById<TextView>(R.id.error_txt).text =
                            data.response?.errorMessages?.firstOrNull() ?: ""
                        grantCodeLayout(false)

                    }
                    else -> {
                    }
                }

                requireView().findViewById<ConstraintLayout>(R.id.main).requestLayout()
            })
        }
    }

    /**
     * Loads the shared terms and shows them in a child dialog that closes on its accept callback
     * whatever the status. The listener runs only when the load succeeds without a response or
     * there is no internet connection.
     */
    private fun loadSharedTerm(listener: () -> Unit) {
        observerDispose.observer("loadSharedTerm", vm?.loadSharedTerm(), this, Observer { data ->
            loadResultData(data, countLoading = observerDispose.countLoading("loadSharedTerm", data))
            when (data.status) {
                ResultData.Status.SUCCESS -> {
                    data.response?.let {
                        // Throws if SharedTermDialog.newInstance returns null.
                        val sharedTermDialog = SharedTermDialog.newInstance(it)!!
                        sharedTermDialog.setOnSharedTermListerner(object :
                            SharedTermDialog.OnSharedTermListerner {
                            override fun onAccept(status: Boolean) {
                                sharedTermDialog.dismiss()
                            }

                        })
                        sharedTermDialog.show(
                            childFragmentManager,
                            "sharedTerm"
                        )
                    }
                    if (data.response == null) {
                        listener.invoke()
                    }
                }
                ResultData.Status.ERROR_NO_INTERNET_CONNECTION -> {
                    listener.invoke()
                }
                else -> {
                }
            }
        })
    }

    /**
     * Does nothing without a result. Otherwise it shows the new grant code panel for an expired
     * code and the grant code panel for a valid one.
     */
    private fun checkGrantCodeExpiredDate() {
        vm?.getSearchResultValue()?.let { resp ->
            if (resp.isGrantCodeExpired) {
                grantCodeLayout(false)
            } else {
                grantCodeLayout(true)
            }
        }
    }

    /**
     * Shows exactly one of the found and not-found panels.
     */
    private fun userFoundLayout(isShow: Boolean) {
        requireView().findViewById<ConstraintLayout>(R.id.found_con).visibility =
            if (!isShow) View.GONE else View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.not_found_con).visibility =
            if (!isShow) View.VISIBLE else View.GONE
    }

    /**
     * The grant code panel and the new grant code panel are always shown one at a time: true shows
     * the code, false offers a new one.
     */
    internal fun grantCodeLayout(isShow: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.grant_code_lin).visibility =
            if (!isShow) View.GONE else View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.new_grant_code_lin).visibility =
            if (!isShow) View.VISIBLE else View.GONE
    }


    /**
     * Hides both result panels, unlike userFoundLayout, and clears the result in the view model.
     */
    private fun clearSearchResult() {
        requireView().findViewById<ConstraintLayout>(R.id.found_con).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.not_found_con).visibility = View.GONE
        vm?.setSearchResult(null)
    }

    private fun onCancel() {
        onBackPressed()
    }

    /**
     * Dismisses the dialog itself before returning what the base class returns.
     */
    override fun onBackPressed(): Boolean {
        dismiss()
        return super.onBackPressed()
    }

}
