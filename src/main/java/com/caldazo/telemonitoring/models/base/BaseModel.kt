/*
 * Abstract base that makes every model expose a nullable guid and objectState.
 */
package com.caldazo.telemonitoring.models.base

import com.caldazo.telemonitoring.utils.ObjectState

abstract class BaseModel {
    abstract var guid: String?

    abstract var objectState: ObjectState?
}
