/*
 * Returns, as LiveData built by convertLiveDataDao, the user list that userDao finds for the id
 * userPref holds when this is called.
 */
package com.caldazo.telemonitoring.repositories.Impl

import androidx.lifecycle.LiveData
import com.caldazo.telemonitoring.core.data.convertLiveDataDao
import com.caldazo.telemonitoring.models.User

internal suspend fun UserRepository.getUserPatient(): LiveData<List<User>> {
    return convertLiveDataDao {
        userDao.findUserPatient(userPref.getUserId())
    }
}
