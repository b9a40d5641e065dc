/*
 * Handles login, password change, account lookup, registration, password reset and the email-code
 * countdown. Passwords are MD5-hashed through Md5Helper before login and change requests. Code
 * sending, registration and reset report progress through a single UIModel, which setUiInfoModel
 * stores and republishes to uiInfo on the main looper. canGetCode and the 60-second timer built in
 * init work together: getCode disables code requests and starts the timer, and onFinish, resume, a
 * failed send, a successful reset and a successful registration enable them again.
 */
package com.wang.franch.viewmodel

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.wang.franch.R
import com.wang.franch.Repository
import com.wang.franch.base.AppBase
import com.wang.franch.bean.Account
import com.wang.franch.bean.UIModel
import com.wang.franch.bean.User
import com.wang.franch.helper.Md5Helper
import com.wang.franch.helper.UserHelper

class UserViewModel : ViewModel() {

    /**
     * Assigned in the init block at the end of the class, which runs after canGetCode is
     * initialized, so canGetCode.value is already non-null when onTick reads it.
     */
    private lateinit var timer: CountDownTimer
    val loginResult: MutableLiveData<User> = MutableLiveData()
    val changePassResult: MutableLiveData<String?> = MutableLiveData()
    val message: MutableLiveData<String> = MutableLiveData()
    val account: MutableLiveData<Account> = MutableLiveData()
    val psw1Show: MutableLiveData<Boolean> = MutableLiveData(false)
    val psw2Show: MutableLiveData<Boolean> = MutableLiveData(false)
    val uiInfo: MutableLiveData<UIModel<Any>> by lazy {
        MutableLiveData<UIModel<Any>>()
    }
    /**
     * The first argument is set to true before each request and to false in every result and
     * countdown step.
     */
    private var uiInfoModel: UIModel<Any> = UIModel(false, null, null, null)
    val canGetCode: MutableLiveData<Boolean> = MutableLiveData(true)

    private fun setUiInfoModel(value: UIModel<Any>) {
        uiInfoModel = value
        Log.i("zmc-test", "set value field = $uiInfoModel")
        // Posting lets this be called from timer or response callbacks on any thread; the runnable
        // reads uiInfoModel when it runs, so two calls made before it runs both deliver the later
        // model.
        Handler(Looper.getMainLooper()).post { uiInfo.value = uiInfoModel }
    }

    fun login(username: String, password: String) {
        // Only the hash is sent; on success the user is published to loginResult and also stored
        // through UserHelper.
        val psw = Md5Helper.MD5(password)
        Repository.login(username, psw).subscribe { it ->
            if (it.isSuccessFul) {
                loginResult.value = it.data
                UserHelper.login(it.data)
            } else {
                message.value = it.message
            }
        }
    }

    fun changePass(oldPassword: String, newPassword: String) {
        val oldPwd = Md5Helper.MD5(oldPassword)
        val newPwd = Md5Helper.MD5(newPassword)
        // Failures publish nothing, so changePassResult only ever receives successful results.
        Repository.changePass(oldPwd, newPwd).subscribe {
            if (it.isSuccessFul) {
                changePassResult.value = it.data
            }
        }
    }

    fun getAccountInfo() {
        Repository.getAccountInfo().subscribe { it ->
            if (it.isSuccessFul) {
                account.value = it.data
            }
        }
    }

    fun getCode(email: String) {
        // canGetCode starts true, so the !! holds; while it is false, further calls do nothing.
        if (canGetCode.value!!) {
            setUiInfoModel(UIModel(true, null, null, null))
            // 开始计时
            timer.start()
            canGetCode.postValue(false)
            Repository.sendCode(email).subscribe { it ->
                if (it.isSuccessFul) {
                    setUiInfoModel(
                        UIModel(
                            false,
                            null,
                            AppBase.app.getString(R.string.send_suc),
                            "toast"
                        )
                    )
                } else {
                    // A failed send undoes the countdown by stopping the timer and enabling code
                    // requests again before the error toast is shown.
                    timer.cancel()
                    canGetCode.postValue(true)
                    setUiInfoModel(UIModel(false, null, it.message, "toast"))
                    // 稍后恢复验证码按钮文本
                    Handler(Looper.getMainLooper()).postDelayed({
                        setUiInfoModel(
                            UIModel(
                                false,
                                null,
                                AppBase.app.getString(R.string.resend),
                                "countdown"
                            )
                        )
                    }, 100)
                }
            }
        }
    }

    /**
     * 重置密码
     */
    fun resetPsw(
        email: String,
        code: String,
        psw: String,
        suc: () -> Unit
    ) {
        setUiInfoModel(UIModel(true, null, null, null))
        Repository.resetPsw(email, code, psw).subscribe { it ->
            if (it.isSuccessFul) {
                canGetCode.postValue(true)
                setUiInfoModel(
                    UIModel(
                        false,
                        null,
                        AppBase.app.getString(R.string.reset_suc),
                        "toast"
                    )
                )
                suc.invoke()
            } else {
                setUiInfoModel(UIModel(false, null, it.message, "toast"))
            }
        }
    }

    fun register(name: String, number: String, email: String, code: String, psw: String) {
        setUiInfoModel(UIModel(true, null, null, null))
        Repository.register(name, number, email, code, psw).subscribe { it ->
            if (it.isSuccessFul) {
                // Success is reported with the dialog tag, while failures use toast.
                canGetCode.postValue(true)
                setUiInfoModel(
                    UIModel(
                        false,
                        null,
                        AppBase.app.getString(R.string.register_suc),
                        "dialog"
                    )
                )
            } else {
                setUiInfoModel(UIModel(false, null, it.message, "toast"))
            }
        }
    }

    /**
     * Stops any running countdown and restores the initial send text; cancelling a timer that is
     * not running has no effect.
     */
    fun resume() {
        timer.cancel()
        canGetCode.postValue(true)
        setUiInfoModel(
            UIModel(
                false,
                null,
                AppBase.app.getString(R.string.send),
                "countdown"
            )
        )
    }

    /**
     * inputType and transformationMethod are changed together; clearing the transformation is what
     * makes the characters readable in the plain-text case.
     */
    fun setEditTextInputType(editText: EditText, isPassword: Boolean) {
        if (isPassword) { // 隐藏密码，InputType 值为 129
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        } else { // 显示密码
            editText.inputType = InputType.TYPE_CLASS_TEXT
            editText.transformationMethod = null
        }
    }

    // 定义一个CountDownTimer类，通过计时显示验证码按钮文本变化，同时处理按钮的显示状态
    init {
        // Runs for 60000 ms with 1000 ms ticks, so onTick fires about once a second before
        // onFinish.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // false is posted only while the value is still true, so repeated ticks do not
                // queue redundant updates.
                if (canGetCode.value!!) canGetCode.postValue(false)
                // Seconds come from integer division: with 42300 ms left, the label shows the
                // resend text followed by (42).
                setUiInfoModel(
                    UIModel(
                        false,
                        null,
                        "${AppBase.app.getString(R.string.resend)}(${millisUntilFinished / 1000})",
                        "countdown"
                    )
                )
            }

            override fun onFinish() {
                // Enables code requests again and drops the seconds suffix from the resend text.
                canGetCode.postValue(true)
                setUiInfoModel(
                    UIModel(
                        false,
                        null,
                        AppBase.app.getString(R.string.resend),
                        "countdown"
                    )
                )
            }
        }
    }
}
