/*
 * Formats epoch milliseconds as text in the device's default locale and time zone, building a new
 * SimpleDateFormat on each call.
 */
package com.wang.franch.helper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object TimeHelper {

    const val COMMON_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

    fun format(format: String, timeMillis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        return SimpleDateFormat(format, Locale.getDefault()).format(calendar.time)
    }
}
