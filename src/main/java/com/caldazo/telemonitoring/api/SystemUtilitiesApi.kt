/*
 * Declares the Retrofit endpoints for lookup lists, registration and user OTP, patient and profile
 * records, the notification token, terms acceptance and password reset. Each suspend function
 * makes one HTTP request against the client's base URL. Each returns a Response, so callers can
 * check the HTTP status before reading the ResultsResponse body. Endpoints with a map body leave
 * the key names to the caller. The four save endpoints for allergies, medicines and profile send a
 * "data" part plus optional file parts.
 */
package com.caldazo.telemonitoring.api

import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.models.ListItem
import com.caldazo.telemonitoring.models.PatientCongenitalDisease
import com.caldazo.telemonitoring.models.PatientEmergencyContact
import com.caldazo.telemonitoring.models.PatientFoodAllergy
import com.caldazo.telemonitoring.models.PatientMedicineAllergy
import com.caldazo.telemonitoring.models.PatientTakenMedicine
import com.caldazo.telemonitoring.models.Relationship
import com.caldazo.telemonitoring.models.User
import com.caldazo.telemonitoring.models.UserPatient
import com.caldazo.telemonitoring.models.UserProfile
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface SystemUtilitiesApi {
    /**
     * The group code fills the path segment. Unless overridden, isAllLanguage is sent as true, so
     * getRelationship(code) requests listitem/{code}?isAllLanguage=true.
     */
    @GET("listitem/{group}")
    suspend fun getRelationship(
        @Path("group") listItemGroupCode: String,
        @Query("isAllLanguage") isAllLanguage: Boolean = true
    ): Response<ResultsResponse<List<Relationship>>>

    @GET("listitem/all")
    suspend fun getListItemAll(): Response<ResultsResponse<List<ListItem>>>

    /**
     * The map is written as the request body by the configured converter. Nothing here checks
     * which keys are present, so a wrong key reaches the server unchanged.
     */
    @POST("register/requestotp")
    suspend fun postRequestOTP(@Body() params: HashMap<String, String>): Response<ResultsResponse<String>>

    @POST("register/verifyotp")
    suspend fun postVerifyOTP(@Body() params: HashMap<String, String>): Response<ResultsResponse<String>>

    @POST("register/createwithpassword")
    suspend fun postCreateWithPassword(@Body() params: HashMap<String, String>): Response<ResultsResponse<Unit>>

    @GET("country/telephone")
    suspend fun getCountry(): Response<ResultsResponse<List<Country>>>

    @POST("user/saveemergencycontact")
    suspend fun postSaveEmergencyContact(@Body() params: PatientEmergencyContact): Response<ResultsResponse<PatientEmergencyContact>>

    @GET("user/userpatient/{userId}")
    suspend fun getUserPatient(@Path("userId") userId: Int): Response<ResultsResponse<UserPatient>>

    @GET("user/checklistcongenitaldisease/{patientId}")
    suspend fun getCheckListCongenitalDisease(@Path("patientId") patientId: Int): Response<ResultsResponse<List<PatientCongenitalDisease>>>

    /**
     * Any values allow nested lists or numbers in the body, as long as the converter can serialize
     * them.
     */
    @POST("user/savecongenitaldiseaselist")
    suspend fun postSaveCongenitalDiseaseList(@Body() params: HashMap<String, Any>): Response<ResultsResponse<List<PatientCongenitalDisease>>>


    @POST("user/savecongenitaldisease")
    suspend fun postSaveCongenitalDisease(@Body() params: PatientCongenitalDisease): Response<ResultsResponse<List<PatientCongenitalDisease>>>

    /**
     * The "data" part carries whatever content type the caller gave the RequestBody. When the file
     * list is null, Retrofit leaves out the file parts and sends only "data". Each element of a
     * non-null list is added as its own part.
     */
    @Multipart
    @POST("user/savepatientmedicineallergy")
    suspend fun postSaveMedicineAllergy(
        @Part("data") requestBody: RequestBody,
        @Part file: ArrayList<MultipartBody.Part>? = null
    ): Response<ResultsResponse<PatientMedicineAllergy>>

    /**
     * Multipart layout matches the medicine-allergy save: a "data" part plus optional unnamed file
     * parts.
     */
    @Multipart
    @POST("user/savepatienttakenmedicine")
    suspend fun postSaveTakenMedicine(
        @Part("data") requestBody: RequestBody,
        @Part file: ArrayList<MultipartBody.Part>? = null
    ): Response<ResultsResponse<PatientTakenMedicine>>

    @Multipart
    @POST("user/savepatientfoodallergy")
    suspend fun postSaveFoodAllergy(
        @Part("data") requestBody: RequestBody,
        @Part file: ArrayList<MultipartBody.Part>? = null
    ): Response<ResultsResponse<PatientFoodAllergy>>

    /**
     * Returns the saved UserProfile, which callers can use in place of a separate getUserProfile
     * request.
     */
    @Multipart
    @POST("user/saveuserprofile")
    suspend fun postSaveUserProfile(
        @Part("data") requestBody: RequestBody,
        @Part file: ArrayList<MultipartBody.Part>? = null
    ): Response<ResultsResponse<UserProfile>>

    @GET("user/userprofile/{userId}")
    suspend fun getUserProfile(@Path("userId") userId: Int): Response<ResultsResponse<UserProfile>>

    @POST("user/requestotp")
    suspend fun postUserRequestOTP(@Body() params: HashMap<String, Any>): Response<ResultsResponse<String>>

    /**
     * Values may be null here, unlike in the request-OTP map. How a null is written depends on the
     * converter.
     */
    @POST("user/verifyotp")
    suspend fun postUserVerifyOTP(@Body() params: HashMap<String, Any?>): Response<ResultsResponse<String>>

    /**
     * Changing the PIN uses PATCH and returns the updated User.
     */
    @PATCH("user/patientchangepin")
    suspend fun patchPatientChangePin(@Body() params: HashMap<String, Any?>): Response<ResultsResponse<User>>

    @POST("notification/token")
    suspend fun postSaveNotificationToken(@Body() params: HashMap<String, Any>): Response<ResultsResponse<Unit>>

    /**
     * Takes no arguments, so the request carries only what the HTTP client itself adds. The same
     * holds for the accept call below.
     */
    @GET("termandcondition/checkAcceptTerm")
    suspend fun checkAcceptTermAndCondition(): Response<ResultsResponse<Boolean>>

    @PATCH("termandcondition/accept")
    suspend fun acceptTermAndCondition(): Response<ResultsResponse<Boolean>>

    /**
     * Success yields a Unit body, so callers can only check the status and the wrapper fields.
     */
    @POST("user/mobileforgotpassword")
    suspend fun postForgotPassword(@Body() params: HashMap<String, Any>): Response<ResultsResponse<Unit>>
}
