/*
 * Holds a flat list of compile-time String constants, with no logic, state or required call order.
 * Every entry is a const val inside one Kotlin object, so callers read each one by name, the
 * compiler inlines the literal at the call site, and Java sees each entry as a static final field.
 * Each value is the constant's name without the _KEY suffix, except for three whose literal
 * differs in word order or adds a word. No two entries share a value, and keeping it that way
 * stops one string from carrying two meanings.
 */
package com.oblaro.academiassb.helpers.objects

/**
 * A Kotlin object is a single instance created on first access, but every member here is const, so
 * reading a key is inlined at compile time and never touches that instance. Changing a literal
 * therefore means recompiling every module that reads it, or older builds keep using the previous
 * text.
 */
object AnalyticsKeys {
    /**
     * const val accepts only primitives and String, so turning any key into another type would
     * mean dropping const and losing the compile-time inlining.
     */
    const val VOICE_ASSISTANT_KEY: String = "VOICE_ASSISTANT"

    /**
     * Each sign-in key follows the pattern NAME_SIGN_IN_KEY holding "NAME_SIGN_IN". A new entry of
     * this kind keeps its literal equal to its name minus the suffix only if it follows the same
     * pattern.
     */
    const val GOOGLE_SIGN_IN_KEY: String = "GOOGLE_SIGN_IN"

    const val AZURE_SIGN_IN_KEY: String = "AZURE_SIGN_IN"

    const val FORGOT_PASSWORD_KEY: String = "FORGOT_PASSWORD"

    const val RESET_PASSWORD_KEY: String = "RESET_PASSWORD"

    const val RESET_PASSWORD_SUBMIT_KEY: String = "RESET_PASSWORD_SUBMIT"

    const val SHOW_HIDE_PASSWORD_KEY: String = "SHOW_HIDE_PASSWORD"

    const val SWITCH_BRAND_CAMPUS_KEY: String = "SWITCH_BRAND_CAMPUS"

