/*
 * Drives the document screens through Robolectric: each test starts real activities after setUp
 * resets the Backend stub and logs in the demo user, then clicks views and waits on conditions
 * before asserting on rows, dialogs, snackbars, started intents and the calls the backend
 * recorded. Every activity built with start is kept in started, so tearDown destroys it and the
 * last test can recreate started.last(). The FragmentIndex3 helpers read whichever child tab is
 * visible, so after a click on tab3 every list and row lookup moves to that tab. pdf writes files
 * into the cache dir, by default the one-page PDF text.
 */
package com.wang.franch

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.wang.franch.bean.OtherRecord
import com.wang.franch.ui.ActivityBigImag
import com.wang.franch.ui.ActivityMain
import com.wang.franch.ui.FragmentIndex3
import com.wang.franch.ui.PdfReceiverActivity
import com.wang.franch.ui.PdfViewDialog
import com.wang.franch.stub.Backend
import com.wang.franch.viewmodel.HomeViewModel
import org.apache.pdfbox.Loader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Documents: upload, delete, view and share images, and a PDF shared from elsewhere. */
@RunWith(RobolectricTestRunner::class)
class DocumentTest {
    /**
     * Controllers are kept in start order: tearDown destroys each one, and the rotation step in
     * the last test picks the most recent one with last().
     */
    private val started = mutableListOf<ActivityController<*>>()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test so every test begins from the same backend data and a stored login; no
     * activity is started here.
     */
    @Before
    fun setUp() {
        freshBackend()
        loginAsDemo()
    }

    @After
    fun tearDown() = started.forEach { it.destroy() }

    /**
     * The controller is added to started before setup runs, so it is destroyed even if setup or a
     * later step throws; setup brings the activity to the resumed, visible state, and a null
     * intent gives the default one.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    /**
     * The single visible child fragment is the current tab; single throws if none or more than one
     * is visible.
     */
    private fun FragmentIndex3.tab() = childFragmentManager.fragments.single { it.isVisible }.requireView()
    private fun FragmentIndex3.list() = tab().findViewById<RecyclerView>(R.id.recyclerView)
    /**
     * A tab counts as ready only when the adapter holds exactly rows items and the refresh layout
     * is back in RefreshState.None, so a list still refreshing or loading more is not ready even
     * at the right count.
     */
    private fun FragmentIndex3.ready(rows: Int) = list().adapter!!.itemCount == rows &&
        tab().findViewById<SmartRefreshLayout>(R.id.refreshLayout).state == RefreshState.None
    /**
     * Only bound, laid-out rows have a view holder; the !! fails for an off-screen position, which
     * is why later rows are scrolled to first.
     */
    private fun FragmentIndex3.row(i: Int) = list().findViewHolderForAdapterPosition(i)!!.itemView
    /**
     * ActivityMain must host exactly one FragmentIndex3; single fails otherwise.
     */
    private fun ActivityMain.records() = supportFragmentManager.fragments.filterIsInstance<FragmentIndex3>().single()

    /** A one-page PDF file. */
    private fun pdf(name: String, text: String = PDF) = File(app.cacheDir, name).apply { writeText(text) }

    /**
     * Uploads through the upload button's picker twice: first a file the server refuses, then a
     * valid PDF that becomes row 0 with today's date.
     */
    @Test
    fun anUploadedPdfIsListedFirst() {
        val main = start(ActivityMain::class.java)
        val index = main.records()
        settle("records") { index.ready(10) }

        fun pick(file: File) {
            index.binding.btnUpload.performClick()
            val request = shadowOf(main).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_GET_CONTENT, request.action)
            assertEquals("application/pdf", request.type)
            shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        // a file the server cannot read: the progress dialog goes away and the server's message shows
        pick(pdf("broken.pdf", "not a pdf"))
        // One recorded upload call and a dismissed latest dialog mark the refusal as handled; the
        // snackbar is awaited separately after.
        settle("refused") { calls("document/upload").size == 1 && !ShadowDialog.getLatestDialog().isShowing }
        settle("message") { snackbarText(main) == "文件无法读取Fichier PDF illisible" }
        // Waiting for the refusal message to clear keeps it from being read as the result of the
        // next upload.
        settle("message gone") { snackbarText(main) == null }

        pick(pdf("receipt.pdf"))
        settle("uploaded") { snackbarText(main) != null }
        assertEquals("上传成功Envoi réussi", snackbarText(main))
        settle("listed") { "新上传Nouveau" in texts(index.row(0)) }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Day and month are zero-padded and the year has four digits, matching the date text in
        // the row.
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        assertEquals(listOf("新上传Nouveau", today, "删除SUPPRIMER"), texts(index.row(0)))
    }

