/*
 * Gson type token that captures InformationService.InformationParameter as a full generic type at
 * runtime.
 */
package com.caldazo.telemonitoring.services

import com.google.gson.reflect.TypeToken

class OldResultTypeToken : TypeToken<InformationService.InformationParameter>()
