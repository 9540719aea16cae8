/*
 * Factory for SetContentView delegates, so an activity can declare its binding with by
 * contentView(layout).
 */
@file:JvmName("SetContentViewKt")

package com.caldazo.telemonitoring.core.databinding.inflaters

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

fun <T : ViewDataBinding> contentView(@LayoutRes layoutRes: Int): SetContentView<T> = SetContentView(layoutRes)
