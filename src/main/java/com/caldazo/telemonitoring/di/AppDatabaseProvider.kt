/*
 * Builds a new AppDatabase for Koin from the Context resolved in the calling scope and ignores any
 * definition parameters.
 */
package com.caldazo.telemonitoring.di

import android.content.Context

import com.caldazo.telemonitoring.room.AppDatabase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppDatabaseProvider: (Scope, DefinitionParameters) -> AppDatabase {
    override fun invoke(scope: Scope, it: DefinitionParameters): AppDatabase {
        return AppDatabase(scope.get<Context>())
    }
}
