/*
 * Posts congenital disease data as an untyped string-keyed map through suApi, wrapped in
 * getResult.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult

import java.util.HashMap

suspend fun UserRepository.saveCongenitalDiseaseList(data: HashMap<String, Any>) = getResult { suApi.postSaveCongenitalDiseaseList(data)
}
