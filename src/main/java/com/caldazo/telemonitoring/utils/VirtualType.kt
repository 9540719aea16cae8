package com.caldazo.telemonitoring.utils

/**
 * Holds one string constant for a virtual type value.
 */
object VirtualType  {
    const val EngagecareEN = "engagecare-EN"
}
