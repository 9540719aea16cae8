/*
 * A property reference to BloodSugar.id, not a value, shared here.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.models.BloodSugar

internal val idProperty = BloodSugar::id
