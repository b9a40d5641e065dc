/*
 * Shows a PDF from a local file or a URL in a centred dialog sized to 90% of the screen, with
 * upload and cancel buttons that run callbacks supplied by the caller. Callers open it through the
 * show overload below, which stores the file, URL, listener and callbacks before the fragment is
 * added. onCreateView then reads those fields to wire the buttons and load the renderer. Every
 * dismissal ends by running the dismiss callback.
 */
package com.wang.franch.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jidogoon.pdfrendererview.PdfRendererView
import com.wang.franch.R
import java.io.File

class PdfViewDialog : DialogFragment() {
    lateinit var mView: View
    lateinit var pdfreader: PdfRendererView
    lateinit var window: Window
    var pdfFile: File? = null
    var pdfUrl: String? = null
    var statusListener: PdfRendererView.StatusCallBack? = null
    /**
     * Both blocks are set only by the show overload, so it must be used instead of the base show,
     * because reading an unset lateinit throws.
     */
    lateinit var uploadBlock: () -> Unit
    lateinit var dismissBlock: () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MatchWidthDialog)
        // One that the system restores has lost its blocks; its screen shows the file in a new one.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        window = dialog!!.window!!
        //    设置dialog在屏幕底部
        window.attributes.gravity = Gravity.BOTTOM
        //   获得dialog的view：
        mView = inflater.inflate(R.layout.dialog_pdf_receiver, null)
        pdfreader = mView.findViewById(R.id.pdfreader)

        mView.findViewById<View>(R.id.upload).setOnClickListener { uploadBlock() }
        mView.findViewById<View>(R.id.cancel).setOnClickListener { dismissBlock() }

        // A non-null pdfFile wins, so the URL is read only when pdfFile is null. An empty URL
        // leaves the viewer unloaded.
        pdfFile?.run {
            pdfreader.initWithFile(this)
        } ?: pdfUrl?.run {
            if (isNotEmpty()) {
                pdfreader.initWithUrl(this)
                // Only the URL path gets the status listener, so a file load reports no status.
                pdfreader.setStatusListener(statusListener)
            }

        }

        return mView
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                // This replaces the bottom gravity set in onCreateView, so the dialog ends up
                // centred.
                attributes.gravity = Gravity.CENTER
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                //   设置dialog和屏幕的大小比：
                val metrics = DisplayMetrics()
                activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
                // For a 1080 by 1920 display this gives 972 by 1728 pixels.
                val width = (metrics.widthPixels * 0.9f).toInt()
                val height = (metrics.heightPixels * 0.9f).toInt()
                setLayout(width, height)
            }

        }
    }

    fun show(
        manager: FragmentManager,
        tag: String?,
        pdfFile: File? = null,
        url: String? = null,
        uploadBlock: () -> Unit,
        dismiss: () -> Unit,
        statusListener: PdfRendererView.StatusCallBack? = null
    ) {
        this.pdfFile = pdfFile
        this.pdfUrl = url
        this.statusListener = statusListener
        this.uploadBlock = uploadBlock
        this.dismissBlock = dismiss
        // The fields are assigned before adding the fragment, so they are in place when
        // onCreateView runs.
        super.show(manager, tag)
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs for any close, including the back key, so the caller hears of closes that
        // bypass the cancel button.
        dismissBlock()
    }

}
