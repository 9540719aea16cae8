// Part of the backend stand-in (see StandInBackend.kt): sign-in, register / forgot-PIN OTP flows,
// change PIN, terms, push token, the user's patients and the profile (user profile, emergency
// contacts, congenital diseases, allergies, taken medicines).
package com.caldazo.telemonitoring.backend

import com.caldazo.telemonitoring.backend.StandInBackend.Api.AUTH
import com.caldazo.telemonitoring.backend.StandInBackend.Api.SU
import com.caldazo.telemonitoring.backend.StandInBackend.Call
import com.caldazo.telemonitoring.backend.StandInBackend.Check
import com.caldazo.telemonitoring.backend.StandInBackend.HttpError
import com.caldazo.telemonitoring.backend.StandInBackend.Otp
import com.google.gson.JsonObject
import java.util.UUID
import kotlin.random.Random

private val PIN = Regex("\\d{6}")

internal fun StandInBackend.userJson(a: StandInBackend.Account): JsonObject {
    val p = patient(a.mainPatientId)
    return obj(
        "userId" to a.id, "displayName" to p?.str("fullname"), "email" to p?.str("email"), "mobilePhoneNo" to a.phone,
        "defaultLanguageCode" to "th", "username" to a.phone, "telephoneCountryCode" to a.countryCode, "timezone" to 7,
        "mainPatientId" to a.mainPatientId, "access_token" to null, "guid" to null, "objectState" to "1"
    )
}

/**
 * PIN and confirmation rules shared by register, forgot PIN and change PIN. The PIN screens have no
 * fields to show an error on, so the messages come in the messages list as well.
 */
private fun Call.checkPin(pin: String?, confirm: String?, pinField: String, confirmField: String) = Check().apply {
    need(pin != null && PIN.matches(pin), pinField, t("PIN must be 6 digits", "รหัส PIN ต้องเป็นตัวเลข 6 หลัก"))
    need(pin == confirm, confirmField, t("PIN and confirmation do not match", "รหัส PIN และการยืนยันไม่ตรงกัน"))
}.fields.takeIf { it.isNotEmpty() }?.let { throw HttpError(400, it.values.flatten(), it) }

private fun StandInBackend.requestOtp(c: Call, purpose: String): String {
    val b = c.json()
    val first = b.str("firstname").orEmpty().trim()
    val last = b.str("lastname").orEmpty().trim()
    val phone = b.str("contactPhoneNo").orEmpty().trim()
    val cc = b.str("countryCode")
    val known = findAccount(cc, phone)
    Check().apply {
        need(first.isNotEmpty(), "firstname", c.t("Please enter first name", "กรุณากรอกชื่อ"))
        need(last.isNotEmpty(), "lastname", c.t("Please enter last name", "กรุณากรอกนามสกุล"))
        val digits = phone.filter(Char::isDigit)
        need(digits.length in 9..10 && digits.length == phone.length, "contactPhoneNo", c.t("Invalid phone number", "หมายเลขโทรศัพท์ไม่ถูกต้อง"))
        need(country(cc) != null, "countryCode", c.t("Unknown country", "ไม่พบประเทศ"))
        if (purpose == "register") need(known == null, "contactPhoneNo", c.t("This phone number is already registered", "หมายเลขโทรศัพท์นี้ลงทะเบียนแล้ว"))
        else need(known != null, "contactPhoneNo", c.t("This phone number is not registered", "ไม่พบหมายเลขโทรศัพท์นี้ในระบบ"))
    }.done()
    if (purpose == "forgot") {
        val p = patient(known!!.mainPatientId)
        if (!first.equals(p?.str("firstname"), true) || !last.equals(p?.str("lastname"), true))
            throw HttpError(400, listOf(c.t("Name does not match this phone number", "ชื่อไม่ตรงกับหมายเลขโทรศัพท์นี้")))
    }
    val ref = (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[Random.nextInt(32)] }.joinToString("")
    val otp = (1..6).map { Random.nextInt(10) }.joinToString("")
    otps.add(Otp(ref, otp, canonCountry(cc), phone, purpose, first, last, System.currentTimeMillis() + 5 * 60_000))
    return ref
}

