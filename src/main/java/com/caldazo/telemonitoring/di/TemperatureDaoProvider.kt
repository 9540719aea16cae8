/*
 * Supplies Koin with the TemperatureDao by resolving AppDatabase from the calling scope and
 * returning its DAO property, with parameters unused.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.room.AppDatabase
import com.caldazo.telemonitoring.room.dao.TemperatureDao

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TemperatureDaoProvider: (Scope, DefinitionParameters) -> TemperatureDao {
    override fun invoke(scope: Scope, it: DefinitionParameters): TemperatureDao {
        return scope.get<AppDatabase>().temperatureDao
    }
}
