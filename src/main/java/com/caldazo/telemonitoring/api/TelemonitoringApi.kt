/*
 * Declares the Retrofit service through which the app reaches the telemonitoring backend. Each
 * suspend method maps to one relative endpoint and returns a retrofit2 Response that wraps a
 * ResultsResponse of the model type. Callers run these methods from coroutines and must check the
 * HTTP status and the body themselves, because a Response return type does not throw on error
 * codes. Reads for one patient put the patient id in the path, and most saves post a HashMap as
 * the JSON body. The blood sugar and insulin saves send a multipart form instead. The sharing
 * methods send and receive DataAuthorization.
 */
package com.caldazo.telemonitoring.api

import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.BloodPressure
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.BloodSugarTypeMapping
import com.caldazo.telemonitoring.models.DataAuthorization
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.Hospital
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.models.InsulinStandard
import com.caldazo.telemonitoring.models.MyDevice
import com.caldazo.telemonitoring.models.Notification
import com.caldazo.telemonitoring.models.NotificationTemplate
import com.caldazo.telemonitoring.models.OxygenSaturation
import com.caldazo.telemonitoring.models.PeriodStandard
import com.caldazo.telemonitoring.models.SystemConfiguration
import com.caldazo.telemonitoring.models.Temperature
import com.caldazo.telemonitoring.models.Weight
import com.caldazo.telemonitoring.models.dto.DeviceTypeDTO

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime, so each method's request comes only from its
 * annotations and parameter types.
 */
interface TelemonitoringApi {

    /**
     * With Unit as the payload type, only the status code and the ResultsResponse wrapper tell the
     * caller anything.
     */
    @GET("values/unauthorized")
    suspend fun getUnauthorized(): Response<ResultsResponse<Unit>>

    @GET("systemconfiguration/clientsystemconfiguration")
    suspend fun getClientSystemConfiguration(): Response<ResultsResponse<List<SystemConfiguration>>>

    /**
     * The id is put into the URL as text, so patientId 42 requests emergency/patienthospital/42.
     */
    @GET("emergency/patienthospital/{patientId}")
    suspend fun getHospital(
        @Path("patientId") patientId: Int
    ): Response<ResultsResponse<List<Hospital>>>

    /**
     * The map's keys become the field names of the JSON body, and the Any? value type lets callers
     * put null entries.
     */
    @POST("patient/export-mobile")
    suspend fun postExportMobile(@Body body: HashMap<String, Any?>): Response<ResultsResponse<String>>

    @GET("notification/notification/{patientId}")
    suspend fun getNotification(
        @Path("patientId") patientId: Int,
    ): Response<ResultsResponse<List<Notification>>>


    @POST("notification/savenotification")
    suspend fun postSaveNotification(@Body body: HashMap<String, Any?>): Response<ResultsResponse<List<Notification>>>

    /**
     * Retrofit leaves out a query parameter whose value is null. Calling with no argument requests
     * healthinfo/healthstandard, while 7 requests healthinfo/healthstandard?patientId=7.
     */
    @GET("healthinfo/healthstandard")
    suspend fun getHealthStandard(@Query("patientId") patientId: Int? = null): Response<ResultsResponse<List<HealthStandard>>>


    @GET("healthinfo/periodstandard")
    suspend fun getPeriodStandard(): Response<ResultsResponse<List<PeriodStandard>>>


    @GET("healthinfo/bloodsugartypemapping")
    suspend fun getBloodSugarTypeMappingJob(): Response<ResultsResponse<List<BloodSugarTypeMapping>>>

    @GET("healthinfo/notificationtemplate")
    suspend fun getNotificationTemplate(): Response<ResultsResponse<List<NotificationTemplate>>>

    /**
     * Either list of the payload may be null. Callers must check each before reading device types.
     */
    @GET("device/supportdevice")
    suspend fun getSupportDevice(): Response<ResultsResponse<DeviceTypeDTO>>

    /**
     * Response.body() is null on an empty or failed response.
     */
    @GET("device/mydevice")
    suspend fun getMyDevice(): Response<ResultsResponse<List<MyDevice>>>

    @POST("device/savemydevice")
    suspend fun postSaveMyDevice(@Body body: HashMap<String, Any?>): Response<ResultsResponse<List<MyDevice>>>

    /**
     * The request is a multipart form. The RequestBody goes as the part named "data", and each
     * MultipartBody.Part in the list carries its own name and headers. Passing null sends only the
     * data part.
     */
    @Multipart
    @POST("bloodsugar/savebloodsugar")
    suspend fun postSaveBloodSugar(
        @Part("data") requestBody: RequestBody,
        @Part file: ArrayList<MultipartBody.Part>? = null
    ): Response<ResultsResponse<Boolean>>

