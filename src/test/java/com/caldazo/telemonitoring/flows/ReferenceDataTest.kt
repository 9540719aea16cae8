/*
 * Checks the reference data loaded at start-up. The client configuration returns a result to wait
 * on. The period-standard, notification-template, list-item, insulin and blood-sugar-mapping jobs
 * return nothing, so the test polls until every table holds its rows. Health standards are loaded
 * for the signed-in patient and read back per language, and an empty server answer must leave them
 * in place. Countries and relationships come straight from the server in the asked language.
 */
package com.caldazo.telemonitoring.flows

import com.caldazo.telemonitoring.core.data.ResultData.Status
import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IBloodSugarRepository
import com.caldazo.telemonitoring.repositories.IInsulinRepository
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Reference data the splash screen and sign-in load, and the lists the dialogs show. */
class ReferenceDataTest : FlowTest() {
    private val appRepo: IAppRepository get() = get()

    @Test
    fun splashBootstrapStoresConfigurationAndEveryReferenceTable() {
        assertEquals(Status.SUCCESS, appRepo.getClientSystemConfiguration().done().status)
        // The history limit on expiry for service 001, which the measurement tests rely on.
        assertEquals("30", get<SystemConfigurationPreference>().getConfig("001", "HistoryLimitDayOnExpired"))

        // These jobs run without a result to wait on, so the checks below poll with eventually.
        appRepo.getPeriodStandardJob()
        appRepo.getNotificationTemplateJob()
        appRepo.getListItemJob()
        appRepo.getInsulinStandardJob()
        appRepo.getBloodSugarTypeMappingJob()
        eventually {
            // All five tables are checked together, since the jobs may finish in any order.
            appRepo.getPeriodStandard("003").size == 3 &&
                appRepo.getNotificationTemplate("001", "en").isNotEmpty() &&
                get<IBloodSugarRepository>().getMealListItem().size == 9 &&
                get<IInsulinRepository>().getInsulinStandard().size == 3 &&
                appRepo.getBloodSugarTypeMapping().size == 9
        }
        assertEquals("Blood pressure", appRepo.getNotificationTemplate("001", "en").single().title)
    }

    @Test
    fun healthStandardsLoadedAtSigninAreReadBackPerLanguageAndAnEmptyAnswerKeepsThem() {
        signIn()
        loadUserPatient()
        assertEquals(Status.SUCCESS, appRepo.getHealthStandardJob(userPref.patientId).done().status)
        val en = appRepo.getHealthStandard("en")
        assertTrue(en.isNotEmpty() && en.all { it.languageCode == "en" })
        // Both languages hold the same number of standards.
        assertEquals(en.size, appRepo.getHealthStandard("th").size)

        // The backend now answers with an empty array; the job must still succeed and keep the
        // stored rows.
        backend.reference["healthstandard"] = JsonArray()
        assertEquals(Status.SUCCESS, appRepo.getHealthStandardJob(userPref.patientId).done().status)
        assertEquals(en.size, appRepo.getHealthStandard("en").size)
    }

    @Test
    fun countriesAndRelationshipsComeFromTheServerInTheAskedLanguage() {
        val countries = appRepo.getCountry("en").await { it.response?.data?.size == 3 }
        assertEquals("Thailand", countries.response!!.data.first().countryName)

        val relationships = appRepo.getRelationship("th").await { it.response?.data?.isNotEmpty() == true }
        assertEquals(listOf("บิดา", "มารดา", "คู่สมรส", "บุตร", "พี่น้อง", "อื่นๆ"), relationships.response!!.data.map { it.relationShipName })
    }
}
