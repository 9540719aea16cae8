/*
 * Stores a JSON string of measurement information in preferences, and tracks in memory which blood
 * pressure, blood sugar and oxygen saturation readings are queued for display. canShowData queues
 * a reading unless a matching one is already queued, and clearShowData removes the match. Readings
 * are matched by passing maps of their fields to each type's equalsValue. After either call,
 * hasData tells whether any queue is non-empty. getDataDialog then picks one newest reading by a
 * fixed type priority.
 */
package com.caldazo.telemonitoring.core.preferences

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.caldazo.telemonitoring.core.utils.ble.BloodPressureMeasurement
import com.caldazo.telemonitoring.core.utils.ble.BloodSugarMeasurement
import com.caldazo.telemonitoring.core.utils.ble.PulseOximeterMeasurement_TD8255
import com.caldazo.telemonitoring.models.BloodPressure
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.OxygenSaturation

class InformationPreference(context: Context) {

    private val sharedPref = context.getSharedPreferences("prefs_information", Context.MODE_PRIVATE)

    /**
     * Set only inside the private canShowData, through setValue, so calls that reach it must run
     * on the main thread.
     */
    val hasData = MutableLiveData<Boolean>()
    /**
     * Public and reassignable, so changing these lists directly leaves hasData stale until the
     * next canShowData or clearShowData call.
     */
    var bpShowingList = arrayListOf<BloodPressure>()
    var bsShowingList = arrayListOf<BloodSugar>()
    var osShowingList = arrayListOf<OxygenSaturation>()

    // flag to check is show already
    var receiveDialogShowing = false

    /**
     * Gives an empty string, not null, when nothing is stored.
     */
    fun getInformationMeasurement(): String {
        return sharedPref.getString("information_measurement", null) ?: ""
    }

    /**
     * Passing null removes the key, after which the getter returns an empty string.
     */
    fun setInformationMeasurement(jsonData: String?) {
        with(sharedPref.edit()) {
            putString("information_measurement", jsonData)
            commit()
        }
    }

    /**
     * Returns true and queues the reading when no match is queued. Returns false for a duplicate
     * and leaves the list as it is.
     */
    fun canShowData(obj: Any): Boolean {
        return this.canShowData(obj,true)
    }

    /**
     * Removes the queued match if there is one. The boolean result is dropped.
     */
    fun clearShowData(obj: Any) {
        this.canShowData(obj,false)
    }

    /**
     * Only the branch for data's runtime type runs. Data of any other type changes no list but
     * still refreshes hasData and returns true, because isExisted stays false.
     */
    private fun canShowData(data:Any,addNew:Boolean): Boolean {
        val dataABloodPressure = data as? BloodPressure
        val dataABloodSugar = data as? BloodSugar
        val dataAOxygenSaturation = data as? OxygenSaturation

        var isExisted = false

        if (dataABloodPressure != null) {
            // The queued item and the incoming one are turned into maps with the same keys, sys,
            // dia, heartRate and measureDate, so the match depends on these fields rather than on
            // object identity.
            val itemABloodPressure = bpShowingList.find { item ->
                BloodPressureMeasurement.equalsValue(hashMapOf<String,Any?>().apply {
                    put("sys", item.sys)
                    put("dia", item.dia)
                    put("heartRate", item.heartRate)
                    put("measureDate", item.measureDate)
                },hashMapOf<String,Any?>().apply {
                    put("sys", dataABloodPressure.sys)
                    put("dia", dataABloodPressure.dia)
                    put("heartRate", dataABloodPressure.heartRate)
                    put("measureDate", dataABloodPressure.measureDate)
                })
            }

            isExisted = itemABloodPressure != null

            if(!isExisted && addNew){
                // add new
                bpShowingList.add(dataABloodPressure)
            }
            // Removes the stored instance found by find, not data, since data may be a different
            // object that only matches by value.
            if(isExisted && !addNew){
                // clear
                bpShowingList.remove(itemABloodPressure!!)
            }
        }

        if (dataABloodSugar != null) {
            val itemABloodSugar = bsShowingList.find { item ->
                BloodSugarMeasurement.equalsValue(hashMapOf<String,Any?>().apply {
                    put("bloodSugar", item.bloodSugar)
                    put("measureDate", item.measureDate)
                },hashMapOf<String,Any?>().apply {
                    put("bloodSugar", dataABloodSugar.bloodSugar)
                    put("measureDate", dataABloodSugar.measureDate)
                })
            }

            isExisted = itemABloodSugar != null

            if(!isExisted && addNew){
                bsShowingList.add(dataABloodSugar)
            }

            if(isExisted && !addNew){
                bsShowingList.remove(itemABloodSugar!!)
            }
        }

        if (dataAOxygenSaturation != null) {
            val itemAOxygenSaturation = osShowingList.find { item ->
                PulseOximeterMeasurement_TD8255.equalsValue(hashMapOf<String,Any?>().apply {
                    put("oxygenPercentage", item.oxygenPercentage)
                    put("heartRate", item.heartRate)
                    put("measureDate", item.measureDate)
                },hashMapOf<String,Any?>().apply {
                    put("oxygenPercentage", dataAOxygenSaturation.oxygenPercentage)
                    put("heartRate", dataAOxygenSaturation.heartRate)
                    put("measureDate", dataAOxygenSaturation.measureDate)
                })
            }
            isExisted = itemAOxygenSaturation != null

            if(!isExisted && addNew){
                osShowingList.add(dataAOxygenSaturation)
            }

            if(isExisted && !addNew){
                osShowingList.remove(itemAOxygenSaturation!!)
            }
        }

        // Checked after every add or clear: clearing the last queued reading of all three types
        // sets it to false.
        hasData.value = if(bpShowingList.size > 0 || bsShowingList.size > 0 || osShowingList.size > 0){
            true
        }else{
            false
        }

        // With addNew false the same value is returned but ignored by clearShowData.
        return !isExisted
    }

    /**
     * Blood sugar wins whenever any is queued, even if a blood pressure reading is newer. Blood
     * pressure comes next, then oxygen saturation. Null is returned only when all three lists are
     * empty.
     */
    fun getDataDialog():Any?{
        var responsive5BloodSugar : BloodSugar? = null
        // The !! requires every queued blood sugar to have a measureDate. A null date throws here
        // instead of being skipped.
        responsive5BloodSugar = bsShowingList.maxByOrNull { it.measureDate!! }
        if(responsive5BloodSugar != null){
            return responsive5BloodSugar
        }

        var responsive5BloodPressure : BloodPressure? = null
        responsive5BloodPressure = bpShowingList.maxByOrNull { it.measureDate!! }
        if(responsive5BloodPressure != null){
            return responsive5BloodPressure
        }

        var responsive5OxygenSaturation : OxygenSaturation? = null
        responsive5OxygenSaturation = osShowingList.maxByOrNull { it.measureDate!! }
        if(responsive5OxygenSaturation != null){
            return responsive5OxygenSaturation
        }

        return null
    }
}
