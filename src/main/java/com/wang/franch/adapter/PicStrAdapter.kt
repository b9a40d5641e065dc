package com.wang.franch.adapter

/**
 * Lists pictures by their url strings.
 */
class PicStrAdapter(layoutId: Int, urls: List<String>) : BaseBindingAdapter<String>(layoutId, urls)
