/*
 * Runs the login, register and forgot-password screens with Robolectric against the Backend stub,
 * which is reset before each test. Most checks tap a button and compare the snackbar it shows;
 * tapFor keeps these in order by first waiting for any earlier snackbar to clear. Other checks
 * look at which activity was started, whether the form or the loading text is visible, what
 * SPHelper and UserHelper store, and which requests the backend recorded. Tests that register or
 * reset a password read the code the backend issued through Backend.lastCode, then log in with the
 * new password.
 */
package com.wang.franch

import android.app.Activity
import android.os.Looper
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.wang.franch.helper.SPHelper
import com.wang.franch.helper.UserHelper
import com.wang.franch.stub.Backend
import com.wang.franch.ui.ActivityForget
import com.wang.franch.ui.ActivityLogin
import com.wang.franch.ui.ActivityMain
import com.wang.franch.ui.ActivityRegister
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** Log in, register and reset password (issue 5) through the real screens against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun setUp() = freshBackend()

    /**
     * The main looper's shadow, used to run posted work and to move time forward for the send-code
     * countdown.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun <T : Activity> start(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Lets an earlier snackbar go first (a snackbar queued behind another is only weakly held and
     * may be lost), then taps: the snackbar that the tap shows.
     */
    private fun Activity.tapFor(id: Int): String? {
        // Up to 50 rounds of 100 ms, at most five seconds of looper time, are spent waiting for
        // the earlier snackbar to go; after that the tap goes ahead anyway.
        repeat(50) { if (snackbarText(this) != null) looper.idleFor(Duration.ofMillis(100)) }
        findViewById<View>(id).performClick()
        settle("snackbar") { snackbarText(this) != null }
        return snackbarText(this)
    }

    /**
     * Starts a fresh login screen, fills both fields and taps login; the answer arrives later, so
     * callers wait for it.
     */
    private fun login(email: String, password: String) = start(ActivityLogin::class.java).apply {
        type(R.id.etUsername, email)
        type(R.id.etPassword, password)
        findViewById<View>(R.id.btnLogin).performClick()
    }

    private fun assertOpensMain(a: Activity) = idleUntil("main screen") { started(a) == ActivityMain::class.java.name }

    @Test
    fun emptyPasswordIsRefused() {
        val a = start(ActivityLogin::class.java)
        a.type(R.id.etUsername, DEMO_EMAIL)
        // With a blank password the check happens on the screen: the empty-field string shows and
        // no login request is made.
        assertEquals(a.getString(R.string.empty_username_or_password), a.tapFor(R.id.btnLogin))
        assertEquals(emptyList<Any>(), calls("user/login"))
    }

    @Test
    fun goodCredentialsStoreTheUserAndOpenMain() {
        val a = login(DEMO_EMAIL, DEMO_PASSWORD)
        assertOpensMain(a)
        assertTrue(a.isFinishing)
        // Both the stored user and the user held in memory get the demo id u1001.
        assertEquals("u1001", SPHelper.getUser()?.appUserId)
        assertEquals("u1001", UserHelper.getUser().appUserId)
        // the client logs at level NONE: no call, nor the password it carries, goes to the log
        assertTrue(ShadowLog.getLogs().none { it.tag.startsWith("zmc-Log") })
    }

    @Test
    fun noServerShowsTheNetworkErrorAndTheFormAgain() {
        // With the backend stopped the request fails; the form group becomes visible again and no
        // activity is started.
        Backend.stop()
        val a = login(DEMO_EMAIL, DEMO_PASSWORD)
        settle("message") { snackbarText(a) != null }
        assertEquals("网络错误Erreur réseau", snackbarText(a))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.group).visibility)
        assertNull(started(a))
    }

    @Test
    fun wrongPasswordShowsTheServerMessageAndTheFormAgain() {
        val a = login(DEMO_EMAIL, "wrong1")
        // Right after the tap the form is hidden and the loading text shown; after the refusal
        // they swap back, and the loading text becomes INVISIBLE rather than GONE.
        assertEquals(View.GONE, a.findViewById<View>(R.id.group).visibility)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.textLoading).visibility)
        settle("message") { snackbarText(a) != null }
        assertEquals("密码错误Mot de passe incorrect", snackbarText(a))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.group).visibility)
        assertEquals(View.INVISIBLE, a.findViewById<View>(R.id.textLoading).visibility)
        assertNull(SPHelper.getUser())
        assertNull(started(a))
    }

    @Test
    fun storedUserSkipsTheScreen() {
        // With a user already stored, the login screen starts ActivityMain and finishes during
        // setup, before any input.
        loginAsDemo()
        val a = start(ActivityLogin::class.java)
        assertEquals(ActivityMain::class.java.name, started(a))
        assertTrue(a.isFinishing)
    }

    @Test
    fun forgetAndRegisterOpenTheirScreens() {
        val a = start(ActivityLogin::class.java)
        a.findViewById<View>(R.id.forget).performClick()
        assertEquals(ActivityForget::class.java.name, started(a))
        a.findViewById<View>(R.id.btnRegister).performClick()
        assertEquals(ActivityRegister::class.java.name, started(a))
    }

    @Test
    fun registerChecksItsFieldsInOrder() {
        val a = start(ActivityRegister::class.java)
        a.type(R.id.email, "li@franch")
        assertEquals(a.getString(R.string.email_error), a.tapFor(R.id.send))
        // Cleared so the register checks below start from an empty form.
        a.type(R.id.email, "")
        val fills = listOf(R.id.name to "Li Lei", R.id.number to "N-7", R.id.email to "li@franch",
            R.id.email to "li@franch.test", R.id.code to "123456", R.id.password to "12345",
            R.id.password to "123456", R.id.passwordConfirm to "654321")
        // The first tap has the form empty, then there is one tap after each fill; each fill
        // answers the previous complaint, so the nine snackbars trace the order of checks: name,
        // number, email, email format, code, password, length (12345 is too short), confirmation,
        // match.
        val shown = listOf(a.tapFor(R.id.btnRegister)) + fills.map { (id, text) -> a.type(id, text); a.tapFor(R.id.btnRegister) }
        val expected = listOf(R.string.input_name, R.string.input_number, R.string.input_email, R.string.email_error,
            R.string.input_code, R.string.input_password, R.string.input_password_6,
            R.string.input_confirm_password, R.string.input_password_dif)
        assertEquals(expected.map { a.getString(it) }, shown)
        // Neither a code request nor a register request was made, since every tap stopped at a
        // check on the screen.
        assertEquals(emptyList<Any>(), calls("user/sendCode") + calls("user/register"))
    }

    @Test
    fun sendCountsDownThenRegisterAndLogInWithTheNewAccount() {
        val email = "li@franch.test"
        val a = start(ActivityRegister::class.java)
        val send = a.findViewById<TextView>(R.id.send)
        a.type(R.id.email, email)
        send.performClick()
        settle("code sent") { snackbarText(a) == a.getString(R.string.send_suc) }
        assertEquals(listOf(mapOf("email" to email)), calls("user/sendCode"))
        // Reads the seconds left from the send button's text: the resend string followed by the
        // count in parentheses.
        fun left() = send.text.toString().removePrefix(a.getString(R.string.resend)).removeSurrounding("(", ")").toInt()
        // After one second the count is between 50 and 59, and one more second lowers it by
        // exactly one.
        looper.idleFor(Duration.ofSeconds(1))
        val left = left()
        assertTrue(left in 50..59)
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(left - 1, left())
        // While counting, the button shows a different background drawable, and a tap on it sends
        // no second code.
        assertEquals(R.drawable.shape_180_corner_60009788_solid, shadowOf(send.background).createdFromResId)
        send.performClick()
        looper.idle()
        assertEquals(1, calls("user/sendCode").size)

        val fields = listOf(R.id.name, R.id.number, R.id.email, R.id.code, R.id.password, R.id.passwordConfirm)
        // The code comes from Backend.lastCode for this email, and the register call must carry
        // exactly that code.
        fields.zip(listOf("Li Lei", "N-7", email, Backend.lastCode(email)!!, "abc123", "abc123"))
            .forEach { (id, text) -> a.type(id, text) }
        a.findViewById<View>(R.id.btnRegister).performClick()
        idleUntil("tips") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val tips = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(a.getString(R.string.register_suc), tips.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(Backend.lastCode(email), calls("user/register").single()["code"])
        // Confirming the success dialog clears all six fields and resets the send button's text
        // and background.
        tips.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        looper.idle()
        assertEquals(List(6) { "" }, fields.map { a.text(it) })
        assertEquals(a.getString(R.string.send), send.text.toString())
        assertEquals(R.drawable.shape_180_corner_009788_solid, shadowOf(send.background).createdFromResId)

        assertOpensMain(login(email, "abc123"))
        // The newly registered account logs in with id u10001.
        assertEquals("u10001", SPHelper.getUser()?.appUserId)
    }

    @Test
    fun eyesShowAndHideEachPassword() {
        val a = start(ActivityRegister::class.java)
        // A hidden field uses text with the password variation; a shown one uses plain
        // TYPE_CLASS_TEXT.
        val hidden = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        fun types() = listOf(R.id.password, R.id.passwordConfirm).map { a.findViewById<EditText>(it).inputType }
        assertEquals(listOf(hidden, hidden), types())
        a.findViewById<View>(R.id.eye1).performClick()
        looper.idle()
        assertEquals(listOf(InputType.TYPE_CLASS_TEXT, hidden), types())
        a.findViewById<View>(R.id.eye2).performClick()
        // Each eye toggles only its own field: eye2 shows the confirmation, and eye1 hides the
        // password again.
        a.findViewById<View>(R.id.eye1).performClick()
        looper.idle()
        assertEquals(listOf(hidden, InputType.TYPE_CLASS_TEXT), types())
    }

    @Test
    fun resetPasswordWithTheMailedCode() {
        val a = start(ActivityForget::class.java)
        a.findViewById<View>(R.id.eye1).performClick()
        looper.idle()
        assertEquals(InputType.TYPE_CLASS_TEXT, a.findViewById<EditText>(R.id.password).inputType)
        a.type(R.id.email, DEMO_EMAIL)
        a.findViewById<View>(R.id.send).performClick()
        settle("code sent") { snackbarText(a) == a.getString(R.string.send_suc) }
        a.type(R.id.password, "abcdef")
        a.type(R.id.passwordConfirm, "abcdef")
        // With the code blank, reset is refused on the screen and no resetPsw request is made.
        assertEquals(a.getString(R.string.input_code), a.tapFor(R.id.reset))
        assertEquals(emptyList<Any>(), calls("user/resetPsw"))
        a.type(R.id.code, Backend.lastCode(DEMO_EMAIL)!!)
        a.findViewById<View>(R.id.reset).performClick()
        // A successful reset shows reset_suc and finishes the screen, and the new password then
        // logs in.
        settle("reset") { snackbarText(a) == a.getString(R.string.reset_suc) }
        assertTrue(a.isFinishing)
        assertOpensMain(login(DEMO_EMAIL, "abcdef"))
    }
}
