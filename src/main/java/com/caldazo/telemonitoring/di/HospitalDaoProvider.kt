/*
 * Supplies Koin with the HospitalDao by resolving AppDatabase from the calling scope and returning
 * its DAO property, with parameters unused.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.room.AppDatabase
import com.caldazo.telemonitoring.room.dao.HospitalDao

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HospitalDaoProvider: (Scope, DefinitionParameters) -> HospitalDao {
    override fun invoke(scope: Scope, it: DefinitionParameters): HospitalDao {
        return scope.get<AppDatabase>().hospitalDao
    }
}
