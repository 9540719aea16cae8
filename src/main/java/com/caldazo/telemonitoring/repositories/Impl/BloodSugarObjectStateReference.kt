package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.models.BloodSugar

// Mutable property reference to BloodSugar.objectState
internal val ObjectStateProperty = BloodSugar::objectState
