/*
 * Loads the current user's notifications for a screen and tracks which one is selected.
 * getNotification first sends an empty save for the user and patient. Only when that save succeeds
 * does it fetch notifications in the app's language. Other save states come back as loading or
 * error results.
 */
package com.caldazo.telemonitoring.ui.notification

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.models.Notification
import com.caldazo.telemonitoring.repositories.INotificationRepository
import com.caldazo.telemonitoring.repositories.IUserRepository

class NotificationViewModel(
        private val context: Context,
        private val userRepo: IUserRepository,
        private val notiRepo: INotificationRepository
) : BaseViewModel() {

    val selectedItem = MutableLiveData<Notification>()

    fun getNotification(): LiveData<ResultData<ResultsResponse<List<Notification>>>> {
        // With no current user, both ids fall back to 0 and the requests are still made.
        val userId = userRepo.getCurrentUser().user?.userId ?: 0
        val patientId = userRepo.getCurrentUser().user?.mainPatientId ?: 0
        val data = notiRepo.saveNotification(userId, patientId, listOf())
        // switchMap runs this block again on each save result and drops the previous inner
        // LiveData.
        return data.switchMap { result ->
            if (result.status == ResultData.Status.SUCCESS) {
                // With equal send dates the higher id comes first: ids 3 and 5 on the same date
                // end up 5, 3. A null list becomes empty.
                notiRepo.getNotification(userId, patientId, LocaleManager.getLanguage(context)).map {
                    // Newest first: sort by send date, then id, and reverse
                    it.response?.data = it.response?.data?.sortedWith(compareBy({ it.sendDate }, { it.id }))?.reversed() ?: listOf()
                    it
                }
            } else {
                // Statuses other than loading and the two error kinds leave this LiveData without
                // a value.
                MutableLiveData<ResultData<ResultsResponse<List<Notification>>>>().apply {
                    if (result.status == ResultData.Status.LOADING) {
                        value = ResultData.loading(null)
                    } else if (result.status == ResultData.Status.ERROR) {
                        value = ResultData.error(result.message ?: "", null)
                    } else if (result.status == ResultData.Status.ERROR_NO_INTERNET_CONNECTION) {
                        value = ResultData.error(ResultData.Status.ERROR_NO_INTERNET_CONNECTION, result.message
                                ?: "", null)
                    }
                }

            }

        }
    }

    fun updateNotification(obj: com.caldazo.telemonitoring.models.Notification) =
            notiRepo.updateNotification(obj)


    fun setSelectedItem(obj: com.caldazo.telemonitoring.models.Notification?) {
        // Setting value must happen on the main thread; passing null clears the selection.
        selectedItem.value = obj
    }
}
