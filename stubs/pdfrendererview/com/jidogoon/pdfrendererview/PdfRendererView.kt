// Stand-in for PdfRendererView (com.jidogoon.pdfrendererview), which no registry here serves:
// a plain view written from the app's calls, that renders pages with the host's PdfRenderer.
package com.jidogoon.pdfrendererview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Shows a PDF document's pages, one ImageView each, in a vertical scrolling list. Where the host
 * cannot render PDF, it shows a TextView with the document's file name instead; a failed download
 * shows the error's message.
 */
class PdfRendererView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Told, on the main thread, how a download started by [initWithUrl] goes. */
    interface StatusCallBack {
        fun onDownloadStart() {}
        fun onDownloadSuccess() {}
        fun onError(error: Throwable) {}
    }

    private var statusListener: StatusCallBack? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val pages = LinearLayout(context)
    // counts the init calls, so that a download started before the last one shows nothing
    private var generation = 0

    init {
        pages.orientation = LinearLayout.VERTICAL
        val scroll = ScrollView(context)
        scroll.addView(pages, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(scroll, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The listener that each later report goes to; null for none. */
    fun setStatusListener(listener: StatusCallBack?) {
        statusListener = listener
    }

    /** Shows the pages of the PDF [file]. Call on the main thread. */
    fun initWithFile(file: File) {
        generation++
        showFile(file)
    }

    /**
     * Downloads [url] on a background thread into context.cacheDir, then shows it as
     * [initWithFile] does; reports onDownloadStart, then onDownloadSuccess or onError.
     */
    fun initWithUrl(url: String) {
        val id = ++generation
        pages.removeAllViews()
        report { it.onDownloadStart() }
        val target = cacheFile(url)
        Thread({
            try {
                download(url, target)
                mainHandler.post {
                    if (id == generation) showFile(target)
                    statusListener?.onDownloadSuccess()
                }
            } catch (error: Throwable) {
                mainHandler.post {
                    if (id == generation) showText(error.message ?: error.toString())
                    statusListener?.onError(error)
                }
            }
        }, "PdfRendererView-download").start()
    }

    /** Posts to the main thread; the listener is the one set when the report runs. */
    private fun report(block: (StatusCallBack) -> Unit) {
        mainHandler.post { statusListener?.let(block) }
    }

    private fun showFile(file: File) {
        pages.removeAllViews()
        val images = try {
            render(file)
        } catch (error: Throwable) { // e.g. a runtime without native PDF support, or a bad file
            null
        }
        if (images == null) {
            showText(file.name)
            return
        }
        for (bitmap in images) {
            val image = ImageView(context)
            image.adjustViewBounds = true
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            image.setImageBitmap(bitmap)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.bottomMargin = (4 * resources.displayMetrics.density).toInt()
            pages.addView(image, params)
        }
    }

    private fun showText(message: String) {
        pages.removeAllViews()
        val text = TextView(context)
        text.text = message
        text.gravity = Gravity.CENTER
        val pad = (16 * resources.displayMetrics.density).toInt()
        text.setPadding(pad, pad, pad, pad)
        pages.addView(text, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /** Each page drawn on white into a bitmap of the page's size. */
    private fun render(file: File): List<Bitmap> {
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        try {
            val renderer = PdfRenderer(descriptor)
            try {
                return (0 until renderer.pageCount).map { index ->
                    val page = renderer.openPage(index)
                    try {
                        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        bitmap
                    } finally {
                        page.close()
                    }
                }
            } finally {
                renderer.close()
            }
        } finally {
            descriptor.close()
        }
    }

    /** A file in context.cacheDir named after the url's last path segment. */
    private fun cacheFile(url: String): File {
        val path = url.substringBefore('#').substringBefore('?').trimEnd('/')
        val name = path.substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_")
            .ifEmpty { "document.pdf" }
        // one folder per url, so that two urls with the same last segment do not share a file
        val folder = File(File(context.cacheDir, "pdfrendererview"), Integer.toHexString(url.hashCode()))
        return File(folder, name)
    }

    private fun download(url: String, target: File) {
        val folder = target.parentFile ?: throw IOException("No folder for $target")
        if (!folder.isDirectory && !folder.mkdirs()) throw IOException("Cannot create $folder")
        val partial = File(folder, target.name + ".part")
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            val body = response.body ?: throw IOException("Empty response for $url")
            body.byteStream().use { input -> partial.outputStream().use { output -> input.copyTo(output) } }
        }
        if (target.exists() && !target.delete()) throw IOException("Cannot replace $target")
        if (!partial.renameTo(target)) throw IOException("Cannot write $target")
    }

    private companion object {
        val client: OkHttpClient by lazy { OkHttpClient() }
    }
}
