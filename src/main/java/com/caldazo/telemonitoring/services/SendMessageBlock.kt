package com.caldazo.telemonitoring.services

/**
 * The service whose sendMessage is running, handed to the helpers of that step (old readings,
 * the notification save observer).
 */
class SendMessageBlock(val service: InformationService)
