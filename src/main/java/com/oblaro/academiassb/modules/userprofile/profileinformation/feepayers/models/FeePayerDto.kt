package com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.models

import java.io.Serializable
import java.util.Comparator

data class FeePayerDto(
    val id: Int,
    val salutation: String,
    val payerType: String,
    val payerName: String,
    val workTelephone: String,
    val mobileNumber: String,
    val emailWork: String,
    val emailHome: String,
    val feePayerConsentToCreditCheck: Boolean,
    val address: String
) : Serializable {
    /**
     * Ids 9 and 10 sort as 10 then 9, because ids are compared as numbers. Ignoring case has
     * no effect on digits.
     */
    companion object {
        // Descending order of the id, compared as numbers
        val sortByLatest = Comparator<FeePayerDto> { m1, m2 ->
            m2.id.compareTo(m1.id)
        }
    }
}
