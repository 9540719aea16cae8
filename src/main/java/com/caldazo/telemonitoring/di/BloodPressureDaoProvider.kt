/*
 * Supplies Koin with the BloodPressureDao by resolving the shared AppDatabase from the same scope
 * and returning its DAO property, with parameters unused.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.room.AppDatabase
import com.caldazo.telemonitoring.room.dao.BloodPressureDao

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BloodPressureDaoProvider: (Scope, DefinitionParameters) -> BloodPressureDao {
    override fun invoke(scope: Scope, it: DefinitionParameters): BloodPressureDao {
        return scope.get<AppDatabase>().bloodPressureDao
    }
}
