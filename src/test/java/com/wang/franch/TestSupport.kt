package com.wang.franch

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.wang.franch.helper.SPHelper
import com.wang.franch.helper.UserHelper
import com.wang.franch.stub.Backend
import com.wang.franch.viewmodel.UserViewModel
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.OutputStream
import java.time.Duration

const val DEMO_EMAIL = "demo@franch.test"
const val DEMO_PASSWORD = "123456"

/** A fresh backend stand-in and no stored user. */
fun freshBackend() {
    Backend.start()
    Backend.reset()
    UserHelper.logout()
    // FileProvider keeps the folders of an earlier test's app in a static cache
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    // and Material's snackbar queue, whose last snackbar would keep a new one waiting
    ReflectionHelpers.setStaticField(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null)
    // the app's calls run at once on the thread that makes them, so none is out while the main
    // looper idles; their answers still come through the main looper
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
}

/** Runs the main looper until the condition holds, while the app's calls go to the stand-in. */
fun idleUntil(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** idleUntil, with the clock moving on, which snackbars and the refresh layout's animations need. */
fun settle(what: String, condition: () -> Boolean) =
    idleUntil(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); condition() }

/** Logs in through the app's own view model, as the login screen does. */
fun loginAsDemo() {
    UserViewModel().login(DEMO_EMAIL, DEMO_PASSWORD)
    idleUntil("login") { SPHelper.getUser() != null }
}

/** The texts of the visible TextViews under a view, in layout order. */
fun texts(root: View): List<String> = when {
    root.visibility != View.VISIBLE -> emptyList()
    root is TextView -> listOf(root.text.toString())
    root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
    else -> emptyList()
}

fun snackbarText(activity: Activity): String? = activity.window.decorView
    .findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

fun calls(path: String) = Backend.requests.filter { it.first == path }.map { it.second }

fun started(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

/** The rows the list shows, laid out tall so that each row is bound and in place. */
fun rows(rv: RecyclerView): List<View> {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 20000)
    return (0 until rv.childCount).map { rv.getChildAt(it) }
}

/**
 * The host's PdfDocument is native and Robolectric has none: this one draws each page on a bitmap
 * canvas and writes, with PDFBox, a page of each size the app asked for (their content is not kept).
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    @Implementation
    fun __constructor__() = pages.clear()

    @Implementation
    fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page = ReflectionHelpers.callConstructor(PdfDocument.Page::class.java,
        ClassParameter.from(Canvas::class.java, Canvas(Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888))),
        ClassParameter.from(PdfDocument.PageInfo::class.java, info))

    @Implementation
    fun finishPage(page: PdfDocument.Page) {
        pages += PDRectangle(page.info.pageWidth.toFloat(), page.info.pageHeight.toFloat())
    }

    @Implementation
    fun writeTo(out: OutputStream) = PDDocument().use { pdf -> pages.forEach { pdf.addPage(PDPage(it)) }; pdf.save(out) }

    @Implementation
    fun close() {}

    companion object {
        val pages = mutableListOf<PDRectangle>()
    }
}
