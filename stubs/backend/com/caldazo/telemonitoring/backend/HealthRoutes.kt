// Part of the backend stand-in (see StandInBackend.kt): reference lists and system configuration,
// readings (upload batches and history), notifications, devices, emergency hospitals, sharing a
// patient's data with another user, and export.
package com.caldazo.telemonitoring.backend

import com.caldazo.telemonitoring.backend.StandInBackend.Api.SU
import com.caldazo.telemonitoring.backend.StandInBackend.Api.TM
import com.caldazo.telemonitoring.backend.StandInBackend.Call
import com.caldazo.telemonitoring.backend.StandInBackend.Check
import com.caldazo.telemonitoring.backend.StandInBackend.HttpError
import com.caldazo.telemonitoring.backend.StandInBackend.Share
import com.google.gson.JsonObject
import java.util.Date
import kotlin.math.round
import kotlin.random.Random

/** A reading kind: its table, the batch key the app posts, value ranges, image part prefix, export columns. */
private class Kind(val table: String, val listKey: String, val serviceCode: String, val ranges: List<Triple<String, Double, Double>>,
                   val filePrefix: String? = null, val columns: List<String> = ranges.map { it.first })

private val BP = Kind("bloodpressure", "bloodPressures", "001", listOf(Triple("sys", 1.0, 300.0), Triple("dia", 1.0, 300.0)), columns = listOf("sys", "dia", "heartRate"))
private val WT = Kind("weight", "weights", "002", listOf(Triple("weight", 1.0, 500.0)), columns = listOf("weight", "height", "bmi"))
private val BS = Kind("bloodsugar", "bloodSugars", "003", listOf(Triple("bloodSugar", 1.0, 1000.0)), "BloodSugar_", listOf("bloodSugar", "measureType", "measureMeal"))
private val TEMP = Kind("temperature", "temperatures", "004", listOf(Triple("temperature", 25.0, 45.0)))
private val OX = Kind("oxygensaturation", "oxygenSaturations", "005", listOf(Triple("oxygenPercentage", 1.0, 100.0)), columns = listOf("oxygenPercentage", "heartRate"))
private val IL = Kind("insulin", "insulins", "007", listOf(Triple("dose", 0.01, 300.0)), "insulinInjection_", listOf("insulinName", "dose"))
private val KINDS = listOf(BP, WT, BS, TEMP, OX, IL)

private fun StandInBackend.saveReadings(c: Call, kinds: List<Kind>): Boolean {
    val body = c.json()
    val batches = kinds.map { k -> k to body.get(k.listKey).objects() }
    val check = Check()
    for ((k, rows) in batches) for (r in rows) {
        requireWrite(c, r.int("patientId") ?: c.me.mainPatientId)
        if (r.str("objectState") == "4") continue
        for ((f, lo, hi) in k.ranges)
            check.need(r.num(f)?.let { it in lo..hi } == true, f, c.t("$f must be between ${lo.toInt()} and ${hi.toInt()}", "ค่า $f ต้องอยู่ระหว่าง ${lo.toInt()} ถึง ${hi.toInt()}"))
        check.need(parseDate(r.str("measureDate")) != null, "measureDate", c.t("Please enter the measure date", "กรุณาระบุวันที่วัด"))
    }
    check.done()
    for ((k, rows) in batches) for (r in rows) {
        val pid = r.int("patientId") ?: c.me.mainPatientId
        r.put("patientId", pid)
        // local-only fields: image bytes, list headers, nested linked objects
        (listOf("attachFileByte", "isHeader", "headerName", "day", "startDayOfWeek", "endDayOfWeek") +
            if (k === BS) listOf("insulin") else if (k === IL) listOf("bloodSugar") else emptyList()).forEach { r.remove(it) }
        if (k === IL) r.str("bloodSugarGuid")?.let { g -> table("bloodsugar").firstOrNull { it.str("guid") == g } }?.let { bs ->
            r.put("bloodSugarId", bs.int("id")); bs.put("hasInsulin", true)
        }
        if (k === WT && r.num("bmi") == null) {
            val h = r.num("height") ?: patient(pid)?.num("height")
            val w = r.num("weight")
            if (h != null && h > 0 && w != null) r.put("bmi", round(w / (h / 100 * h / 100) * 100) / 100)
        }
        k.filePrefix?.let { c.parts[it + r.str("guid")] }?.let { r.put("attachFile", storeFile(it)) }
        val old = table(k.table).firstOrNull { o -> (r.int("id") != null && o.int("id") == r.int("id")) || (r.str("guid") != null && o.str("guid") == r.str("guid")) }
        if (r.str("createdDate") == null) r.put("createdDate", old?.str("createdDate") ?: fmt(Date()))
        upsert(table(k.table), r)
    }
    return true
}

