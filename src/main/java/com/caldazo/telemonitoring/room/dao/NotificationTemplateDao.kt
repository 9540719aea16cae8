package com.caldazo.telemonitoring.room.dao

import androidx.room.Query
import com.caldazo.telemonitoring.models.NotificationTemplate
import com.caldazo.telemonitoring.room.dao.base.IBaseDao

/**
 * Notification templates for one service code in one language; no sort order is applied.
 */
@androidx.room.Dao
abstract class NotificationTemplateDao : IBaseDao<NotificationTemplate>() {
    /* Select Section */
    @Query("SELECT * FROM NotificationTemplate WHERE serviceCode = :serviceType AND languageCode = :languageCode")
    abstract fun findAll(serviceType: String,languageCode: String): List<NotificationTemplate>
    /* end Select Section */
}
