/*
 * Logs each call passing through when level is BODY: a start marker, the request line, the
 * URL-decoded body for methods other than GET and DELETE, then the response body and elapsed
 * milliseconds. intercept drives the flow. It uses bodyToString to serialize the request body into
 * a Buffer, and uses the Request extensions to read the Retrofit method's annotations so that
 * @Streaming responses are never read.
 */
package com.wang.franch.network

import android.util.Log
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets.UTF_8
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Invocation
import retrofit2.http.Streaming

/**
 * 网络请求log日志
 *
 */
class LoggingInterceptor : Interceptor {

    @Volatile
    var level = Level.NONE

    companion object {
        private const val TAG = "zmc-Log"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) return chain.proceed(request)
        val begin = System.currentTimeMillis()
        Log.d(tag(TAG), "----------Start----------------")
        // GET and DELETE carry their parameters in the URL, so the decoded request string is
        // logged, with percent escapes turned into text and '+' into a space.
        if ("GET".equals(request.method, ignoreCase = true) || "DELETE".equals(request.method, ignoreCase = true)) {
            Log.d(tag(TAG), "| " + URLDecoder.decode(request.toString(), UTF_8.name()))
        } else {
            val origin = "Request{method=" + request.method + ", url=" + request.url + "}"
            Log.d(tag(TAG), "| $origin")
            // 非GET/DELETE请求打出请求参数
            try {
                val requestParams = "RequestParams:" + URLDecoder.decode(bodyToString(request), UTF_8.name())
                Log.d(tag(TAG), "| $requestParams")
            } catch (e: Exception) {
                Log.e(tag(TAG), "| RequestParams:" + bodyToString(request))
                Log.e(tag(TAG), "| error:" + e.message)
            }

        }
        val response = chain.proceed(request)
        // Spans the network call plus the logging above; begin 1000 and return at 1350 logs
        // 'End:350毫秒'.
        val duration = System.currentTimeMillis() - begin

        // 文件流类型的Response不打印响应内容
        if (request.containMethodAnnotation(Streaming::class.java)) {
            Log.d(tag(TAG), "| Response:{数据流}")
            Log.d(tag(TAG), "----------End:" + duration + "毫秒----------")
            return response.newBuilder().body(response.body!!).build()
        }
        // string() reads the whole body and closes it, so the response is rebuilt below with a new
        // body holding the same text and content type.
        val content = response.body!!.string()
        Log.d(tag(TAG), "| Response:$content")
        Log.d(tag(TAG), "----------End:" + duration + "毫秒----------")
        return response.newBuilder().body(ResponseBody.create(response.body!!.contentType(), content)).build()
    }

    private fun bodyToString(request: Request): String {
        try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            // Parts judged to be files by isFilePart are replaced by a one-line note naming their
            // content type; all other parts are written one after another into the same buffer.
            if (copy.body is MultipartBody) {
                val multipartBody = copy.body as MultipartBody
                for (i in 0 until multipartBody.size) {
                    val part = multipartBody.part(i)
                    val contentType = part.body.contentType()
                    if (!isFilePart(contentType)) {
                        part.body.writeTo(buffer)
                    } else {
                        buffer.writeUtf8("file params Content-Type: $contentType\n")
                    }
                }
            } else {
                copy.body!!.writeTo(buffer)
            }
            return buffer.readUtf8()
        } catch (e: IOException) {
            return "did not work"
        }

    }

    /**
     * A part with no content type counts as data and is written in full.
     */
    private fun isFilePart(mediaType: MediaType?): Boolean {
        if (mediaType != null) {
            val str = mediaType.toString()
            return str.startsWith("audio/") || str.startsWith("text/plain") || str.startsWith("application/pdf")
        }
        return false
    }

    fun <T : Annotation> Request.getMethodAnnotation(annotationClass: Class<T>): T? {
        // Retrofit attaches an Invocation tag to the requests it creates; other requests have none
        // and yield null.
        val invocation = tag(Invocation::class.java)
        val method = invocation?.method() ?: return null
        return method.getAnnotation(annotationClass)
    }

    fun <T : Annotation> Request.containMethodAnnotation(annotationClass: Class<T>): Boolean {
        return getMethodAnnotation(annotationClass) != null
    }

    /**
     * 'zmc-Log' on thread 57 gives 'zmc-Log-57', so interleaved calls can be told apart.
     */
    fun tag(name: String): String {
        val threadId = Thread.currentThread().id
        val sb = StringBuilder()
        sb.append(name)
        sb.append("-")
        sb.append(threadId)
        return sb.toString()
    }

    enum class Level {
        NONE,
        BODY
    }
}
