/*
 * Receives a PDF sent with a view intent, copies it into a file in the app's external documents
 * folder and shows it in a PdfViewDialog tagged "PDF_VIEW". Starting the upload from that dialog
 * shows a progress dialog and calls HomeViewModel.uploadReceipt with the copied file's path; the
 * uploadResult observer then either posts "update" on EventBus and closes, or keeps the preview
 * open with the error. An intent that can't be read, or closing the dialog, finishes the activity.
 */
package com.wang.franch.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.wang.franch.R
import com.wang.franch.databinding.ActivityPdfReceiverBinding
import com.wang.franch.viewmodel.HomeViewModel
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream

class PdfReceiverActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPdfReceiverBinding
    private lateinit var dialog: ProgressDialog
    private val viewModel = HomeViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置沉浸式状态栏
        window.apply {
            // The bar-background flag lets statusBarColor take effect, and the light-status-bar
            // flag switches to dark icons so they stay readable on the transparent bar.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        // With a transparent bar the content would draw under it; fitsSystemWindows pads the
        // content view by the insets and requestApplyInsets makes it apply them now.
        findViewById<View>(Window.ID_ANDROID_CONTENT)?.let {
            it.fitsSystemWindows = true
            it.requestApplyInsets()
        }

        binding = ActivityPdfReceiverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Any result dismisses the progress dialog. A true result tells the list screens to reload
        // through "update" before closing; a false one shows the server's message on the preview.
        viewModel.uploadResult.observe(this) {
            dialog.dismiss()
            // On failure the snackbar is anchored to the open preview's view rather than the
            // activity's root, and falls back to empty text when the view model holds no message.
            if (!it) showSnackbar((supportFragmentManager.findFragmentByTag("PDF_VIEW") as PdfViewDialog).mView, viewModel.message.value ?: "")
            if (it) {
                showSnackbar(binding.root, getString(R.string.upload_successfully))
                EventBus.getDefault().post("update")
                finish()
            }
        }
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Every failure path, a non-view action, no data URI or a failed copy, shows the same message
     * and finishes; the return inside run leaves handleIntent entirely.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent?.action == Intent.ACTION_VIEW) {
            val pdfUri = intent?.data ?: run {
                showSnackbar(binding.root, "无法打开文件")
                finish()
                return
            }
            val file = createTempFileFromUri(this, pdfUri) ?: run {
                showSnackbar(binding.root, "无法打开文件")
                finish()
                return
            }
            PdfViewDialog().show(supportFragmentManager, "PDF_VIEW", file, uploadBlock = {
                dialog = ProgressDialog.show(this@PdfReceiverActivity, "", getString(R.string.uploading))
                viewModel.uploadReceipt(file.path)
            }, dismiss = {
                finish()
            })
        } else {
            showSnackbar(binding.root, "无法打开文件")
            finish()
        }
    }

    /**
     * Any exception returns null; a null input stream still yields the new, empty file.
     */
    private fun createTempFileFromUri(context: Context, uri: Uri): File? {
        return try {
            val input = context.contentResolver.openInputStream(uri)
            val file = File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "temp_pdf_${System.currentTimeMillis()}.pdf")
            FileOutputStream(file).use { output ->
                input?.use { it.copyTo(output) }
            }
            file
        } catch (e: Exception) {
            null
        }
    }

    fun showSnackbar(view: View, tip: String) {
        Snackbar.make(view, tip, Snackbar.LENGTH_SHORT).show()
    }
}
