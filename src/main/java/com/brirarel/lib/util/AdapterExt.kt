/*
 * Gives any BaseQuickAdapter an empty-state view built from the library's empty layout, with a
 * default image and text supplied by the caller.
 */
package com.brirarel.lib.util

import android.view.LayoutInflater
import com.blankj.utilcode.util.Utils
import com.brirarel.lib.R
import com.brirarel.lib.databinding.LayoutEmptyBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/** The view the list shows while it has no rows. */
fun BaseQuickAdapter<*, *>.setEmptyView(img: Int = R.mipmap.icon_default_empty_white_bg, text: String) {
    // Inflated with the application context and no parent, so each call builds a new view that
    // replaces the adapter's previous empty view.
    val binding = LayoutEmptyBinding.inflate(LayoutInflater.from(Utils.getApp()))
    binding.emptyImageView.setImageResource(img)
    binding.emptyTextView.text = text
    setEmptyView(binding.root)
}
