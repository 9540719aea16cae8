/*
 * Callback contract with one method, for being told of an unauthorized state.
 */
package com.caldazo.telemonitoring.core.network.listeners

interface IAuthenticationListener {
    fun onUnauthorized()
}
