/*
 * Room table of patient service records tied to a user. The three @Ignore fields hold status
 * display values that are not stored as columns, so they are null on rows loaded from the
 * database.
 */
package com.caldazo.telemonitoring.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState
import com.caldazo.telemonitoring.utils.ServiceStatus
import java.util.Date

/**
 * Deleting a User row also deletes every row here whose userId matches it.
 */
@Entity(foreignKeys = [ForeignKey(entity = User::class, parentColumns = ["userId"], childColumns = ["userId"], onDelete = ForeignKey.CASCADE)])
data class PatientService(
    @PrimaryKey var id: Int,
    var patientId: Int,
    var userId: Int,
    val serviceCode: String? = null,
    var hospitalCode: String? = null,
    val staffId: String? = null,
    val effectiveDate: Date? = null,
    val endDate: Date? = null,
    override var guid: String? = null,
    override var objectState: ObjectState? = null
) : BaseModel() {

    @Ignore var serviceStatus: ServiceStatus? = null
    @Ignore var serviceStatusMsg: String? = null
    @Ignore var serviceStatusMsgBackgroundColor: Int? = null
}
