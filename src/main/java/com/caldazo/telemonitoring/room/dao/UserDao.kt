package com.caldazo.telemonitoring.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.caldazo.telemonitoring.models.User
import com.caldazo.telemonitoring.models.UserPatient
import com.caldazo.telemonitoring.room.dao.base.IBaseDao

/**
 * Room DAO for users and the user-patient join.
 */
@Dao
abstract class UserDao : IBaseDao<User>() {
    @Query("SELECT * FROM users where id = :userId")
    abstract fun findByKey(userId: Int): User?

    @Transaction
    @Query("SELECT * FROM patients LEFT OUTER JOIN users ON patients.user_id = users.id where users.id = :userId")
    abstract fun findUserPatient(userId: Int): LiveData<UserPatient>

    /**
     * Replaces a stored user in one transaction, deleting the existing row first if found.
     */
    @Transaction
    open suspend fun deleteAndInsert(data: User) {
        // A null userId looks up id 0. If no row matches, only the insert runs.
        val user = findByKey(data.userId ?: 0)

        user?.let {
            deleteDao(it)
        }

        insertDao(data)
    }

}
