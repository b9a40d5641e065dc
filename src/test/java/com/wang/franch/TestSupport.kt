package com.wang.franch

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wang.franch.helper.SPHelper
import com.wang.franch.helper.UserHelper
import com.wang.franch.stub.Backend
import com.wang.franch.viewmodel.UserViewModel
import org.robolectric.Shadows.shadowOf

const val DEMO_EMAIL = "demo@franch.test"
const val DEMO_PASSWORD = "123456"

/** A fresh backend stand-in and no stored user. */
fun freshBackend() {
    Backend.start()
    Backend.reset()
    UserHelper.logout()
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