    /**
     * The three login outcomes are separate literals rather than one key with a reason attached,
     * so each outcome is its own string. For example, the wrong-password entry is
     * "LOGIN_FAIL_BY_WRONG_PASSWORD", never the server-down value.
     */
    const val LOGIN_FAIL_BY_SERVER_DOWN_KEY: String = "LOGIN_FAIL_BY_SERVER_DOWN"
    const val LOGIN_FAIL_BY_WRONG_PASSWORD_KEY: String = "LOGIN_FAIL_BY_WRONG_PASSWORD"
    const val LOGIN_SUCCESSFUL_KEY: String = "LOGIN_SUCCESSFUL"
    /**
     * From here on, entries are packed without blank lines. Order has no meaning in the compiled
     * code, so new keys can go anywhere, but grouping them by their shared prefix keeps prefix
     * searches simple.
     */
    const val MY_PROFILE_KEY: String = "MY_PROFILE"
    const val EDIT_PROFILE_KEY: String = "EDIT_PROFILE"
    const val EDIT_PROFILE_PICTURE_KEY: String = "EDIT_PROFILE_PICTURE"
    const val PERSONAL_DETAILS_KEY: String = "PERSONAL_DETAILS"
    const val PARENT_DETAILS_KEY: String = "PARENT_DETAILS"
    const val EDIT_PERSONAL_DETAILS_KEY: String = "EDIT_PERSONAL_DETAILS"
    const val EDIT_CONTACT_DETAILS_KEY: String = "EDIT_CONTACT_DETAILS"
    const val UPCOMING_EVENTS_KEY: String = "UPCOMING_EVENTS"
    const val ATTENDANCE_KEY: String = "ATTENDANCE"
    const val COURSES_KEY: String = "COURSES"
    const val TIMETABLE_KEY: String = "TIMETABLE"
    const val GRADEBOOK_KEY: String = "GRADEBOOK"
    const val ASSIGNMENTS_KEY: String = "ASSIGNMENTS"
    const val DOCUMENTS_KEY: String = "DOCUMENTS"
    const val FEES_KEY: String = "FEES"
    const val MARKSHEET_KEY: String = "MARKSHEET"
    const val CIRCULARS_KEY: String = "CIRCULARS"
    const val SERVICES_KEY: String = "SERVICES"
    const val ACADEMIA_DRIVE_KEY: String = "ACADEMIA_DRIVE"
    const val EVENTS_KEY: String = "EVENTS"
    const val ONGOING_EVENTS_KEY: String = "ONGOING_EVENTS"
    const val PAST_EVENTS_KEY: String = "PAST_EVENTS"
    const val DISCIPLINARY_ACTIVITIES_KEY: String = "DISCIPLINARY_ACTIVITIES"
    const val REFRESH_KEY: String = "REFRESH"
    const val LEFT_MENU_KEY: String = "LEFT_MENU"
    const val GO_TO_DASHBOARD_KEY: String = "GO_TO_DASHBOARD"
    const val SWITCH_STUDENT_KEY: String = "SWITCH_STUDENT"
    const val LOGOUT_KEY: String = "LOGOUT"
    /**
     * The three list keys share the "INVOICES_" prefix, but the single-item key below is
     * "INVOICE_VIEW" in the singular. A prefix match on "INVOICES_" therefore catches the three
     * list keys but neither "INVOICE_VIEW" nor the bare "INVOICES".
     */
    const val INVOICES_ALL_KEY: String = "INVOICES_ALL"
    const val INVOICES_DUE_KEY: String = "INVOICES_DUE"
    const val INVOICES_PAID_KEY: String = "INVOICES_PAID"
    const val INVOICE_VIEW_KEY: String = "INVOICE_VIEW"
    const val DOCUMENT_VIEW_ATTACHMENT_KEY: String = "DOCUMENT_VIEW_ATTACHMENT"
    const val EXAM_DOCS_KEY: String = "EXAM_DOCS"
    const val DOCUMENT_ADD_KEY: String = "DOCUMENT_ADD"
    /**
     * The NOT_FOUND_ keys all start with the same literal prefix, so one startsWith("NOT_FOUND_")
     * check groups all six. A new key of this kind joins that grouping only if it uses the same
     * prefix.
     */
    const val NOT_FOUND_EVENT_ATTACHMENT_KEY: String = "NOT_FOUND_EVENT_ATTACHMENT"
    const val NOT_FOUND_DOCUMENT_ATTACHMENT_KEY: String = "NOT_FOUND_DOCUMENT_ATTACHMENT"
    const val NOT_FOUND_HOMEWORK_ASSIGNMENT_KEY: String = "NOT_FOUND_HOMEWORK_ASSIGNMENT"
    const val NOT_FOUND_PROOF_OF_REGISTRATION_KEY: String = "NOT_FOUND_PROOF_OF_REGISTRATION"
    const val NOT_FOUND_GRADEBOOK_KEY: String = "NOT_FOUND_GRADEBOOK"
    const val NOT_FOUND_CIRCULAR_ATTACHMENT_KEY: String = "NOT_FOUND_CIRCULAR_ATTACHMENT"
    const val EVENT_ATTACHMENT_KEY: String = "EVENT_ATTACHMENT"
    const val EVENT_VIEW_KEY: String = "EVENT_VIEW"
    const val NOTIFICATION_ATTACHMENT_KEY: String = "NOTIFICATION_ATTACHMENT"
    const val NOTIFICATION_VIEW_KEY: String = "NOTIFICATION_VIEW"
    const val INVOICES_KEY: String = "INVOICES"
    const val RECEIPTS_KEY: String = "RECEIPTS"
    const val DRIVE_DOCUMENTS_KEY: String = "DRIVE_DOCUMENTS"
    const val DRIVE_MEDIA_FILES_KEY: String = "DRIVE_MEDIA_FILES"
    const val SHARE_APP_KEY: String = "SHARE_APP"
    const val ACADEMIA_INFO_KEY: String = "ACADEMIA_INFO"
    const val RATE_AND_REVIEW_APPLICATION_KEY: String = "RATE_AND_REVIEW_APPLICATION"
    const val FEEDBACK_SUBMIT_KEY: String = "FEEDBACK_SUBMIT"
    /**
     * "DRIVE_SORT" is itself a prefix of both DRIVE_SORT_BY_ literals. A prefix match on
     * "DRIVE_SORT" therefore takes in all three keys, while an exact match picks out just one.
     */
    const val DRIVE_SORT_BY_NAME_KEY: String = "DRIVE_SORT_BY_NAME"
    const val DRIVE_SORT_BY_DATE_KEY: String = "DRIVE_SORT_BY_DATE"
    const val DRIVE_SORT_KEY: String = "DRIVE_SORT"
    const val DRIVE_VIEW_MEDIA_FILE_KEY: String = "DRIVE_VIEW_MEDIA_FILE"
    const val DRIVE_SWIPE_MEDIA_FILE_KEY: String = "DRIVE_SWIPE_MEDIA_FILE"
    const val DRIVE_VIEW_FOLDER_KEY: String = "DRIVE_VIEW_FOLDER"
    const val DRIVE_VIEW_DOCUMENT_KEY: String = "DRIVE_VIEW_DOCUMENT"
    const val CIRCULAR_ATTACHMENT_KEY: String = "CIRCULAR_ATTACHMENT"
    const val CIRCULAR_VIEW_KEY: String = "CIRCULAR_VIEW"
    const val GRADEBOOK_ATTACHMENT_KEY: String = "GRADEBOOK_ATTACHMENT"
    const val MARKSHEET_ATTACHMENT_KEY: String = "MARKSHEET_ATTACHMENT"
    const val COURSE_SESSION_DIARY_ATTACHMENT_KEY: String = "COURSE_SESSION_DIARY_ATTACHMENT"
    const val COURSE_SESSION_DIARY_COURSE_VIEW_KEY: String = "COURSE_SESSION_DIARY_COURSE_VIEW"
    const val COURSE_SESSION_DIARY_KEY: String = "COURSE_SESSION_DIARY"
    const val HOSTEL_DETAILS_ATTACHMENT_KEY: String = "HOSTEL_DETAILS_ATTACHMENT"
    const val HOSTEL_DETAILS_VIEW_KEY: String = "HOSTEL_DETAILS_VIEW"
    const val RESULTS_KEY: String = "RESULTS"
    const val COURSES_VIEW_KEY: String = "COURSES_VIEW"
    const val RESULT_REPORT_KEY: String = "RESULT_REPORT"
    const val RESULT_REPORT_VIEW_KEY: String = "RESULT_REPORT_VIEW"
    /**
     * The L2, L3 and L4 variants differ from each other and from RESULT_REPORT_VIEW only by their
     * suffix. "RESULT_REPORT_VIEW" is a prefix of all three, so only exact comparison tells the
     * four apart.
     */
    const val RESULT_REPORT_VIEW_L2_KEY: String = "RESULT_REPORT_VIEW_L2"
    const val RESULT_REPORT_VIEW_L3_KEY: String = "RESULT_REPORT_VIEW_L3"
    const val RESULT_REPORT_VIEW_L4_KEY: String = "RESULT_REPORT_VIEW_L4"
    /**
     * HALL_TICKET_KEY has an underscore between the two words, but HALLTICKET_ATTACHMENT_KEY does
     * not. The two literals share no "HALL_TICKET" prefix, so code that matches by prefix has to
     * list both spellings.
     */
    const val HALL_TICKET_KEY: String = "HALL_TICKET"
    const val HALLTICKET_ATTACHMENT_KEY: String = "HALLTICKET_ATTACHMENT"
    const val TRANSPORT_DETAILS_VIEW_KEY: String = "TRANSPORT_DETAILS_VIEW"
    const val MY_REQUESTS_KEY: String = "MY_REQUESTS"
    const val COURSES_FILTER_KEY: String = "COURSES_FILTER"
    const val COURSES_FILTER_APPLY_KEY: String = "COURSES_FILTER_APPLY"
    const val COURSES_MENU_KEY: String = "COURSES_MENU"
    /**
     * This literal copies its constant name exactly, including the two underscores after "TO". An
     * equality check against "COURSES_TO_SESSION_DIARY" with one underscore would not match it.
     */
    const val COURSES_TO__SESSION_DIARY_KEY: String = "COURSES_TO__SESSION_DIARY"
    const val COURSES_TO_HOMEWORK_ASSIGNMENT_KEY: String = "COURSES_TO_HOMEWORK_ASSIGNMENT"
    const val COURSES_TO_TIMETABLE_KEY: String = "COURSES_TO_TIMETABLE"
    const val COURSES_TO_ATTENDANCE_KEY: String = "COURSES_TO_ATTENDANCE"
    const val COURSES_PROOF_OF_REGISTRATION_KEY: String = "COURSES_PROOF_OF_REGISTRATION"
    /**
     * Each filter key has a paired _APPLY key whose literal is the filter literal plus "_APPLY".
     * For example, "ATTENDANCE_COURSE_WISE_FILTER" pairs with
     * "ATTENDANCE_COURSE_WISE_FILTER_APPLY". The same pairing holds for the courses, my-request
     * and homework filters.
     */
    const val ATTENDANCE_SESSION_WISE_FILTER_KEY: String = "ATTENDANCE_SESSION_WISE_FILTER"
    const val ATTENDANCE_SESSION_WISE_FILTER_APPLY_KEY: String = "ATTENDANCE_SESSION_WISE_FILTER_APPLY"
    const val ATTENDANCE_COURSE_WISE_FILTER_KEY: String = "ATTENDANCE_COURSE_WISE_FILTER"
    const val ATTENDANCE_COURSE_WISE_FILTER_APPLY_KEY: String = "ATTENDANCE_COURSE_WISE_FILTER_APPLY"
    const val ATTENDANCE_PROGRAM_WISE_FILTER_KEY: String = "ATTENDANCE_PROGRAM_WISE_FILTER"
    const val ATTENDANCE_PROGRAM_WISE_FILTER_APPLY_KEY: String = "ATTENDANCE_PROGRAM_WISE_FILTER_APPLY"
    const val ATTENDANCE_SESSION_WISE_KEY: String = "ATTENDANCE_SESSION_WISE"
    const val ATTENDANCE_COURSE_WISE_KEY: String = "ATTENDANCE_COURSE_WISE"
    const val ATTENDANCE_PROGRAM_WISE_KEY: String = "ATTENDANCE_PROGRAM_WISE"
    /**
     * This is one of three keys whose literal does not follow its name. The constant reads
     * ATTENDANCE_CONSOLIDATED, but the value is "CONSOLIDATED_ATTENDANCE", so a search by the
     * "ATTENDANCE_" prefix misses it.
     */
    const val ATTENDANCE_CONSOLIDATED_KEY: String = "CONSOLIDATED_ATTENDANCE"
    const val TIMETABLE_DAY_WISE_KEY: String = "TIMETABLE_DAY_WISE"
    const val TIMETABLE_COURSE_WISE_KEY: String = "TIMETABLE_COURSE_WISE"
    const val TIMETABLE_COURSE_VIEW_KEY: String = "TIMETABLE_COURSE_VIEW"
    const val TIMETABLE_CALENDAR_TAP_KEY: String = "TIMETABLE_CALENDAR_TAP"
    /**
     * The eight keys from here through MY_REQUEST_WITHDRAW_KEY use the singular "MY_REQUEST_"
     * prefix, while the earlier list key is "MY_REQUESTS". Since "MY_REQUESTS" does not start with
     * "MY_REQUEST_", a prefix check on "MY_REQUEST_" matches these eight but not the list key.
     */
    const val MY_REQUEST_FILTER_APPLY_KEY: String = "MY_REQUEST_FILTER_APPLY"
    const val MY_REQUEST_FILTER_KEY: String = "MY_REQUEST_FILTER"
    const val MY_REQUEST_VIEW_KEY: String = "MY_REQUEST_VIEW"
    const val MY_REQUEST_APPROVAL_DETAILS_KEY: String = "MY_REQUEST_APPROVAL_DETAILS"
    const val MY_REQUEST_FOLLOW_UP_DETAILS_KEY: String = "MY_REQUEST_FOLLOW_UP_DETAILS"
    const val MY_REQUEST_EXECUTION_DETAILS_KEY: String = "MY_REQUEST_EXECUTION_DETAILS"
    const val MY_REQUEST_PRINT_CERTIFICATE_KEY: String = "MY_REQUEST_PRINT_CERTIFICATE"
    const val MY_REQUEST_WITHDRAW_KEY: String = "MY_REQUEST_WITHDRAW"
    /**
     * Most request types come as a base key plus an _APPLY key whose literal appends "_APPLY",
     * such as "LEAVE_REQUEST" and "LEAVE_REQUEST_APPLY". LEAVE_FEEDBACK_KEY and
     * PERSONAL_DATA_CHANGE_APPLY_KEY have no partner in this list, and the hostel leave pair is
     * split by other entries.
     */
    const val CERTIFICATE_REQUEST_KEY: String = "CERTIFICATE_REQUEST"
    const val CERTIFICATE_REQUEST_APPLY_KEY: String = "CERTIFICATE_REQUEST_APPLY"
    const val CHANGE_EXAM_CENTER_KEY: String = "CHANGE_EXAM_CENTER"
    const val CHANGE_EXAM_CENTER_APPLY_KEY: String = "CHANGE_EXAM_CENTER_APPLY"
    const val CHANGE_EXAM_DATE_KEY: String = "CHANGE_EXAM_DATE"
    const val CHANGE_EXAM_DATE_APPLY_KEY: String = "CHANGE_EXAM_DATE_APPLY"
    const val COURSE_TRANSFER_REQUEST_KEY: String = "COURSE_TRANSFER_REQUEST"
    const val COURSE_TRANSFER_REQUEST_APPLY_KEY: String = "COURSE_TRANSFER_REQUEST_APPLY"
    const val LEAVE_REQUEST_KEY: String = "LEAVE_REQUEST"
    const val LEAVE_REQUEST_APPLY_KEY: String = "LEAVE_REQUEST_APPLY"
    const val HOSTEL_LEAVE_REQUEST_KEY: String = "HOSTEL_LEAVE_REQUEST"
    const val LEAVE_FEEDBACK_KEY: String = "LEAVE_FEEDBACK"
    const val PERSONAL_DATA_CHANGE_APPLY_KEY: String = "PERSONAL_DATA_CHANGE_APPLY"
    const val HOSTEL_LEAVE_REQUEST_APPLY_KEY: String = "HOSTEL_LEAVE_REQUEST_APPLY"
    const val SCHOLARSHIP_REQUEST_KEY: String = "SCHOLARSHIP_REQUEST"
    const val SCHOLARSHIP_REQUEST_APPLY_KEY: String = "SCHOLARSHIP_REQUEST_APPLY"
    const val PROGRAM_TRANSFER_REQUEST_KEY: String = "PROGRAM_TRANSFER_REQUEST"
    const val PROGRAM_TRANSFER_REQUEST_APPLY_KEY: String = "PROGRAM_TRANSFER_REQUEST_APPLY"
    const val SECTION_TRANSFER_REQUEST_KEY: String = "SECTION_TRANSFER_REQUEST"
    const val SECTION_TRANSFER_REQUEST_APPLY_KEY: String = "SECTION_TRANSFER_REQUEST_APPLY"
    const val STUDENT_TRANSFER_REQUEST_KEY: String = "STUDENT_TRANSFER_REQUEST"
    const val STUDENT_TRANSFER_REQUEST_APPLY_KEY: String = "STUDENT_TRANSFER_REQUEST_APPLY"
    const val WITHDRAW_FROM_COURSE_REQUEST_KEY: String = "WITHDRAW_FROM_COURSE_REQUEST"
    const val WITHDRAW_FROM_COURSE_REQUEST_APPLY_KEY: String = "WITHDRAW_FROM_COURSE_REQUEST_APPLY"
    const val WITHDRAW_FROM_PROGRAM_REQUEST_KEY: String = "WITHDRAW_FROM_PROGRAM_REQUEST"
    const val WITHDRAW_FROM_PROGRAM_REQUEST_APPLY_KEY: String = "WITHDRAW_FROM_PROGRAM_REQUEST_APPLY"
    const val SCHOOL_LEAVING_REQUEST_KEY: String = "SCHOOL_LEAVING_REQUEST"
    const val SCHOOL_LEAVING_REQUEST_APPLY_KEY: String = "SCHOOL_LEAVING_REQUEST_APPLY"
    const val GENERAL_REQUEST_KEY: String = "GENERAL_REQUEST"
    const val GENERAL_REQUEST_APPLY_KEY: String = "GENERAL_REQUEST_APPLY"
    const val HOMEWORK_ASSIGNMENT_FILTER_KEY: String = "HOMEWORK_ASSIGNMENT_FILTER"
    const val HOMEWORK_ASSIGNMENT_FILTER_APPLY_KEY: String = "HOMEWORK_ASSIGNMENT_FILTER_APPLY"
    const val HOMEWORK_ASSIGNMENT_KEY: String = "HOMEWORK_ASSIGNMENT"
    const val HOMEWORK_ASSIGNMENT_DETAIL_KEY: String = "HOMEWORK_ASSIGNMENT_DETAIL"
    const val HOMEWORK_ASSIGNMENT_COURSE_VIEW_KEY: String = "HOMEWORK_ASSIGNMENT_COURSE_VIEW"
    /**
     * Submit and save-as-draft each have a _FAIL counterpart, so the two outcomes of each action
     * are separate literals. For example, "HOMEWORK_ASSIGNMENT_SUBMIT_FAIL" differs from
     * "HOMEWORK_ASSIGNMENT_SUBMIT" only by that suffix, which means the plain literal is a prefix
     * of the fail literal.
     */
    const val HOMEWORK_ASSIGNMENT_SUBMIT_KEY: String = "HOMEWORK_ASSIGNMENT_SUBMIT"
    const val HOMEWORK_ASSIGNMENT_SUBMIT_FAIL_KEY: String = "HOMEWORK_ASSIGNMENT_SUBMIT_FAIL"
    const val HOMEWORK_ASSIGNMENT_SAVE_AS_DRAFT_KEY: String = "HOMEWORK_ASSIGNMENT_SAVE_AS_DRAFT"
    const val HOMEWORK_ASSIGNMENT_SAVE_AS_DRAFT_FAIL_KEY: String = "HOMEWORK_ASSIGNMENT_SAVE_AS_DRAFT_FAIL"
    const val HOMEWORK_ASSIGNMENT_ATTACHMENT_KEY: String = "HOMEWORK_ASSIGNMENT_ATTACHMENT"
    const val RAISE_REQUEST_FAIL_KEY: String = "RAISE_REQUEST_FAIL"
    /**
     * The qualifier comes first in these literals, so "INCIDENTS" is not a prefix of
     * "POSITIVE_INCIDENTS" or "NEGATIVE_INCIDENTS". A suffix match on "INCIDENTS" takes in all
     * three instead.
     */
    const val INCIDENTS_KEY: String = "INCIDENTS"
    const val POSITIVE_INCIDENTS_KEY: String = "POSITIVE_INCIDENTS"
    const val NEGATIVE_INCIDENTS_KEY: String = "NEGATIVE_INCIDENTS"
    const val MISCONDUCTS_KEY: String = "MISCONDUCTS"
    const val MEDICAL_CONDITIONS_KEY: String = "MEDICAL_CONDITIONS"
    const val ADD_MEDICAL_CONDITIONS_KEY: String = "ADD_MEDICAL_CONDITIONS"

