/*
 * A property reference to Relationship's objectState, usable as a getter function on
 * relationships.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.models.Relationship

val relationshipObjectState = Relationship::objectState
