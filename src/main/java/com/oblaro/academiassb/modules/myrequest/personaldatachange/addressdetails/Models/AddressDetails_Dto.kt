package com.oblaro.academiassb.modules.myrequest.personaldatachange.addressdetails.Models

import java.io.Serializable

/**
 * The changed address, filled as the user picks and types. Serializable because it goes back to
 * the caller in the result Intent.
 */
data class AddressDetails_Dto(
    var addressId: String = "",
    var addressTypeId: Int = 0,
    var countryId: Int = 0,
    var countryRegionId: Int = 0,
    var cityId: Int = 0,
    var phoneCode: String = "",
    var mobileCode: String = "",
    var address: String = "",
    var postalCode: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var phoneNumber: String = "",
    var mobileNumber: String = "",
    var primaryMail: String = "",
    var secondaryMail: String = ""
) : Serializable