    /**
     * The services and communities groups share the same six-part shape: a base key plus _CURRENT,
     * _PAST, _ADD, _EDIT and _VIEW, with each literal being the base plus that suffix.
     */
    const val MY_SERVICES_KEY: String = "MY_SERVICES"
    const val MY_SERVICES_CURRENT_KEY: String = "MY_SERVICES_CURRENT"
    const val MY_SERVICES_PAST_KEY: String = "MY_SERVICES_PAST"
    const val MY_SERVICES_ADD_KEY: String = "MY_SERVICES_ADD"
    const val MY_SERVICES_EDIT_KEY: String = "MY_SERVICES_EDIT"
    const val MY_SERVICES_VIEW_KEY: String = "MY_SERVICES_VIEW"

    const val MY_COMMUNITIES_KEY: String = "MY_COMMUNITIES"
    const val MY_COMMUNITIES_CURRENT_KEY: String = "MY_COMMUNITIES_CURRENT"
    const val MY_COMMUNITIES_PAST_KEY: String = "MY_COMMUNITIES_PAST"
    const val MY_COMMUNITIES_ADD_KEY: String = "MY_COMMUNITIES_ADD"
    const val MY_COMMUNITIES_EDIT_KEY: String = "MY_COMMUNITIES_EDIT"
    const val MY_COMMUNITIES_VIEW_KEY: String = "MY_COMMUNITIES_VIEW"

