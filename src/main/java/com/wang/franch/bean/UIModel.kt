package com.wang.franch.bean

/**
 * One screen update: whether the loading dialog shows, and an info text with the action
 * ("toast", "countdown" or "dialog") that says where it goes.
 */
data class UIModel<T>(val showLoadingView: Boolean, val data: T?, val info: Any?, val action: String?)
