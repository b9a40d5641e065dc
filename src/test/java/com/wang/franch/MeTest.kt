/*
 * Exercises the Me tab of the main screen, logging out and changing the password, against the
 * Backend server that freshBackend resets before each test. meTab logs in the demo user, builds
 * ActivityMain and clicks the Me item, so each test starts on that tab. The logout test checks
 * that the stored user is cleared, that the login screen is started, and that a fresh
 * ActivityLogin then stays open. The password test tries a too-short new password, then a wrong
 * old one, then a valid change, and finally logs in with the new password.
 */
package com.wang.franch

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.wang.franch.helper.SPHelper
import com.wang.franch.helper.UserHelper
import com.wang.franch.ui.ActivityChangePass
import com.wang.franch.ui.ActivityLogin
import com.wang.franch.ui.ActivityMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Me tab (issue 7): log out and change password, through the real screens against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MeTest {
    @Before
    fun setUp() = freshBackend()

    /** The main screen of the demo user, switched to the Me tab through the bottom navigation. */
    private fun meTab(): ActivityController<ActivityMain> {
        loginAsDemo()
        val controller = Robolectric.buildActivity(ActivityMain::class.java).setup()
        controller.get().findViewById<View>(R.id.me).performClick()
        // One idle of the main looper lets the tab switch finish before callers look for views
        // inside it.
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    @Test
    fun logoutClearsTheUserAndTheNextStartShowsLogin() {
        val controller = meTab()
        val main = controller.get()
        main.findViewById<View>(R.id.btnExit).performClick()
        assertNull(SPHelper.getUser())
        assertEquals(ActivityLogin::class.java.name, started(main))
        assertTrue(main.isFinishing)
        controller.destroy()

        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        // started reads the next started activity, so null means the new login screen forwarded
        // nowhere while no user is stored.
        assertNull(started(login))
        assertFalse(login.isFinishing)
    }

    @Test
    fun changePasswordKeepsTheOldOneOnAWrongOldPasswordThenChangesIt() {
        val controller = meTab()
        controller.get().findViewById<View>(R.id.btnChangePass).performClick()
        val intent = shadowOf(controller.get()).nextStartedActivity
        assertEquals(ActivityChangePass::class.java.name, intent.component?.className)
        val a = Robolectric.buildActivity(ActivityChangePass::class.java, intent).setup().get()
        fun change(old: String, new: String) {
            listOf(R.id.oldPassword to old, R.id.newPassword to new, R.id.newPasswordConfirm to new)
                .forEach { (id, text) -> a.findViewById<EditText>(id).setText(text) }
            a.findViewById<View>(R.id.confirm).performClick()
        }

        // abc12 has five characters. The expected result is the input_password_6 snackbar with no
        // changePass request logged, so the app must reject it before sending anything.
        change(DEMO_PASSWORD, "abc12")
        // idleFor moves the clock on by 50 ms each round, which the snackbar needs before its text
        // view appears in the decor.
        idleUntil("snackbar") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); snackbarText(a) != null }
        assertEquals(a.getString(R.string.input_password_6), snackbarText(a))
        assertEquals(emptyList<Any>(), calls("user/changePass"))

        change("000000", "abc123")
        val asked = System.currentTimeMillis()
        // The refusal gives no visible sign to wait for. The loop therefore waits for the single
        // request plus at least 500 ms of wall time for the reply to be handled; the screen
        // staying open is then the check.
        idleUntil("the refusal has come back") { calls("user/changePass").size == 1 && System.currentTimeMillis() - asked > 500 }
        assertFalse(a.isFinishing)

        // the old password still holds, or the stand-in refuses this change
        change(DEMO_PASSWORD, "abc123")
        idleUntil("changed") { a.isFinishing }
        assertEquals(a.getString(R.string.password_changed), ShadowToast.getTextOfLatestToast())
        controller.destroy()

        // Logging out directly, and then signing in through ActivityLogin with abc123, checks that
        // Backend now holds the new password: reaching ActivityMain needs a successful login.
        UserHelper.logout()
        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        login.findViewById<EditText>(R.id.etUsername).setText(DEMO_EMAIL)
        login.findViewById<EditText>(R.id.etPassword).setText("abc123")
        login.findViewById<View>(R.id.btnLogin).performClick()
        idleUntil("main screen") { started(login) == ActivityMain::class.java.name }
    }
}
