package com.caldazo.telemonitoring.room.dao

import androidx.room.Query
import com.caldazo.telemonitoring.models.NotificationTemplate
import com.caldazo.telemonitoring.room.dao.base.IBaseDao

/**
 * Active notification templates for one service type in one language; no sort order is applied.
 */
@androidx.room.Dao
abstract class NotificationTemplateDao : IBaseDao<NotificationTemplate>() {
    /* Select Section */
    @Query("SELECT * FROM NotificationTemplates WHERE state = 1 AND serviceType = :serviceType AND languageCode = :languageCode")
    abstract fun findAll(serviceType: String,languageCode: String): List<NotificationTemplate>
    /* end Select Section */
}
