// Seed data of the backend stand-in (see StandInBackend.kt): one user with a main patient and
// active services, plus the reference lists the app loads (countries, list items, health and
// period standards, notification templates, insulins, blood sugar mappings, support devices,
// hospitals) in Thai and English, and the system configuration of group "001".
package com.caldazo.telemonitoring.backend

import com.google.gson.JsonArray
import java.util.Date

const val SEED_COUNTRY = "TH"
const val SEED_PHONE = "0812345678"
const val SEED_PIN = "123456"

/** Rows in both languages: each entry gives (shared fields, English fields, Thai fields). */
private fun both(rows: List<Triple<Map<String, Any?>, Map<String, Any?>, Map<String, Any?>>>, id: String? = "id"): JsonArray {
    var n = 0
    return rows.flatMap { (common, en, th) ->
        listOf("en" to en, "th" to th).map { (lang, texts) ->
            obj(*(common + texts + ("languageCode" to lang)).toList().toTypedArray()).also { o -> id?.let { o.put(it, ++n) } }
        }
    }.toArray()
}

private fun t(common: Map<String, Any?>, en: Map<String, Any?>, th: Map<String, Any?>) = Triple(common, en, th)

internal fun StandInBackend.seed() {
    config.putAll(linkedMapOf(
        "HelpInformationDataLimit" to "3", "HistoryLimitDayOnExpired" to "30", "MoLimitEdit" to "24", "MeasureDateLimit" to "7",
        "DefaultBloodSugarStatistic" to "All", "MinimumExportDate" to "90", "ServiceAlmostExpireLength" to "15,7,3",
        "PackageRenewContactDisplay" to "02-123-4567", "PackageRenewContactNumber" to "021234567", "MinAndroidVersion" to "0",
        "LatestAndroidVersion" to "1", "DefaultReportPeriod" to "30", "LimitShareHealthInformation" to "5"
    ))

    reference["country"] = both(listOf(
        t(mapOf("countryCode" to "TH", "telephonePrefix" to "+66", "flagImage" to "", "sequence" to 1), mapOf("countryName" to "Thailand"), mapOf("countryName" to "ไทย")),
        t(mapOf("countryCode" to "US", "telephonePrefix" to "+1", "flagImage" to "", "sequence" to 2), mapOf("countryName" to "United States"), mapOf("countryName" to "สหรัฐอเมริกา")),
        t(mapOf("countryCode" to "JP", "telephonePrefix" to "+81", "flagImage" to "", "sequence" to 3), mapOf("countryName" to "Japan"), mapOf("countryName" to "ญี่ปุ่น")),
    ), id = null).onEach { it.asJsonObject.put("guid", null).put("objectState", "1") }

    fun items(group: String, vararg rows: Triple<String, String, String>) =
        rows.mapIndexed { i, (code, en, th) -> t(mapOf("listItemGroupCode" to group, "listItemCode" to code, "sequence" to i + 1), mapOf("description" to en), mapOf("description" to th)) }
    reference["listitem"] = both(
        items("Relationship", Triple("01", "Father", "บิดา"), Triple("02", "Mother", "มารดา"), Triple("03", "Spouse", "คู่สมรส"),
            Triple("04", "Child", "บุตร"), Triple("05", "Sibling", "พี่น้อง"), Triple("99", "Other", "อื่นๆ")) +
        items("BloodSugarGroup", Triple("All", "All", "ทั้งหมด"), Triple("WakeUp|None", "Wake up", "ตื่นนอน"),
            Triple("BeforeMeal|Breakfast", "Before breakfast", "ก่อนอาหารเช้า"), Triple("AfterMeal|Breakfast", "After breakfast", "หลังอาหารเช้า"),
            Triple("BeforeMeal|Lunch", "Before lunch", "ก่อนอาหารกลางวัน"), Triple("AfterMeal|Lunch", "After lunch", "หลังอาหารกลางวัน"),
            Triple("BeforeMeal|Dinner", "Before dinner", "ก่อนอาหารเย็น"), Triple("AfterMeal|Dinner", "After dinner", "หลังอาหารเย็น"),
            Triple("BeforeSleep|None", "Before sleep", "ก่อนนอน")) +
        items("CongenitalDisease", Triple("DM", "Diabetes", "เบาหวาน"), Triple("HT", "Hypertension", "ความดันโลหิตสูง"),
            Triple("DLP", "Dyslipidemia", "ไขมันในเลือดสูง"), Triple("CKD", "Chronic kidney disease", "โรคไตเรื้อรัง"), Triple("HD", "Heart disease", "โรคหัวใจ")),
        id = null)

    // (type, subtype, min, max, irregular, colour, English, Thai)
    val low = Triple("#F5A623", "Low, please consult your doctor", "ต่ำ ควรปรึกษาแพทย์")
    val ok = Triple("#4CAF50", "Normal", "ปกติ")
    val high = Triple("#FF9800", "High, please monitor closely", "สูง ควรเฝ้าระวัง")
    val danger = Triple("#F44336", "Very high, see a doctor now", "สูงมาก ควรพบแพทย์ทันที")
    val std = mutableListOf<Triple<Map<String, Any?>, Map<String, Any?>, Map<String, Any?>>>()
    fun band(type: String, sub: String?, min: Double, max: Double, level: Triple<String, String, String>) = std.add(t(
        mapOf("standardTypeCode" to type, "standardSubTypeCode" to sub, "minValue" to min, "maxValue" to max, "isIrregular" to (level !== ok),
            "suggestionColor" to level.first, "suggestionIcon" to null),
        mapOf("suggestion" to level.second), mapOf("suggestion" to level.third)))
    fun bands(type: String, sub: String?, vararg cuts: Pair<Double, Triple<String, String, String>>) {
        var from = 0.0
        cuts.forEach { (to, level) -> band(type, sub, from, to, level); from = to + 0.01 }
    }
    bands("SYS", null, 89.99 to low, 139.99 to ok, 179.99 to high, 400.0 to danger)
    bands("DIA", null, 59.99 to low, 89.99 to ok, 109.99 to high, 300.0 to danger)
    bands("HeartRate", null, 59.99 to low, 100.0 to ok, 300.0 to high)
    bands("BMI", null, 18.49 to low, 22.99 to ok, 24.99 to high, 100.0 to danger)
    bands("Temperature", null, 35.99 to low, 37.49 to ok, 38.99 to high, 45.0 to danger)
    bands("Oxygen", null, 94.99 to low, 100.0 to ok)
    for ((sub, normalMax) in listOf("FBS" to 99.99, "BeforeMeal" to 129.99, "AfterMeal" to 179.99, "BeforeSleep" to 139.99, "Random" to 199.99))
        bands("BloodSugar", sub, 69.99 to low, normalMax to ok, 299.99 to high, 1000.0 to danger)
    reference["healthstandard"] = both(std)

    reference["periodstandard"] = listOf(Triple("Breakfast", "05:00:00", "10:59:59"), Triple("Lunch", "11:00:00", "15:59:59"), Triple("Dinner", "16:00:00", "21:59:59"))
        .mapIndexed { i, (p, s, e) -> obj("id" to i + 1, "serviceCode" to "003", "periodType" to p, "startTime" to s, "endTime" to e) }.toArray()

    var m = 0
    reference["bloodsugartypemapping"] = (listOf(Triple("WakeUp", "None", "FBS"), Triple("BeforeSleep", "None", "BeforeSleep"), Triple("None", "None", "Random")) +
        listOf("Breakfast", "Lunch", "Dinner").flatMap { meal -> listOf(Triple("BeforeMeal", meal, "BeforeMeal"), Triple("AfterMeal", meal, "AfterMeal")) })
        .map { (type, meal, sub) -> obj("id" to ++m, "measureType" to type, "measureMeal" to meal, "standardSubTypeCode" to sub) }.toArray()

    fun tpl(code: String, enTitle: String, enDetail: String, thTitle: String, thDetail: String) = t(
        mapOf("templateCode" to "MEASURE_$code", "serviceCode" to code, "templateName" to "Measurement $code"),
        mapOf("title" to enTitle, "detail" to enDetail, "content" to "Suggestion: {0}"), mapOf("title" to thTitle, "detail" to thDetail, "content" to "คำแนะนำ: {0}"))
    reference["notificationtemplate"] = both(listOf(
        tpl("001", "Blood pressure", "SYS {0} / DIA {1} mmHg, pulse {2} bpm", "ความดันโลหิต", "ความดันตัวบน {0} ตัวล่าง {1} มม.ปรอท ชีพจร {2} ครั้ง/นาที"),
        tpl("002", "Weight", "Weight {0} kg, height {1} cm, BMI {2}", "น้ำหนัก", "น้ำหนัก {0} กก. ส่วนสูง {1} ซม. BMI {2}"),
        tpl("003", "Blood sugar", "Blood sugar {0} mg/dL", "น้ำตาลในเลือด", "น้ำตาลในเลือด {0} มก./ดล."),
        tpl("004", "Temperature", "Temperature {0} °C", "อุณหภูมิ", "อุณหภูมิ {0} °C"),
        tpl("005", "Oxygen saturation", "SpO2 {0}%, pulse {1} bpm", "ออกซิเจนในเลือด", "ออกซิเจน {0}% ชีพจร {1} ครั้ง/นาที"),
        tpl("007", "Insulin", "{0} {1} units", "อินซูลิน", "{0} {1} ยูนิต"),
    ))

    reference["insulinstandard"] = both(listOf(
        Triple("RAP", "Rapid-acting A", "Rapid"), Triple("LNG", "Long-acting B", "Long"), Triple("MIX", "Premixed C", "Premixed")
    ).mapIndexed { i, (g, name, group) ->
        t(mapOf("insulinGroupCode" to g, "companyName" to "Sample Pharma", "attachFile" to null, "sequence" to i + 1, "insulinName" to name),
            mapOf("description" to "$group insulin", "insulinGroupName" to "$group-acting"), mapOf("description" to "อินซูลิน $group", "insulinGroupName" to "ออกฤทธิ์ $group"))
    })

    fun uuid(n: String) = "0000$n-0000-1000-8000-00805F9B34FB"
    fun device(type: String, n: String, criteria: String, model: String, en: String, th: String) = t(
        mapOf("deviceTypeCode" to type, "serviceUUID" to uuid(n), "nameCriteria" to criteria, "modelName" to model, "macAddress" to null,
            "serialNumber" to null, "bluetoothDeviceName" to null, "brandName" to "Caldazo", "deviceImage" to "", "guid" to null, "objectState" to "1"),
        mapOf("deviceName" to en), mapOf("deviceName" to th))
    reference["supportdevice"] = both(listOf(
        device("001", "1810", "BP|BLP", "BP-100", "Blood pressure monitor", "เครื่องวัดความดันโลหิต"),
        device("003", "1808", "GL|Glucose", "GL-200", "Glucometer", "เครื่องวัดน้ำตาลในเลือด"),
        device("005", "180A", "OX|SpO2|TD8255", "TD-8255", "Pulse oximeter", "เครื่องวัดออกซิเจนปลายนิ้ว"),
    ), id = null)
    reference["supportdevicedetail"] = listOf(Triple("001", "BP-100", true), Triple("003", "GL-200", true), Triple("005", "TD-8255", false))
        .mapIndexed { i, (type, model, pairing) -> obj("id" to i + 1, "deviceTypeCode" to type, "modelName" to model, "isPairing" to pairing, "guid" to null, "objectState" to "1") }.toArray()

    // patientId 0 = shown to everyone; null = the hospital of a patient's service (patientId filled on reply)
    fun hospital(pid: Int?, code: String, en: Pair<String, String>, th: Pair<String, String>, tel: String, lat: Double, lng: Double) = t(
        mapOf("patientId" to pid, "hospitalCode" to code, "sequence" to 1, "emergencyTelNo" to tel, "displayEmergencyTelNo" to tel,
            "infoCenterTelNo" to "021234567", "displayInfoCenterTelNo" to "02-123-4567", "latitude" to lat, "longitude" to lng, "provinceId" to 10,
            "districtId" to 1001, "subDistrictId" to 100101, "faxNo" to null, "email" to "info@hospital.example", "webSiteURL" to null, "logoURL" to null,
            "guid" to null, "objectState" to "1"),
        mapOf("hospitalName" to en.first, "hospitalShortName" to en.second, "address" to "1 Example Road, Bangkok"),
        mapOf("hospitalName" to th.first, "hospitalShortName" to th.second, "address" to "1 ถนนตัวอย่าง กรุงเทพฯ"))
    reference["hospital"] = both(listOf(
        hospital(0, "EMS", "Emergency Medical Service" to "EMS", "สถาบันการแพทย์ฉุกเฉิน" to "สพฉ.", "1669", 13.7563, 100.5018),
        hospital(null, "H001", "Caldazo General Hospital" to "Caldazo Hospital", "โรงพยาบาลคาลดาโซ" to "รพ.คาลดาโซ", "021111111", 13.7367, 100.5231),
        hospital(null, "H002", "Riverside Hospital" to "Riverside", "โรงพยาบาลริมน้ำ" to "รพ.ริมน้ำ", "022222222", 13.7279, 100.5137),
    ), id = null)

    val user = addUser(SEED_COUNTRY, SEED_PHONE, SEED_PIN, "Somchai", "Jaidee", "somchai@mail.example")
    account(user)!!.termAccepted = true
    val end = Date(System.currentTimeMillis() + 180 * StandInBackend.DAY)
    for (code in listOf("001", "002", "003", "004", "005", "007")) addService(mainPatientId(user), code, end, if (code == "007") "H002" else "H001")
}
