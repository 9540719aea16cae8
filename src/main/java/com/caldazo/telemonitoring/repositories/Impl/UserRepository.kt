/*
 * Serves the app's user account, login and patient-profile data by combining remote API calls,
 * Room DAOs and the UserPreference store. Most methods build a parameter map or a JSON-plus-file
 * multipart body and pass a call to networkData, which returns LiveData. Success callbacks copy
 * the password hash and salt, patient ids and patient lists into UserPreference, and
 * getCurrentUser, signinPinOffline and isLogin read those values back. getUserPatient is the main
 * sync path: it refreshes the user, patients and patient services, uses the Room cache when the
 * result reports no internet connection, and rewrites both the cache and the preferences. Service
 * expiry status is worked out locally from the cached services and the system configuration
 * preference.
 */
package com.caldazo.telemonitoring.repositories.Impl

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.google.firebase.auth.FirebaseAuth
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.api.AuthenticationApi
import com.caldazo.telemonitoring.api.SystemUtilitiesApi
import com.caldazo.telemonitoring.api.TelemonitoringApi
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.core.data.networkData
import com.caldazo.telemonitoring.core.data.resultLiveData
import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.core.preferences.UserPreference
import com.caldazo.telemonitoring.core.utils.ApplyAll
import com.caldazo.telemonitoring.core.utils.createMultipartBodyPart
import com.caldazo.telemonitoring.core.utils.createRequestBody
import com.caldazo.telemonitoring.core.utils.toSHA256
import com.caldazo.telemonitoring.models.DataAuthorization
import com.caldazo.telemonitoring.models.Hospital
import com.caldazo.telemonitoring.models.Login
import com.caldazo.telemonitoring.models.Notification
import com.caldazo.telemonitoring.models.Patient
import com.caldazo.telemonitoring.models.PatientService
import com.caldazo.telemonitoring.models.PatientCongenitalDisease
import com.caldazo.telemonitoring.models.PatientEmergencyContact
import com.caldazo.telemonitoring.models.PatientFoodAllergy
import com.caldazo.telemonitoring.models.PatientMedicineAllergy
import com.caldazo.telemonitoring.models.PatientTakenMedicine
import com.caldazo.telemonitoring.models.User
import com.caldazo.telemonitoring.models.UserPatient
import com.caldazo.telemonitoring.models.UserProfile
import com.caldazo.telemonitoring.models.dto.StatusPatientServiceDTO
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.room.dao.HospitalDao
import com.caldazo.telemonitoring.room.dao.PatientDao
import com.caldazo.telemonitoring.room.dao.PatientServiceDao
import com.caldazo.telemonitoring.room.dao.UserDao
import com.caldazo.telemonitoring.utils.ObjectState
import com.caldazo.telemonitoring.utils.ServicePopup
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

/**
 * Several dependencies are internal rather than private, so other code in the same module can
 * reach them; the context supplies localized strings and is passed to createMultipartBodyPart when
 * a file is attached.
 */
