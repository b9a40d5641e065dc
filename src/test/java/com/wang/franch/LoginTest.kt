package com.wang.franch

import android.view.View
import com.wang.franch.helper.SPHelper
import com.wang.franch.ui.ActivityLogin
import com.wang.franch.ui.ActivityMain
import com.wang.franch.databinding.ActivityLoginBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun setUp() = freshBackend()

    private fun login(user: String, password: String): ActivityLogin {
        val activity = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        val binding = androidx.databinding.DataBindingUtil.getBinding<ActivityLoginBinding>(activity.findViewById<View>(R.id.etUsername).rootView.findViewWithTag<View>("layout/activity_login_0") ?: activity.findViewById(android.R.id.content))
        activity.findViewById<android.widget.EditText>(R.id.etUsername).setText(user)
        activity.findViewById<android.widget.EditText>(R.id.etPassword).setText(password)
        activity.findViewById<View>(R.id.btnLogin).performClick()
        return activity
    }

    @Test
    fun goodCredentialsOpenTheMainScreen() {
        val activity = login(DEMO_EMAIL, DEMO_PASSWORD)
        idleUntil("main screen") { shadowOf(activity).nextStartedActivity?.component?.className == ActivityMain::class.java.name }
        assertEquals("u1001", SPHelper.getUser()?.appUserId)
    }

    @Test
    fun wrongPasswordShowsTheServerMessage() {
        val activity = login(DEMO_EMAIL, "wrong-one")
        idleUntil("message") { snackbarText(activity) != null }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.etUsername).visibility)
        assertNull(SPHelper.getUser())
        println("msg=" + snackbarText(activity))
    }
}
