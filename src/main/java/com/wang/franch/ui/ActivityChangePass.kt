package com.wang.franch.ui

import android.os.Bundle
import android.widget.Toast
import com.wang.franch.R
import com.wang.franch.base.ActivityBase
import com.wang.franch.databinding.ActivityChangePassBinding
import com.wang.franch.viewmodel.UserViewModel

/**
 * Changes the signed-in user's password: the old one, the new one and its confirmation.
 */
class ActivityChangePass : ActivityBase() {
    private lateinit var binding: ActivityChangePassBinding
    private lateinit var userViewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePassBinding.inflate(layoutInflater)
        userViewModel = UserViewModel()
        binding.toolbarInfo = toolbarInfo()?.apply {
            setCenterText(getString(R.string.change_password))
        }
        setContentView(binding.root)

        // changePassResult is set only on success, so any emission means the password changed.
        // The screen closes at once, hence a Toast rather than a Snackbar.
        userViewModel.changePassResult.observe(this) {
            Toast.makeText(this, getString(R.string.password_changed), Toast.LENGTH_SHORT).show()
            finish()
        }
        binding.confirm.setOnClickListener { confirm() }
    }

    private fun confirm() {
        val oldPassword = binding.oldPassword.text.toString()
        val newPassword = binding.newPassword.text.toString()
        val confirmPassword = binding.newPasswordConfirm.text.toString()
        // Checks stop at the first failure, so each tap shows at most one message.
        if (oldPassword.isEmpty()) {
            showSnackbar(binding.root, getString(R.string.input_password))
            return
        }
        if (newPassword.isEmpty()) {
            showSnackbar(binding.root, getString(R.string.input_password))
            return
        }
        if (newPassword.length < 6) {
            showSnackbar(binding.root, getString(R.string.input_password_6))
            return
        }
        if (confirmPassword.isEmpty()) {
            showSnackbar(binding.root, getString(R.string.input_confirm_password))
            return
        }
        if (newPassword != confirmPassword) {
            showSnackbar(binding.root, getString(R.string.input_password_dif))
            return
        }
        // A refused change emits nothing, so the screen then simply stays open.
        userViewModel.changePass(oldPassword, newPassword)
    }
}
