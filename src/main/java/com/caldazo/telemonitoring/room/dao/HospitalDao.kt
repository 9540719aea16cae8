/*
 * Lists hospitals in one language that belong to the given patient or have patientId 0, ordered by
 * sequence, and deletes a patient's own rows.
 */
package com.caldazo.telemonitoring.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.caldazo.telemonitoring.models.Hospital
import com.caldazo.telemonitoring.room.dao.base.IBaseDao

@Dao
abstract class HospitalDao : IBaseDao<Hospital>() {

    @Query("select * from hospital where languageCode == :language and (patientId == :patientId or patientId == 0) order by sequence ASC")
    abstract fun findAllLiveData(patientId: Int, language: String): LiveData<List<Hospital>>

    /**
     * Only rows with this exact patientId go; rows with patientId 0 stay unless 0 is passed.
     */
    @Query("delete from hospital where patientId = :patientId")
    abstract suspend fun deleteByPatientId(patientId: Int)
}
