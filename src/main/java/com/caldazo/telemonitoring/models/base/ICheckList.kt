/*
 * Read-only contract for a checklist entry: optional text and a selected flag.
 */
package com.caldazo.telemonitoring.models.base

interface ICheckList {
    val text: String?
    val selected: Boolean
}
