/*
 * Declares app-wide data access: program code, countries, relationships, health, period and
 * insulin standards, notification templates, terms, privacy and help texts, the notification token
 * and client system configuration. Several lookups come in two forms: a LiveData wrapping
 * ResultData for observed loads, and a plain List returned directly for synchronous reads. The
 * …Job methods return Unit, so they hand nothing back to the caller.
 */
package com.caldazo.telemonitoring.repositories

import androidx.lifecycle.LiveData
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.BloodSugarTypeMapping
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.NotificationTemplate
import com.caldazo.telemonitoring.models.PeriodStandard
import com.caldazo.telemonitoring.models.Relationship
import com.caldazo.telemonitoring.models.SystemConfiguration

interface IAppRepository {
    /**
     * The program code is read and written as a plain String, synchronously, without LiveData.
     */
    fun getCurrentProgramCode(): String
    fun setCurrentProgramCode(code: String)
    fun getCountry(language: String): LiveData<ResultData<ResultsResponse<List<Country>>>>
    fun getCountInformation(): LiveData<Int>
    fun getBloodSugarTypeMapping(): List<BloodSugarTypeMapping>
    fun getUnauthorized(): LiveData<ResultData<ResultsResponse<Unit>>>
    /**
     * successListener takes no argument and defaults to null, so callers that don't need a
     * completion callback can leave it out.
     */
    fun saveNotificationToken(token: String, successListener: (() -> Unit)? = null)
    /**
     * patientId defaults to null, so callers may omit it; unlike getHealthStandard, this form
     * takes no language and is observed through LiveData.
     */
    fun getHealthStandardJob(patientId: Int? = null): LiveData<ResultData<ResultsResponse<List<HealthStandard>>>>
    fun getHealthStandard(language: String): List<HealthStandard>
    fun getListItemJob()
    fun getBloodSugarTypeMappingJob()
    fun getInsulinStandardJob()
    fun getRelationship(language: String): LiveData<ResultData<ResultsResponse<List<Relationship>>>>
    fun checkAcceptTermAndCondition(): LiveData<ResultData<ResultsResponse<Boolean>>>
    fun acceptTermAndCondition():  LiveData<ResultData<ResultsResponse<Boolean>>>
    /**
     * These four text loads wrap a bare String in ResultData without a ResultsResponse, unlike the
     * other LiveData methods here.
     */
    fun getTermAndCondition():  LiveData<ResultData<String>>
    fun getSharedTerm(): LiveData<ResultData<String>>
    fun getPrivacy(): LiveData<ResultData<String>>
    fun getHelp(): LiveData<ResultData<String>>
    fun getNotificationTemplate(serviceType: String, language: String): List<NotificationTemplate>
    fun getNotificationTemplateJob()
    fun getPeriodStandard(serviceType: String): List<PeriodStandard>
    fun getPeriodStandardJob()
    fun getClientSystemConfiguration():  LiveData<ResultData<ResultsResponse<List<SystemConfiguration>>>>
}
