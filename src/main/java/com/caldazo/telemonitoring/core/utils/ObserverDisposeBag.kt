/*
 * Keeps at most one LiveData and observer per string key, so that re-observing under the same key
 * replaces the earlier subscription instead of stacking a new one. A new subscription is skipped
 * while the current LiveData holds a LOADING ResultData. removeObserver detaches a single key, and
 * clearDisposeBag detaches everything and empties both maps. countLoading separately keeps a
 * per-key count of LOADING results.
 */
package com.caldazo.telemonitoring.core.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.caldazo.telemonitoring.core.data.ResultData

class ObserverDisposeBag {

     /**
      * Values are stored as Any? and cast back at each use, so LiveData of different types can
      * share one map.
      */
     private val mapLiveData = hashMapOf<String, Any?>()
     private val mapObserver = hashMapOf<String, Any?>()
     private val mapLoading = hashMapOf<String, Int?>()

     /**
      * Counts LOADING results per key and returns the count after this result. For example, two
      * LOADING calls return 1 and then 2, and a following SUCCESS returns 2 while resetting the
      * key to null. Any other status returns the current count unchanged.
      */
     fun <T> countLoading(key: String, result: ResultData<T>): Int? {
         var count = mapLoading[key]
         when (result.status) {
             ResultData.Status.LOADING -> {
                 count = if (count != null) count + 1 else 1
                 mapLoading[key] = count
             }
             ResultData.Status.SUCCESS -> {
                 mapLoading[key] = null
             }
             else -> { }
         }
         return count
     }

     /**
      *  1. Return without changes while mapLiveData[key] is loading
      *  2. Remove the observer of mapLiveData[key]
      *  3. Observe newLiveData
      *  4. Put newLiveData to mapLiveData[key] and observer to mapObserver[key]
      *  */
     fun <T> observer(key: String, newLiveData: LiveData<T>?, owner: LifecycleOwner, observer: Observer<in T>) {
         val currentLiveData = mapLiveData[key] as? LiveData<T>
         // When the current value is LOADING the new LiveData and observer are dropped, and the
         // old subscription stays in place.
         if (currentLiveData?.value is ResultData<*> && (currentLiveData.value as ResultData<*>).status == ResultData.Status.LOADING) {
             return
         } else {
             currentLiveData?.let {
                 // The map entries are written together below, so an observer is present whenever
                 // a LiveData is stored for the key.
                 val currentObserver = mapObserver[key] as Observer<in T>
                 if (currentLiveData.hasObservers()) {
                     currentLiveData.removeObserver(currentObserver)
                 }
             }
             newLiveData?.observe(owner, observer)
             // A null newLiveData is stored as null, the same way removeObserver leaves the key.
             mapLiveData[key] = newLiveData
             mapObserver[key] = observer
         }
     }

     fun removeObserver(key: String) {
         val currentLiveData = mapLiveData[key] as? LiveData<Any?>
         currentLiveData?.let {
             val currentObserver = mapObserver[key] as Observer<Any?>
             if (it.hasObservers()) {
                 it.removeObserver(currentObserver)
             }
         }
         // The key stays in both maps with null values rather than being removed.
         mapLiveData[key] = null
         mapObserver[key] = null
     }

     fun clearDisposeBag(owner: LifecycleOwner) {
         mapLiveData.keys.forEach {
             // Keys left null by removeObserver fail the safe cast and are skipped.
             val liveData = mapLiveData[it] as? LiveData<Any?>
             liveData?.let { live ->
                 val observer = mapObserver[it] as Observer<Any?>
                 if (live.hasObservers()) {
                     live.removeObserver(observer)
                 }
             }
         }
         mapLiveData.clear()
         mapObserver.clear()
     }
 }
