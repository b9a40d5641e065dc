package com.wang.franch.bean

/**
 * The payment code for an amount: codeImgUrl is the image of the code.
 */
data class Charge(val codeImgUrl: String?)
