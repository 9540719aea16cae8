/*
 * Captures the nullable Notification type for Gson through a TypeToken subclass.
 */
package com.caldazo.telemonitoring.ui

import com.google.gson.reflect.TypeToken
import com.caldazo.telemonitoring.models.Notification

class NotificationTypeToken : TypeToken<Notification?>() {}
