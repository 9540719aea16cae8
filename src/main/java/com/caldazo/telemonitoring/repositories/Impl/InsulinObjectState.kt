/*
 * Keeps a file-private property reference to the objectState member of Insulin.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.models.Insulin

private val insulinObjectState = Insulin::objectState
