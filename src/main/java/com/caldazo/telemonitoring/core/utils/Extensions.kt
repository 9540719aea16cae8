/*
 * Top-level extension functions, each with a plain @JvmName wrapper where Java callers need a
 * static form. They cover dates and relative-time text, pixel and density units, OkHttp multipart
 * and JSON bodies, hashing, query strings and masking a phone number. No state is shared.
 * getDifference builds the DiffTime that toText renders, and toText falls back to toStringFormat.
 * createMultipartBodyPart for a File takes its content type from getMimeType. Most functions with
 * a nullable receiver return null at once when the receiver is null.
 */
package com.caldazo.telemonitoring.core.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.DisplayMetrics
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.models.DiffTime
import id.zelory.compressor.Compressor
import java.io.File
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.reflect.KMutableProperty1
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Sets the same value on the property of every element through reflection; an empty list does
 * nothing.
 */
fun <T, R> List<T>.ApplyAll(prop: KMutableProperty1<T, R>, value: R) {
    forEach { prop.set(it, value) }
}

/**
 * The extension and this wrapper would compile to the same static JVM signature, so the distinct
 * JVM name keeps them apart.
 */
@JvmName("applyAllOf") fun <T, R> ApplyAll(list: List<T>, prop: KMutableProperty1<T, R>, value: R) = list.ApplyAll(prop, value)

fun Date?.toCalendar(withoutTime: Boolean = false): Calendar? {
    if (this == null) return null
    val calendar = Calendar.getInstance()
    calendar.time = this
    if (withoutTime) {
        // Formatting to a date-only string and parsing it back drops the time, so 14:35 on 03/05
        // becomes 00:00 that day in the default time zone.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        calendar.time = sdf.parse(sdf.format(calendar.time))
    }
    return calendar
}

@JvmName("toCalendarOf") fun toCalendar(date: Date?, withoutTime: Boolean = false) = date.toCalendar(withoutTime)

fun Date?.getDifference(date: Date): DiffTime? {
    if (this == null) return null

    // Positive when the receiver is later than the argument; abs below makes the order of the two
    // dates irrelevant.
    val diff = this.time - date.time

    // Each unit is the whole span in that unit, not a remainder: a 90-minute gap gives hours 1,
    // minutes 90, seconds 5400.
    val days = abs(TimeUnit.MILLISECONDS.toDays(diff).toInt())
    val hours = abs(TimeUnit.MILLISECONDS.toHours(diff).toInt())
    val minutes = abs(TimeUnit.MILLISECONDS.toMinutes(diff).toInt())
    val seconds = abs(TimeUnit.MILLISECONDS.toSeconds(diff).toInt())

    return DiffTime(this, days, hours, minutes, seconds)
}

fun Date?.getTimeZone(): String? {
    if (this == null) return null
    return (SimpleDateFormat("ZZZZZ").format(this))
}

@JvmName("getTimeZoneOf") fun getTimeZone(date: Date?) = date.getTimeZone()

