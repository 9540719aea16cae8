/*
 * Keeps the relative request paths as string constants grouped by feature, and each prefix names
 * the HTTP method the path is meant for. None of the paths has a leading slash. Segments in
 * braces, such as {patientId}, {id}, {userId}, {group} and {notificationId}, are placeholders that
 * a caller must fill before the request is sent, so a placeholder's name must stay in step with
 * whatever binds it.
 */
package com.caldazo.telemonitoring.utils

object Api {
    // Authen
    const val PATH_LOGIN_AUTH = "Authentication"

    // Check
    const val GET_UNAUTHORIZED = "values/unauthorized"
    const val GET_CLIENTSYSTEMCONFIGURATION = "systemconfiguration/clientsystemconfiguration"

    // Register
    const val GET_COUNTRY = "country/telephone"
    const val POST_REQUESTOTP = "register/requestotp"
    const val POST_VERIFYOTP = "register/verifyotp"
    const val POST_CREATEWITHPASSWORD = "register/createwithpassword"
    /**
     * Grouped with registration, but the path sits under user/.
     */
    const val POST_FORGOTPASSWORD = "user/mobileforgotpassword"

    // Term and Condition
    const val GET_TERMANDCONDITION = "termandcondition/latestfile"
    /**
     * The only camel-cased segment in this group; the string goes out as written, so its case must
     * be kept.
     */
    const val GET_CHECKACCEPTTERM = "termandcondition/checkAcceptTerm"
    const val PATCH_ACCEPTTERM = "termandcondition/accept"

    // Privacy
    const val GET_PRIVACY = "privacy/latestfile"

    // Shared Term
    const val GET_SHAREDTERM = "sharedterm/latestfile"

    // Setting
    const val PATCH_PATIENTCHANGEPIN = "user/patientchangepin"
    const val GET_SHAREDPATIENT = "patient/sharedpatient/{patientId}"
    /**
     * Same path as GET_SHAREDPATIENT; only the HTTP method and the placeholder name differ, so the
     * name must match the binding at each call.
     */
    const val DELETE_SHAREDPATIENT = "patient/sharedpatient/{id}"
    /**
     * Uses a hyphen, unlike the other segments.
     */
    const val POST_EXPORT_MOBILE = "patient/export-mobile"

    // Notification
    const val POST_SAVENOTIFICATION = "notification/savenotification"
    const val GET_NOTIFICATION = "notification/notification/{patientId}"
    const val GET_NOTIFICATIONSHAREDPATIENT = "patient/notificationsharedpatient/{notificationId}"
    const val POST_SAVENOTIFICATIONTOKEN = "notification/token"

    // User
    const val POST_USER_REQUESTOTP = "user/requestotp"
    const val POST_USER_VERIFYOTP = "user/verifyotp"
    const val GET_REDIRECT_SHAREDINFO = "redirect/sharedinfo"
    const val GET_USERPROFILE = "user/userprofile/{userId}"
    const val POST_SAVEUSERPROFILE = "user/saveuserprofile"
    const val GET_HEALTHSTANDARD = "healthinfo/healthstandard"
    const val GET_PERIODSTANDARD = "healthinfo/periodstandard"
    const val GET_NOTIFICATIONTEMPLATE = "healthinfo/notificationtemplate"
    const val GET_BloodSugarTypeMapping = "healthinfo/bloodsugartypemapping"
    const val GET_LISTITEMALL = "listitem/all"
    /**
     * Fetches one group named by {group}, while GET_LISTITEMALL takes no placeholder.
     */
    const val GET_LISTITEM = "listitem/{group}"
    const val GET_PATIENTHOSPITAL = "emergency/patienthospital/{patientId}"
    const val POST_SAVEEMERGENCYCONTACT = "user/saveemergencycontact"
    const val GET_MYDEVICE = "device/mydevice"
    const val GET_SUPPORTDEVICE = "device/supportdevice"
    const val GET_USERPATIENT = "user/userpatient/{userId}"
    const val GET_CHECKLISTCONGENITALDISEASE = "user/checklistcongenitaldisease/{patientId}"
    const val POST_SAVECONGENITALDISEASELIST = "user/savecongenitaldiseaselist"
    const val POST_SAVECONGENITALDISEASE = "user/savecongenitaldisease"
    const val POST_SAVEPATIENTMEDICINEALLERGY = "user/savepatientmedicineallergy"
    const val POST_SAVEPATIENTFOODALLERGY = "user/savepatientfoodallergy"
    const val POST_SAVEPATIENTTAKENMEDICINE = "user/savepatienttakenmedicine"
    const val POST_SENDSHAREDPATIENT = "patient/sendsharedpatient"
    const val GET_FINDSHAREDPATIENT = "patient/findsharedpatient"
    const val POST_CONFIRMSHAREDPATIENT = "patient/confirmsharedpatient"

    // Health Information
    const val GET_BLOODSUGARHISTORY = "bloodsugar/bloodsugarhistory/{patientId}"
    const val GET_BLOODPRESSUREHISTORY = "bloodpressure/bloodpressurehistory/{patientId}"
    const val GET_OXYGENSATURATIONHISTORY = "oxygensaturation/oxygensaturationhistory/{patientId}"
    const val GET_WEIGHTHISTORY = "weight/weighthistory/{patientId}"
    const val GET_TEMPERATUREHISTORY = "temperature/temperaturehistory/{patientId}"
    /**
     * Unlike the other history paths, this segment carries a get prefix, which must stay as
     * written.
     */
    const val GET_INSULINHISTORY = "insulin/getinsulinhistory/{patientId}"
    // Measure
        // BS
        const val POST_SAVEBLOODSUGAR = "bloodsugar/savebloodsugar"
        const val GET_GETINSULINSELECTOR = "insulin/getinsulinselector"
        /**
         * Mixed-case segment, kept as written like checkAcceptTerm.
         */
        const val POST_SAVE_INSULIN = "insulin/SaveInsulin"
        // BP
        const val POST_SAVEBLOODPRESSURE = "bloodpressure/savebloodpressure"
        // Ox
        const val POST_SAVEOXYGENSATURATION = "oxygensaturation/saveoxygensaturation"
        // Temp
        const val POST_SAVETEMPERATURE = "temperature/savetemperature"
        // WH
        const val POST_SAVEWEIGHT = "weight/saveweight"
        /**
         * Listed under WH but targets the device/ path.
         */
        const val POST_SAVEMYDEVICE = "device/savemydevice"
}
