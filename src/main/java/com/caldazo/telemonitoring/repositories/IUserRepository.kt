/*
 * Declares the contract for account and patient operations: signing in by PIN, offline PIN or
 * Firebase custom token, loading and saving the user profile and patient medical records, sharing
 * a patient with other users, and OTP and PIN recovery. Most methods return LiveData wrapping a
 * ResultData, so callers observe the outcome rather than receive it directly. Session queries such
 * as tokens, the biometric method, the fingerprint flag, the login state and the current user
 * return plain values.
 */
package com.caldazo.telemonitoring.repositories

import androidx.lifecycle.LiveData
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.DataAuthorization
import com.caldazo.telemonitoring.models.Hospital
import com.caldazo.telemonitoring.models.Login
import com.caldazo.telemonitoring.models.Notification
import com.caldazo.telemonitoring.models.Patient
import com.caldazo.telemonitoring.models.PatientCongenitalDisease
import com.caldazo.telemonitoring.models.PatientEmergencyContact
import com.caldazo.telemonitoring.models.PatientFoodAllergy
import com.caldazo.telemonitoring.models.PatientMedicineAllergy
import com.caldazo.telemonitoring.models.PatientTakenMedicine
import com.caldazo.telemonitoring.models.User
import com.caldazo.telemonitoring.models.UserPatient
import com.caldazo.telemonitoring.models.UserProfile
import com.caldazo.telemonitoring.models.dto.StatusPatientServiceDTO

interface IUserRepository {
    /**
     * Yields a bare Boolean result, while signinPin wraps the server's Login in a ResultsResponse.
     */
    fun signinPinOffline(login: Login): LiveData<ResultData<Boolean>>
    /**
     * Takes a Firebase custom token string rather than Login credentials.
     */
    fun signinFirebase(customToken: String): LiveData<ResultData<Boolean>>
    fun signinPin(login: Login): LiveData<ResultData<ResultsResponse<Login>>>
    fun getUserProfile(userId:Int): LiveData<ResultData<ResultsResponse<UserProfile>>>
    fun getUserPatient(userId:Int): LiveData<ResultData<ResultsResponse<UserPatient>>>
    /**
     * Returns a Boolean synchronously, not through LiveData like the fetch and save methods.
     */
    fun setViewPatient(patient:Patient): Boolean
    fun getBiometricMethod(): String?
    fun getCookieStringAccessToken(): String?
    fun getAccessToken(forceRefresh: Boolean = false): String?
    fun getEnableFingerprint(): Boolean
    /**
     * Built from the stored preferences; its fields are null when no user is signed in.
     */
    fun getCurrentUser():UserPatient
    fun isLogin(): Boolean
    fun signOut()
    /**
     * Returns a list of DataAuthorization entries for the patient; the notification variant below
     * returns a single entry keyed by notification id.
     */
    fun getSharedPatient(patientId:Int): LiveData<ResultData<ResultsResponse<List<DataAuthorization>>>>
    fun getNotificationSharedPatient(notificationId:Int): LiveData<ResultData<ResultsResponse<DataAuthorization>>>
    fun confirmSharedPatient(data: DataAuthorization): LiveData<ResultData<ResultsResponse<Unit>>>
    fun deleteSharedPatient(data: DataAuthorization): LiveData<ResultData<ResultsResponse<Unit>>>

    /**
     * Takes the new secret together with confirmPin and a registerToken.
     */
    fun forgotPassword(
        pass: String,
        confirmPin: String,
        registerToken: String
    ): LiveData<ResultData<ResultsResponse<Unit>>>

    fun changePin(data: User): LiveData<ResultData<ResultsResponse<User>>>
    /**
     * requestNewCode is passed through with the phone lookup alongside countryCode and mobileNo.
     */
    fun getFindSharedPatient(
        parentPatientId: Int,
        countryCode: String,
        mobileNo: String,
        requestNewCode: Boolean
    ): LiveData<ResultData<ResultsResponse<DataAuthorization>>>
    fun saveUserProfile(data: UserProfile):  LiveData<ResultData<ResultsResponse<UserProfile>>>
    /**
     * Saves one record but yields a List, the same result type as saveCongenitalDiseaseList.
     */
    fun saveCongenitalDisease(data: PatientCongenitalDisease):  LiveData<ResultData<ResultsResponse<List<PatientCongenitalDisease>>>>
    fun saveCongenitalDiseaseList(data: List<PatientCongenitalDisease>):  LiveData<ResultData<ResultsResponse<List<PatientCongenitalDisease>>>>
    fun savePatientFoodAllergy(data: PatientFoodAllergy):  LiveData<ResultData<ResultsResponse<PatientFoodAllergy>>>
    fun savePatientMedicineAllergy(data: PatientMedicineAllergy):  LiveData<ResultData<ResultsResponse<PatientMedicineAllergy>>>
    fun savePatientTakenMedicine(data: PatientTakenMedicine):  LiveData<ResultData<ResultsResponse<PatientTakenMedicine>>>
    fun saveEmergencyContact(data: PatientEmergencyContact):  LiveData<ResultData<ResultsResponse<PatientEmergencyContact>>>
    fun getHospital(languageCode:String):  LiveData<ResultData<ResultsResponse<List<Hospital>>>>
    fun getCheckListCongenitalDisease(patientId:Int):  LiveData<ResultData<ResultsResponse<List<PatientCongenitalDisease>>>>
    /**
     * The result payload is a String, as it is for verifyOTP.
     */
    fun requestOTP(firstName: String, lastName: String, phoneNo: String, countryCode: String):  LiveData<ResultData<ResultsResponse<String>>>
    fun verifyOTP(refCode: String, otp: String):  LiveData<ResultData<ResultsResponse<String>>>
    fun sendSharedPatient(data:DataAuthorization):  LiveData<ResultData<ResultsResponse<Notification>>>
    /**
     * Yields a bare Boolean result rather than a ResultsResponse.
     */
    fun updateInformationPatient(data: Patient):  LiveData<ResultData<Boolean>>
    fun setEnableFingerprint(isEnable:Boolean)
    /**
     * serviceCode defaults to null when omitted; the status DTO is returned synchronously rather
     * than through LiveData.
     */
    fun getPatientServiceByPatientId(patientId:Int, serviceCode:String?=null): StatusPatientServiceDTO
}