private fun StandInBackend.history(c: Call, k: Kind) = c.arg(0).let { pid ->
    requireRead(c, pid)
    rows(k.table, pid).sortedByDescending { parseDate(it.str("measureDate")) }.toArray()
}

private fun StandInBackend.notificationsOf(patientId: Int) =
    rows("notification", patientId).sortedByDescending { parseDate(it.str("sendDate")) }.toArray()

private fun StandInBackend.shareJson(s: Share, withCode: Boolean): JsonObject {
    val owner = account(s.ownerUserId)!!
    val op = patient(s.patientId)
    val g = account(s.granteeUserId)!!
    val gp = patient(g.mainPatientId)
    return obj(
        "id" to s.id, "patientId" to s.patientId, "ownerUserId" to owner.id, "ownerName" to op?.str("fullname"),
        "ownerProfileImage" to op?.str("profileImage"), "ownerCountryCode" to owner.countryCode, "ownerMobileNo" to owner.phone,
        "ownerLanguageCode" to "th", "grantToUserId" to g.id, "grantToPatientId" to g.mainPatientId, "grantToName" to gp?.str("fullname"),
        "grantToProfileImage" to gp?.str("profileImage"), "grantToCountryCode" to g.countryCode, "grantToMobileNo" to g.phone,
        "grantToLanguageCode" to "th", "grantToTimezone" to 7, "grantCode" to if (withCode) s.code else null,
        "grantCodeExpiredDate" to fmt(Date(s.codeExpires)), "expiredDate" to null, "isGrant" to s.granted, "permissionType" to "View",
        "acceptOwnerMobileNo" to null, "acceptGrantCode" to null, "acceptCountryCode" to null, "acceptNotificationId" to null,
        "isGrantCodeExpired" to (!s.granted && s.codeExpires < System.currentTimeMillis()), "guid" to null, "objectState" to "1"
    )
}

private fun newCode() = (1..6).map { Random.nextInt(10) }.joinToString("")

