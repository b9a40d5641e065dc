/*
 * Base activity that checks one runtime permission at a time. Subclasses call
 * checkAndRequestPermission and override the two hooks. A granted permission calls
 * onPermissionGranted at once, and otherwise the system request's answer comes back through
 * onRequestPermissionsResult under request code 3.
 */
package com.wang.franch.ui

import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

open class ActivityPermission : AppCompatActivity() {
    private val PERMISSION_REQUEST_CODE = 3

    //检查权限是否授予了
    protected fun isPermissionGranted(permission: String?): Boolean {
        // A null permission throws a NullPointerException here because of the non-null assertion.
        return ContextCompat.checkSelfPermission(
            this,
            permission!!
        ) == PackageManager.PERMISSION_GRANTED
    }

    //检查并获取权限，如果权限已经被授予了，就调用授予的回调函数，否则发起获取权限申请
    protected fun checkAndRequestPermission(permission: String?) {
        if (isPermissionGranted(permission)) {
            onPermissionGranted(permission)
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(permission),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    //权限获取结果回调函数
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // An interrupted request brings empty arrays, and then nothing is called.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.isNotEmpty()) {
            // Only the first result is read, which matches the single permission sent in each
            // request.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted(permissions[0])
            } else {
                onPermissionDenied(permissions[0])
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    //由派生类重写
    protected open fun onPermissionGranted(permission: String?) {
    }

    //由派生类重写
    protected open fun onPermissionDenied(permission: String?) {
    }
}
