/*
 * Runs the login screen: it sends entered credentials to a UserViewModel and opens the main screen
 * once a login result arrives, or at once when SPHelper already holds a user. Two LiveData
 * observers carry the outcome back. The login result finishes this screen, and each message shows
 * a snackbar and restores the form. confirmLogin hides the form and shows the loading text before
 * the reply, and the message observer reverses that swap.
 */
package com.wang.franch.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.wang.franch.R
import com.wang.franch.base.ActivityBase
import com.wang.franch.bean.User
import com.wang.franch.databinding.ActivityLoginBinding
import com.wang.franch.helper.SPHelper
import com.wang.franch.viewmodel.UserViewModel

class ActivityLogin : ActivityBase() {
    private lateinit var binding: ActivityLoginBinding
    private lateinit var userViewModel: UserViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userViewModel = UserViewModel()
        // Any emitted result, even a null user, opens the main screen, and finish removes the
        // login screen from the back stack.
        userViewModel.loginResult.observe(this) { user: User? ->
            startActivity(
                Intent(
                    this,
                    ActivityMain::class.java
                )
            )
            finish()
        }
        // Undoes the form-to-loading swap made in confirmLogin so the user can edit and retry.
        userViewModel.message.observe(this) { message: String ->
            showSnackbar(binding.textAppName, message)
            binding.group.visibility = View.VISIBLE
            binding.textLoading.visibility = View.INVISIBLE
        }
        // Skip the login screen when a user is already stored
        if (SPHelper.getUser() != null) {
            startActivity(Intent(this, ActivityMain::class.java))
            // finish does not end onCreate, so setListener below still runs for a screen that is
            // closing.
            finish()
        }
        setListener()
    }

    private fun setListener() {
        binding.forget.setOnClickListener {
            startActivity(Intent(this, ActivityForget::class.java))
        }
        binding.btnRegister.setOnClickListener {
            startActivity(Intent(this, ActivityRegister::class.java))
        }
    }

    fun confirmLogin(view: View) {
        val username = binding.etUsername.text.toString()
        val password = binding.etPassword.text.toString()
        // Both fields must be non-empty: a username "bob" with an empty password only shows a
        // snackbar, and no request is sent.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            userViewModel.login(username, password)
            binding.group.visibility = View.GONE
            binding.textLoading.visibility = View.VISIBLE
        } else {
            showSnackbar(view, getString(R.string.empty_username_or_password))
        }
    }
}