    /**
     * Uploads two receipts through HomeViewModel before the screen opens, deletes the first row
     * through its confirmation dialog, then deletes again after Backend.reset so the server
     * answers with its not-found message.
     */
    @Test
    fun deleteRemovesTheRowAndAnUnknownIdShowsTheMessage() {
        repeat(2) {
            val model = HomeViewModel()
            // Each upload uses its own model, and the next one starts only after uploadResult
            // turns true.
            model.uploadReceipt(pdf("r$it.pdf").path)
            idleUntil("upload $it") { model.uploadResult.value == true }
        }
        val main = start(ActivityMain::class.java)
        val index = main.records()
        settle("records") { index.ready(10) }

        // Clicks tv5 on row 0, checks that the AlertDialog shows the confirmation text, and
        // confirms with the positive button.
        fun delete() {
            index.row(0).findViewById<View>(R.id.tv5).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue("确定删除Confirmer la suppression" in texts(dialog.window!!.decorView))
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        delete()
        // Ten rows become nine, and the backend recorded exactly one delete call, carrying the id
        // 10002 of the row that was first.
        settle("deleted") { index.ready(9) }
        assertEquals(listOf(mapOf("id" to "10002")), calls("document/delete"))
        assertTrue("删除SUPPRIMER" in texts(index.row(0)))  // the other upload moved up

        Backend.reset()  // the server no longer has the other upload
        delete()
        // The reset dropped the remaining upload, so this delete is refused and the list keeps
        // nine rows.
        settle("refused") { snackbarText(main) == "记录不存在Enregistrement introuvable" }
        assertEquals(9, index.list().adapter!!.itemCount)
    }

    /**
     * Registers ShadowPdfDocument as a Robolectric shadow for this test only.
     */
    @Test
    @Config(shadows = [ShadowPdfDocument::class])
    fun imagesOpenOnePagePerUrlAndShareAsPdf() {
        val main = start(ActivityMain::class.java)
        val index = main.records()
        settle("records") { index.ready(10) }
        // The image click on row 0 only records the started intent; its url extra must end with
        // the file path of record 1001.
        index.row(0).findViewById<View>(R.id.img).performClick()
        assertTrue(shadowOf(main).nextStartedActivity.getStringExtra("url")!!.endsWith("/files/1001.png"))

        index.binding.tab3.performClick()
        settle("bank") { "Supermarché du Centre" in texts(index.list()) && index.ready(10) }
        // Scrolls first so row 1 is laid out, since row() only finds bound view holders.
        index.list().scrollToPosition(1)
        settle("row 2") { index.list().findViewHolderForAdapterPosition(1) != null }
        index.row(1).findViewById<View>(R.id.tvViewReceipt).performClick()
        val view = shadowOf(main).nextStartedActivity
        assertEquals(ActivityBigImag::class.java.name, view.component!!.className)
        // The url extra holds every page URL joined by ';'; this row has two, so two page views
        // are expected.
        val urls = view.getStringExtra("url")!!.split(";")
        assertEquals(2, urls.size)

        val big = start(ActivityBigImag::class.java, view)
        val pages = big.findViewById<ViewGroup>(R.id.layout)
        assertEquals(2, pages.childCount)
        // Waits until each of the two pages has its image set, since sharing is blocked while any
        // page is still loading.
        settle("pages") { (0..1).all { pages.getChildAt(it).findViewById<SubsamplingScaleImageView>(R.id.iv_xiangqing1).hasImage() } }
        big.findViewById<View>(R.id.share).performClick()
        settle("chooser") { shadowOf(big).peekNextStartedActivity() != null }
        val chooser = shadowOf(big).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream Uri must come from the app's FileProvider, whose authority is the package
        // name plus .fileProvider; its last path segment names the file in the external pdf dir,
        // which PDFBox opens to count two pages, one per URL.
        assertEquals("content://${app.packageName}.fileProvider", "${uri.scheme}://${uri.authority}")
        val file = File(big.getExternalFilesDir("pdf"), uri.lastPathSegment!!)
        assertEquals(2, Loader.loadPDF(file).use { it.numberOfPages })

        // a page that never loads keeps sharing blocked
        val waiting = start(ActivityBigImag::class.java, Intent().putExtra("url", "${urls[0]};${urls[0]}-missing"))
        // The second URL is the first one with -missing appended, so that page never loads and a
        // tap on share only shows a message.
        waiting.findViewById<View>(R.id.share).performClick()
        settle("message") { snackbarText(waiting) != null }
        assertTrue(snackbarText(waiting)!!.startsWith("存在未加载完成发票"))
        assertNull(shadowOf(waiting).nextStartedActivity)

        // a record without an invoice opens an empty page, with nothing to share
        index.list().scrollToPosition(2)
        settle("row 3") { index.list().findViewHolderForAdapterPosition(2) != null }
        index.row(2).findViewById<View>(R.id.tvViewReceipt).performClick()
        // Row 3's view intent is started directly; it yields no page views, so the layout is empty
        // and share shows a message without starting a chooser.
        val none = start(ActivityBigImag::class.java, shadowOf(main).nextStartedActivity)
        assertEquals(0, none.findViewById<ViewGroup>(R.id.layout).childCount)
        none.findViewById<View>(R.id.share).performClick()
        settle("nothing to share") { snackbarText(none) != null }
        assertNull(shadowOf(none).nextStartedActivity)
    }

    /**
     * Opens PdfReceiverActivity with an ACTION_VIEW intent for application/pdf, previewed in the
     * PdfViewDialog tagged PDF_VIEW: upload finishes the activity, cancel finishes it without
     * sending, a refused file stays open with the message, recreation keeps a single dialog, and a
     * missing file finishes with a message.
     */
    @Test
    fun aSharedPdfIsPreviewedThenUploadedOrCancelled() {
        fun receive(file: File): PdfReceiverActivity {
            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/pdf")
            // Checks that the manifest routes a PDF view intent to PdfReceiverActivity before
            // starting it directly.
            assertEquals(PdfReceiverActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
            return start(PdfReceiverActivity::class.java, intent)
        }
        fun PdfReceiverActivity.dialog() = supportFragmentManager.findFragmentByTag("PDF_VIEW") as PdfViewDialog

        val shared = receive(pdf("shared.pdf"))
        assertEquals(PDF, shared.dialog().pdfFile!!.readText())  // previews its own copy
        assertTrue(texts(shared.dialog().requireView()).containsAll(listOf("取消Annuler", "上传Envoyer")))
        shared.dialog().requireView().findViewById<View>(R.id.upload).performClick()
        settle("uploaded") { shared.isFinishing }
        assertEquals("上传成功Envoi réussi", snackbarText(shared))
        var newest: OtherRecord? = null
        // Requests page 1 with limit 1 to read the newest other record; the callback's list must
        // hold exactly one record, whose contentType is expected to be 1.
        HomeViewModel().getOtherList(mapOf("page" to 1, "limit" to 1), true) { _, _, list -> newest = list.single() }
        idleUntil("list") { newest != null }
        assertEquals(1, newest!!.contentType)

        val cancelled = receive(pdf("other.pdf"))
        cancelled.dialog().requireView().findViewById<View>(R.id.cancel).performClick()
        assertTrue(cancelled.isFinishing)
        // Still one upload call: the cancelled file was never sent.
        assertEquals(1, calls("document/upload").size)

        // one the server refuses stays in the preview, with the server's message
        val broken = receive(pdf("broken.pdf", "not a pdf"))
        broken.dialog().requireView().findViewById<View>(R.id.upload).performClick()
        // The snackbar is shown inside the preview dialog's own window, so it is looked up in that
        // decor view rather than the activity's.
        val preview = broken.dialog().dialog!!.window!!.decorView
        settle("refused") { preview.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("文件无法读取Fichier PDF illisible", preview.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        assertFalse(broken.isFinishing)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // turned, the screen previews the file again in one dialog that still uploads
        val turned = started.last().recreate().get() as PdfReceiverActivity
        idleUntil("preview") { true }
        assertEquals(listOf(turned.dialog()), turned.supportFragmentManager.fragments)
        turned.dialog().requireView().findViewById<View>(R.id.cancel).performClick()
        assertTrue(turned.isFinishing)

        // gone.pdf is never written, so opening it fails: the activity shows a fixed message and
        // finishes.
        val missing = receive(File(app.cacheDir, "gone.pdf"))
        settle("message") { snackbarText(missing) != null }
        assertEquals("无法打开文件", snackbarText(missing))
        assertTrue(missing.isFinishing)
    }

    private companion object {
        /**
         * Describes a single page of 200 by 200 points; pdf writes it as-is, and the receiver's
         * copy is compared to it text for text.
         */
        const val PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
            "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"
    }
}
