/*
 * Serializable folder record with name, description, id, creation time and name/value list, plus
 * two sort orders.
 */
package com.oblaro.academiassb.modules.academiadrive.models

import java.io.Serializable
import java.util.ArrayList

data class DriveFolderDto(
    val albumName: String,
    val description: String,
    val id: Int,
    var createdDate: Long,
    val nameValueList: ArrayList<NameValueDto>
) : Serializable {

    companion object {

        /**
         * Compares names ignoring case, so "abc" and "ABC" are equal.
         */
        val sortByName = kotlin.Comparator<DriveFolderDto> { m1, m2 -> m1.albumName.compareTo(m2.albumName, true) }
        /**
         * Newest first: m2 and m1 are swapped, so 200 sorts before 100.
         */
        val sortByDate = kotlin.Comparator<DriveFolderDto> { m1, m2 -> m2.createdDate.compareTo(m1.createdDate) }
    }

}
