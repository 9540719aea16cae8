/*
 * Holds the state behind RelationshipDialog: the search keyword, the repository LiveData of
 * relationships, and a cached copy of the last list shown. The dialog observes relationshipList
 * only while the cache is empty. It writes successful results into relationshipListTemp and
 * filters that cache whenever keyword changes.
 */
package com.caldazo.telemonitoring.ui.dialogs.relationship

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.models.Relationship
import com.caldazo.telemonitoring.repositories.IAppRepository

class RelationshipViewModel(
    private val context: Context,
    private val appRepo: IAppRepository
) : BaseViewModel() {
    //--------------------------------------------------------------------------------------------
    val keyword = MutableLiveData<String>()
    /**
     * Obtained from the repository once, when the view model is constructed. It uses the language
     * LocaleManager reports for context at that moment.
     */
    val relationshipList: LiveData<ResultData<ResultsResponse<List<Relationship>>>> =
        appRepo.getRelationship(LocaleManager.getLanguage(context))
    val relationshipListTemp = MutableLiveData<List<Relationship>>()

    //--------------------------------------------------------------------------------------------
    fun getRelationshipListTempValue(): List<Relationship>? {
        // Null until setRelationshipListTemp is first called.
        return relationshipListTemp.value
    }
    //--------------------------------------------------------------------------------------------

    fun setRelationshipListTemp(data: List<Relationship>) {
        // setValue must run on the main thread, or LiveData throws.
        this.relationshipListTemp.value = data
    }
    //--------------------------------------------------------------------------------------------
}
