/*
 * Drives a password-reset screen where the user asks for a verification code by email and then
 * submits the code with a new password entered twice. onCreate builds the binding and a
 * UserViewModel and wires the toolbar, then registers observers and click listeners, which all
 * depend on those two fields already being set. Clicks validate input locally and only then call
 * getCode or resetPsw. The view model reports back through uiInfo, canGetCode and the two
 * visibility flags, which the observers turn into dialogs, button text, backgrounds and input
 * types.
 */
package com.wang.franch.ui

import android.os.Bundle
import android.util.Log
import com.wang.franch.R
import com.wang.franch.base.ActivityBase
import com.wang.franch.base.AppBase
import com.wang.franch.databinding.ActivityForgetBinding
import com.wang.franch.util.ToolUtil
import com.wang.franch.viewmodel.UserViewModel

class ActivityForget : ActivityBase() {
    lateinit var binding: ActivityForgetBinding
    lateinit var userViewModel: UserViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetBinding.inflate(layoutInflater)
        userViewModel = UserViewModel()

        val toolbarInfo = toolbarInfo()
        toolbarInfo?.setCenterText(AppBase.app.getString(R.string.reset_password))
        binding.toolbarInfo = toolbarInfo
        binding.viewModel = userViewModel
        // Lets LiveData expressions in the layout, such as those on viewModel, update while this
        // activity is active.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        setObserve()
        setListener()
    }

    private fun setListener() {
        binding.send.setOnClickListener {
            val email = binding.email.text.toString()
            if (email.isEmpty()) {
                showSnackbar(binding.root, getString(R.string.input_email))
                return@setOnClickListener
            }
            if (!ToolUtil.emailCheck(email)) {
                showSnackbar(binding.root, getString(R.string.email_error))
                return@setOnClickListener
            }
            // Reached only when the email is non-empty and passes ToolUtil.emailCheck.
            userViewModel.getCode(email)
        }

        binding.reset.setOnClickListener {
            val email = binding.email.text.toString()
            val code = binding.code.text.toString()
            val password = binding.password.text.toString()
            val password2 = binding.passwordConfirm.text.toString()
            // Checks run in order and the first failure shows its message and stops, so "abc12"
            // typed twice fails the length check (5 < 6) before the match check is reached.
            if (email.isEmpty()) {
                showSnackbar(binding.root, getString(R.string.input_email))
                return@setOnClickListener
            }
            if (!ToolUtil.emailCheck(email)) {
                showSnackbar(binding.root, getString(R.string.email_error))
                return@setOnClickListener
            }
            if (code.isEmpty()) {
                showSnackbar(binding.root, getString(R.string.input_code))
                return@setOnClickListener
            }
            if (password.isEmpty()) {
                showSnackbar(binding.root, getString(R.string.input_password))
                return@setOnClickListener
            }
            if (password.length < 6) {
                showSnackbar(binding.root, getString(R.string.input_password_6))
                return@setOnClickListener
            }
            if (password2.isEmpty()) {
                showSnackbar(binding.root, getString(R.string.input_confirm_password))
                return@setOnClickListener
            }
            if (password != password2) {
                showSnackbar(binding.root, getString(R.string.input_password_dif))
                return@setOnClickListener
            }
            // The screen closes only when resetPsw invokes this callback.
            userViewModel.resetPsw(email, code, password) {
                finish()
            }
        }

        binding.eye1.setOnClickListener {
            // Requires psw1Show to hold a value before the first tap, because !! throws on null.
            userViewModel.psw1Show.value = !userViewModel.psw1Show.value!!
        }
        binding.eye2.setOnClickListener {
            userViewModel.psw2Show.value = !userViewModel.psw2Show.value!!
        }
    }

    private fun setObserve() {
        userViewModel.uiInfo.observe(this) { uiModel ->
            Log.d("zmc-test", "observe value uiModel = ${uiModel}")
            // Every uiInfo update sets the dialog state, so a model without showLoadingView also
            // dismisses any open dialog.
            if (uiModel.showLoadingView) {
                showDialog()
            } else {
                dismissDialog()
            }
            // Actions other than these two only affect the loading dialog.
            when (uiModel.action) {
                "countdown" -> {
                    // The send button's label is replaced by info's text, so countdown values
                    // appear in place of the button caption.
                    binding.send.text = uiModel.info.toString()
                }
                "toast" -> {
                    uiModel.info?.let {
                        // info must be a String for a toast action, or the cast throws.
                        showSnackbar(binding.root, it as String)
                    }
                }
            }
        }
            userViewModel.canGetCode.observe(this) {
                // true selects the first drawable and false the second, tracking whether a code
                // can be requested.
                binding.send.setBackgroundResource(
                    if (it) R.drawable.shape_180_corner_009788_solid  else R.drawable.shape_180_corner_60009788_solid)
            }

            userViewModel.psw1Show.observe(this) {
                // Passes the inverse of the show flag, and psw2Show does the same for the confirm
                // field.
                userViewModel.setEditTextInputType(binding.password, !it)
            }

            userViewModel.psw2Show.observe(this) {
                userViewModel.setEditTextInputType(binding.passwordConfirm, !it)
            }

    }


}