fun DiffTime.toText(context: Context, type: String, max: Int, dateFormat: String): MutableList<String> {
    val gc = Calendar.getInstance()
    // Divisors come from the current calendar: 365 or 366 days a year, 28 to 31 a month, 7 a week.
    val mod2 = gc.getActualMaximum(Calendar.DAY_OF_YEAR)
    val mod3 = gc.getActualMaximum(Calendar.DAY_OF_MONTH)
    val mod4 = gc.getActualMaximum(Calendar.DAY_OF_WEEK)
    // Totals again, not remainders: 45 days in a 31-day month gives yy 0, mm 1 and dd 6 (weeks).
    val yy = (days / mod2)

    val mm = (days / mod3)

    val dd = (days / mod4)
    val d = days
    val h = hours
    val m = minutes
    val s = seconds
    // Used as the single entry whenever the chosen unit exceeds max.
    val dateStr = this.date.toStringFormat(dateFormat) ?: ""
    val yy_str = String.format("%s %s", yy, context.getString(R.string.app_time_diff_years_ago))
    val MM_str = String.format("%s %s", mm, context.getString(R.string.app_time_diff_months_ago))
    val dd_str = String.format("%s %s", dd, context.getString(R.string.app_time_diff_weeks_ago))

    val d_str = String.format("%s %s", d, context.getString(R.string.app_time_diff_days_ago))
    val h_str = String.format("%s %s", h, context.getString(R.string.app_time_diff_hours_ago))
    val m_str = String.format("%s %s", m, context.getString(R.string.app_time_diff_minutes_ago))
    val s_str = String.format("%s %s", s, context.getString(R.string.app_time_diff_seconds_ago))

    val textList = mutableListOf<String>()

    // type picks the largest unit. If its total is at most max, the non-zero totals of that unit
    // and every smaller one are listed. Otherwise only dateStr is listed. For example, "Hour" with
    // max 5 and a 90-minute gap gives the 1-hour, 90-minute and 5400-second strings. An unknown
    // type, or an all-zero difference, yields an empty list.
    when (type) {
        "Second" -> {
            if (s <= max) {
                if (s != 0) textList.add(s_str)
            } else {
                textList.add(dateStr)
            }
        }
        "Minute" -> {
            if (m <= max) {
                if (m != 0) textList.add(m_str)
                if (s != 0) textList.add(s_str)
            } else {
                textList.add(dateStr)
            }
        }
        "Hour" -> {
            if (h <= max) {
                if (h != 0) textList.add(h_str)
                if (m != 0) textList.add(m_str)
                if (s != 0) textList.add(s_str)
            } else {
                textList.add(dateStr)
            }
        }
        "Day" -> {
            if (d <= max) {
                if (d != 0) textList.add(d_str)
                if (h != 0) textList.add(h_str)
                if (m != 0) textList.add(m_str)
                if (s != 0) textList.add(s_str)
            } else {
                textList.add(dateStr)
            }
        }
        "Week" -> {
            if (dd <= max) {
                if (dd != 0) textList.add(dd_str)
                if (d != 0) textList.add(d_str)
                if (h != 0) textList.add(h_str)
                if (m != 0) textList.add(m_str)
                if (s != 0) textList.add(s_str)
            } else {
                textList.add(dateStr)
            }
        }
        "Month" -> {
            if (mm <= max) {
                if (mm != 0) textList.add(MM_str)
                if (dd != 0) textList.add(dd_str)
                if (d != 0) textList.add(d_str)
                if (h != 0) textList.add(h_str)
                if (m != 0) textList.add(m_str)
                if (s != 0) textList.add(s_str)
            } else {
                textList.add(dateStr)
            }
        }
        "Year" -> {
            if (yy <= max) {
                if (yy != 0) textList.add(yy_str)
                if (mm != 0) textList.add(MM_str)
                if (dd != 0) textList.add(dd_str)
                if (d != 0) textList.add(d_str)
                if (h != 0) textList.add(h_str)
                if (m != 0) textList.add(m_str)
                if (s != 0) textList.add(s_str)
            } else {
                textList.add(dateStr)
            }
        }
    }

    return textList
}

fun String?.toCalendar(format: String): Calendar? {
    if (this == null) return null
    val sdf = SimpleDateFormat(format)
    // SimpleDateFormat.parse throws ParseException when the text does not match the pattern, so a
    // null receiver is the only case that returns null.
    val newDate = sdf.parse(this)
    val calendar = Calendar.getInstance()
    calendar.time = newDate
    return calendar
}

fun Date?.toStringFormat(format: String): String? {
    if (this == null) return null
    // Formats in the default locale and time zone.
    val sdf = SimpleDateFormat(format)
    return sdf.format(this)
}

fun Float?.toString(format: String? = null): String? {
    if (this == null) return null
    // Inside the extension, the member Float.toString() is chosen over this function, so this does
    // not recurse.
    if (format == null) return this.toString()
    // DecimalFormat("0.00") turns 3.14159 into "3.14".
    return DecimalFormat(format).format(this)
}

fun Int.dpToPx(context: Context): Int {
    // The result is truncated toward zero: 10 dp at density 2.625 is 26.25, which becomes 26.
    return (this * context.resources.displayMetrics.density).toInt()
}

fun Int.pxToDp(context: Context): Int {
    // Truncated the same way, so a round trip through dpToPx and pxToDp can lose a unit.
    return (this / context.resources.displayMetrics.density).toInt()
}

fun Activity.displayMetrics(): DisplayMetrics {
    val metrics = DisplayMetrics()
    // Fills the metrics from the default display of this activity's window manager.
    windowManager.defaultDisplay.getMetrics(metrics)
    return metrics
}

fun <T> MutableLiveData<T>.notifyObserver() {
    // Reposting the held value makes observers fire after the object was changed in place;
    // postValue delivers later on the main thread.
    this.postValue(this.value)
}

fun File.getMimeType(context: Context): String {
    val uri = Uri.fromFile(this)
    val mimeType: String? = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        val cr = context.contentResolver
        cr.getType(uri)
    } else {
        // The extension is taken from the URI string and lowercased before lookup, so "IMG.JPG"
        // maps like "img.jpg".
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase(Locale.getDefault()))
    }
    // Unknown extensions fall back to the generic binary type.
    return mimeType ?: "application/octet-stream"
}

fun File.compressImageSize(context: Context): File {
    // Returns the file the compressor writes, using its default settings, rather than the
    // receiver.
    val resultImage: File = Compressor(context).compressToFile(this)
    return resultImage
}

