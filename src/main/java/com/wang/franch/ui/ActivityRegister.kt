/*
 * Runs the registration screen: it checks what the user types into the form and passes valid input
 * to a UserViewModel, which asks for an email code or registers the account. The view model
 * reports back through LiveData. uiInfo controls the loading dialog and says whether to show a
 * message or update the send button's label, and canGetCode sets the send button's background. The
 * two password-visibility flags are flipped by the eye icons and then applied to the password
 * fields by observers. Observers are registered before the click listeners are attached.
 */
package com.wang.franch.ui

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.wang.franch.R
import com.wang.franch.base.ActivityBase
import com.wang.franch.databinding.ActivityRegisterBinding
import com.wang.franch.util.ToolUtil
import com.wang.franch.viewmodel.UserViewModel

class ActivityRegister : ActivityBase() {
    private lateinit var binding: ActivityRegisterBinding
    private lateinit var userViewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        userViewModel = UserViewModel()
        binding.toolbarInfo = toolbarInfo()
        binding.viewModel = userViewModel
        // The binding gets this activity as its lifecycle owner so that its expressions can follow
        // the view model's LiveData.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        setObserve()
        setListener()
    }

    private fun setListener() {
        binding.send.setOnClickListener {
            val email = binding.email.text.toString()
            // The empty check comes before the format check, so a blank field shows the prompt to
            // enter an email, not the format error.
            if (email.isEmpty()) {
                showSnackbar(binding.root, getString(R.string.input_email))
                return@setOnClickListener
            }
            if (!ToolUtil.emailCheck(email)) {
                showSnackbar(binding.root, getString(R.string.email_error))
                return@setOnClickListener
            }
            userViewModel.getCode(email)
        }

        //注册
        binding.btnRegister.setOnClickListener {
            val name = binding.name.text.toString()
            val number = binding.number.text.toString()
            val email = binding.email.text.toString()
            val code = binding.code.text.toString()
            val password = binding.password.text.toString()
            val confirmPassword = binding.passwordConfirm.text.toString()
            // The checks run in a fixed order and stop at the first failure, so only one message
            // shows at a time. For example, a matching password and confirmation of "abc12" stop
            // at the length check, because 5 < 6, before the two are compared.
            if (name.isEmpty()) {
                showSnackbar(binding.root, getString(R.string.input_name))
                return@setOnClickListener
            }
            if (number.isEmpty()) {
                showSnackbar(binding.root, getString(R.string.input_number))
                return@setOnClickListener
            }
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
            if (confirmPassword.isEmpty()) {
                showSnackbar(binding.root, getString(R.string.input_confirm_password))
                return@setOnClickListener
            }
            if (password != confirmPassword) {
                showSnackbar(binding.root, getString(R.string.input_password_dif))
                return@setOnClickListener
            }
            userViewModel.register(name, number, email, code, password)
        }

        binding.eye1.setOnClickListener {
            // This only flips the flag. The observer in setObserve passes the new value to the
            // password field.
            userViewModel.psw1Show.value = !userViewModel.psw1Show.value!!
        }
        binding.eye2.setOnClickListener {
            userViewModel.psw2Show.value = !userViewModel.psw2Show.value!!
        }
    }

    private fun setObserve() {
        userViewModel.uiInfo.observe(this) { uiModel ->
            Log.d("zmc-test", "observe value uiModel = $uiModel")
            // showLoadingView alone decides whether the base class's dialog is shown or dismissed,
            // even when no action is given.
            if (uiModel.showLoadingView) {
                showDialog()
            } else {
                dismissDialog()
            }
            uiModel.action?.apply {
                when (this) {
                    "toast" -> {
                        (uiModel.info as String?)?.apply {
                            showSnackbar(binding.root, this)
                        }
                    }

                    "dialog" -> {
                        (uiModel.info as String?)?.apply {
                            showTips(this)
                        }
                    }

                    "countdown" -> {
                        // On each countdown update, the send button's label is replaced with the
                        // text of info.
                        binding.send.text = uiModel.info.toString()
                    }
                }
            }
        }
        // Only the background changes here. The button stays clickable, so its listener still
        // calls getCode.
        userViewModel.canGetCode.observe(this) { canClick ->
            binding.send.setBackgroundResource(
                if (canClick) R.drawable.shape_180_corner_009788_solid
                else R.drawable.shape_180_corner_60009788_solid
            )
        }
        userViewModel.psw1Show.observe(this) {
            // setEditTextInputType receives the opposite of the show flag.
            userViewModel.setEditTextInputType(binding.password, !it)
        }
        userViewModel.psw2Show.observe(this) {
            userViewModel.setEditTextInputType(binding.passwordConfirm, !it)
        }
    }

    private fun showTips(msg: String) {
        // The dialog can't be cancelled, so it closes only through the confirm button, and that
        // button also clears the form.
        val alertDialog = AlertDialog.Builder(this).setTitle(getString(R.string.tips))
            .setMessage(msg).setCancelable(false)
            .setPositiveButton(getString(R.string.confirm)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                clear()
            }.create()
        alertDialog.show()
    }

    private fun clear() {
        binding.name.setText("")
        binding.number.setText("")
        binding.email.setText("")
        binding.code.setText("")
        binding.password.setText("")
        binding.passwordConfirm.setText("")
        // This runs after all six fields have been emptied.
        userViewModel.resume()
    }
}
