/*
 * Posts the PIN login map to the authentication API and returns the response wrapped by getResult.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult
import java.util.HashMap

internal suspend fun signinPin(
    repository: UserRepository,
    hashMap: HashMap<String, Any?>
) = getResult { repository.authenApi.postLogin(hashMap) }
