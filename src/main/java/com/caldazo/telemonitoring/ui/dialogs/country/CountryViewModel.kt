/*
 * Supplies the country dialog's data: the repository's country list, requested once at
 * construction in the language LocaleManager reports for the context, a cache of the last list
 * shown, and the search keyword the dialog observes.
 */
package com.caldazo.telemonitoring.ui.dialogs.country

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.repositories.IAppRepository

class CountryViewModel(
    private val context: Context,
    private val appRepo: IAppRepository
): BaseViewModel() {

    val keyword = MutableLiveData<String>()

    val countryList: LiveData<ResultData<ResultsResponse<List<Country>>>>
    val countryListTemp = MutableLiveData<List<Country>>()

    /**
     * Null until setCountryListTemp is first called; the dialog treats null and empty alike as no
     * cache.
     */
    val countryListTempValue: List<Country>?
        get() = this.countryListTemp.value

    init {
        this.countryList = this.appRepo.getCountry(LocaleManager.getLanguage(this.context))
    }

    fun setCountryListTemp(data: List<Country>){
        this.countryListTemp.value = data
    }

}