    /**
     * Committees have only a base key and a _VIEW key, unlike the six-part groups above.
     */
    const val MY_COMMITTEES_KEY: String = "MY_COMMITTEES"
    const val MY_COMMITTEES_VIEW_KEY: String = "MY_COMMITTEES_VIEW"
    const val GROUPS_KEY: String = "GROUPS"
    const val FEE_PAYER_DETAILS_KEY: String = "FEE_PAYER_DETAILS"
    const val FEE_PAYER_ADD_KEY: String = "FEE_PAYER_ADD"

    const val FEE_PAYER_VIEW_KEY: String = "FEE_PAYER_VIEW"

    /**
     * Every re-registration key, from here down to REREGISTRATION_SUBMIT_KEY, starts with
     * "REREGISTRATION_", and no other key in the object does. That prefix alone is enough to pick
     * out this group of fourteen literals.
     */
    const val REREGISTRATION_YES_KEY: String = "REREGISTRATION_YES"

    const val REREGISTRATION_NO_KEY: String = "REREGISTRATION_NO"

    const val REREGISTRATION_LATER_KEY: String = "REREGISTRATION_LATER"

    const val REREGISTRATION_FAILED_KEY: String = "REREGISTRATION_FAILED"

    const val REREGISTRATION_POPI_FORM_KEY: String = "REREGISTRATION_POPI_FORM"

