/*
 * Names the configuration keys that are looked up together with a ConfigurationGroupCode. Each
 * constant's string equals its own name, so the string, not the constant, is the stored key.
 */
package com.caldazo.telemonitoring.utils

object ConfigurationName {
    const val MeasureDateLimit = "MeasureDateLimit"
    const val ServiceAlmostExpireLength = "ServiceAlmostExpireLength"
    const val MinimumExportDate = "MinimumExportDate"
    const val DefaultReportPeriod = "DefaultReportPeriod"
    const val DefaultBloodSugarStatistic = "DefaultBloodSugarStatistic"
    const val HelpInformationDataLimit = "HelpInformationDataLimit"
    const val HistoryLimitDayOnExpired = "HistoryLimitDayOnExpired"
    const val MoLimitEdit = "MoLimitEdit"
    const val DefaultInsulinName = "DefaultInsulinName"
    const val PackageRenewContactDisplay = "PackageRenewContactDisplay"
    const val PackageRenewContactNumber = "PackageRenewContactNumber"
    /**
     * Read with group App by the splash view model, which parses the stored string with toInt.
     */
    const val MinAndroidVersion = "MinAndroidVersion"
    const val LatestAndroidVersion = "LatestAndroidVersion"
    const val LimitShareHealthInformation = "LimitShareHealthInformation"
}