class UserRepository constructor(
    private val context: Context,
    internal val userPref: UserPreference,
    internal val userDao: UserDao,
    internal val patientDao: PatientDao,
    internal val hospitalDao: HospitalDao,
    internal val authenApi: AuthenticationApi,
    internal val suApi: SystemUtilitiesApi,
    internal val telemonitorApi: TelemonitoringApi,
    internal val patientServiceDao: PatientServiceDao,
    private val sysConfigPref: SystemConfigurationPreference
) : IUserRepository {

    /**
     * Empty strings replace null fields so that every key is always present in the request.
     */
    override fun signinPin(data: Login): LiveData<ResultData<ResultsResponse<Login>>> {
        val paramsPost = HashMap<String, Any?>().apply {
            put("Username", data.userName ?: "")
            put("Password", data.password ?: "")
            put("CountryCode", data.countryCode ?: "")
            put("AuthenticationMethod", data.authenticationMethod ?: "")
        }
        // On success the returned hash and salt are stored for signinPinOffline, and viewPatientId
        // is reset to 0 so that getCurrentUser falls back to userPref.getPatientId(0) until a
        // patient is chosen; the !! asserts that a successful response carries data.
        return networkData({ signinPin(this, paramsPost) }) { response ->
            userPref.passwordHash = response.data!!.passwordHash
            userPref.passwordSalt = response.data!!.passwordSalt
            userPref.viewPatientId = 0
        }
    }

    /**
     * Checks the PIN without the network against the hash and salt saved by signinPin or
     * changePin; it emits loading first, then exactly one success or error.
     */
    override fun signinPinOffline(data: Login): LiveData<ResultData<Boolean>> {
        return liveData {
            emit(ResultData.loading())

            // The salt is appended to the PIN before hashing; for example, PIN "1234" with salt
            // "abc" hashes the string "1234abc", and that hash must equal the stored passwordHash.
            val pass = toSHA256(data.password + userPref.passwordSalt)
            val result = pass == userPref.passwordHash
            if (result) {
                emit(ResultData.success(result))
            } else
                emit(ResultData.error(context.getString(R.string.app_login_failed), null))
        }
    }

    /**
     * Runs on the Main dispatcher and hands this repository and the custom token to the
     * signinFirebase helper, which emits into this LiveData block.
     */
    override fun signinFirebase(customToken: String): LiveData<ResultData<Boolean>> {
        return liveData(Dispatchers.Main) {
            signinFirebase(this@UserRepository, customToken)
        }
    }

    /**
     * The two ServicePopup flags are reset so that the service-expired and will-expire popups can
     * open again on the first load after the next login.
     */
    override fun signOut() {
        FirebaseAuth.getInstance().signOut()
        userPref.clear()
        ServicePopup.didOpenServiceExpiredAtFirstLoad = false
        ServicePopup.didOpenServiceWillExpireAtFirstLoad = false
    }

    /**
     * Blocks the calling thread until the Firebase token task completes, so it must not be called
     * where blocking is not allowed; it always returns whatever token the preferences hold
     * afterwards.
     */
    override fun getAccessToken(forceRefresh: Boolean): String? {
        runBlocking {
            try {
                // The claims in the ID token fill the cached user fields; user_id goes through
                // toIntOrNull, so a claim that is not numeric is stored as null.
                val result = FirebaseAuth.getInstance().getAccessToken(forceRefresh).await()
                userPref.apply {
                    userId = result.claims["user_id"]?.toString()?.toIntOrNull()
                    username = result.claims["username"]?.toString()
                    mobilePhoneNo = result.claims["mobilephoneno"]?.toString()
                    email = result.claims["email"]?.toString()
                    role = result.claims["role"]?.toString()
                    setToken(result.token, null)
                }
            } catch (e: Exception) {
                // Any failure, including a signed-out Firebase user, clears the stored token,
                // which makes isLogin return false.
                userPref.setToken(null, null)
            }
        }
        return userPref.accessToken
    }

    /**
     * An override cannot declare its own defaults, so forceRefresh takes the interface's default
     * here, and each cookie build may block on a token fetch.
     */
    override fun getCookieStringAccessToken(): String? {
        return String.format(
            "mobile_access_token=%s;",
            getAccessToken()
        )
    }

    override fun isLogin(): Boolean {
        // Login state depends only on a non-empty cached access token and does not check whether
        // that token has expired.
        return userPref.accessToken.isNullOrEmpty().not()
    }

    /**
     * Builds the user purely from preferences with no I/O. mainPatientId comes from
     * getPatientId(), and viewPatientId falls back to getPatientId(0) when no patient has been
     * chosen (0).
     */
    override fun getCurrentUser(): UserPatient {
        val user = User().apply {
            userId = userPref.userId
            username = userPref.username
            mobilePhoneNo = userPref.mobilePhoneNo
            email = userPref.email
            telephoneCountryCode = userPref.telephoneCountryCode
            access_token = userPref.accessToken
            mainPatientId = userPref.getPatientId()
            viewPatientId = userPref.viewPatientId
            if (viewPatientId == 0) {
                viewPatientId = userPref.getPatientId(0)
            }
        }
        val userPatient = UserPatient()
        userPatient.user = user
        userPatient.patients = userPref.getPatients()
        return userPatient
    }

    override fun getEnableFingerprint(): Boolean {
        return userPref.enableFingerprint
    }

    override fun setEnableFingerprint(data: Boolean) {
        userPref.enableFingerprint = data
    }

    /**
     * Both the network path and the offline cache path feed the same saveCallResult below.
     */
    override fun getUserPatient(userId: Int): LiveData<ResultData<ResultsResponse<UserPatient>>> = networkData(
        networkCall = {
            getResult {
                suApi.getUserPatient(userId)
            }.let { result ->
                // Offline (a PIN checked against the stored hash), the cached user and patients stand in.
                val user = if (result.status == ResultData.Status.ERROR_NO_INTERNET_CONNECTION) userDao.findByKey(userId) else null
                // The cache path is used only when the status is ERROR_NO_INTERNET_CONNECTION and
                // a cached user row exists; every other result, including other errors, passes
                // through unchanged. The fallback response reports a count of 1.
                if (user == null) result else ResultData.success(ResultsResponse(true, emptyList(), emptyList(), UserPatient().apply {
                    this.user = user
                    patients = patientDao.findByUserId(userId)
                    mainPatient = patients?.find { it.isMain }
                    patientServices = patientServiceDao.findByUserId(userId)
                }, 1))
            }
        },
        saveCallResult = { result ->
            // save user profile into local cache.
            val userProfile = result.data.user ?: return@networkData
            userProfile.objectState = ObjectState.Normal
            withContext(Dispatchers.IO) {
                // The response's user replaces the cached row, and saving stops early when the
                // response carries no user.
                userDao.deleteAndInsert(userProfile)
            }
            result.data.mainPatient?.let {
                // The main patient always updates patientId, but viewPatientId is set only when it
                // is still 0, so a patient the user has chosen survives a refresh.
                userPref.patientId = it.patientId
                if (userPref.viewPatientId == 0) {
                    userPref.viewPatientId = it.patientId
                }
                userPref.telephoneCountryCode = it.telephoneCountryCode
                userPref.fullName = it.fullname
            }
            result.data.patients?.let {
                // Patients are marked ObjectState.Normal before caching and then replace all
                // cached patients for this user. The !! relies on the server user having an id.
                it.ApplyAll(Patient::objectState, ObjectState.Normal)
                // save patients into local cache.
                withContext(Dispatchers.IO) {
                    patientDao.deleteByUserIdAndInsertAll(
                        userProfile.userId!!,
                        it.toMutableList(),
                        false,
                        false
                    )
                }
                // The preference copy is updated after the Room write, so the preferences never
                // list patients before they are cached.
                userPref.patients = it
            }
            result.data.patientServices?.let {
                // Patient services are also marked ObjectState.Normal and replace the cached set;
                // their preference copy is what ServicePopup-related checks elsewhere can read
                // without I/O.
                it.ApplyAll(PatientService::objectState, ObjectState.Normal)
                withContext(Dispatchers.IO) {
                    // save patient services into local cache.
                    patientServiceDao.deleteAndInsertAll(
                        it.toMutableList(),
                        false,
                        false
                    )
                }
                userPref.patientServices = it
            }
        }
    )

    /**
     * A plain pass-through with no caching or side effects.
     */
    override fun getUserProfile(userId: Int): LiveData<ResultData<ResultsResponse<UserProfile>>> {
        return networkData({ fetchUserProfile(userId) })
    }

    override fun getCheckListCongenitalDisease(patientId: Int): LiveData<ResultData<ResultsResponse<List<PatientCongenitalDisease>>>> {
        // Every returned disease entry is stamped with the current main patient id. getCurrentUser
        // rereads the preferences for each entry, and a null response or data list is left as it
        // is.
        return networkData({ fetchCheckListCongenitalDisease(patientId) }).map {
            if (it.response != null) {
                it.response.data?.forEach { congenital ->
                    congenital.patientId = getCurrentUser().user?.mainPatientId
                }
            }
            it
        }
    }

    /**
     * fileParts stays null when the main patient has no profileImageFile, so the request sends
     * only the JSON part.
     */
    override fun saveUserProfile(data: UserProfile): LiveData<ResultData<ResultsResponse<UserProfile>>> {
        var fileParts: ArrayList<MultipartBody.Part>? = null

        val jsonPart = data.createRequestBody()
        // The part name "profileImage_1" is the field the upload is sent under; the same pattern
        // is used below for medicine, food and taken-medicine images.
        var part = data?.mainPatient?.profileImageFile?.createMultipartBodyPart(
            context = context,
            name = "profileImage_1"
        )
        if (part != null)
            fileParts = arrayListOf(part)

        // SaveUserProfile is built with this repository and executed inside the networkData call.
        return networkData({ SaveUserProfile(this, jsonPart, fileParts).execute() })
    }

    override fun saveEmergencyContact(data: PatientEmergencyContact): LiveData<ResultData<ResultsResponse<PatientEmergencyContact>>> {
        return networkData({ postEmergencyContact(data) })
    }

    override fun saveCongenitalDisease(data: PatientCongenitalDisease): LiveData<ResultData<ResultsResponse<List<PatientCongenitalDisease>>>> {
        // Uses the same main-patient-id stamping as getCheckListCongenitalDisease, applied to the
        // saved list the server returns.
        return networkData({ postCongenitalDisease(data) })
            .map {
                if (it.response != null) {
                    it.response.data?.forEach { congenital ->
                        congenital.patientId = getCurrentUser().user?.mainPatientId
                    }
                }
                it
            }
    }

    /**
     * The whole list is sent under the single key "congenitalDiseases", and the returned entries
     * are stamped the same way as after a single save.
     */
    override fun saveCongenitalDiseaseList(dataList: List<PatientCongenitalDisease>): LiveData<ResultData<ResultsResponse<List<PatientCongenitalDisease>>>> {
        val params = HashMap<String, Any>().apply {
            put("congenitalDiseases", dataList)
        }
        return networkData({ saveCongenitalDiseaseList(params) }).map {
            if (it.response != null) {
                it.response.data?.forEach { congenital ->
                    congenital.patientId = getCurrentUser().user?.mainPatientId
                }
            }
            it
        }
    }

    /**
     * Same structure as saveUserProfile; the JSON part always goes, and the image part goes only
     * when imageFile yields one.
     */
    override fun savePatientMedicineAllergy(data: PatientMedicineAllergy): LiveData<ResultData<ResultsResponse<PatientMedicineAllergy>>> {
        var fileParts: ArrayList<MultipartBody.Part>? = null

        val jsonPart = data.createRequestBody()
        var part = data?.imageFile?.createMultipartBodyPart(
            context = context,
            name = "medicineAllergy_1"
        )
        if (part != null)
            fileParts = arrayListOf(part)

        return networkData({ SavePatientMedicineAllergy(this, jsonPart, fileParts).execute() })
    }

    /**
     * Unlike the medicine variants, this one sends through savePatientFoodAllergy directly rather
     * than through a request object.
     */
    override fun savePatientFoodAllergy(data: PatientFoodAllergy): LiveData<ResultData<ResultsResponse<PatientFoodAllergy>>> {
        var fileParts: ArrayList<MultipartBody.Part>? = null

        val jsonPart = data.createRequestBody()
        var part = data?.imageFile?.createMultipartBodyPart(
            context = context,
            name = "foodAllergy_1"
        )
        if (part != null)
            fileParts = arrayListOf(part)

        return networkData({ savePatientFoodAllergy(jsonPart, fileParts) })
    }

    /**
     * Uses the same JSON-plus-optional-image shape, with the image sent under "takenMedicine_1".
     */
    override fun savePatientTakenMedicine(data: PatientTakenMedicine): LiveData<ResultData<ResultsResponse<PatientTakenMedicine>>> {
        var fileParts: ArrayList<MultipartBody.Part>? = null

        val jsonPart = data.createRequestBody()
        var part = data?.imageFile?.createMultipartBodyPart(
            context = context,
            name = "takenMedicine_1"
        )
        if (part != null)
            fileParts = arrayListOf(part)

        return networkData({ SavePatientTakenMedicine(this, jsonPart, fileParts).execute() })
    }

    /**
     * Hospitals are scoped to the main patient; with no main patient the id 0 is used for the
     * lookup, the fetch and the cache.
     */
    override fun getHospital(language: String): LiveData<ResultData<ResultsResponse<List<Hospital>>>> {
        val patientId = getCurrentUser().user?.mainPatientId ?: 0
        return resultLiveData(
            { getHospitalLiveData(patientId, language) },
            { getHospital(patientId) },
            { response ->
                response.data?.apply {
                    // Cached hospitals for the patient are deleted before the new list is
                    // inserted, so the cache holds only the latest response rather than a merge.
                    ApplyAll(hospitalObjectState, ObjectState.Normal)
                    hospitalDao.deleteByPatientId(patientId)
                    hospitalDao.insertAll(this, false, false)
                }
            },
        )
    }

    /**
     * Empty strings stand in for null fields. On success the new hash and salt replace the stored
     * ones, so signinPinOffline accepts the new PIN and rejects the old one.
     */
    override fun changePin(data: User): LiveData<ResultData<ResultsResponse<User>>> {
        val paramsPost = HashMap<String, Any?>().apply {
            put("OldPassword", data.oldPassword ?: "")
            put("Password", data.password ?: "")
            put("ConfirmPassword", data.confirmPassword ?: "")
        }
        return networkData(
            { changePin(paramsPost) },
            { it ->
                userPref.passwordHash = it.data!!.passwordHash
                userPref.passwordSalt = it.data!!.passwordSalt
            })
    }

    /**
     * The count below becomes a 0 to 100 progress value; passport ID and national ID together
     * count as one field.
     */
    override fun updateInformationPatient(data: Patient): LiveData<ResultData<Boolean>> {
        // each filled field adds 20 percent
        val isProfileCompleted =
            (if (data.firstname.isNullOrEmpty().not()) 1 else 0) +
                    (if (data.lastname.isNullOrEmpty().not()) 1 else 0) +
                    (if (data.birthdate != null) 1 else 0) +
                    //Nationality
                    (if (data.passportID.isNullOrEmpty()
                            .not() || data.nationalId.isNullOrEmpty().not()
                    ) 1 else 0) +
                    (if (data.contactPhoneNo.isNullOrEmpty().not()) 1 else 0)

        // Example: first name, last name and birth date filled, but no passport or national ID and
        // no phone, gives 3 × 20 = 60.
        data.profileProgress = 20 * isProfileCompleted

        // Only local storage is updated here, with no network call. The preference patient list is
        // reloaded from Room so getCurrentUser sees the change.
        return liveData(Dispatchers.IO) {
            emit(ResultData.loading())
            patientDao.update(data, false)
            patientDao.findByUserId(data.userId)?.let {
                userPref.setPatients(it)
            }
            emit(ResultData.success(true))
        }
    }

    /**
     * This method and the shared-patient methods below pass straight through networkData with no
     * caching or preference updates.
     */
    override fun getSharedPatient(patientId: Int): LiveData<ResultData<ResultsResponse<List<DataAuthorization>>>> {
        return networkData(
            { fetchSharedPatient(patientId) }
        )
    }

    override fun getFindSharedPatient(
        parentPatientId: Int,
        countryCode: String,
        mobileNo: String,
        requestNewCode: Boolean
    ): LiveData<ResultData<ResultsResponse<DataAuthorization>>> {
        return networkData(
            { fetchFindSharedPatient(parentPatientId, countryCode, mobileNo, requestNewCode) }
        )
    }

    override fun sendSharedPatient(data: DataAuthorization): LiveData<ResultData<ResultsResponse<Notification>>> {
        return networkData(
            { SendSharedPatient(this, data).execute() }
        )
    }

    override fun deleteSharedPatient(data: DataAuthorization): LiveData<ResultData<ResultsResponse<Unit>>> {
        return networkData(
            { removeSharedPatient(data) }
        )
    }

    override fun getNotificationSharedPatient(notificationId: Int): LiveData<ResultData<ResultsResponse<DataAuthorization>>> {
        return networkData(
            { fetchNotificationSharedPatient(notificationId) }
        )
    }

    override fun confirmSharedPatient(data: DataAuthorization): LiveData<ResultData<ResultsResponse<Unit>>> {
        return networkData(
            { postConfirmSharedPatient(data) }
        )
    }

    /**
     * Returns true only when the chosen patient actually changes, so callers can skip reloading
     * when the same patient is selected again.
     */
    override fun setViewPatient(data: Patient): Boolean {
        if (userPref.viewPatientId != data.patientId) {
            userPref.viewPatientId = data.patientId
            return true
        }
        return false
    }

    /**
     * The four values are sent as a flat map; the String result is passed back to the caller
     * unchanged.
     */
    override fun requestOTP(
        firstname: String,
        lastname: String,
        phoneNo: String,
        countryCode: String
    ): LiveData<ResultData<ResultsResponse<String>>> {
        val params = HashMap<String, Any>().apply {
            put("firstname", firstname)
            put("lastname", lastname)
            put("contactPhoneNo", phoneNo)
            put("countryCode", countryCode)
        }
        return networkData(
            { requestOTP(params) }
        )
    }

    /**
     * The repository is passed to verifyOTP together with the reference code and OTP map.
     */
    override fun verifyOTP(
        refCode: String,
        otp: String
    ): LiveData<ResultData<ResultsResponse<String>>> {
        val params = HashMap<String, Any?>().apply {
            put("refCode", refCode)
            put("otp", otp)
        }
        return networkData(
            { verifyOTP(this, params) }
        )
    }

    /**
     * registerToken ties the password reset to an earlier verification step, and both passwords
     * are sent as given for the server to compare.
     */
    override fun forgotPassword(
        password: String,
        confirmPassword: String,
        registerToken: String
    ): LiveData<ResultData<ResultsResponse<Unit>>> {
        val params = HashMap<String, Any>().apply {
            put("password", password)
            put("confirmPassword", confirmPassword)
            put("registerToken", registerToken)
        }
        return networkData(
            { forgotPassword(params) }
        )
    }

    /**
     * Builds the status only from the Room cache of the current user's services, filtered to one
     * patient. A missing user id becomes 0, and the query blocks the calling thread on the IO
     * dispatcher.
     */
    override fun getPatientServiceByPatientId(
        patientId: Int,
        serviceCode: String?
    ): StatusPatientServiceDTO {
        val data = StatusPatientServiceDTO()
        val userId = getCurrentUser().user?.userId ?: 0
        runBlocking(Dispatchers.IO) {
            patientServiceDao.findByUserId(userId)
        }?.filter { x -> x.patientId == patientId }?.apply {
            if (this.isNotEmpty()) {
                val serviceAlmostExpireLengthConfigStr =
                    sysConfigPref.getConfig("001", "ServiceAlmostExpireLength")
                var serviceAlmostExpireLengthConfigArr = arrayOf(15)
                if (serviceAlmostExpireLengthConfigStr != null)
                    serviceAlmostExpireLengthConfigArr =
                        serviceAlmostExpireLengthConfigStr.split(",")
                            .map { it.trim().toInt() }.toTypedArray()
                val serviceAlmostExpireLength = serviceAlmostExpireLengthConfigArr.max() ?: 15
                // Example with a 30-day window: a service ending in 10 days is in the will-expire
                // list, one that ended yesterday is expired, and one ending in 40 days is in
                // neither.
                val almostExpireDate = Calendar.getInstance().apply {
                    add(Calendar.DATE, serviceAlmostExpireLength) // number of days to add
                }?.time
                val currentDate = Calendar.getInstance().time
                val patientServiceWillExpireList =
                    if (serviceCode.isNullOrEmpty()) this.filter {
                        it.endDate != null && it.endDate!! <= almostExpireDate && it.endDate!! >= currentDate
                    } else this.filter {
                        it.endDate != null && it.serviceCode == serviceCode && it.endDate!! <= almostExpireDate && it.endDate!! >= currentDate
                    }
                val patientServiceExpiredList =
                    if (serviceCode.isNullOrEmpty()) this.filter {
                        it.endDate != null && it.endDate!! < currentDate
                    } else this.filter {
                        it.endDate != null && it.serviceCode == serviceCode && it.endDate!! < currentDate
                    }
                if (patientServiceWillExpireList.size > 0) {
                    data.patientServiceWillExpireList = patientServiceWillExpireList
                    data.isServiceWillExpire = true
                }
                if (patientServiceExpiredList.size > 0) {
                    data.patientServiceExpiredList = patientServiceExpiredList
                    data.isServiceExpired = true
                }
                // Access is denied only when the expired list covers every service of the patient.
                // For example, 3 services with 1 expired are not denied, while 3 of 3 expired are.
                // A service with no end date keeps access open.
                if (patientServiceExpiredList.size == this.size)
                    data.isAccessDenied = true
            } else
                data.isAccessDenied = true
        } ?: run {
            // Access is also denied when the patient has no cached services or the DAO returns
            // null.
            data.isAccessDenied = true
        }
        // The renew contact display and number are set in every outcome, so callers can show them
        // whether or not access is denied.
        data.packageRenewContactDisplay =
            sysConfigPref.getConfig("001", "PackageRenewContactDisplay")
        data.packageRenewContactNumber =
            sysConfigPref.getConfig("001", "PackageRenewContactNumber")
        return data
    }

    /**
     * Always reports fingerprint, whatever the device supports.
     */
    override fun getBiometricMethod(): String {
        return "Fingerprint"
    }
}
