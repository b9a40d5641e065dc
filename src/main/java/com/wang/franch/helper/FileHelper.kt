/*
 * Builds millisecond-timestamped paths in the app's external "img" and "pdf" folders without
 * creating the files; two calls in the same millisecond get the same name.
 */
package com.wang.franch.helper

import android.content.Context

import java.io.File

object FileHelper {

    fun  imageFile(context: Context): File {
        val imgDir = context.getExternalFilesDir("img");
        return File(imgDir, "${System.currentTimeMillis()}.jpg")
    }

    fun  pdfFile(context: Context): File {
        val pdfDir = context.getExternalFilesDir("pdf");
        return File(pdfDir, "${System.currentTimeMillis()}.pdf")
    }
}
