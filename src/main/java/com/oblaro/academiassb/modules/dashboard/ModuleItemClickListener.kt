/*
 * Routes a tap on a dashboard module tile to the screen for that module. The listener is built
 * with the module list and the owning DashboardActivity. On each click it looks up the tapped
 * entry by position and matches its id against the student and parent permission ids. It then
 * opens an activity through the dashboard's redirectActivity or startActivity, or hands off to a
 * dashboard setup method. Only the registration branch has its own logic: it reads status, term
 * and returning-to-school state from the dashboard, caches seat configuration ids in shared
 * preferences, and picks one of three registration screens.
 */
package com.oblaro.academiassb.modules.dashboard

import android.content.Intent
import android.view.View
import com.oblaro.academiassb.R
import com.oblaro.academiassb.helpers.enums.RegistrationStatusType
import com.oblaro.academiassb.helpers.enums.RegistrationType
import com.oblaro.academiassb.helpers.objects.Permissions
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.academiadrive.DriveMainActivity
import com.oblaro.academiassb.modules.attendance.AttendanceMainActivity
import com.oblaro.academiassb.modules.attendance.MultipleAttendanceMainActivity
import com.oblaro.academiassb.modules.circular.CircularActivity
import com.oblaro.academiassb.modules.dashboard.models.ModuleData
import com.oblaro.academiassb.modules.event.EventsActivity
import com.oblaro.academiassb.modules.fees.FeesMainActivity
import com.oblaro.academiassb.modules.holiday.HolidayActivity
import com.oblaro.academiassb.modules.mycourses.MyCoursesListActivity
import com.oblaro.academiassb.modules.reregistration.mainscreen.RegistrationMainActivity
import com.oblaro.academiassb.modules.reregistration.mainscreen.RegistrationStepsActivity
import com.oblaro.academiassb.modules.reregistration.paymentplan.RegistrationUpdatePaymentPlanActivity
import com.oblaro.academiassb.modules.serviceandcommunities.groups.GroupActivity
import com.oblaro.academiassb.modules.serviceandcommunities.services.ServiceActivity
import com.oblaro.academiassb.modules.survey.SurveyActivity
import com.oblaro.academiassb.modules.timetable.TimeTableViewTypeActivity
import com.oblaro.academiassb.utils.ProjectUtils
import java.io.Serializable
import java.util.Date

/**
 * The click position indexes straight into moduleList, so this must be the same list, in the same
 * order, as the items the adapter displays. All navigation and state go through the dashboard
 * reference.
 */
