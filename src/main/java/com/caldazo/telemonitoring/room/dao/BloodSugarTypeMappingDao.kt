/*
 * Returns every blood sugar type mapping row, unfiltered and in no set order, as a mutable list.
 */
package com.caldazo.telemonitoring.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.caldazo.telemonitoring.models.BloodSugarTypeMapping
import com.caldazo.telemonitoring.room.dao.base.IBaseDao

@Dao
abstract class BloodSugarTypeMappingDao : IBaseDao<BloodSugarTypeMapping>() {
    @Query("SELECT * FROM BloodSugarTypeMapping")
    abstract fun findAll(): MutableList<BloodSugarTypeMapping>

}
