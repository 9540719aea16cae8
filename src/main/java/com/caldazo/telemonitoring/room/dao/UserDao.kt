/*
 * Replaces a User in one transaction. A stored row with the same userId is removed through
 * deleteDao, then insertDao writes the given object.
 */
package com.caldazo.telemonitoring.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.caldazo.telemonitoring.models.User
import com.caldazo.telemonitoring.room.dao.base.IBaseDao

/**
 * Room DAO for users.
 */
@Dao
abstract class UserDao : IBaseDao<User>() {
    @Query("SELECT * FROM User where userId = :userId")
    abstract fun findByKey(userId: Int): User?

    @Transaction
    open suspend fun deleteAndInsert(data: User) {
        // A null userId is looked up as 0. When nothing matches, only the insert runs.
        val user = findByKey(data.userId ?: 0)

        user?.let {
            deleteDao(it)
        }

        insertDao(data)
    }

}
