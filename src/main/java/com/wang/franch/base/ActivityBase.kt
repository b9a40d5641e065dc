/*
 * A base activity adding one loading dialog reused across calls, a short snackbar helper and a
 * title-bar model tied to this activity.
 */
package com.wang.franch.base

import android.app.Dialog
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.wang.franch.databinding.DialogLoadingBinding
import com.wang.franch.ui.ActivityPermission

open class ActivityBase : ActivityPermission() {
    private var loadingDialog: Dialog? = null

    fun toolbarInfo(): ToolbarInfo? = ToolbarInfo(this)

    fun showSnackbar(view: View, msg: String) {
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show()
    }

    fun showDialog() {
        // Built on first show and kept; being non-cancelable, it stays up until dismissDialog
        // runs.
        val dialog = loadingDialog ?: Dialog(this).apply {
            setContentView(DialogLoadingBinding.inflate(layoutInflater).root)
            setCancelable(false)
        }
        loadingDialog = dialog
        dialog.show()
    }

    fun dismissDialog() {
        loadingDialog?.dismiss()
    }
}
