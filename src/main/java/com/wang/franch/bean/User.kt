package com.wang.franch.bean

/**
 * The logged-in user. appUserId is also the "token" header of every later call.
 */
data class User(val appUserId: String)
