/*
 * Supplies Koin with the InsulinDao by resolving AppDatabase from the calling scope and returning
 * its DAO property, with parameters unused.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.room.AppDatabase
import com.caldazo.telemonitoring.room.dao.InsulinDao

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InsulinDaoProvider: (Scope, DefinitionParameters) -> InsulinDao {
    override fun invoke(scope: Scope, it: DefinitionParameters): InsulinDao {
        return scope.get<AppDatabase>().insulinDao
    }
}