internal fun StandInBackend.healthRoutes() {
    // reference data: public, every language (the app filters by languageCode itself)
    route("GET", SU, "listitem/all", false) { ref("listitem") }
    route("GET", SU, "listitem/{}", false) { c ->
        val all = c.query["isAllLanguage"]?.toBoolean() ?: false
        ref("listitem").objects().filter { it.str("listItemGroupCode").equals(c.args[0], true) && (all || it.str("languageCode") == c.lang) }
            .map { obj("value" to it.str("listItemCode"), "text" to it.str("description"), "languageCode" to it.str("languageCode"), "sequence" to it.int("sequence"), "guid" to null, "objectState" to "1") }.toArray()
    }
    route("GET", SU, "country/telephone", false) { ref("country") }
    route("GET", TM, "systemconfiguration/clientsystemconfiguration", false) {
        config.map { (k, v) -> obj("configurationGroupCode" to "001", "configurationName" to k, "configurationValue" to v) }.toArray()
    }
    route("GET", TM, "healthinfo/healthstandard", false) { ref("healthstandard") }
    route("GET", TM, "healthinfo/periodstandard", false) { ref("periodstandard") }
    route("GET", TM, "healthinfo/bloodsugartypemapping", false) { ref("bloodsugartypemapping") }
    route("GET", TM, "healthinfo/notificationtemplate", false) { ref("notificationtemplate") }
    route("GET", TM, "insulin/getinsulinselector", false) { ref("insulinstandard") }
    route("GET", TM, "device/supportdevice", false) { obj("deviceTypeList" to ref("supportdevice"), "deviceTypeDetailList" to ref("supportdevicedetail")) }
    route("GET", TM, "values/unauthorized") { null }

    // readings
    for (k in listOf(BP, WT, TEMP, OX)) route("POST", TM, "${k.table}/save${k.table}") { saveReadings(it, listOf(k)) }
    route("POST", TM, "bloodsugar/savebloodsugar") { saveReadings(it, listOf(BS, IL)) }
    route("POST", TM, "insulin/SaveInsulin") { saveReadings(it, listOf(IL)) }
    for (k in listOf(BP, WT, BS, TEMP, OX)) route("GET", TM, "${k.table}/${k.table}history/{}") { history(it, k) }
    route("GET", TM, "insulin/getinsulinhistory/{}") { history(it, IL) }

    // notifications
    route("GET", TM, "notification/notification/{}") { c -> requireRead(c, c.arg(0)); notificationsOf(c.arg(0)) }
    route("POST", TM, "notification/savenotification") { c ->
        val b = c.json()
        val pid = b.int("patientId") ?: c.me.mainPatientId
        requireRead(c, pid)
        for (n in b.get("notificationList").objects()) {
            n.remove("running")
            n.put("patientId", n.int("patientId") ?: pid).put("userId", n.int("userId") ?: c.me.id)
            requireRead(c, n.int("patientId")!!)
            if (n.str("sendDate") == null) n.put("sendDate", fmt(Date()))
            if (n.str("sendStatus") == null) n.put("sendStatus", "Sent")
            // the Thai and English copies of one notification share its guid
            upsert(table("notification"), n) { it.str("languageCode") == n.str("languageCode") }
        }
        notificationsOf(pid)
    }

    // devices
    route("GET", TM, "device/mydevice") { c -> rows("mydevice", c.me.mainPatientId).toArray() }
    route("POST", TM, "device/savemydevice") { c ->
        val list = c.json().get("myDevices").objects()
        Check().apply {
            for (r in list.filter { it.str("objectState") != "4" }) {
                need(!r.str("deviceName").isNullOrBlank(), "deviceName", c.t("Please enter a device name", "กรุณากรอกชื่ออุปกรณ์"))
                need(!r.str("macAddress").isNullOrBlank(), "macAddress", c.t("Missing device address", "ไม่พบที่อยู่อุปกรณ์"))
            }
        }.done()
        for (r in list) {
            val pid = r.int("patientId") ?: c.me.mainPatientId
            requireWrite(c, pid)
            r.put("patientId", pid)
            // the same device saved again (new guid) replaces the stored row
            if (table("mydevice").none { it.str("guid") == r.str("guid") || it.int("id") == (r.int("id") ?: -1) })
                table("mydevice").firstOrNull { it.int("patientId") == pid && it.str("macAddress").equals(r.str("macAddress"), true) }?.let { r.put("id", it.int("id")) }
            if (r.str("lastUsedDate") == null) r.put("lastUsedDate", fmt(Date()))
            upsert(table("mydevice"), r)
        }
        rows("mydevice", list.firstOrNull()?.int("patientId") ?: c.me.mainPatientId).toArray()
    }

    route("GET", TM, "emergency/patienthospital/{}") { c ->
        val pid = c.arg(0)
        if (pid != 0) requireRead(c, pid)
        val codes = table("service").filter { it.int("patientId") == pid }.mapNotNull { it.str("hospitalCode") }.toSet()
        ref("hospital").objects().filter { it.int("patientId") == 0 || (pid != 0 && it.str("hospitalCode") in codes) }
            .map { h -> h.deepCopy().also { if (it.int("patientId") != 0) it.put("patientId", pid) } }.toArray()
    }

    // sharing
    route("GET", TM, "patient/findsharedpatient") { c ->
        val pid = c.query["patientId"]?.toIntOrNull() ?: c.me.mainPatientId
        requireWrite(c, pid)
        val mobile = c.query["grantToMobileNo"].orEmpty()
        Check().apply { need(mobile.isNotBlank(), "grantToMobileNo", c.t("Please enter a phone number", "กรุณากรอกหมายเลขโทรศัพท์")) }.done()
        val g = findAccount(c.query["grantToCountryCode"], mobile) ?: return@route null
        Check().apply { need(g.id != c.me.id, "grantToMobileNo", c.t("You cannot share with yourself", "ไม่สามารถแชร์ข้อมูลให้ตนเองได้")) }.done()
        var s = shares.firstOrNull { it.patientId == pid && it.granteeUserId == g.id }
        if (s == null) {
            val limit = config["LimitShareHealthInformation"]?.toIntOrNull() ?: 0
            if (shares.count { it.patientId == pid } >= limit)
                throw HttpError(400, listOf(c.t("You can share with at most $limit people", "แชร์ข้อมูลได้ไม่เกิน $limit คน")))
            s = Share(nextId(), pid, c.me.id, g.id, newCode(), System.currentTimeMillis() + StandInBackend.DAY).also { shares.add(it) }
        } else if (!s.granted && (c.query["requestNewCode"].toBoolean() || s.codeExpires < System.currentTimeMillis())) {
            s.code = newCode(); s.codeExpires = System.currentTimeMillis() + StandInBackend.DAY
        }
        shareJson(s, true)
    }
    route("POST", TM, "patient/sendsharedpatient") { c ->
        val s = shares.firstOrNull { it.id == c.json().int("id") } ?: throw HttpError(400, listOf(c.t("Please search again", "กรุณาค้นหาอีกครั้ง")))
        requireWrite(c, s.patientId)
        val gp = account(s.granteeUserId)!!.mainPatientId
        val name = patient(s.patientId)?.str("fullname").orEmpty()
        val ids = listOf("TH" to "$name ต้องการแชร์ข้อมูลสุขภาพกับคุณ", "EN" to "$name wants to share health information with you").map { (l, text) ->
            notify(gp, if (l == "TH") "แชร์ข้อมูลสุขภาพ" else "Shared health information", text, "SharedInformation", null, l)
        }
        s.notificationIds.addAll(ids)
        table("notification").first { it.int("id") == ids[if (c.lang == "th") 0 else 1] }.deepCopy()
    }
    route("GET", TM, "patient/notificationsharedpatient/{}") { c ->
        val s = shares.firstOrNull { c.arg(0) in it.notificationIds && it.granteeUserId == c.me.id }
            ?: throw HttpError(400, listOf(c.t("This share is no longer available", "ไม่พบข้อมูลการแชร์นี้")))
        shareJson(s, false)
    }
    route("POST", TM, "patient/confirmsharedpatient") { c ->
        val b = c.json()
        val s = shares.firstOrNull { it.id == b.int("id") && it.granteeUserId == c.me.id }
            ?: throw HttpError(400, listOf(c.t("This share is no longer available", "ไม่พบข้อมูลการแชร์นี้")))
        val owner = account(s.ownerUserId)!!
        Check().apply {
            need(phoneKey(b.str("acceptOwnerMobileNo")) == phoneKey(owner.phone) && (b.str("acceptCountryCode") == null || canonCountry(b.str("acceptCountryCode")) == owner.countryCode),
                "acceptOwnerMobileNo", c.t("Owner phone number does not match", "หมายเลขโทรศัพท์เจ้าของข้อมูลไม่ถูกต้อง"))
            need(b.str("acceptGrantCode") == s.code, "acceptGrantCode", c.t("Code is incorrect", "รหัสไม่ถูกต้อง"))
            need(s.codeExpires >= System.currentTimeMillis(), "acceptGrantCode", c.t("Code has expired", "รหัสหมดอายุ"))
        }.done()
        s.granted = true
        table("notification").filter { it.int("id") in s.notificationIds }.forEach { it.put("isRead", true) }
        null
    }
    route("GET", TM, "patient/sharedpatient/{}") { c ->
        requireWrite(c, c.arg(0))
        shares.filter { it.patientId == c.arg(0) }.map { shareJson(it, true) }.toArray()
    }
    route("DELETE", TM, "patient/sharedpatient/{}") { c ->
        val s = shares.firstOrNull { it.id == c.arg(0) } ?: throw HttpError(400, listOf(c.t("This share is no longer available", "ไม่พบข้อมูลการแชร์นี้")))
        if (s.granteeUserId != c.me.id) requireWrite(c, s.patientId)
        shares.remove(s)
        null
    }

    // export: a CSV of the chosen readings, served under /files/
    route("POST", TM, "patient/export-mobile") { c ->
        val b = c.json()
        val pid = b.int("patientId") ?: c.me.mainPatientId
        requireRead(c, pid)
        val codes = b.get("serviceCodes").let { if (it != null && it.isJsonArray) it.asJsonArray.map { e -> e.asString } else emptyList() }
        val since = parseDate(b.str("sinceDate"))
        val to = parseDate(b.str("toDate"))
        Check().apply {
            need(codes.any { code -> KINDS.any { it.serviceCode == code } }, "serviceCodes", c.t("Please choose data to export", "กรุณาเลือกข้อมูลที่ต้องการส่งออก"))
            need(since != null, "sinceDate", c.t("Please choose a start date", "กรุณาเลือกวันที่เริ่มต้น"))
            need(to != null && (since == null || !to.before(since)), "toDate", c.t("End date must not be before the start date", "วันที่สิ้นสุดต้องไม่ก่อนวันที่เริ่มต้น"))
        }.done()
        val csv = StringBuilder("patient,${patient(pid)?.str("fullname")}\n")
        for (k in KINDS.filter { it.serviceCode in codes }) {
            csv.append("\n${k.table}\nmeasureDate,${k.columns.joinToString(",")},remark\n")
            // the dates are chosen by day: the end date takes in its whole day
            rows(k.table, pid).filter { r -> parseDate(r.str("measureDate"))?.let { !it.before(since) && it.before(Date(to!!.time + StandInBackend.DAY)) } == true }
                .sortedBy { parseDate(it.str("measureDate")) }
                .forEach { r -> csv.append((listOf("measureDate") + k.columns + "remark").joinToString(",") { r.str(it).orEmpty().replace(",", " ") }).append('\n') }
        }
        storeText("export-$pid.csv", "text/csv; charset=utf-8", csv.toString())
    }
}