    /**
     * "REREGISTRATION_MEDICAL_CONDITION" is a prefix of the _SKIP literal below, so only an exact
     * comparison separates the two.
     */
    const val REREGISTRATION_MEDICAL_CONDITION_KEY: String = "REREGISTRATION_MEDICAL_CONDITION"

    const val REREGISTRATION_MEDICAL_CONDITION_SKIP_KEY: String = "REREGISTRATION_MEDICAL_CONDITION_SKIP"

    const val REREGISTRATION_FEE_PAYER_KEY: String = "REREGISTRATION_FEE_PAYER"

    const val REREGISTRATION_PAYMENT_PLAN_KEY: String = "REREGISTRATION_PAYMENT_PLAN"

    /**
     * In this key and the next, the literal contains "PAYMENT_TERM" while the constant name says
     * only "TERM". For example, REREGISTRATION_CURRENT_TERM_KEY holds
     * "REREGISTRATION_CURRENT_PAYMENT_TERM", so a string built from the constant name would never
     * match the stored value.
     */
    const val REREGISTRATION_CURRENT_TERM_KEY: String = "REREGISTRATION_CURRENT_PAYMENT_TERM"

    const val REREGISTRATION_NEXT_TERM_KEY: String = "REREGISTRATION_NEXT_PAYMENT_TERM"

    const val REREGISTRATION_TRANSFER_ANOTHER_SCHOOL_KEY: String = "REREGISTRATION_TRANSFER_ANOTHER_SCHOOL"

    const val REREGISTRATION_PAYMENT_TERM_DOCUMENT_KEY: String = "REREGISTRATION_PAYMENT_TERM_DOCUMENT"

    const val REREGISTRATION_SUBMIT_KEY: String = "REREGISTRATION_SUBMIT"

    /**
     * "SERVER_ERROR" shares no prefix with any group above. It is also distinct from
     * "LOGIN_FAIL_BY_SERVER_DOWN", so the two are separate strings that would need to be matched
     * separately.
     */
    const val SERVER_ERROR_KEY: String = "SERVER_ERROR"

}
