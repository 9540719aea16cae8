/*
 * Supplies Koin with the RelationshipDao by resolving AppDatabase from the calling scope and
 * returning its DAO property, with parameters unused.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.room.AppDatabase
import com.caldazo.telemonitoring.room.dao.RelationshipDao

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RelationshipDaoProvider: (Scope, DefinitionParameters) -> RelationshipDao {
    override fun invoke(scope: Scope, it: DefinitionParameters): RelationshipDao {
        return scope.get<AppDatabase>().relationshipDao
    }
}
