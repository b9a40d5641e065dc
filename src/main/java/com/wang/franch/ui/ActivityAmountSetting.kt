/*
 * Lets the user type an amount, asks the view model for a charge code with it and shows the
 * returned code image over the screen. The confirm button only calls getChargeCode. The image
 * appears when the getCharge observer, registered in onCreate before any click can happen,
 * receives a value.
 */
package com.wang.franch.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.bumptech.glide.Glide
import com.wang.franch.R
import com.wang.franch.base.ActivityBase
import com.wang.franch.databinding.ActivityAmountSettingBinding
import com.wang.franch.viewmodel.BusinessViewModel

class ActivityAmountSetting : ActivityBase() {
    private lateinit var binding: ActivityAmountSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAmountSettingBinding.inflate(layoutInflater)
        val toolbarInfo = toolbarInfo()
        toolbarInfo?.apply {
            setCenterText(getString(R.string.set_amount))
        }
        binding.toolbarInfo = toolbarInfo
        setContentView(binding.root)
        binding.etAmount.requestFocus()
        // Keeps the keyboard open on entry so the focused amount field can be typed into at once.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        val model = BusinessViewModel()
        model.getCharge().observe(this) {
            binding.coverView.visibility = View.VISIBLE
            binding.ivCode.visibility = View.VISIBLE
            Glide.with(binding.ivCode).load(it.codeImgUrl).into(binding.ivCode)
        }
        binding.tvConfirm.apply {
            setOnClickListener {
                hideSoftInputMethod()
                // The raw text is passed as is; an empty field sends an empty string.
                model.getChargeCode(binding.etAmount.text.toString())
            }
        }
    }

    private fun hideSoftInputMethod() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etAmount.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
