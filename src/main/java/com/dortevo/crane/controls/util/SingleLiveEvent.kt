/*
 * Delivers each value set through setValue at most once to each observer. Every observe call wraps
 * the observer in a wrapper that forwards only when marked pending. setValue marks all wrappers
 * pending before LiveData dispatches, so an observer added later is not given the already-held
 * value. Wrappers are grouped by owner in concurrent maps so they can be marked and found again on
 * removal.
 */
package com.dortevo.crane.controls.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val observersByOwner: ConcurrentHashMap<LifecycleOwner, MutableSet<ObserverWrapper<T>>> = ConcurrentHashMap()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A new wrapper is made on every call, so observing the same observer twice registers two
        // wrappers.
        val wrapper = ObserverWrapper(observer)
        var bucket = observersByOwner[owner]
        if (bucket != null) {
            bucket.add(wrapper)
            super.observe(owner, wrapper)
            return
        }
        // First observer for this owner: a concurrent set is created so setValue can iterate while
        // other threads add.
        bucket = Collections.newSetFromMap(ConcurrentHashMap<ObserverWrapper<T>, Boolean>())
        bucket.add(wrapper)
        observersByOwner[owner] = bucket
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        observersByOwner.forEach {
            // The caller's own observer is found through the wrapper that holds it.
            val wrapper = it.value.find { w -> w === observer || w.observer === observer }
            if (wrapper != null && it.value.remove(wrapper)) {
                if (it.value.isEmpty()) observersByOwner.remove(it.key)
                super.removeObserver(wrapper)
            }
        }
        // Also covers observers registered directly with LiveData rather than through observe.
        super.removeObserver(observer)
    }

    override fun setValue(t: T?) {
        // Marking must precede super.setValue, which dispatches synchronously and would otherwise
        // find nothing pending.
        observersByOwner.forEach {
            it.value.forEach {
                it.markPending()
            }
        }
        super.setValue(t)
    }

    private class ObserverWrapper<T>(val observer: Observer<in T>) : Observer<T> {

        private val pending = AtomicBoolean(false)

        fun markPending() {
            pending.set(true)
        }

        override fun onChanged(t: T) {
            // compareAndSet clears the flag atomically, so a second dispatch of the same value to
            // this wrapper is dropped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }

    }
}
