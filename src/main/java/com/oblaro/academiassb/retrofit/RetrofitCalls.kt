/*
 * Copies the stored identifiers from shared preferences into mutable properties when an instance
 * is built. Each value is read once at construction, so later preference changes show up only in a
 * new instance, and assigning a property does not write it back to preferences.
 */
package com.oblaro.academiassb.retrofit

import android.content.Context
import com.oblaro.academiassb.managers.SharedPrefrenceManager

class RetrofitCalls(context: Context) {
    /**
     * Declared first because property initializers run in order and every one below reads through
     * this manager.
     */
    private val sharedPreferenceManager =  SharedPrefrenceManager(context)

    var admissionId: Int? = sharedPreferenceManager.getAdmissionIDFromKey()
    var admissionIds: String? = sharedPreferenceManager.getAdmissionIDsFromKey()
    var periodId: Int? = sharedPreferenceManager.getPeriodIDFromKey()
    var sectionId: Int? = sharedPreferenceManager.getSectionIDFromKey()
    var academyLocationId: Int? = sharedPreferenceManager.getAcademyLocationIDFromKey()
    var studentId: Int? = sharedPreferenceManager.getUserIDFromKey()
    var portalId: Int? = sharedPreferenceManager.getPortalIDFromKey()
    var programId: Int? = sharedPreferenceManager.getProgramIDFromKey()
    var batchId: Int? = sharedPreferenceManager.getBatchIDFromKey()
    var personId: Int? = sharedPreferenceManager.getPersonIDFromKey()

    var programBatchSeatTypeId: Int? = sharedPreferenceManager.getProgramBatchSeatTypeIdInSP()

    var firebaseID: Long? = sharedPreferenceManager.getFirebaseIDFromKey()

    var parentPersonId: Int? = sharedPreferenceManager.getParentPersonIDFromKey()
    var parentUserId: Int? = sharedPreferenceManager.getParentUserIDFromKey()
}