private fun StandInBackend.verifyOtp(c: Call, purpose: String): String {
    val b = c.json()
    val o = otps.lastOrNull { it.refCode == b.str("refCode") && it.purpose == purpose && it.token == null && !it.used }
        ?: throw HttpError(400, listOf(c.t("Reference code not found, please request a new OTP", "ไม่พบรหัสอ้างอิง กรุณาขอ OTP ใหม่")))
    if (o.expires < System.currentTimeMillis()) throw HttpError(400, listOf(c.t("OTP has expired", "รหัส OTP หมดอายุ")))
    if (o.otp != b.str("otp")) throw HttpError(400, listOf(c.t("OTP is incorrect", "รหัส OTP ไม่ถูกต้อง")))
    o.token = UUID.randomUUID().toString()
    return o.token!!
}

private fun StandInBackend.takeToken(c: Call, token: String?, purpose: String): Otp =
    otps.firstOrNull { it.token != null && it.token == token && it.purpose == purpose && !it.used }
        ?.also { if (it.expires + 30 * 60_000 < System.currentTimeMillis()) throw HttpError(400, listOf(c.t("Session expired", "หมดเวลาการทำรายการ"))) }
        ?: throw HttpError(400, listOf(c.t("Invalid register token", "โทเค็นการลงทะเบียนไม่ถูกต้อง")))

private fun StandInBackend.profileJson(a: StandInBackend.Account): JsonObject {
    val pid = a.mainPatientId
    fun list(t: String) = rows(t, pid).toArray()
    return obj(
        "user" to userJson(a), "mainPatient" to patient(pid),
        "emergencyContacts" to list("contact"), "congenitalDiseases" to list("disease"),
        "medicineAllergys" to list("medicineAllergy"), "foodAllergys" to list("foodAllergy"), "takenMedicines" to list("takenMedicine")
    )
}

/** Catalogue diseases (list items of group CongenitalDisease) with the patient's choices, then the patient's own entries. */
private fun StandInBackend.diseaseChecklist(c: Call, patientId: Int) = run {
    val mine = table("disease").filter { it.int("patientId") == patientId }
    val catalogue = ref("listitem").objects().filter { it.str("listItemGroupCode") == "CongenitalDisease" && it.str("languageCode") == c.lang }
    catalogue.map { item ->
        mine.firstOrNull { it.str("congenitalDiseaseCode") == item.str("listItemCode") }?.deepCopy()?.put("selected", true)
            ?: obj("id" to 0, "patientId" to patientId, "congenitalDiseaseCode" to item.str("listItemCode"), "diseaseName" to item.str("description"),
                "dataSource" to "03", "selected" to false, "guid" to null, "objectState" to "1")
    } + mine.filter { d -> catalogue.none { it.str("listItemCode") == d.str("congenitalDiseaseCode") } }.map { it.deepCopy().put("selected", true) } +
        // the last entry (id -1) is the app's way to add a disease the list lacks
        obj("id" to -1, "patientId" to patientId, "diseaseName" to c.t("Other (add a disease)", "อื่นๆ (เพิ่มโรค)"), "dataSource" to "03", "selected" to false, "objectState" to "1")
}.toArray()

private fun StandInBackend.saveDisease(c: Call, row: JsonObject) {
    val pid = row.int("patientId") ?: c.me.mainPatientId
    requireWrite(c, pid)
    row.put("patientId", pid)
    val code = row.str("congenitalDiseaseCode")
    val list = table("disease")
    val old = list.firstOrNull { it.int("patientId") == pid && ((code != null && it.str("congenitalDiseaseCode") == code) || it.int("id") == row.int("id")?.takeIf { i -> i > 0 }) }
    if (row.str("objectState") == "4" || row.str("selected") == "false") { old?.let { list.remove(it) }; return }
    if (old != null) row.put("id", old.int("id"))
    upsert(list, row.put("selected", true))
}

/** Multipart save of one profile item (allergy / taken medicine): data part + optional file part. */
private fun StandInBackend.saveItem(c: Call, table: String, nameField: String, filePart: String): JsonObject? {
    val row = c.json()
    val pid = row.int("patientId") ?: c.me.mainPatientId
    requireWrite(c, pid)
    row.put("patientId", pid)
    if (row.str("objectState") != "4") Check().apply {
        need(!row.str(nameField).isNullOrBlank(), nameField, c.t("Please fill in this field", "กรุณากรอกข้อมูล"))
    }.done()
    if (row.bool("isDeleteAttachFile")) row.put("attachFile", null).put("isDeleteAttachFile", false)
    c.parts[filePart]?.let { row.put("attachFile", storeFile(it)) }
    return upsert(table(table), row)
}

