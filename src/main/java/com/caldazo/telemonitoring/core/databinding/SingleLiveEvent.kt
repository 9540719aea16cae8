/*
 * One pending flag is raised by setValue and lowered by the first wrapper that sees it. Each
 * caller's observer is wrapped, and the map from caller to wrapper lets removeObserver find the
 * registered one.
 */
package com.caldazo.telemonitoring.core.databinding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * MutableLiveData whose value reaches observers once: a value set before is not replayed to a new
 * or re-started observer.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // With two observers, only the first one notified receives the value; the second finds the
        // flag already lowered.
        val wrapper = Observer<T> { if (pending.compareAndSet(true, false)) observer.onChanged(it) }
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    // ObserverDisposeBag removes the observer it registered, which is wrapped here.
    override fun removeObserver(observer: Observer<in T>) {
        val registered: Observer<in T> = wrappers.remove(observer) ?: observer
        super.removeObserver(registered)
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
