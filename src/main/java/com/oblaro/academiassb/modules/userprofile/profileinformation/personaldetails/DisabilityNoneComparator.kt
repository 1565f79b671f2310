package com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails

import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.models.DisabilitiesDto

/*
* Orders entries whose value is "None" (ignoring case) before all others.
* */
class DisabilityNoneComparator : Comparator<DisabilitiesDto> {
    override fun compare(first: DisabilitiesDto, second: DisabilitiesDto): Int {
        // Arguments are swapped so true sorts first. Ties give 0, so a stable sort keeps the
        // original order.
        return compareValues(second.value.equals("None", true), first.value.equals("None", true))
    }
}
