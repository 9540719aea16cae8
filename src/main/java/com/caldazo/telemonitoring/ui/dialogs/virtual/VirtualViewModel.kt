/*
 * Builds the address for the virtual service from the patient the current user is viewing. It
 * finds the patient whose id matches viewPatientId and collects the name, card id and birthday
 * into a map. That map becomes a query string, is encrypted with toAES256, and is sent as the
 * token parameter together with the phone number.
 */
package com.caldazo.telemonitoring.ui.dialogs.virtual

import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.utils.toAES256
import com.caldazo.telemonitoring.core.utils.toQueryString
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.repositories.IUserRepository

class VirtualViewModel(private val userRepo: IUserRepository) : BaseViewModel() {

    fun getVirtual(): String {
        val userData = userRepo.getCurrentUser()
        // With no user the search uses id 0, and when no patient matches, each text field falls
        // back to an empty string.
        val viewPatientID = userData.user?.viewPatientId ?: 0
        val patientData = userData.patients?.find { it.patientId == viewPatientID }
        // A HashMap gives no guaranteed key order, so the order of fields in the query string does
        // not follow the order of the lines below.
        val sender = hashMapOf<String, String>()
        sender["firstname"] = patientData?.firstname ?: ""
        sender["lastname"] = patientData?.lastname ?: ""
        sender["cardid"] = patientData?.passportID ?: ""
        sender["gender"] = ""
        // The formatted birthday is wrapped in single quotes, so a missing birthday still sends
        // two quote characters.
        sender["birthday"] = "'" + (patientData?.birthdate.toStringFormat("dd/MM/yyyy") ?: "") + "'"
        // Patient data is sent as an AES-encrypted query string token
        val conText = sender.toQueryString().toAES256("YOUR_AES_KEY")
        // The phone number is added unencrypted and is not escaped.
        return "https://virtual.hospital.example/engagecare/en/index.html?token=$conText&type=engagecare-EN&mobilephone=${patientData?.contactPhoneNo}"
    }
}
