package com.caldazo.telemonitoring.utils

/**
 * Prefix strings for upload file keys, each ending in an underscore. Only BloodSugar_ starts with
 * a capital letter.
 */
object UploadFileKey {
    const val ProfileImage = "profileImage_"
    const val BloodSugar = "BloodSugar_"
    const val FoodAllergy = "foodAllergy_"
    const val MedicineAllergy = "medicineAllergy_"
    const val TakenMedicine = "takenMedicine_"
    const val InsulinInjection = "insulinInjection_"
}
