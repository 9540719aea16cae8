/*
 * Each function passes its first argument on as the receiver of the extension with the same name;
 * toStringFormat accepts a null date, as its extension does.
 */
package com.caldazo.telemonitoring.core.utils

import android.content.Context
import android.net.Uri
import java.util.Date

// Plain-call forms of the extensions in Extensions.kt, as callers use them.

fun dpToPx(dp: Int, context: Context): Int = dp.dpToPx(context)

fun queryStringMap(uri: Uri): HashMap<String, String> = uri.queryStringMap()

fun toStringFormat(date: Date?, format: String): String? = date.toStringFormat(format)
