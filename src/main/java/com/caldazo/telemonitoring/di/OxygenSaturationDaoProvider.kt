/*
 * Supplies Koin with the OxygenSaturationDao by resolving the shared AppDatabase from the same
 * scope and returning its DAO property, with parameters unused.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.room.AppDatabase
import com.caldazo.telemonitoring.room.dao.OxygenSaturationDao

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OxygenSaturationDaoProvider: (Scope, DefinitionParameters) -> OxygenSaturationDao {
    override fun invoke(scope: Scope, it: DefinitionParameters): OxygenSaturationDao {
        return scope.get<AppDatabase>().oxygenSaturationDao
    }
}
