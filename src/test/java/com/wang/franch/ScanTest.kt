/*
 * Checks ActivityImageView, the scan screen: its camera request, the photo it shows, its upload as
 * a PDF, and its handling of permission results. The class runs with ShadowPdfDocument, which
 * records the page sizes the app asks for. The first test plays the camera by writing a JPEG where
 * the capture intent's output uri points. It then fails one upload with the server stopped,
 * uploads again, and reads the new document back through the app's ApiService. The second test
 * feeds permission results by hand.
 */
package com.wang.franch

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import com.wang.franch.network.ApiServiceProvider
import com.wang.franch.stub.Backend
import com.wang.franch.ui.ActivityImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The scan screen (issue 7): camera permission, the photo handed back, and its upload as a PDF. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class ScanTest {
    @Before
    fun setUp() = freshBackend()

    @Test
    fun thePhotoIsUploadedAsAOnePagePdf() {
        loginAsDemo()
        // CAMERA is granted before setup, so the test expects the capture intent to be started at
        // once and reads it next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(ActivityImageView::class.java).setup()
        val a = controller.get()
        val capture = shadowOf(a).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val uri = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Only the part before the last slash is checked. The file name after it is used below to
        // place the photo in the img folder.
        assertEquals("content://com.wang.franch.fileProvider/img", uri.toString().substringBeforeLast('/'))

        // the camera writes its JPEG to the file behind the uri and returns RESULT_OK
        File(a.getExternalFilesDir("img"), uri.lastPathSegment!!).outputStream().use {
            // A 64 by 48 bitmap, so the image shown and the PDF page size can be recognised by
            // these numbers.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null)
        val shown = (a.findViewById<ImageView>(R.id.image).drawable as BitmapDrawable).bitmap
        assertEquals(64 to 48, shown.width to shown.height)

        // the server out of reach: the screen stays, with the message
        Backend.stop()
        a.findViewById<android.view.View>(R.id.confirm).performClick()
        settle("message") { snackbarText(a) != null }
        assertEquals("网络错误Erreur réseau", snackbarText(a))
        assertFalse(a.isFinishing)
        // Backend.start reloads Backend's state from its seed, dropping whatever was stored before
        // this upload.
        Backend.start()
        a.findViewById<android.view.View>(R.id.confirm).performClick()
        idleUntil("uploaded") { a.isFinishing }
        // One page of 64 by 48 points: the PDF page is expected to take the photo's pixel size.
        assertEquals(listOf(64f to 48f), ShadowPdfDocument.pages.map { it.width to it.height })
        // Reads the contentType 1 documents through the app's own ApiService, blocking. Exactly
        // one must be there, with a name ending in .pdf.
        val docs = ApiServiceProvider.apiService.getOtherList(mapOf("contentType" to 1)).blockingFirst().datas
        assertEquals(1, docs.size)
        assertTrue(docs[0].name!!.endsWith(".pdf"))
        controller.destroy()
    }

    @Test
    fun anInterruptedRequestIsIgnoredAndADeniedCameraShowsTheMessageAndCloses() {
        val a = Robolectric.buildActivity(ActivityImageView::class.java).setup().get()
        assertEquals(Manifest.permission.CAMERA, shadowOf(a).lastRequestedPermission.requestedPermissions.single())
        // Empty permission and result arrays must leave the screen open; only the denied CAMERA
        // result below closes it.
        a.onRequestPermissionsResult(3, arrayOf(), intArrayOf())
        assertFalse(a.isFinishing)
        a.onRequestPermissionsResult(3, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(a.getString(R.string.camera_permission_required), ShadowToast.getTextOfLatestToast())
        assertTrue(a.isFinishing)
        // generateSequence drains every started intent, so the check covers all of them, not just
        // the next one.
        assertTrue(generateSequence { shadowOf(a).nextStartedActivity }.none { it.action == MediaStore.ACTION_IMAGE_CAPTURE })
    }
}
