/*
 * Read-only contract for a dropdown entry whose text, image URL and descriptions are non-null.
 */
package com.caldazo.telemonitoring.models.base

interface IDropDown {
    val text: String
    val imageUrl: String
    val descriptions: String
}
