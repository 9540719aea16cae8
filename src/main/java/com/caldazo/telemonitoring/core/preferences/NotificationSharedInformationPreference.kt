/*
 * Keeps a Gson-encoded list of Notification objects in preferences, and a separate in-memory list
 * of notifications currently open. Adding a notification to storage decodes the whole list,
 * appends it only if its id is new, and writes the list back. canShow and clearShow manage the
 * open list only, and neither touches the stored JSON.
 */
package com.caldazo.telemonitoring.core.preferences

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caldazo.telemonitoring.models.Notification

class NotificationSharedInformationPreference(context: Context) {

    private val sharedPref = context.getSharedPreferences("prefs_notification_shared_information", Context.MODE_PRIVATE)
    /**
     * Lives only as long as this instance and is never persisted.
     */
    private val openNotiList: ArrayList<Notification> = ArrayList();

    fun getSharedInformation(): String {
        return sharedPref.getString("notification_shared_information_list", null) ?: ""
    }

    fun setSharedInformation(jsonData: String?) {
        with(sharedPref.edit()) {
            putString("notification_shared_information_list", jsonData)
            commit()
        }
    }

    fun setSharedInformation(data: Notification) {
        // An empty stored string makes Gson return null, which falls back to an empty list.
        val oldNotificationList : ArrayList<Notification> = Gson().fromJson(getSharedInformation(), object: TypeToken<ArrayList<Notification>>(){}.type) ?: ArrayList()

        val haveSameIdData = oldNotificationList.find { item ->
            item.id == data.id
        }

        // A notification whose id is already stored causes no write at all.
        if(haveSameIdData == null){
            oldNotificationList.add(data)

            with(sharedPref.edit()) {
                putString("notification_shared_information_list", Gson().toJson(oldNotificationList))
                commit()
            }
        }
    }

    fun canShow(notification: Notification): Boolean {
        return this.canShow(notification,true)
    }

    fun clearShow(notification: Notification) {
        this.canShow(notification,false)
    }

    private fun canShow(data: Notification,addNew:Boolean): Boolean {

        // Matching on patientId as well means a second notification for the same patient is
        // refused while one is open, even with a different id.
        val filterNoti = openNotiList.find { item ->
            item.id == data.id || item.patientId == data.patientId
        }

        val isExisted = filterNoti != null

        if(!isExisted && addNew){
            // add new
            openNotiList.add(data)
        }
        if(isExisted && !addNew){
            // clear
            openNotiList.remove(filterNoti!!)
        }

        // True means the notification was newly added to the open list.
        return !isExisted
    }

}