class ModuleItemClickListener(
    private val moduleList: ArrayList<ModuleData>?,private val dashboard:DashboardActivity
) : OnItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        // ProjectUtils.preventTwoClick is called on the tapped view before any routing.
        ProjectUtils.preventTwoClick(view)
        // Each module appears under two menu ids; both open the same screen
        when (moduleList!![position].id) {
            Permissions.STUDENT_PERMISSION_ATTENDANCE_VIEW,
            Permissions.PARENT_PERMISSION_ATTENDANCE_VIEW -> {
                // A count of exactly 1 opens the single attendance screen. Any other value,
                // including 0, opens the multiple attendance screen.
                if(dashboard.sharedPrefrenceManager.attendanceTypeCountFromKey==1)
                    dashboard.redirectActivity(dashboard.mContext, AttendanceMainActivity::class.java)
                else
                    dashboard.redirectActivity(dashboard.mContext, MultipleAttendanceMainActivity::class.java)
            }
            Permissions.STUDENT_PERMISSION_FEES_VIEW,
            Permissions.PARENT_PERMISSION_FEES_VIEW -> {
                dashboard.redirectActivity(dashboard.mContext, FeesMainActivity::class.java)
            }

            Permissions.STUDENT_PERMISSION_ASSIGNMENT_VIEW,
            Permissions.PARENT_PERMISSION_ASSIGNMENT_VIEW -> {
                // No screen is chosen here. The dashboard's own setup method decides what happens
                // for assignments.
                dashboard.permissionSetupAssignment()
            }

            Permissions.STUDENT_PERMISSION_RESULT_VIEW,
            Permissions.PARENT_PERMISSION_RESULT_VIEW -> {
                // Examination routing is also left to the dashboard.
                dashboard.permissionSetupExamination()
            }

            Permissions.STUDENT_PERMISSION_EVENTS_VIEW,
            Permissions.PARENT_PERMISSION_EVENTS_VIEW -> dashboard.redirectActivity(
                dashboard.mContext,
                EventsActivity::class.java
            )

            Permissions.STUDENT_PERMISSION_TIMETABLE_VIEW,
            Permissions.PARENT_PERMISSION_TIMETABLE_VIEW -> {
                dashboard.redirectActivity(
                    dashboard.mContext,
                    TimeTableViewTypeActivity::class.java
                )
            }

            Permissions.STUDENT_PERMISSION_CIRCULARS_VIEW,
            Permissions.PARENT_PERMISSION_CIRCULARS_VIEW -> dashboard.redirectActivity(
                dashboard.mContext,
                CircularActivity::class.java
            )

            // These two literal ids are matched directly rather than through Permissions
            // constants, and both open DriveMainActivity.
            9037, 9056 -> dashboard.redirectActivity(
                dashboard.mContext,
                DriveMainActivity::class.java
            )
            // Only the parent permission id leads into registration.
            Permissions.PARENT_PERMISSION_REGISTRATION_VIEW -> {
                // The current time is captured once per tap and later compared with the term's
                // changingCurrentTermEndDate in the non-pending branches.
                val executingDatepiker = Date(System.currentTimeMillis())
                // A PENDING overall status leads to the registration flow screens. Any other
                // status leads to the update payment plan screen.
                if (dashboard.overallRegistrationStatus == RegistrationStatusType.PENDING) {
                    if (dashboard.executingRegistrationFor == RegistrationType.NEXT) {
                        // The comparison ignores case, so "no", "NO" or "TRANSFERRING" also block
                        // next-term registration. If isReturningToSchool is null, both checks are
                        // false and the flow continues.
                        if (("No".equals(
                                dashboard.isReturningToSchool,
                                true
                            )) || ("Transferring".equals(dashboard.isReturningToSchool, true))
                        ) {
                            ToastHelper.showAlert(
                                dashboard.mContext,
                                dashboard.translationManager.getWarningTitleKey(),
                                dashboard.getString(R.string.registration_error_msg)
                            )
                            // Returning here skips every preference write and all navigation, so
                            // the user stays on the dashboard after the alert.
                            return
                        } else {
                            // When no next-term object is loaded, the preference ids keep whatever
                            // values they already had, and navigation still goes ahead.
                            if (dashboard.nextTermRegistrationObject != null) {
                                val programBatchSeatConfigId =
                                    dashboard.nextTermRegistrationObject?.getInt("succeedingProgramBatchSeatConfigId")
                                if (programBatchSeatConfigId != null) {
                                    dashboard.sharedPrefrenceManager.succeedingProgramBatchSeatTypeConfigId =
                                        programBatchSeatConfigId
                                }
                                val seatConfigId =
                                    dashboard.nextTermRegistrationObject?.getInt("programBatchSeatConfigId")
                                if (seatConfigId != null) {
                                    dashboard.sharedPrefrenceManager.nextProgramBatchSeatTypeConfigId =
                                        seatConfigId
                                }
                            }
                            // The flag is written before the redirect, so it is already in
                            // preferences when the registration screen starts. False marks the
                            // next-term path; the current-term path below writes true.
                            dashboard.sharedPrefrenceManager.setBooleanValue("IsCurrentTerm", false)
                            dashboard.redirectActivity(
                                dashboard.mContext,
                                RegistrationMainActivity::class.java
                            )

                            //forward to upcoming Registration Detail
                        }
                    } else {
                        // This is the current-term path of a pending registration. It caches seat
                        // ids from the current-term object, then goes to the steps screen rather
                        // than the main registration screen.
                        if (dashboard.currentTermRegistrationObject != null) {
                            val programBatchSeatConfigId =
                                dashboard.currentTermRegistrationObject?.getInt("programBatchSeatConfigId")
                            if (programBatchSeatConfigId != null) {
                                dashboard.sharedPrefrenceManager.succeedingProgramBatchSeatTypeConfigId =
                                    programBatchSeatConfigId
                            }
                            val seatConfigId =
                                dashboard.currentTermRegistrationObject?.getInt("programBatchSeatConfigId")
                            if (seatConfigId != null) {
                                dashboard.sharedPrefrenceManager.nextProgramBatchSeatTypeConfigId =
                                    seatConfigId
                            }
                        }
                        // True marks the current-term path.
                        dashboard.sharedPrefrenceManager.setBooleanValue("IsCurrentTerm", true)
                        //forward to current Registration Detail
                        dashboard.redirectActivity(
                            dashboard.mContext,
                            RegistrationStepsActivity::class.java
                        )
                    }
                } else {
                    if (dashboard.executingRegistrationFor == RegistrationType.NEXT) {
                        if (("No".equals(
                                dashboard.isReturningToSchool,
                                true
                            )) || ("Transferring".equals(dashboard.isReturningToSchool, true))
                        ) {
                            ToastHelper.showAlert(
                                dashboard.mContext,
                                dashboard.translationManager.getWarningTitleKey(),
                                dashboard.getString(R.string.registration_error_msg)
                            )
                            return
                        } else {
                            // Unlike the pending branch, this one uses !!, so a missing next-term
                            // object throws here. For a completed next-term registration, the
                            // object must already be loaded.
                            val changingCurrentTermEndDate =
                                dashboard.nextTermRegistrationObject!!
                                    .getLong("changingCurrentTermEndDate")
                            val dateFormat = Date(changingCurrentTermEndDate)
                            // This is a strict before check. For example, if now is 1000 ms and
                            // the end date is 2000 ms, the result is true. If both are 2000 ms, it
                            // is false, and the screen receives false. The result is also stored
                            // on the dashboard.
                            dashboard.isRegistrationUpdateAvailable =
                                executingDatepiker.before(dateFormat)
                            val registrationUpdatePaymentPlanIntent = Intent(
                                dashboard.mContext,
                                RegistrationUpdatePaymentPlanActivity::class.java
                            )
                            // "Type" tells the payment plan screen which term to use: "Next" here,
                            // "Current" in the branch below.
                            registrationUpdatePaymentPlanIntent.putExtra("Type", "Next")
                            registrationUpdatePaymentPlanIntent.putExtra(
                                "succeedingProgramBatchSeatTypeID",
                                dashboard.succeedingProgramBatchSeatTypeID
                            )
                            registrationUpdatePaymentPlanIntent.putExtra(
                                "programBatchSeatTypeID",
                                dashboard.programBatchSeatTypeID
                            )
                            registrationUpdatePaymentPlanIntent.putExtra(
                                "isRegistrationUpdateAvailable",
                                dashboard.isRegistrationUpdateAvailable as Serializable
                            )
                            // This starts the activity directly with the prepared intent, because
                            // redirectActivity takes only a class and cannot carry these extras.
                            dashboard.startActivity(registrationUpdatePaymentPlanIntent)
                            //forward to Registration Update Payement Plan Activity screen
                        }
                    } else {
                        // The current-term object must be non-null here, or the !! throws.
                        val changingCurrentTermEndDate =
                            dashboard.currentTermRegistrationObject!!
                                .getLong("changingCurrentTermEndDate")
                        val dateFormat = Date(changingCurrentTermEndDate)
                        // This uses the same strict before check as the next-term branch, against
                        // the current term's end date.
                        dashboard.isRegistrationUpdateAvailable =
                            executingDatepiker.before(dateFormat)
                        val registrationUpdatePaymentPlanIntent = Intent(
                            dashboard.mContext,
                            RegistrationUpdatePaymentPlanActivity::class.java
                        )
                        // "Current" marks the current-term update.
                        registrationUpdatePaymentPlanIntent.putExtra("Type", "Current")
                        registrationUpdatePaymentPlanIntent.putExtra(
                            "succeedingProgramBatchSeatTypeID",
                            dashboard.succeedingProgramBatchSeatTypeID
                        )
                        registrationUpdatePaymentPlanIntent.putExtra(
                            "programBatchSeatTypeID",
                            dashboard.programBatchSeatTypeID
                        )
                        registrationUpdatePaymentPlanIntent.putExtra(
                            "isRegistrationUpdateAvailable",
                            dashboard.isRegistrationUpdateAvailable as Serializable
                        )
                        dashboard.startActivity(registrationUpdatePaymentPlanIntent)
                        //forward to update payment plan screen Current Term.
                    }
                }
            }

            Permissions.STUDENT_PERMISSION_SURVEY_VIEW,
            Permissions.PARENT_PERMISSION_SURVEY_VIEW -> {
                // Survey and holiday open through a plain intent and startActivity instead of
                // redirectActivity.
                val intent = Intent(
                    dashboard.mContext,
                    SurveyActivity::class.java
                )
                dashboard.startActivity(intent)
            }

            Permissions.PARENT_PERMISSION_MY_COURSE_VIEW,
            Permissions.STUDENT_PERMISSION_MY_COURSE_VIEW -> {
                dashboard.redirectActivity(dashboard.mContext, MyCoursesListActivity::class.java)
            }

            Permissions.PARENT_PERMISSION_HOLIDAY_CALENDER_VIEW,
            Permissions.STUDENT_PERMISSION_HOLIDAY_CALENDER_VIEW -> {
                val intent = Intent(
                    dashboard.mContext,
                    HolidayActivity::class.java
                )
                dashboard.startActivity(intent)
            }

            Permissions.STUDENT_PERMISSION_SERVICE_COMMUNITIES_VIEW,
            Permissions.PARENT_PERMISSION_SERVICE_COMMUNITIES_VIEW -> {
                // Services and groups use separate permission ids, so each opens its own screen.
                dashboard.redirectActivity(dashboard.mContext, ServiceActivity::class.java)
            }
            Permissions.STUDENT_PERMISSION_SERVICE_COMMUNITIES_GROUP_VIEW,
            Permissions.PARENT_PERMISSION_SERVICE_COMMUNITIES_GROUP_VIEW -> {
                dashboard.redirectActivity(dashboard.mContext, GroupActivity::class.java)
            }
        }
    }
}
