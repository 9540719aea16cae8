/*
 * Shows a searchable country list in a dialog and reports the chosen country, or null on cancel,
 * to a registered listener. newInstance attaches a CountryViewModel from Koin. initialize then
 * builds the adapter and list, fetches countries through the view model only when nothing is
 * cached, and filters the cached list whenever the view model's keyword changes. Successful
 * fetches and setCountry both store their list in the view model's countryListTemp, the list that
 * searches run against.
 */
package com.caldazo.telemonitoring.ui.dialogs.country

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.databinding.DialogCountryBinding
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.ui.adapter.CountryAdapter
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.decoration.ListDividerItemDecoration
import org.koin.android.ext.android.getKoin

class CountryDialog : BaseDialogFragment() {

    companion object {
        /**
         * Create the dialog through this factory: the view model is set only here, and initialize
         * closes the dialog when it is missing.
         */
        fun newInstance(): CountryDialog {
            val fragment = CountryDialog()
            fragment.vm = fragment.getKoin().get<CountryViewModel>()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private var countryAdapter: CountryAdapter? = null
    private var vm: CountryViewModel? = null
    /**
     * Optional; while it is unset, selections and cancels are dropped.
     */
    private var onCountryListerner: OnCountryListerner? = null

    fun setOnCountryListerner(onCountryListerner: OnCountryListerner) {
        this.onCountryListerner = onCountryListerner
    }

    interface OnCountryListerner {
        /**
         * Every call in this dialog leaves isDismiss at its default of true; null data means the
         * user cancelled with the close button or back.
         */
        fun onSelected(data: Country?, isDismiss: Boolean = true)
    }

    override fun getLayoutView(): Int {
        return R.layout.dialog_country
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as DialogCountryBinding).viewModel = vm
    }

    override fun bindNavHost() {
    }

    override fun initialize(view: View) {
        // Recreated by the system without newInstance: no data or listeners, so close instead.
        if (vm == null) {
            dismiss()
            return
        }
        // The adapter starts with any list already cached in the view model, so it shows without a
        // new request, and the empty view follows that list's size.
        this.countryAdapter = CountryAdapter().also {
            it.setOnItemSelectedListener(this.onItemSelectedListener())
            this.vm!!.countryListTempValue?.let { data ->
                requireView().findViewById<CustomRecyclerView>(R.id.data_rev).setShowEmptyView(data.isEmpty())
                it.setListData(data)
            }
        }

        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view.findViewById<CustomRecyclerView>(R.id.data_rev).apply {
            layoutManager = manager
            addItemDecoration(ListDividerItemDecoration(requireContext(), null, false))
            setEmptyView(view.findViewById<View>(R.id.empty_inc))
            adapter = countryAdapter
        }

        // Load from the repository only when no cached list is available
        if (this.vm!!.countryListTempValue?.size == 0 || this.vm!!.countryListTempValue?.size == null) {
            // An empty cached list counts as none, so an earlier empty result is requested again.
            this.getCountry()
        }

        // Each keyword change filters the full cached list, not the rows currently shown, matching
        // case-insensitively on code, name or telephone prefix; for example, keyword "ar" matches
        // a name containing "Ar". With no cache the result is null, so the empty view shows and
        // the adapter gets an empty list.
        this.observerDispose.observer("keyword", this.vm!!.keyword, this, Observer<String> { result ->
            val filterdata = this.vm!!.countryListTempValue?.filter { country ->
                country.countryCode.contains(result, true) ||
                        country.countryName.contains(result, true) ||
                        country.telephonePrefix.contains(result, true)
            }

            requireView().findViewById<CustomRecyclerView>(R.id.data_rev)
                ?.setShowEmptyView(if (filterdata != null) filterdata.isEmpty() else true)
            this.countryAdapter?.setListData(filterdata.orEmpty())

        })

        view.findViewById<ImageButton>(R.id.close_btn).apply {
            // Reports a null selection to the listener, the same as pressing back.
            setOnClickListener(OnOneClickListener.new { onCancel() })
        }

    }

    override fun onBackPressed(): Boolean {
        // Notifies the listener first, then hands the back press to the base class and returns its
        // result.
        onCancel()
        return super.onBackPressed()
    }

    private fun onItemSelectedListener(): CountryAdapter.OnItemSelectedListener {
        return object : CountryAdapter.OnItemSelectedListener {
            override fun onSelected(data: Country) {
                onCountryListerner?.onSelected(data)
            }
        }
    }

    private fun getCountry() {
        // loadResultData receives every emission with a loading count keyed by "countryList";
        // beyond that, only SUCCESS is handled here.
        this.observerDispose.observer("countryList", this.vm!!.countryList,
            this, Observer<ResultData<ResultsResponse<List<Country>>>> { data ->
                loadResultData(data,
                    countLoading = this.observerDispose.countLoading("countryList", data)
                )
                when (data.status) {
                    ResultData.Status.SUCCESS -> {
                        data.response?.let { response ->
                            requireView().findViewById<CustomRecyclerView>(R.id.data_rev)?.setShowEmptyView(if (response.data != null) response.data.isEmpty() else true)
                            // Caching the fetched list makes it the list that keyword searches run
                            // against.
                            this.vm!!.setCountryListTemp(response.data)
                            this.countryAdapter?.setListData(response.data)
                        }
                    }
                    else -> Unit
                }
            })
    }

    /**
     * Lets callers supply the list directly. A null list is ignored; before the view exists only
     * the cached list is set, and initialize shows it.
     */
    fun setCountry(data: List<Country>?) {
        if(data != null){
            view?.findViewById<CustomRecyclerView>(R.id.data_rev)?.apply {
                this.setShowEmptyView(data.isEmpty())
            }
            this.vm!!.setCountryListTemp(data)
            this.countryAdapter?.setListData(data)
        }
    }

    private fun onCancel() {
        this.onCountryListerner?.onSelected(null)
    }

}
