/*
 * Counts, as LiveData, one patient's rows across the blood pressure, blood sugar, oxygen
 * saturation, weight and temperature tables by stacking a marker row per match with UNION ALL;
 * rows are counted whatever their objectState.
 */
package com.caldazo.telemonitoring.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class AppDao {
    /**
     * Counts the patient's rows across the five measurement tables.
     */
    @Query("SELECT COUNT(*) FROM (SELECT 'X' AS X FROM BloodPressure WHERE patientId = :patientId UNION ALL SELECT 'X' AS X FROM BloodSugar WHERE patientId = :patientId UNION ALL SELECT 'X' AS X FROM OxygenSaturation WHERE patientId = :patientId UNION ALL SELECT 'X' AS X FROM Weight WHERE patientId = :patientId UNION ALL SELECT 'X' AS X FROM Temperature WHERE patientId = :patientId) uniTable")
    abstract fun countInformation(patientId: Int): LiveData<Int>
}
