/*
 * Shows the account page, and its layout calls changePass and logout through the bound fragment
 * variable.
 */
package com.wang.franch.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.wang.franch.databinding.FragmentMeBinding
import com.wang.franch.helper.SPHelper

class FragmentMe : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = FragmentMeBinding.inflate(inflater, container, false)
        // Makes this fragment reachable from the layout's click bindings.
        binding.fragment = this
        return binding.root
    }

    fun changePass() {
        startActivity(Intent(context, ActivityChangePass::class.java))
    }

    fun logout() {
        // Clears the stored user before opening login, and finishing the host activity removes it
        // from the back stack.
        SPHelper.clearUser()
        startActivity(Intent(context, ActivityLogin::class.java))
        activity!!.finish()
    }
}
