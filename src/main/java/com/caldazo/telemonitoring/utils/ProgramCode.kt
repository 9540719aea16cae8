/*
 * String codes for the app's screens and features, one per constant. Most follow a shared coded
 * pattern.
 */
package com.caldazo.telemonitoring.utils

object ProgramCode {
    const val Home = "SVMOMB01"
    const val BloodPressure = "SVMOMB02"
    const val BloodSugar = "SVMOMB03"
    const val Oxymetry = "SVMOMB04"
    const val Temperature = "SVMOMB05"
    const val Weight = "SVMOMB06"
    const val History = "SVMOMB07"
    const val Emergency = "SVMOMB08"
    const val Notification = "SVMOMB09"
    const val Insulin = "SVMOMB10"
    const val Export = "SVMOMB11"
    const val Login = "SVSUMB02"
    const val Register = "SVSUMB01"
    const val Device = "SVSUMB05"
    const val Setting = "SVSUMB03"
    const val ShareInformation = "SVSUMB06"
    const val ForgotPIN = "SVSUMB07"
    const val UserProfile = "SVSUMB04"
    /**
     * Guide is the only entry whose value is its own plain name rather than a coded string.
     */
    const val Guide = "Guide"

}
