/*
 * Walks one receipt from camera to server. onCreate asks for the camera permission, and the grant
 * launches the camera to write into a new file. The result decodes that file into the preview. The
 * confirm tap wraps the bitmap in a PDF and passes its path to HomeViewModel.uploadReceipt, and
 * the uploadResult observer ends the flow. photoFile, bitmap and dialog carry state between these
 * callbacks, so each step depends on the one before it having run.
 */
package com.wang.franch.ui

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import com.wang.franch.R
import com.wang.franch.base.ActivityBase
import com.wang.franch.databinding.ActivityImageViewBinding
import com.wang.franch.helper.FileHelper
import com.wang.franch.viewmodel.HomeViewModel
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream

/**
 * Takes a photo of a receipt with the camera, shows it, and uploads it as a one-page PDF.
 */
class ActivityImageView : ActivityBase() {
    private lateinit var binding: ActivityImageViewBinding
    private val viewModel = HomeViewModel()
    /**
     * Set in onPermissionGranted and read in onActivityResult; the camera writes the full-size
     * photo here.
     */
    private lateinit var photoFile: File
    /**
     * Null until a photo has been taken, so a confirm tap before that does nothing.
     */
    private var bitmap: Bitmap? = null
    /**
     * Assigned only in upload, so the uploadResult observer relies on an upload having started
     * before any result arrives.
     */
    private lateinit var dialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageViewBinding.inflate(layoutInflater)
        binding.toolbarInfo = toolbarInfo()?.apply {
            setCenterText(getString(R.string.scan))
        }
        setContentView(binding.root)
        // Any result ends the progress dialog; a success closes the screen and reloads the lists,
        // and a failure shows the server's message.
        viewModel.uploadResult.observe(this) {
            dialog.dismiss()
            if (!it) showSnackbar(binding.root, viewModel.message.value ?: "")
            if (it) {
                EventBus.getDefault().post("update")
                finish()
            }
        }
        binding.confirm.setOnClickListener { bitmap?.let { upload(it) } }
        checkAndRequestPermission(Manifest.permission.CAMERA)
    }

    override fun onPermissionGranted(permission: String?) {
        photoFile = FileHelper.imageFile(this)
        // The authority must match the FileProvider declared for this package. The write-grant
        // flag lets the camera app write the photo into the file.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileProvider", photoFile)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_TAKE_PHOTO)
    }

    override fun onPermissionDenied(permission: String?) {
        Toast.makeText(this, getString(R.string.camera_permission_required), Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of other requests are ignored; a cancelled or failed capture closes the screen,
        // since there is nothing to upload.
        if (requestCode != REQUEST_TAKE_PHOTO) return
        if (resultCode == RESULT_OK) {
            bitmap = BitmapFactory.decodeFile(photoFile.path)
            binding.image.setImageBitmap(bitmap)
        } else {
            finish()
        }
    }

    /**
     * One page of the photo's size, as ActivityBigImag builds its PDF, then the upload.
     */
    private fun upload(photo: Bitmap) {
        dialog = ProgressDialog.show(this, "", getString(R.string.uploading))
        val document = PdfDocument()
        // The page size equals the bitmap's pixel size. For example, a 3000x4000 photo gives a
        // 3000x4000-point page with the bitmap drawn unscaled at the origin.
        val page = document.startPage(PdfDocument.PageInfo.Builder(photo.width, photo.height, 1).create())
        page.canvas.drawBitmap(photo, 0f, 0f, null)
        document.finishPage(page)
        val pdf = FileHelper.pdfFile(this)
        // use closes the stream after writeTo; the document is closed only afterwards, because it
        // must still be open while it is written.
        FileOutputStream(pdf).use { document.writeTo(it) }
        document.close()
        viewModel.uploadReceipt(pdf.path)
    }

    companion object {
        private const val REQUEST_TAKE_PHOTO = 1
    }
}
