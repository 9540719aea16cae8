package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.Hospital

/**
 * Property reference to objectState, usable where a property accessor is expected.
 */
internal val objectStateProperty = BloodSugar::objectState

/**
 * Holds a property reference, not a value; UserRepository.getHospital applies it to the hospitals
 * it caches.
 */
internal val hospitalObjectState = Hospital::objectState
