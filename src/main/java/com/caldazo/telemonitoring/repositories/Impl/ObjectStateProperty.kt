package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.models.BloodSugar

/**
 * Property reference to objectState, usable where a property accessor is expected.
 */
internal val objectStateProperty = BloodSugar::objectState
