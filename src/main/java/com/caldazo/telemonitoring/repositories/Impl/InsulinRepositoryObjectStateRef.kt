/*
 * Exposes Insulin::objectState as an internal property reference within this module.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.models.Insulin

internal val insulinObjectStateRef = Insulin::objectState
