/*
 * Shows the images of a record, given as one ';'-separated string in the 'url' extra, as a stack
 * of zoomable views, and lets the user share them as one PDF. onCreate splits the string, inflates
 * one view per item into binding.layout and starts a Glide file download for each, counting
 * finished loads in loadSucNum against all. Sharing is allowed once every item has loaded.
 * createPdfFile then draws each child of the layout onto its own page on a worker thread, writes
 * the file and hands it to sharePdfFile on the UI thread.
 */
package com.wang.franch.ui

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.core.view.get
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.wang.franch.R
import com.wang.franch.adapter.BaseBindingAdapter
import com.wang.franch.adapter.PicStrAdapter
import com.wang.franch.base.ActivityBase
import com.wang.franch.databinding.ActivityBigimgBinding
import com.wang.franch.helper.FileHelper
import java.io.File
import java.io.FileOutputStream

class ActivityBigImag : ActivityBase() {
    lateinit var binding: ActivityBigimgBinding

    lateinit var myAdapter: PicStrAdapter
    lateinit var adapter: BaseBindingAdapter<String>
    /**
     * Number of items parsed from the extra; set once in onCreate and compared with loadSucNum
     * before sharing.
     */
    private var all = 0
    var loadSucNum = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBigimgBinding.inflate(layoutInflater)
        // Extras must be present; only a missing 'url' key is tolerated, and it gives an empty
        // list.
        val url = intent.extras!!.getString("url")
        Log.i("zmc-test", "init: $url")
        val urls = concatIfPdfFile(url ?: "")
        all = urls.size
        binding.apply {
            toolbarInfo = toolbarInfo()?.apply {
                setCenterText("文件DOCUMENT")
            }
        }
        setContentView(binding.root)
        binding.share.setOnClickListener {
            // loadSucNum only rises on a successful load. If any image fails, sharing stays
            // blocked, and with no urls (a record without an invoice) there is nothing to share.
            if (all > 0 && loadSucNum >= all) {
                createPdfFile()
            } else {
                showSnackbar(binding.root, "存在未加载完成发票，无法进行分享\nIl y a des factures qui n'ont pas encore été chargées\nImpossible de partager")
            }
        }
        Log.i("zmc-test", "init: ${urls.joinToString()}")
        urls.forEach { item ->
            val view = LayoutInflater.from(this).inflate(R.layout.photo_show_content, binding.layout, false)
            val imageView = view.findViewById<SubsamplingScaleImageView>(R.id.iv_xiangqing1)
            val simpleTarget = object : SimpleTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    Log.i("zmc-test", "onResourceReady: ")
                    // Glide delivers this callback on the main thread, the same thread the share
                    // button reads the counter on.
                    loadSucNum++
                    imageView.setImage(ImageSource.uri(Uri.fromFile(resource)))
                    imageView.isZoomEnabled = true
                    // Once the image is decoded, it zooms to maxScale at the top-right corner (sWidth, 0).
                    imageView.setOnImageEventListener(object : SubsamplingScaleImageView.DefaultOnImageEventListener() {
                        override fun onReady() {
                            val xScale = imageView.maxScale;
                            val centerPoint = PointF(imageView.sWidth.toFloat(), 0f);
                            imageView.setScaleAndCenter(xScale, centerPoint);
                        }
                    })
                }

                // A failed item keeps its empty view in the layout and never raises loadSucNum.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    Log.e("zmc-test", "onLoadFailed: ${errorDrawable == null} $item")
                }
            }
            // Glide is given this activity, so the loads stop when it is destroyed.
            Glide.with(this)
                    .asFile()
                    .load(item)
                    .into(simpleTarget)
            binding.layout.addView(view)
        }

    }

    /**
     * Strips one trailing ';' so the split yields no empty last item: 'a.jpg;b.jpg;' gives [a.jpg,
     * b.jpg]. An empty string returns an empty list, which leaves sharing disabled.
     */
    private fun concatIfPdfFile(url: String): List<String> {
        val list = mutableListOf<String>()
        if (TextUtils.isEmpty(url)) {
            return list
        }
        var mUrl = url
        if (mUrl.endsWith(";")) {
            mUrl = mUrl.substring(0, mUrl.length - 1)
        }
        return mUrl.split(";")
    }

    /**
     * Created before the worker thread starts and dismissed on the UI thread once the share
     * chooser is launched.
     */
    private lateinit var dialog: ProgressDialog

    private fun createPdfFile() {
        dialog = ProgressDialog.show(this, "", "操作中En opération")
        kotlin.concurrent.thread {
            // 创建PDF文档
            val document = PdfDocument()

            // 定义PDF页面尺寸
            val pageWidth = binding.layout[0].width
            // Page size comes from the first child only and is reused for every page; a first
            // child exists because sharing requires all > 0 and one view is added per item.
            val pageHeight = binding.layout[0].height
            // The third argument is the page number, and every page here shares this one PageInfo.
            val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, all).create()

            // 将LinearLayout中的每个元素添加到PDF页面
            for (view in binding.layout.children) {
                // Each child becomes one page, in layout order, drawn at its on-screen size.
                val page = document.startPage(pageInfo)
                view.draw(page.canvas)
                document.finishPage(page)
            }

            // 保存PDF文件
            val file = FileHelper.pdfFile(this)
            val outputStream = FileOutputStream(file)
            document.writeTo(outputStream)
            outputStream.close()
            document.close()

            // 分享PDF文件
            runOnUiThread {
                // Starting the chooser needs the UI thread, so it is posted back only after the
                // file is written and closed.
                sharePdfFile(file)
                dialog.dismiss()
            }

        }
    }

    private fun sharePdfFile(file: File) {
        // The authority must match a FileProvider declared with this package name plus
        // '.fileProvider', and the file must lie in a path it exposes, or getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this, packageName + ".fileProvider", file)
        val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the app picked in the chooser read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val shareIntent = Intent.createChooser(sendIntent, "PDF")
        startActivity(shareIntent)
    }
}