    @GET("bloodsugar/bloodsugarhistory/{patientId}")
    suspend fun getBloodSugarHistory(
        @Path("patientId") patientId: Int
    ): Response<ResultsResponse<List<BloodSugar>>>

    /**
     * Unlike the map bodies above, this one and the other vital-sign saves take non-null values,
     * so a caller cannot put null entries.
     */
    @POST("bloodpressure/savebloodpressure")
    suspend fun postSaveBloodPressure(@Body body: HashMap<String, Any>): Response<ResultsResponse<Boolean>>

    @GET("bloodpressure/bloodpressurehistory/{patientId}")
    suspend fun getBloodPressureHistory(@Path("patientId") patientId: Int): Response<ResultsResponse<List<BloodPressure>>>

    @GET("temperature/temperaturehistory/{patientId}")
    suspend fun getTemperatureHistory(@Path("patientId") patientId: Int): Response<ResultsResponse<List<Temperature>>>

    @POST("temperature/savetemperature")
    suspend fun postSaveTemperature(@Body body: HashMap<String, Any>): Response<ResultsResponse<Boolean>>

    @GET("weight/weighthistory/{patientId}")
    suspend fun getWeightHistory(@Path("patientId") patientId: Int): Response<ResultsResponse<List<Weight>>>

    @POST("weight/saveweight")
    suspend fun postSaveWeight(@Body body: HashMap<String, Any>): Response<ResultsResponse<Boolean>>

    @GET("oxygensaturation/oxygensaturationhistory/{patientId}")
    suspend fun getOxygenSaturationHistory(
        @Path("patientId") patientId: Int
    ): Response<ResultsResponse<List<OxygenSaturation>>>

    @POST("oxygensaturation/saveoxygensaturation")
    suspend fun postSaveOxygenSaturation(@Body body: HashMap<String, Any>): Response<ResultsResponse<Boolean>>

    @GET("insulin/getinsulinselector")
    suspend fun getInsulinStandard(): Response<ResultsResponse<List<InsulinStandard>>>

    @GET("insulin/getinsulinhistory/{patientId}")
    suspend fun getInsulinHistory(@Path("patientId") patientId: Int): Response<ResultsResponse<List<Insulin>>>

    /**
     * This builds the same form as postSaveBloodSugar. Retrofit keeps the mixed-case path exactly
     * as written.
     */
    @Multipart
    @POST("insulin/SaveInsulin")
    suspend fun postSaveInsulin(
        @Part("data") requestBody: RequestBody,
        @Part file: ArrayList<MultipartBody.Part>? = null
    ): Response<ResultsResponse<Boolean>>

    /**
     * The four values are added as query parameters in order, and each is written out with its
     * text form. For example, requestNewCode true becomes requestNewCode=true, and the mobile
     * number and country code are URL-encoded.
     */
    @GET("patient/findsharedpatient")
    suspend fun getFindSharedPatient(
        @Query("patientId") patientId: Int,
        @Query("grantToCountryCode") grantToCountryCode: String,
        @Query("grantToMobileNo") grantToMobileNo: String,
        @Query("requestNewCode") requestNewCode: Boolean,
    ): Response<ResultsResponse<DataAuthorization>>

    /**
     * The whole DataAuthorization object is serialized as the JSON body, and the reply carries no
     * payload.
     */
    @POST("patient/confirmsharedpatient")
    suspend fun postConfirmSharedPatient(@Body body: DataAuthorization): Response<ResultsResponse<Unit>>

    /**
     * This posts the same body type as the confirm call, but the reply carries a Notification.
     */
    @POST("patient/sendsharedpatient")
    suspend fun postSendSharedPatient(@Body body: DataAuthorization): Response<ResultsResponse<Notification>>

    @GET("patient/sharedpatient/{patientId}")
    suspend fun getSharedPatient(@Path("patientId") patientId: Int): Response<ResultsResponse<List<DataAuthorization>>>

    /**
     * The lookup is keyed by a notification id, not a patient id, and returns a single
     * DataAuthorization.
     */
    @GET("patient/notificationsharedpatient/{notificationId}")
    suspend fun getNotificationSharedPatient(@Path("notificationId") notificationId: Int): Response<ResultsResponse<DataAuthorization>>

    /**
     * This uses the same path prefix as getSharedPatient, but with the DELETE method, no request
     * body and an id path segment.
     */
    @DELETE("patient/sharedpatient/{id}")
    suspend fun deleteSharedPatient(@Path("id") id: Int): Response<ResultsResponse<Unit>>

}
