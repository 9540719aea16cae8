package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.models.Hospital

/**
 * Private and unused within this file; holds a property reference, not a value.
 */
internal val hospitalObjectState = Hospital::objectState
