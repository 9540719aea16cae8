/*
 * Property delegate for an activity: the first read calls DataBindingUtil.setContentView with the
 * stored layout, makes the activity the binding's lifecycle owner, and caches that binding for
 * every later read.
 */
package com.caldazo.telemonitoring.core.databinding.inflaters

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import kotlin.reflect.KProperty

class SetContentView<T : ViewDataBinding>(private val layoutRes: Int) {
    private var value: T? = null

    operator fun getValue(thisRef: FragmentActivity, property: KProperty<*>): T {
        if (value == null) {
            value = DataBindingUtil.setContentView<T>(thisRef, layoutRes).also {
                it.lifecycleOwner = thisRef
            }
        }
        return value!!
    }
}