/**
 * The form field is named by name, the upload filename is the file's own name and the content type
 * comes from getMimeType.
 */
fun File.createMultipartBodyPart(context: Context, name: String): MultipartBody.Part {
    return MultipartBody.Part.createFormData(
            name,
            this.name,
            RequestBody.create(MediaType.parse(getMimeType(context)), this)
    )
}

fun ByteArray.createMultipartBodyPart(
        context: Context,
        key: String,
        filename: String,
        mimeType: String
): MultipartBody.Part {
    // The caller supplies filename and mimeType, so nothing is inferred from the bytes.
    return MultipartBody.Part.createFormData(key,
            filename,
            RequestBody.create(MediaType.parse(mimeType), this)
    )

}

@JvmName("createMultipartBodyPartOf") fun createMultipartBodyPart(file: ByteArray, context: Context, tag: String, fileName: String, mediaType: String) =
        file.createMultipartBodyPart(context, tag, fileName, mediaType)

fun Any?.createRequestBody(): RequestBody {
    // Dates inside the object are written with this pattern; a null receiver serializes as the
    // JSON literal null.
    val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ").create()
    // The JSON is sent with the multipart form-data media type.
    return RequestBody.create(MultipartBody.FORM, gson.toJson(this))
}

@JvmName("createRequestBodyOf") fun createRequestBody(data: Any?) = data.createRequestBody()

fun String?.toSHA256(): String {
    // A null receiver hashes as the empty string; Kotlin encodes the text as UTF-8.
    val str = "${this ?: ""}".toByteArray()
    val shaDigest = MessageDigest.getInstance("SHA-256")
    val hash = shaDigest.digest(str)
    // The 32-byte digest becomes a 44-character Base64 string with no line breaks.
    return Base64.encodeToString(hash, Base64.NO_WRAP)
}

@JvmName("toSHA256Of") fun toSHA256(text: String?) = text.toSHA256()

fun String?.toAES256(password: String): String {
    // A null receiver is encrypted as the empty string, and a null result from encrypt becomes the
    // empty string.
    return AES256Crypto.encrypt("${this ?: ""}", password) ?: ""
}

fun Context.isForeground(): Boolean {
    val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // True as soon as any foreground process lists this app's package name.
    for (i in am.runningAppProcesses) {
        if (i.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            for (d in i.pkgList) {
                if (d.equals(packageName))
                    return true
            }
        }
    }
    return false
}

fun HashMap<String, String>.toQueryString(encode: Boolean = false): String {
    val stringBuilder = StringBuilder()
    // HashMap order decides the order of pairs. "&" goes only between pairs, so an empty map gives
    // "".
    for ((key, value) in this.entries) {
        if (stringBuilder.isNotEmpty()) stringBuilder.append("&")
        if (encode)
            // URLEncoder writes spaces as "+": {b="x y"} encodes to "b=x+y".
            stringBuilder.append(String.format("%s=%s", URLEncoder.encode(key, "UTF-8"), URLEncoder.encode(value, "UTF-8")))
        else
            stringBuilder.append(String.format("%s=%s", key, value))
    }
    return stringBuilder.toString()
}

fun Int?.toHexString(): String? {
    // The sign is kept rather than two's complement: -255 gives "-ff".
    return this?.let { Integer.toString(it, 16) }
}

fun Int?.toBitString(): String? {
    return this?.let { Integer.toString(it, 2) }
}

fun String?.censoredMobileNo(): String? {
    if (this == null) return null

    var result = this
    // Example: "0812345678" becomes "081xxxx678".
    if (result.length > 6) {
        // Keep the first three and last three characters visible
        val str = StringBuilder(result)
        // Masks indices 3 through length-4.
        for (i in 3..(result.length - 1) - 3)
            str.setCharAt(i, 'x')
        result = str.toString()
    } else {
        // Keep only the first and last characters visible
        val str = StringBuilder(result)
        // Example: "12345" becomes "1xxx5". Lengths 0 to 2 give an empty range and are returned
        // unchanged.
        for (i in 1..result.length - 2)
            str.setCharAt(i, 'x')
        result = str.toString()
    }

    return result
}

fun Uri.queryStringMap(): HashMap<String, String> {
    val map = hashMapOf<String, String>()
    for (name in this.queryParameterNames) {
        if (name != null) {
            // getQueryParameter returns the first value, so only the first of a repeated parameter
            // is kept.
            this.getQueryParameter(name)?.let { map[name] = it }
        }
    }
    return map
}

fun <T> List<T>.isEqual(comparable: List<T>): Boolean {
    // Lists are equal only with the same size and the same elements by equals in the same order.
    if (this.size != comparable.size) return false
    for (i in comparable.indices) {
        if (this[i] != comparable[i])
            return false
    }
    return true
}
