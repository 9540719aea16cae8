/*
 * Generic base for Room DAOs that wraps the annotated insert, update and delete methods with
 * bookkeeping on BaseModel rows. The public helpers stamp guid and objectState on the passed
 * objects, then call the matching *Dao method. When useObjectState is set, delete marks rows
 * Deleted and updates them instead of removing them. The no-argument deleteAll() builds a raw
 * DELETE for the whole table, whose name is read by reflection from the subclass's type argument.
 */
package com.caldazo.telemonitoring.room.dao.base

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState
import java.lang.reflect.ParameterizedType
import java.util.UUID

abstract class IBaseDao<T> {

    /**
     * REPLACE means a row whose primary key already exists is overwritten instead of the insert
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDao(data: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAllDao(data: List<T>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateDao(data: T)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateAllDao(data: List<T>)

    @Delete
    abstract suspend fun deleteDao(data: T)

    @Delete
    abstract suspend fun deleteAllDao(data: List<T>)

    @RawQuery
    protected abstract fun doDeleteAll(query: SupportSQLiteQuery): Int

    /**
     * Fields are set on the caller's object itself, so autoGuid overwrites any guid it already
     * had.
     */
    suspend fun insert(data: T, useObjectState: Boolean = true, autoGuid: Boolean = true) {
        if (data is BaseModel) {
            if (autoGuid) {
                data.guid = UUID.randomUUID().toString()
            }
            if (useObjectState) {
                data.objectState = ObjectState.Added
            }
        }

        insertDao(data)
    }

    suspend fun insertAll(data: List<T>, useObjectState: Boolean = true, autoGuid: Boolean = true) {
        data.forEach {
            if (it is BaseModel) {
                if (autoGuid) {
                    it.guid = UUID.randomUUID().toString()
                }
                if (useObjectState) {
                    it.objectState = ObjectState.Added
                }
            }
        }

        insertAllDao(data)
    }

    suspend fun update(data: T, useObjectState: Boolean = true) {
        if(data is BaseModel && useObjectState){
            data.objectState = ObjectState.Modified
        }

        updateDao(data)
    }

    suspend fun updateAll(data: List<T>, useObjectState: Boolean = true) {
        data.forEach {
            if(it is BaseModel && useObjectState){
                it.objectState = ObjectState.Modified
            }
        }

        updateAllDao(data)
    }

    suspend fun delete(data: T, useObjectState: Boolean = true) {
        if(!useObjectState) {
            deleteDao(data)
            return
        }

        // This is a soft delete: the row stays in the table and only its state changes.
        if(data is BaseModel) {
            data.objectState = ObjectState.Deleted
            updateDao(data)
        }
    }

    suspend fun deleteAll(data: List<T>, useObjectState: Boolean = true) {
        if(!useObjectState) {
            deleteAllDao(data)
            return
        }

        data.forEach {
            if(it is BaseModel) {
                it.objectState = ObjectState.Deleted
                updateDao(it)
            }
        }
    }

    /**
     * Clears the whole table across all patients and states, and returns doDeleteAll's count.
     */
    suspend fun deleteAll() : Int {
        val query = SimpleSQLiteQuery("DELETE FROM ${getTableName()}")
        return doDeleteAll(query)
    }

    // The table name is the simple name of the entity type argument of the generated DAO's superclass
    protected fun getTableName() : String {
        // For WeightDao, this.javaClass is Room's generated subclass, whose superclass is
        // WeightDao. WeightDao's generic superclass is IBaseDao<Weight>, so the result is
        // "Weight".
        val superClass = this.javaClass.superclass!!.genericSuperclass
        return (superClass as ParameterizedType).actualTypeArguments[0].let { type ->
            (type as Class<*>).simpleName
        }
    }
}
