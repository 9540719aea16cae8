/*
 * Supplies Koin with the BloodSugarDao by resolving AppDatabase from the calling scope and
 * returning its DAO property, with parameters unused.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.room.AppDatabase
import com.caldazo.telemonitoring.room.dao.BloodSugarDao

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BloodSugarDaoProvider: (Scope, DefinitionParameters) -> BloodSugarDao {
    override fun invoke(scope: Scope, it: DefinitionParameters): BloodSugarDao {
        return scope.get<AppDatabase>().bloodSugarDao
    }
}
