/*
 * Supplies Koin with the WeightDao by resolving AppDatabase from the calling scope and returning
 * its DAO property, with parameters unused.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.room.AppDatabase
import com.caldazo.telemonitoring.room.dao.WeightDao

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WeightDaoProvider: (Scope, DefinitionParameters) -> WeightDao {
    override fun invoke(scope: Scope, it: DefinitionParameters): WeightDao {
        return scope.get<AppDatabase>().weightDao
    }
}
