/*
 * Keeps a file-private property reference to the objectState member of BloodSugar.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.models.BloodSugar

private val bloodSugarObjectState = BloodSugar::objectState