internal fun StandInBackend.accountRoutes() {
    route("POST", AUTH, "Authentication", auth = false) { c ->
        val b = c.json()
        Check().apply { need(!b.str("Username").isNullOrBlank(), "userName", c.t("Please enter your phone number", "กรุณากรอกหมายเลขโทรศัพท์")) }.done()
        val a = findAccount(b.str("CountryCode"), b.str("Username"))
        if (a == null || pinHash(b.str("Password").orEmpty(), a.salt) != a.hash)
            throw HttpError(400, listOf(c.t("Phone number or PIN is incorrect", "หมายเลขโทรศัพท์หรือรหัส PIN ไม่ถูกต้อง")))
        obj("countryCode" to a.countryCode, "userName" to a.phone, "authenticationMethod" to b.str("AuthenticationMethod"),
            "token" to issueToken(a.id), "passwordHash" to a.hash, "passwordSalt" to a.salt)
    }
    route("POST", SU, "register/requestotp", false) { requestOtp(it, "register") }
    route("POST", SU, "register/verifyotp", false) { verifyOtp(it, "register") }
    route("POST", SU, "register/createwithpassword", false) { c ->
        val b = c.json()
        val o = takeToken(c, b.str("registerToken"), "register")
        c.checkPin(b.str("password"), b.str("confirmPassword"), "password", "confirmPassword")
        if (findAccount(o.countryCode, o.phone) != null) throw HttpError(400, listOf(c.t("This phone number is already registered", "หมายเลขโทรศัพท์นี้ลงทะเบียนแล้ว")))
        addUser(o.countryCode, o.phone, b.str("password")!!, o.firstname, o.lastname)
        o.used = true
        null
    }
    route("POST", SU, "user/requestotp", false) { requestOtp(it, "forgot") }
    route("POST", SU, "user/verifyotp", false) { verifyOtp(it, "forgot") }
    route("POST", SU, "user/mobileforgotpassword", false) { c ->
        val b = c.json()
        val o = takeToken(c, b.str("registerToken"), "forgot")
        c.checkPin(b.str("password"), b.str("confirmPassword"), "password", "confirmPassword")
        val a = findAccount(o.countryCode, o.phone) ?: throw HttpError(400, listOf(c.t("This phone number is not registered", "ไม่พบหมายเลขโทรศัพท์นี้ในระบบ")))
        a.salt = UUID.randomUUID().toString().replace("-", "").take(16)
        a.hash = pinHash(b.str("password")!!, a.salt)
        o.used = true
        null
    }
    route("PATCH", SU, "user/patientchangepin") { c ->
        val b = c.json()
        val a = c.me
        if (pinHash(b.str("OldPassword").orEmpty(), a.salt) != a.hash) throw HttpError(400, listOf(c.t("Current PIN is incorrect", "รหัส PIN เดิมไม่ถูกต้อง")))
        c.checkPin(b.str("Password"), b.str("ConfirmPassword"), "Password", "ConfirmPassword")
        a.salt = UUID.randomUUID().toString().replace("-", "").take(16)
        a.hash = pinHash(b.str("Password")!!, a.salt)
        userJson(a).put("passwordHash", a.hash).put("passwordSalt", a.salt)
    }
    route("POST", SU, "notification/token") { c -> c.me.pushToken = c.json().str("registrationId"); null }
    route("GET", SU, "termandcondition/checkAcceptTerm") { it.me.termAccepted }
    route("PATCH", SU, "termandcondition/accept") { c -> c.me.termAccepted = true; true }

    route("GET", SU, "user/userpatient/{}") { c ->
        if (c.arg(0) != c.me.id) throw HttpError(403, listOf(c.t("No access to this user", "ไม่มีสิทธิ์เข้าถึงผู้ใช้นี้")))
        val ids = readable(c.me)
        // Shared patients and their services are listed under the caller, as the app files them by user.
        val patients = ids.mapNotNull { patient(it)?.deepCopy() }.onEach { if (it.int("userId") != c.me.id) it.put("isMain", false).put("userId", c.me.id) }
        obj("user" to userJson(c.me), "mainPatient" to patient(c.me.mainPatientId), "patients" to patients.toArray(),
            "patientServices" to table("service").filter { it.int("patientId") in ids }.map { it.deepCopy().put("userId", c.me.id) }.toArray())
    }
    route("GET", SU, "user/userprofile/{}") { c ->
        if (c.arg(0) != c.me.id) throw HttpError(403, listOf(c.t("No access to this user", "ไม่มีสิทธิ์เข้าถึงผู้ใช้นี้")))
        profileJson(c.me)
    }
    route("POST", SU, "user/saveuserprofile") { c ->
        val sent = c.json().getAsJsonObject("mainPatient") ?: JsonObject()
        val p = patient(c.me.mainPatientId)!!
        Check().apply {
            need(!sent.str("firstname").isNullOrBlank(), "firstname", c.t("Please enter first name", "กรุณากรอกชื่อ"))
            need(!sent.str("lastname").isNullOrBlank(), "lastname", c.t("Please enter last name", "กรุณากรอกนามสกุล"))
            sent.str("nationalId")?.takeIf { it.isNotEmpty() }?.let { need(Regex("\\d{13}").matches(it), "nationalId", c.t("National ID must be 13 digits", "เลขบัตรประชาชนต้องมี 13 หลัก")) }
            sent.str("email")?.takeIf { it.isNotEmpty() }?.let { need(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(it), "email", c.t("Invalid email", "อีเมลไม่ถูกต้อง")) }
            sent.num("height")?.let { need(it in 30.0..250.0, "height", c.t("Height must be 30-250 cm", "ส่วนสูงต้องอยู่ระหว่าง 30-250 ซม.")) }
            sent.str("birthdate")?.let { need(parseDate(it)?.before(java.util.Date()) == true, "birthdate", c.t("Invalid birth date", "วันเกิดไม่ถูกต้อง")) }
            sent.str("contactPhoneNo")?.takeIf { it.isNotEmpty() }?.let { need(it.all(Char::isDigit) && it.length in 9..10, "contactPhoneNo", c.t("Invalid phone number", "หมายเลขโทรศัพท์ไม่ถูกต้อง")) }
        }.done()
        for (k in listOf("firstname", "lastname", "birthdate", "nationalId", "passportID", "height", "contactPhoneNo", "email", "telephoneCountryCode", "telephonePrefix"))
            if (sent.has(k)) p.add(k, sent.get(k))
        p.put("fullname", "${p.str("firstname")} ${p.str("lastname")}").put("profileProgress", progress(p))
        c.parts["profileImage_1"]?.let { p.put("profileImage", storeFile(it)) }
        profileJson(c.me)
    }
    route("POST", SU, "user/saveemergencycontact") { c ->
        val row = c.json()
        val pid = row.int("patientId") ?: c.me.mainPatientId
        requireWrite(c, pid)
        row.put("patientId", pid)
        val rel = ref("listitem").objects().firstOrNull { it.str("listItemGroupCode") == "Relationship" && it.str("languageCode") == c.lang && it.str("listItemCode") == row.str("relationShipCode") }
        if (row.str("objectState") != "4") Check().apply {
            need(!row.str("name").isNullOrBlank(), "name", c.t("Please enter a name", "กรุณากรอกชื่อ"))
            val no = row.str("contactNumber").orEmpty()
            need(no.length in 9..10 && no.all(Char::isDigit), "contactNumber", c.t("Invalid phone number", "หมายเลขโทรศัพท์ไม่ถูกต้อง"))
            need(row.str("telephoneCountryCode") == null || country(row.str("telephoneCountryCode")) != null, "telephoneCountryCode", c.t("Unknown country", "ไม่พบประเทศ"))
            need(rel != null, "relationShipCode", c.t("Please choose a relationship", "กรุณาเลือกความสัมพันธ์"))
        }.done()
        upsert(table("contact"), row.put("relationShipName", rel?.str("description")))
    }
    route("GET", SU, "user/checklistcongenitaldisease/{}") { c -> requireRead(c, c.arg(0)); diseaseChecklist(c, c.arg(0)) }
    route("POST", SU, "user/savecongenitaldisease") { c ->
        val row = c.json()
        if (row.str("objectState") != "4") Check().apply {
            need(!row.str("diseaseName").isNullOrBlank(), "diseaseName", c.t("Please enter a disease name", "กรุณากรอกชื่อโรค"))
        }.done()
        saveDisease(c, row)
        diseaseChecklist(c, row.int("patientId")!!)
    }
    route("POST", SU, "user/savecongenitaldiseaselist") { c ->
        val rows = c.json().get("congenitalDiseases").objects()
        rows.forEach { saveDisease(c, it) }
        diseaseChecklist(c, rows.firstOrNull()?.int("patientId") ?: c.me.mainPatientId)
    }
    route("POST", SU, "user/savepatientmedicineallergy") { saveItem(it, "medicineAllergy", "medicineName", "medicineAllergy_1") }
    route("POST", SU, "user/savepatientfoodallergy") { saveItem(it, "foodAllergy", "food", "foodAllergy_1") }
    route("POST", SU, "user/savepatienttakenmedicine") { saveItem(it, "takenMedicine", "medicineName", "takenMedicine_1") }
}
