/*
 * Builds an in-memory table of user-interface labels keyed by upper-case identifiers and serves it
 * through getters, each of which reads one label. The constructor first fills the table from the
 * app's string resources. It then overlays translation rows from DbHelper, using the language
 * value that SharedPrefrenceManager returns for "language". Each row's key name is upper-cased and
 * has its spaces turned into underscores, so it lands on the same identifier as a built-in entry.
 * A row replaces that entry only when its selected column or its default column is non-empty.
 * Every getter reads the one shared map, so the last overlay decides what every caller sees.
 */
package com.oblaro.academiassb.managers;

import android.content.Context;

import com.oblaro.academiassb.R;
import com.oblaro.academiassb.helpers.Logger;
import com.oblaro.academiassb.modules.login.TranslationKeys;
import com.oblaro.academiassb.sqlitedb.DbHelper;
import com.oblaro.academiassb.utils.ProjectUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one map that starts as resource strings and is then partly overwritten by database
 * translations. An instance is fully loaded once its constructor returns. A getter gets null only
 * for an identifier that neither step put into the map, because neither step ever stores a null
 * value.
 */
public class TranslationManager {
    /**
     * Used in the constructor to build DbHelper and SharedPrefrenceManager, and in
     * initializeDefaultKeys to resolve each R.string id. The built-in labels therefore follow this
     * Context's resource configuration.
     */
    private final Context context;
    /**
     * Maps normalized identifiers (upper case, underscores for spaces) to display text. Entries
     * from initializeDefaultKeys and from loadTranslationData share one namespace, so a database
     * key that normalizes to a built-in identifier replaces that label. A key that matches no
     * built-in identifier adds an entry that only a getter using the same identifier would reach.
     */
    private final Map<String, String> translationMap;
    /**
     * Supplies the rows that loadTranslationData iterates; each TranslationManager creates its own
     * helper from the same Context.
     */
    private final DbHelper dbHelper;

    /**
     * Seeds the map and then applies the stored language, all on the calling thread, so the
     * instance is ready as soon as construction finishes. This includes the
     * dbHelper.getAllTranslation call made by loadTranslationData.
     */
    public TranslationManager(Context context) {
        this.context = context;
        this.dbHelper = new DbHelper(context);
        this.translationMap = new HashMap<>();
        // Must run before the load below. Both steps write the same map and whichever runs second
        // wins, so swapping them would let resource strings overwrite every database translation.
        initializeDefaultKeys();
        // The stored value picks the database column: "grg" in any letter case selects the
        // Georgian column, and anything else selects the customer-defined column. A null value
        // makes the language comparison throw inside each row's try block, so every row is logged
        // and skipped and only the resource defaults remain.
        loadTranslationData(new SharedPrefrenceManager(context).getLanguageValue("language"));
    }

    /**
     * Puts a fixed list of identifiers with resource text, so each listed label has a value even
     * when the translation table is empty. These spellings are what database rows must normalize
     * to. The shown normalization only upper-cases and replaces spaces, so the slash, dot, hash
     * and ampersand characters some identifiers contain must also appear in a row's key name.
     */
    private void initializeDefaultKeys() {
        // The value for an identifier is whatever resource the right-hand side names, which does
        // not always have a matching name, as several later entries show.
        translationMap.put("NOTIFICATIONS", context.getString(R.string.notifications));
        translationMap.put("NOTIFICATION_DETAILS", context.getString(R.string.notification_details));
        translationMap.put("CLASSES_SCHEDULED", context.getString(R.string.classes_scheduled));
        translationMap.put("DASHBOARD", context.getString(R.string.dashboard));
        // SHARE_APP_CONTENT is a separate entry from SHARE_APP further down, so the shared message
        // text and the share label are translated independently.
        translationMap.put("SHARE_APP_CONTENT", context.getString(R.string.share_app_content));
        translationMap.put("REQUEST_LIST", context.getString(R.string.request_list));

        translationMap.put("ACADEMY_LOCATION", context.getString(R.string.academy_location));
        // STD_ID uses the std_id resource and STUDENT_ID uses student_id; they are separate
        // entries, so a row translating one leaves the other unchanged.
        translationMap.put("STD_ID", context.getString(R.string.std_id));
        translationMap.put("SCHOLARSHIP_NAME", context.getString(R.string.scholarship_name));
        // DASHBOARD_TITLE is seeded with the app_name resource, not a dashboard one. Until a
        // translation row replaces it, getDashboardTitleKey returns the application name while
        // DASHBOARD keeps its own resource.
        translationMap.put("DASHBOARD_TITLE", context.getString(R.string.app_name));
        translationMap.put("ASSIGNMENTS", context.getString(R.string.assignments));
        translationMap.put("MY_COURSES", context.getString(R.string.my_courses));
        translationMap.put("ATTENDANCE", context.getString(R.string.attendance));
        // The identifier is TIME_TABLE with an underscore, while the resource is timetable; a row
        // must normalize to TIME_TABLE to reach getTimetableKey.
        translationMap.put("TIME_TABLE", context.getString(R.string.timetable));

        translationMap.put("FEES", context.getString(R.string.fees));
        translationMap.put("EXAM_RESULT", context.getString(R.string.exam_result));
        // CIRCULARS (plural identifier) is seeded from the circular resource.
        translationMap.put("CIRCULARS", context.getString(R.string.circular));
        translationMap.put("HOLIDAY", context.getString(R.string.holiday));
        translationMap.put("COURSE_CODE", context.getString(R.string.course_code));
        translationMap.put("FACULTY", context.getString(R.string.faculty));
        translationMap.put("HOMEWORK_ASSIGNMENT", context.getString(R.string.homework_assignment));
        // The identifier is spelled COURSE_SESSION_DAIRY and the resource session_diary. A row
        // reaches getCourseSessionDiaryKey only if its key normalizes to the DAIRY spelling.
        translationMap.put("COURSE_SESSION_DAIRY", context.getString(R.string.session_diary));
        translationMap.put("EVENT", context.getString(R.string.events));
        translationMap.put("ACADEMIA_DRIVE", context.getString(R.string.academia_drive));
        // INFORMATION_TITLE is seeded from the info resource.
        translationMap.put("INFORMATION_TITLE", context.getString(R.string.info));


        // HOME through FEEDBACK are account and app actions. Note that FEEDBACK is seeded from
        // leave_a_feedback and RATE_REVIEW_APP from rate_n_review.
        translationMap.put("HOME", context.getString(R.string.home));
        translationMap.put("LOGOUT", context.getString(R.string.logout));
        translationMap.put("MY_PROFILE", context.getString(R.string.my_profile));
        translationMap.put("RESET_PASSWORD", context.getString(R.string.reset_password));
        translationMap.put("SWITCH_STUDENT", context.getString(R.string.switch_student));
        translationMap.put("RATE_REVIEW_APP", context.getString(R.string.rate_n_review));
        translationMap.put("FEEDBACK", context.getString(R.string.leave_a_feedback));


        // The slash survives normalization. A row keyed "building code/name" becomes
        // BUILDING_CODE/NAME and matches, while "building code name" becomes BUILDING_CODE_NAME
        // and does not.
        translationMap.put("BUILDING_CODE/NAME", context.getString(R.string.building_code_name));
        translationMap.put("ASSIGNED_TO", context.getString(R.string.assigned_to));


        // SERVER_ERROR_MESSAGE is seeded from the unexpected_error resource.
        translationMap.put("SERVER_ERROR_MESSAGE", context.getString(R.string.unexpected_error));

        // WARNING_TITLE and ERROR_TITLE (further down) both start from the oops resource but are
        // separate entries, so translating one leaves the other as the resource text.
        translationMap.put("WARNING_TITLE", context.getString(R.string.oops));


        translationMap.put("PROGRAM_WISE", context.getString(R.string.program_wise));
        translationMap.put("SESSION_WISE", context.getString(R.string.session_wise));
        // COURSE_WISE is seeded from course_wise1; the other "wise" entries use resources named
        // like their identifiers.
        translationMap.put("COURSE_WISE", context.getString(R.string.course_wise1));
        translationMap.put("DAY_WISE", context.getString(R.string.day_wise));
        translationMap.put("COURSES", context.getString(R.string.courses));
        translationMap.put("HOSTEL_NAME", context.getString(R.string.hostel_name));
        translationMap.put("ROOM_NO", context.getString(R.string.room_no));
        translationMap.put("HOSTEL_CODE/NAME", context.getString(R.string.hostel_code_name));
        translationMap.put("FROM_COURSE", context.getString(R.string.from_course));
        translationMap.put("TO_COURSE", context.getString(R.string.to_course));
        translationMap.put("PRESENT", context.getString(R.string.present));
        translationMap.put("ABSENT", context.getString(R.string.absent));
        translationMap.put("OTHER", context.getString(R.string.other));
        translationMap.put("TOTAL_CLASSES", context.getString(R.string.total_classes));
        translationMap.put("OVERALL", context.getString(R.string.overall));
        translationMap.put("THIS_MONTH", context.getString(R.string.this_month));
        translationMap.put("FLOOR_NO", context.getString(R.string.floor_no));
        translationMap.put("ROOM_TYPE", context.getString(R.string.room_type));
        translationMap.put("ALLOTMENT_DATE", context.getString(R.string.allotment_date));
        // The identifier ALLOTTED_BY has a double T and the resource alloted_by a single one;
        // getAllotedByKey reads the double-T identifier.
        translationMap.put("ALLOTTED_BY", context.getString(R.string.alloted_by));
        translationMap.put("SCHOOL_LEAVING_TO", context.getString(R.string.school_leaving_to));
        translationMap.put("SESSION_NUMBER", context.getString(R.string.session_number));
        translationMap.put("BED_NO", context.getString(R.string.bed_no));
        // CHECK_IN is seeded from check_in_date, and CHECK_OUT_DATE from a resource spelled
        // chechk_out_date.
        translationMap.put("CHECK_IN", context.getString(R.string.check_in_date));
        translationMap.put("CHECK_OUT_DATE", context.getString(R.string.chechk_out_date));
        // LEAVE_REQUEST_FROM_DATE and FROM_DATE both start from from_date (likewise the TO pair
        // with to_date). A row naming one of them changes only that one.
        translationMap.put("LEAVE_REQUEST_FROM_DATE", context.getString(R.string.from_date));
        translationMap.put("LEAVE_REQUEST_TO_DATE", context.getString(R.string.to_date));
        translationMap.put("DATE_OF_TRANSFER", context.getString(R.string.date_of_transfer));
        translationMap.put("COURSE_VARIANT", context.getString(R.string.course_variant));
        translationMap.put("SESSION_DATE", context.getString(R.string.session_date));
        translationMap.put("TOPICS", context.getString(R.string.topics));
        translationMap.put("ATTACHMENTS", context.getString(R.string.attachments));
        translationMap.put("DUE_ON", context.getString(R.string.due_on));
        // The leave-request time labels use from_time and to_time; LEAVE_REQUEST_FROM and
        // LEAVE_REQUEST_TO further down are two more separate entries.
        translationMap.put("LEAVE_REQUEST_FROM_TIME", context.getString(R.string.from_time));
        translationMap.put("LEAVE_REQUEST_TO_TIME", context.getString(R.string.to_time));
        translationMap.put("NOTICE_TERM", context.getString(R.string.notice_term));
        translationMap.put("TERM_END_DATE", context.getString(R.string.term_end_date));
        translationMap.put("COMMITTEE_CODE", context.getString(R.string.committee_code));
        // ATTACHMENT and ATTACHMENTS are distinct identifiers backed by attachment and attachments
        // respectively.
        translationMap.put("ATTACHMENT", context.getString(R.string.attachment));
        translationMap.put("STATUS", context.getString(R.string.status));
        translationMap.put("CIRCULAR_DETAILS", context.getString(R.string.circular_details));
        translationMap.put("PROGRAM_BATCH_SECTION", context.getString(R.string.program_batch_section));
        translationMap.put("COURSE_SECTION", context.getString(R.string.course_section));
        translationMap.put("FROM_SECTION", context.getString(R.string.from_section));
        translationMap.put("TO_SECTION", context.getString(R.string.to_section));
        translationMap.put("COMMITTEE_NAME", context.getString(R.string.committee_name));
        translationMap.put("COMMITTEE_COORDINATOR", context.getString(R.string.committee_coordinator));
        translationMap.put("CONFIRM_PASSWORD", context.getString(R.string.confirm_password));
        translationMap.put("NEW_PASSWORD", context.getString(R.string.new_password));
        translationMap.put("OLD_PASSWORD", context.getString(R.string.old_password));
        translationMap.put("PROOF_OF_REGISTRATION", context.getString(R.string.proof_of_registration));
        translationMap.put("REASON_FOR_LEAVING", context.getString(R.string.reason_for_leaving));
        translationMap.put("TO_ACADEMY_LOCATION", context.getString(R.string.to_academy_location));
        translationMap.put("PROGRAM_ENROLLED_FOR", context.getString(R.string.program_enrolled_for));
        translationMap.put("COURSE", context.getString(R.string.course));
        translationMap.put("FROM_PROGRAM", context.getString(R.string.from_program));
        // EVENT_DESC is seeded from event_description; the EVENT_* dates below share generic date
        // resources.
        translationMap.put("EVENT_DESC", context.getString(R.string.event_description));
        translationMap.put("EVENT_VENUE", context.getString(R.string.event_venue));
        translationMap.put("EVENT_ADMIN", context.getString(R.string.event_admin));
        // EVENT_START_DATE, ATTENDANCE_START_DATE and START_DATE all start from start_date (the
        // END variants from end_date). A row keyed "start date" with value V updates only
        // START_DATE, and the other two keep the resource text.
        translationMap.put("EVENT_START_DATE", context.getString(R.string.start_date));
        translationMap.put("EVENT_END_DATE", context.getString(R.string.end_date));
        translationMap.put("TO_PROGRAM", context.getString(R.string.to_program));
        translationMap.put("TO_BATCH", context.getString(R.string.to_batch));
        translationMap.put("TO_SEAT_TYPE", context.getString(R.string.to_seat_type));
        translationMap.put("PROFILE_INFORMATION", context.getString(R.string.profile_information));
        translationMap.put("STUDENT_PAST_HISTORY", context.getString(R.string.student_past_history));
        translationMap.put("PERSONAL_DETAILS", context.getString(R.string.personal_details));
        translationMap.put("PARENTS_DETAILS", context.getString(R.string.parents_details));
        translationMap.put("DOCUMENTS", context.getString(R.string.documents));
        translationMap.put("STUDENT_NAME", context.getString(R.string.student_name));
        translationMap.put("STUDENT_ID", context.getString(R.string.student_id));
        translationMap.put("ADMISSION_ID", context.getString(R.string.admission_id));
        translationMap.put("EMAIL_ID", context.getString(R.string.email_id));
        translationMap.put("ALTERNATE_NUMBER", context.getString(R.string.alternate_number));
        translationMap.put("ALTERNATE_EMAIL_ID", context.getString(R.string.alternate_email_id));
        translationMap.put("PHONE_NUMBER", context.getString(R.string.phone_number));
        translationMap.put("MOBILE_NUMBER", context.getString(R.string.mobile_number));
        translationMap.put("ADDRESS", context.getString(R.string.address));
        translationMap.put("DATE_OF_REGISTRATION", context.getString(R.string.date_of_registration));
        translationMap.put("DATE_OF_BIRTH", context.getString(R.string.date_of_birth));
        translationMap.put("CATEGORY", context.getString(R.string.category));
        translationMap.put("GENDER", context.getString(R.string.gender));
        translationMap.put("FATHER_NAME", context.getString(R.string.father_name));
        translationMap.put("MOTHER_NAME", context.getString(R.string.mother_name));
        translationMap.put("RELIGION", context.getString(R.string.religion));
        translationMap.put("CASTE", context.getString(R.string.caste));
        translationMap.put("BLOOD_GROUP", context.getString(R.string.blood_group));
        translationMap.put("DOCUMENT_NAME", context.getString(R.string.document_name));
        // DOCUMENT_SUBMISSION_DATE is seeded from submission_date and read by
        // getSubmissionDateKey.
        translationMap.put("DOCUMENT_SUBMISSION_DATE", context.getString(R.string.submission_date));
        translationMap.put("PROGRAM", context.getString(R.string.program));
        translationMap.put("SEAT_TYPE", context.getString(R.string.seat_type));
        // DOCUMENT_REMARKS and REMARKS both start from the remark resource but are overridden
        // independently.
        translationMap.put("DOCUMENT_REMARKS", context.getString(R.string.remark));
        translationMap.put("PREDEFINED_DOCUMENTS", context.getString(R.string.predefined_documents));
        // OTHER_DOCUMENT is seeded from others, separately from OTHER, which uses other.
        translationMap.put("OTHER_DOCUMENT", context.getString(R.string.others));
        translationMap.put("RESULT_REPORT", context.getString(R.string.result_report));
        translationMap.put("EXAM_DOCS", context.getString(R.string.exam_docs));
        translationMap.put("MARKSHEET", context.getString(R.string.marksheet));
        translationMap.put("HALLTICKET", context.getString(R.string.hall_ticket));
        translationMap.put("BATCH", context.getString(R.string.batch));
        translationMap.put("PERIOD", context.getString(R.string.period));
        translationMap.put("SECTION", context.getString(R.string.section));
        // OBTAINED_MARKS and MAX_MARKS use the short resources obtained and max.
        translationMap.put("OBTAINED_MARKS", context.getString(R.string.obtained));
        translationMap.put("MAX_MARKS", context.getString(R.string.max));
        translationMap.put("WEIGHTAGE", context.getString(R.string.weightage));
        // The slash in EFFECTIVE_MARKS/GRADE must be present in a row's key for it to match.
        translationMap.put("EFFECTIVE_MARKS/GRADE", context.getString(R.string.effective_marks_grades));
        translationMap.put("MODERATION_MARKS", context.getString(R.string.moderation_marks));
        translationMap.put("HALL_TICKET_NO", context.getString(R.string.hall_ticket_number));
        // ASSESSMENT_GROUP is seeded from a resource spelled assessement_group.
        translationMap.put("ASSESSMENT_GROUP", context.getString(R.string.assessement_group));
        translationMap.put("TOTAL_OUTSTANDING", context.getString(R.string.total_outstanding));
        translationMap.put("PUBLISH_DATE", context.getString(R.string.published_date));
        translationMap.put("DATE_OF_JOINING", context.getString(R.string.date_of_joining));
        translationMap.put("DATE_OF_EXIT", context.getString(R.string.date_of_exit));
        translationMap.put("REPORTER_NAME", context.getString(R.string.reporter_name));
        translationMap.put("BILLED", context.getString(R.string.billed));
        translationMap.put("RECEIPT", context.getString(R.string.receipt));
        translationMap.put("RECEIPT_NO", context.getString(R.string.receipt_number));
        translationMap.put("DISCOUNT_AMOUNT", context.getString(R.string.discount_amount));
        // AMOUNT_SETTLED and SETTLED_AMOUNT (below) are two entries from two resources,
        // amount_settled and settled_amount.
        translationMap.put("AMOUNT_SETTLED", context.getString(R.string.amount_settled));
        translationMap.put("RECEIPT_DATE", context.getString(R.string.receipt_date));
        translationMap.put("RECEIPT_AMOUNT", context.getString(R.string.receipt_amount));
        translationMap.put("SETTLED_AMOUNT", context.getString(R.string.settled_amount));
        translationMap.put("UNSETTLED_AMOUNT", context.getString(R.string.unsettled_amount));
        translationMap.put("TOTAL_AMOUNT", context.getString(R.string.total_amount));
        translationMap.put("BALANCE_AMOUNT", context.getString(R.string.balance_amount));
        translationMap.put("BILLABLE_AMOUNT", context.getString(R.string.billable_amount));
        // FULLY_PENDING, DUE, PAID and PARTIALLY_SETTLED are separate fee status labels, each with
        // its own resource.
        translationMap.put("FULLY_PENDING", context.getString(R.string.fully_pending));
        translationMap.put("PAY", context.getString(R.string.pay));
        translationMap.put("PAY_NOW", context.getString(R.string.pay_now));
        translationMap.put("ALL", context.getString(R.string.all));
        translationMap.put("DUE", context.getString(R.string.due));
        translationMap.put("PAID", context.getString(R.string.paid));
        translationMap.put("CANCEL", context.getString(R.string.cancel));
        translationMap.put("AMOUNT_TO_PAY", context.getString(R.string.amount_to_pay));
        translationMap.put("BILL_DATE", context.getString(R.string.bill_date));
        translationMap.put("DUE_DATE", context.getString(R.string.due_date));
        translationMap.put("BILL_NO", context.getString(R.string.bill_number));
        translationMap.put("PARTIALLY_SETTLED", context.getString(R.string.partially_settled));
        translationMap.put("INVOICE", context.getString(R.string.invoice));
        translationMap.put("USER_CODE", context.getString(R.string.user_code));
        translationMap.put("FATHER_DETAILS", context.getString(R.string.father_detail));
        translationMap.put("MOTHER_DETAILS", context.getString(R.string.mother_detail));
        translationMap.put("LOCAL_GUARDIAN_DETAILS", context.getString(R.string.local_guardian_detail));
        translationMap.put("GUARDIAN_DETAILS", context.getString(R.string.guardian_detail));
        translationMap.put("ATTENDANCE_START_DATE", context.getString(R.string.start_date));
        translationMap.put("ATTENDANCE_END_DATE", context.getString(R.string.end_date));
        // COURSE_CODE_NAME is distinct from COURSE_CODE and is the one read by
        // getAttendanceCourseCodeKey.
        translationMap.put("COURSE_CODE_NAME", context.getString(R.string.course_code_name));
        translationMap.put("MEDIA_FILES", context.getString(R.string.media_file));
        translationMap.put("HYPER_LINKS", context.getString(R.string.hyperlinks));
        // MY_REQUESTS comes from my_request and MEDIA_FILES (above) from media_file; the
        // identifiers are plural, the resources singular.
        translationMap.put("MY_REQUESTS", context.getString(R.string.my_request));
        translationMap.put("REQUEST_ID", context.getString(R.string.request_id));
        translationMap.put("SERVICE_REQUEST_STATUS", context.getString(R.string.service_request_status));
        translationMap.put("REQUEST_CATEGORY", context.getString(R.string.request_category));
        translationMap.put("REQUEST_TYPE", context.getString(R.string.request_type));
        translationMap.put("REQUEST_BY", context.getString(R.string.request_by));
        translationMap.put("REQUEST_ASSIGNED_TO", context.getString(R.string.request_assigned_to));
        translationMap.put("RAISE_REQUEST", context.getString(R.string.raise_request));
        translationMap.put("MEDICAL_CONDITIONS", context.getString(R.string.medical_conditions));
        translationMap.put("CONDITION_TYPE", context.getString(R.string.condition_type));
        translationMap.put("CONSULTING_DOCTOR", context.getString(R.string.consulting_doctor));
        translationMap.put("CONTACT_NUMBER", context.getString(R.string.contact_number));
        translationMap.put("SINCE", context.getString(R.string.since));
        translationMap.put("MEDICAL_CONDITION", context.getString(R.string.medical_condition));
        // The slash identifier PRECAUTION/MEDICATION is seeded from a resource spelled
        // precuation_medication.
        translationMap.put("PRECAUTION/MEDICATION", context.getString(R.string.precuation_medication));
        translationMap.put("ACTION_TAKEN_BY", context.getString(R.string.action_taken_by));
        translationMap.put("CLOSURE_REMARK", context.getString(R.string.closure_remark));
        translationMap.put("ACTION_TYPE", context.getString(R.string.action_type));
        translationMap.put("APPROVAL_DETAILS", context.getString(R.string.approval_details));
        translationMap.put("ASSIGNED_USER", context.getString(R.string.assigned_user));
        translationMap.put("CERTIFICATE_HANDOVER_DATE", context.getString(R.string.certificate_handover_date));
        translationMap.put("CERTIFICATE_NAME", context.getString(R.string.certificate_name));
        translationMap.put("CLOSURE_REASON", context.getString(R.string.closure_reason));
        translationMap.put("EXECUTION_DETAILS", context.getString(R.string.execution_details));
        translationMap.put("FOLLOW_UP_DETAILS", context.getString(R.string.follow_up_details));
        translationMap.put("MODE_OF_SUBMISSION", context.getString(R.string.mode_of_submission));
        translationMap.put("DOWNLOAD_CERTIFICATE", context.getString(R.string.download_certificate));
        translationMap.put("ENTERED_BY", context.getString(R.string.entered_by));
        translationMap.put("REQUESTER_DETAILS", context.getString(R.string.requester_details));
        translationMap.put("BASIC_DETAILS", context.getString(R.string.basic_details));
        translationMap.put("REQUESTER_NAME", context.getString(R.string.requester_name));

        translationMap.put("DISCIPLINARY_ACTIVITIES", context.getString(R.string.disciplinary_activities));
        // FEE_PAYER_DETAILS is seeded from fee_payers.
        translationMap.put("FEE_PAYER_DETAILS", context.getString(R.string.fee_payers));
        translationMap.put("TYPE_OF_INCIDENT", context.getString(R.string.type_of_incident));
        translationMap.put("DATE_OF_INCIDENT", context.getString(R.string.date_of_incident));
        translationMap.put("DATE_OF_ACTION", context.getString(R.string.date_of_action));
        translationMap.put("DOCUMENT_UPLOADED", context.getString(R.string.document_uploaded));
        translationMap.put("MISCONDUCTS", context.getString(R.string.misconducts));
        translationMap.put("INCIDENTS", context.getString(R.string.incidents));
        // NEGATIVE_INCIDENTS and POSITIVE_INCIDENTS use the short resources negative and positive.
        translationMap.put("NEGATIVE_INCIDENTS", context.getString(R.string.negative));
        translationMap.put("POSITIVE_INCIDENTS", context.getString(R.string.positive));
        translationMap.put("INCIDENT_DETAILS", context.getString(R.string.incident_details));
        translationMap.put("REMARKS", context.getString(R.string.remark));
        translationMap.put("REPORTED_BY", context.getString(R.string.reported_by));
        translationMap.put("STUDENTS_INVOLVED", context.getString(R.string.student_involve));
        translationMap.put("RATING", context.getString(R.string.rating));
        translationMap.put("SERVICES", context.getString(R.string.services));
        // COMMUNITIES is seeded from groups and read by getGroupsKey.
        translationMap.put("COMMUNITIES", context.getString(R.string.groups));
        // CATEGORY_OF_INCIDENT uses the camel-case resource categoryIncident and AWARD_NAME uses
        // honour.
        translationMap.put("CATEGORY_OF_INCIDENT", context.getString(R.string.categoryIncident));
        translationMap.put("AWARD_NAME", context.getString(R.string.honour));
        translationMap.put("CURRENT", context.getString(R.string.current));
        translationMap.put("PAST", context.getString(R.string.past));
        translationMap.put("MY_SERVICES", context.getString(R.string.my_service));
        translationMap.put("MY_COMMUNITIES", context.getString(R.string.my_community));

        translationMap.put("HOSTEL_PERSONAL_REQUIREMENTS", context.getString(R.string.hostel_personal_requirement));
        translationMap.put("HOSTEL_DETAILS", context.getString(R.string.hostel_details));
        translationMap.put("TRANSPORT_DETAILS", context.getString(R.string.transport_details));
        translationMap.put("MY_COMMITTEES", context.getString(R.string.my_committees));
        translationMap.put("UPLOAD_DOCUMENT", context.getString(R.string.upload_document));
        translationMap.put("COMMUNITY_NAME", context.getString(R.string.community_name));
        translationMap.put("SERVICE_NAME", context.getString(R.string.service_name));
        // START_DATE and END_DATE are the generic date labels; they share resources with the
        // EVENT_ and ATTENDANCE_ variants.
        translationMap.put("START_DATE", context.getString(R.string.start_date));
        translationMap.put("END_DATE", context.getString(R.string.end_date));
        translationMap.put("FEE_PLAN", context.getString(R.string.fee_plan));
        translationMap.put("FEE_PLAN_RULE", context.getString(R.string.fee_plan_rule));
        translationMap.put("FEE_PLAN_STAGE", context.getString(R.string.fee_plan_stage));
        translationMap.put("AMOUNT", context.getString(R.string.amount));
        translationMap.put("GRADEBOOK", context.getString(R.string.gradebook));
        translationMap.put("PLANNED_FOLLOW_UP_DATE", context.getString(R.string.planned_follow_up_date));
        translationMap.put("ACTUAL_FOLLOW_UP_DATE", context.getString(R.string.actual_follow_up_date));
        translationMap.put("NEXT_FOLLOW_UP_DATE", context.getString(R.string.next_follow_up_date));
        translationMap.put("NAME", context.getString(R.string.name));
        translationMap.put("REQUEST_DATE", context.getString(R.string.request_date));
        // The slash in REQUEST_REASON/REMARK is kept by normalization.
        translationMap.put("REQUEST_REASON/REMARK", context.getString(R.string.request_reason_remark));
        translationMap.put("LEAVE_REQUEST_FROM", context.getString(R.string.leave_request_from));
        translationMap.put("LEAVE_REQUEST_TO", context.getString(R.string.leave_request_to));
        translationMap.put("MANDATORY_DOCUMENTS", context.getString(R.string.mandatory_documents));
        translationMap.put("VOLUNTARY_DOCUMENT", context.getString(R.string.voluntary_document));
        translationMap.put("COMMENTS", context.getString(R.string.comments));
        translationMap.put("SALUTATION", context.getString(R.string.salutation));
        translationMap.put("PLACE_OF_BIRTH", context.getString(R.string.place_of_birth));
        translationMap.put("PLACE_OF_BIRTH_OTHER_LANGUAGE", context.getString(R.string.place_of_birth_other_language));
        // This identifier ends with a dot, so a row key must also end with one, for example
        // "aadhaar card no." to become AADHAAR_CARD_NO.
        translationMap.put("AADHAAR_CARD_NO.", context.getString(R.string.aadhaar_card_no));
        translationMap.put("DISABILITIES", context.getString(R.string.disabilities));
        translationMap.put("CURRENT_EDUCATION_INTERVENTIONS", context.getString(R.string.current_education_interventions));
        translationMap.put("CORRESPONDANCE_LANGUAGE", context.getString(R.string.correspondance_language));
        translationMap.put("CONTACT_LANGUAGE", context.getString(R.string.contact_language));
        translationMap.put("FEE_PAYER_TYPE", context.getString(R.string.fee_payer_type));
        translationMap.put("FEE_PAYER_NAME", context.getString(R.string.fee_payer_name));
        translationMap.put("TELEPHONE_WORK", context.getString(R.string.telephone_work));
        translationMap.put("CONSENT_TO_CHECK_CREDIT", context.getString(R.string.consent_to_check_credit));
        translationMap.put("FIRST_NAME", context.getString(R.string.first_name));
        translationMap.put("TITLE", context.getString(R.string.title));
        translationMap.put("MIDDLE_NAME", context.getString(R.string.middle_name));
        translationMap.put("LAST_NAME", context.getString(R.string.last_name));
        translationMap.put("EMPLOYEE_OF_THE_ORGANIZATION", context.getString(R.string.employee_of_the_organization));
        translationMap.put("EMPLOYEE_ID", context.getString(R.string.employee_id));
        translationMap.put("DOES_FEE_PAYER_CONSENT_TO_CREDIT_CHECK", context.getString(R.string.does_fee_payer_consent_to_credit_check));
        translationMap.put("SAME_AS_STUDENT_CURRENT_ADDRESS", context.getString(R.string.same_as_student_current_address));
        translationMap.put("COUNTRY", context.getString(R.string.country));
        translationMap.put("COUNTRY_REGION", context.getString(R.string.country_region));
        translationMap.put("CITY", context.getString(R.string.city));
        translationMap.put("PINCODE", context.getString(R.string.pincode));
        translationMap.put("TELEPHONE_HOME", context.getString(R.string.telephone_home));
        translationMap.put("NATIONAL_ID/ALTERNATE_ID", context.getString(R.string.national_id_alternate_id));
        translationMap.put("EMAIL_HOME", context.getString(R.string.email_home));
        translationMap.put("USE_THIS_FOR_COMMUNICATION", context.getString(R.string.use_this_for_communication));
        translationMap.put("EMAIL_WORK", context.getString(R.string.email_work));
        translationMap.put("NAME_OF_COMPANY", context.getString(R.string.name_of_company));
        translationMap.put("COMPANY_ADDRESS", context.getString(R.string.company_address));
        translationMap.put("CONTACT_PERSON", context.getString(R.string.contact_person));
        translationMap.put("PAYMENT_OPTION_DETAILS", context.getString(R.string.payment_option_details));
        translationMap.put("PAYMENT_MODE", context.getString(R.string.payment_mode));
        translationMap.put("DEBIT_ORDER_DATE", context.getString(R.string.debit_order_date));
        translationMap.put("ACCOUNT_TYPE", context.getString(R.string.account_type));
        translationMap.put("ACCOUNT_NUMBER", context.getString(R.string.account_number));
        translationMap.put("ACCOUNT_NAME", context.getString(R.string.account_name));
        translationMap.put("BANK_NAME", context.getString(R.string.bank_name));
        translationMap.put("BRANCH_CODE", context.getString(R.string.branch_code));
        translationMap.put("FEE_PAYER_ID", context.getString(R.string.fee_payer_id));
        translationMap.put("FEE_PAYER_LATEST_PAYSLIP", context.getString(R.string.fee_payer_latest_payslip));
        // The "not available" identifiers are whole sentences. A row must spell the full sentence
        // with spaces, for example "profile information is not available at the moment" normalizes
        // to PROFILE_INFORMATION_IS_NOT_AVAILABLE_AT_THE_MOMENT.
        translationMap.put("PROFILE_INFORMATION_IS_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.profile_info_error_msg));
        translationMap.put("DOCUMENT_DETAILS_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.document_info_error_msg));
        translationMap.put("COURSES_INFORMATION_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.courses_info_error_msg));
        translationMap.put("ATTENDANCE_INFORMATION_IS_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.attendance_info_error_msg));
        translationMap.put("RECEIPT_INFORMATION_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.receipt_info_error_msg));
        translationMap.put("INVOICE_INFORMATION_IS_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.invoice_info_error_msg));
        translationMap.put("SESSION_DIARY_DETAILS_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.session_diary_info_error_msg));
        translationMap.put("TIMETABLE_DETAILS_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.timetable_info_error_msg));
        translationMap.put("NO_CIRCULARS_ARE_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.circular_info_error_msg));
        translationMap.put("HOLIDAYS_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.holiday_info_error_msg));
        translationMap.put("NO_UPCOMING_EVENT_ARE_SCHEDULED", context.getString(R.string.upcoming_info_error_msg));
        translationMap.put("NO_PAST_EVENT_INFORMATION_IS_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.past_info_error_msg));
        translationMap.put("ASSIGNMENTS_NOT_FOUND", context.getString(R.string.assignment_info_error_msg));
        translationMap.put("MARKSHEETS_NOT_FOUND", context.getString(R.string.marksheet_info_error_msg));
        translationMap.put("HALLTICKETS_NOT_FOUND", context.getString(R.string.hallticket_info_error_msg));
        translationMap.put("GRADEBOOK_NOT_FOUND", context.getString(R.string.gradebook_info_error_msg));
        translationMap.put("ACADEMIA_DRIVE_NOT_FOUND", context.getString(R.string.academia_info_error_msg));
        translationMap.put("POSITIVE_INCIDENTS_NOT_FOUND", context.getString(R.string.positive_incident_info_error_msg));
        translationMap.put("NEGATIVE_INCIDENTS_NOT_FOUND", context.getString(R.string.negative_incident_info_error_msg));
        // REGISTRATION is the identifier that getReRegistrationKey reads.
        translationMap.put("REGISTRATION", context.getString(R.string.registration));
        translationMap.put("COMPLETE_REGISTRATION", context.getString(R.string.complete_registration));
        // COMPLETE_REGISTRATION_LATER is seeded from complete_later.
        translationMap.put("COMPLETE_REGISTRATION_LATER", context.getString(R.string.complete_later));
        translationMap.put("REGISTRATION_INFORMATION", context.getString(R.string.registration_information));
        translationMap.put("YOU_HAVE_TO_COMPLETE_REGISTRATION_BEFORE", context.getString(R.string.you_have_to_complete_registration_before));
        translationMap.put("PENDING", context.getString(R.string.pending));
        translationMap.put("COMPLETED", context.getString(R.string.completed));
        // The two hash characters are left as they are by the shown normalization, so a matching
        // row key must contain them in the same positions.
        translationMap.put("WILL_#_BE_RETURNING_TO_#_FOR_THE_NEXT_ACADEMIC_YEAR", context.getString(R.string.will_be_returning_to_for_the_next_Academic_Year));
        translationMap.put("TRANSFERRING_TO_ANOTHER_#_SCHOOL", context.getString(R.string.transferring_to_another_school));
        // This long identifier is seeded from the short resource name sorry.
        translationMap.put("WE_ARE_SORRY_THAT_YOUR_CHILD_WILL_NOT_BE_CONTINUING", context.getString(R.string.sorry));
        translationMap.put("PROVIDE_FEEDBACK", context.getString(R.string.provide_feedback));
        translationMap.put("SELECT_THE_SCHOOL", context.getString(R.string.select_the_school));
        translationMap.put("NEXT", context.getString(R.string.next));
        translationMap.put("SUBMIT", context.getString(R.string.submit));
        translationMap.put("PAYMENT_PLAN", context.getString(R.string.payment_plan));
        translationMap.put("ADD_FEE_PAYER", context.getString(R.string.add_fee_payer));
        translationMap.put("MEDICAL_DETAILS", context.getString(R.string.medical_details));
        translationMap.put("OPTIONAL", context.getString(R.string.optional));
        translationMap.put("PRIMARY_FEE_PAYER", context.getString(R.string.primary_fee_payer));
        translationMap.put("CHANGES_WILL_TAKE_EFFECT_FROM", context.getString(R.string.changes_will_take_effect_from));
        translationMap.put("APPLICABLE_FOR", context.getString(R.string.applicable_for));
        translationMap.put("CURRENT_YEAR", context.getString(R.string.current_year));
        // The identifier contains an ampersand and is seeded from current_year_amp_nexr_year; the
        // ampersand must appear in a row key for it to match.
        translationMap.put("CURRENT_YEAR_&_NEXT_YEAR", context.getString(R.string.current_year_amp_nexr_year));
        translationMap.put("PLEASE_NOTE_THAT_BY_SELECTING_A_DEBIT_ORDER", context.getString(R.string.please_note_that_by_selecting_a_debit_order));

        translationMap.put("SCHEME", context.getString(R.string.scheme));
        translationMap.put("OPTION", context.getString(R.string.option));
        // PRINCIPLE_MEMBER is seeded from principle_member, and CHILD_DEPENDENCY_CODE below from
        // child_s_dependent_code.
        translationMap.put("PRINCIPLE_MEMBER", context.getString(R.string.principle_member));
        translationMap.put("MEMBERSHIP_NUMBER", context.getString(R.string.membership_number));
        translationMap.put("VALID_TILL", context.getString(R.string.valid_till));
        translationMap.put("BLOOD_TYPE", context.getString(R.string.blood_type));
        translationMap.put("CHILD_DEPENDENCY_CODE", context.getString(R.string.child_s_dependent_code));
        translationMap.put("NEXT_YEAR", context.getString(R.string.next_year));
        // FAMILY_PRACTITIONER_DETAILS is seeded from a resource spelled family_practioner_details.
        translationMap.put("FAMILY_PRACTITIONER_DETAILS", context.getString(R.string.family_practioner_details));
        translationMap.put("MEDICAL_AID_DOCUMENT", context.getString(R.string.medical_aid_document));
        translationMap.put("POPI_FORM", context.getString(R.string.popi_form));
        // POPI_FORM and POPI_FULL_FORM are separate entries with separate resources.
        translationMap.put("POPI_FULL_FORM", context.getString(R.string.popi_full_form));
        translationMap.put("PHOTOS_MAY_BE_TAKEN", context.getString(R.string.photos_may_be_taken));
        translationMap.put("I_GIVE_CONSENT_FOR_SCHOOL", context.getString(R.string.i_give_consent_for_school));
        translationMap.put("I_GIVE_CONSENT_FOR_PRINTED_MEDIA", context.getString(R.string.i_give_consent_for_printed_media));
        translationMap.put("YES", context.getString(R.string.yes));
        translationMap.put("NO", context.getString(R.string.no));
        translationMap.put("PAYMENT_TERM_DOCUMENTS", context.getString(R.string.payment_term_documents));
        translationMap.put("FEE_STRUCTURE", context.getString(R.string.fee_structure));
        translationMap.put("CODE_OF_CONDUCT", context.getString(R.string.code_of_conduct));
        translationMap.put("COMPLETE", context.getString(R.string.complete));
        translationMap.put("CLOSE", context.getString(R.string.close));
        translationMap.put("TERMS_AND_CONDITIONS_OF_ENROLMENT_AND_REREGISTRATION", context.getString(R.string.terms_and_conditions_of_enrolment_and_reregistration));

        translationMap.put("I_CONFIRM_TERMS_AND_CONDITIONS", context.getString(R.string.i_confirm_terms_and_conditions));
        translationMap.put("I_CONFIRM_MEDICAL_DETAILS", context.getString(R.string.i_confirm_medical_details));
        translationMap.put("I_CONFIRM_FEE_PAYER_DETAILS", context.getString(R.string.i_confirm_fee_payer_details));
        translationMap.put("SUCCESSFUL_REGISTRATION", context.getString(R.string.successful_registration));
        translationMap.put("UPCOMING", context.getString(R.string.upcoming));
        translationMap.put("ONGOING", context.getString(R.string.ongoing));
        // More whole-sentence error identifiers. Each pairs with an *_info_error_msg or similar
        // resource and is matched only by a row spelling the full sentence.
        translationMap.put("FEE_PAYER_DETAILS_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.fee_payer_info_error_msg));
        translationMap.put("MEDICAL_CONDITIONS_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.medical_condition_info_error_msg));
        translationMap.put("RESULT_REPORT_DETAILS_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.result_report_info_error_msg));
        translationMap.put("DOCUMENTS_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.documents_info_error_msg));
        translationMap.put("MEDIA_FILES_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.media_files_info_error_msg));
        translationMap.put("HYPER_LINKS_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.link_info_error_msg));
        translationMap.put("CURRENT_COMMUNITIES_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.current_communities_info_error_msg));
        translationMap.put("PAST_COMMUNITIES_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.past_communities_info_error_msg));
        translationMap.put("COMMITTEES_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.committees_info_error_msg));
        translationMap.put("ACADEMY_LOCATIONS_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.academy_location_info_error_msg));
        translationMap.put("PARTICIPANTS_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.participants_info_error_msg));
        translationMap.put("HOSTEL_DETAILS_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.hostel_details_info_error_msg));
        translationMap.put("CURRENT_SERVICES_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.current_services_info_error_msg));
        translationMap.put("PAST_SERVICES_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.past_services_info_error_msg));
        translationMap.put("TRANSPORT_DETAILS_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.transport_info_error_msg));
        translationMap.put("DATA_TO_BE_CHANGED", context.getString(R.string.data_to_be_changed));
        translationMap.put("ADDRESS_TYPE", context.getString(R.string.address_type));
        translationMap.put("GEOGRAPHICAL_AREA", context.getString(R.string.geographical_area));

        // PRIMARY_EMAIL and SECONDARY_EMAIL are separate from EMAIL_ID, EMAIL_HOME and EMAIL_WORK
        // above.
        translationMap.put("PRIMARY_EMAIL", context.getString(R.string.primary_email));
        translationMap.put("SECONDARY_EMAIL", context.getString(R.string.secondary_email));
        translationMap.put("PAYMENT_TRANSACTION_IS_COMPLETE", context.getString(R.string.payment_transaction_is_complete));
        translationMap.put("TRANSACTION_DETAILS", context.getString(R.string.transaction_details));
        translationMap.put("REFERENCE_ID", context.getString(R.string.reference_id));
        translationMap.put("PAYMENT_DATE", context.getString(R.string.payment_date));
        translationMap.put("PAYMENT_METHOD", context.getString(R.string.payment_method));
        translationMap.put("PAYMENT_AMOUNT", context.getString(R.string.payment_amount));
        translationMap.put("PAYMENT_STATUS", context.getString(R.string.payment_status));
        translationMap.put("MAKE_PAYMENT", context.getString(R.string.make_payment));
        translationMap.put("ONLINE_PAYMENT", context.getString(R.string.online_payment));
        translationMap.put("WITHDRAW", context.getString(R.string.withdraw));
        translationMap.put("NOTIFICATIONS_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.notification_error_msg));
        translationMap.put("ONGOING_EVENTS_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.ongoing_event_error_msg));

        // The logout confirmation sentence is seeded from logout_message and read by
        // getLogoutPopupKey, apart from the LOGOUT label.
        translationMap.put("ARE_YOU_SURE_YOU_WANT_TO_LOGOUT", context.getString(R.string.logout_message));
        translationMap.put("PERSONAL_DATA_CHANGE", context.getString(R.string.personal_data_change));


        translationMap.put("CERTIFICATE_CATEGORY", context.getString(R.string.certificate_category));
        translationMap.put("CERTIFICATE_TYPE", context.getString(R.string.certificate_type));
        translationMap.put("CERTIFICATE_REQUEST", context.getString(R.string.certificate_request));
        translationMap.put("ORIGINAL", context.getString(R.string.original));
        translationMap.put("DUPLICATE", context.getString(R.string.duplicate));
        translationMap.put("COPIES", context.getString(R.string.copies));
        // This sentence identifier is seeded from requests_error_key, a resource whose name
        // differs from the identifier.
        translationMap.put("REQUESTS_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.requests_error_key));
        // FROM_DATE and TO_DATE reuse from_date and to_date, the same resources as the
        // LEAVE_REQUEST_*_DATE entries.
        translationMap.put("FROM_DATE", context.getString(R.string.from_date));
        translationMap.put("TO_DATE", context.getString(R.string.to_date));
        translationMap.put("PARTIAL_PAYMENT", context.getString(R.string.partial_payment));
        translationMap.put("LEAVE_TYPE", context.getString(R.string.leave_type));
        translationMap.put("SELECT_FILE", context.getString(R.string.select_file));
        translationMap.put("LEAVE_REQUEST", context.getString(R.string.leave_request));
        translationMap.put("HOSTEL_LEAVE_REQUEST", context.getString(R.string.hostel_leave_request));

        translationMap.put("MOODLE_ACCESS", context.getString(R.string.moodle_access));
        // NEWS_AND_EVENTS is seeded from news_event and read by getNewAndEventsKey.
        translationMap.put("NEWS_AND_EVENTS", context.getString(R.string.news_event));
        translationMap.put("SHARE_APP", context.getString(R.string.share_app));


        translationMap.put("ADD_NEW_DOCUMENT", context.getString(R.string.add_new_document));
        translationMap.put("DOCUMENT_TYPE", context.getString(R.string.document_type));
        translationMap.put("BROWSE_FILES", context.getString(R.string.browse_files));
        // The misconduct message uses misconduct_info_error_msg.
        translationMap.put("MISCONDUCTS_ARE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.misconduct_info_error_msg));

        translationMap.put("SCAN_AND_LOG", context.getString(R.string.scan_and_log));
        translationMap.put("LOG_ATTENDANCE", context.getString(R.string.log_attendance));

        translationMap.put("SELECT_ALL", context.getString(R.string.select_all));
        translationMap.put("EDIT_AMOUNT", context.getString(R.string.edit_amount));
        translationMap.put("ENTER_AMOUNT", context.getString(R.string.enter_amount));
        translationMap.put("FILTER_BY", context.getString(R.string.filter_by));
        translationMap.put("CHANGE_LANGUAGE", context.getString(R.string.change_language));
        translationMap.put("CURRENT_RESULTS_ARE_NOT_PUBLISHED", context.getString(R.string.current_result_not_published));

        translationMap.put("PRESS_AGAIN_TO_EXIT", context.getString(R.string.press_again_to_exit));
        // The identifier is spelled MARKES_GRADES while the resource is marks_grades, so a
        // translation row must use the MARKES spelling.
        translationMap.put("MARKES_GRADES", context.getString(R.string.marks_grades));
        translationMap.put("NO_SESSIONS", context.getString(R.string.no_sessions));
        translationMap.put("ADD", context.getString(R.string.add));
        translationMap.put("EDIT", context.getString(R.string.edit));
        translationMap.put("WRITE_HERE", context.getString(R.string.write_here));
        translationMap.put("CREDIT", context.getString(R.string.credit));
        translationMap.put("CONTACT_DETAILS", context.getString(R.string.contact_details));
        translationMap.put("DOCUMENT_DETAILS", context.getString(R.string.document_details));
        // TIMETABLE_NOT_AVAILABLE_AT_THE_MOMENT and
        // TIMETABLE_DETAILS_ARE_NOT_AVAILABLE_AT_THE_MOMENT are two entries with different
        // resources, read by different getters.
        translationMap.put("TIMETABLE_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.timetable_not_available));
        translationMap.put("NO_ATTENDANCE_MARKED_FOR_THIS_COURSE", context.getString(R.string.no_attendance_marked_for_this_course));
        translationMap.put("HOMEWORK_ASSIGNMENT_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.homework_assignment_not_available_at_the_moment));
        translationMap.put("COURSE_SESSION_DIARY_NOT_AVAILABLE_AT_THE_MOMENT", context.getString(R.string.course_session_diary_not_available_at_the_moment));
        translationMap.put("SESSION_DETAILS", context.getString(R.string.session_details));
        translationMap.put("APPLY", context.getString(R.string.apply));
        translationMap.put("RESET", context.getString(R.string.reset));
        translationMap.put("GENERATE_REPORT", context.getString(R.string.generate_report));
        translationMap.put("SELECT_TEMPLATE", context.getString(R.string.select_template));
        translationMap.put("GENERATE", context.getString(R.string.generate));
        translationMap.put("ENTER_CODE", context.getString(R.string.enter_code));
        translationMap.put("SCAN_IMAGE", context.getString(R.string.scan_image));
        translationMap.put("FLASH", context.getString(R.string.flash));
        translationMap.put("CONSOLIDATED", context.getString(R.string.consolidated));
        translationMap.put("ATTENDANCE_DETAILS", context.getString(R.string.attendance_details));
        // The resource name includes "dropdown" although the identifier does not; only the
        // identifier matters for matching rows.
        translationMap.put("PAYMENT_SETTINGS_NOT_CONFIGURED_KINDLY_CONTACT_THE_ADMIN", context.getString(R.string.payment_settings_not_configured_dropdown_kindly_contact_the_admin));
        // The identifier has no apostrophe. Under upper-casing and space replacement alone, a row
        // keyed "you can't submit this as the deadline is passed" would not match it.
        translationMap.put("YOU_CANT_SUBMIT_THIS_AS_THE_DEADLINE_IS_PASSED", context.getString(R.string.you_cannot_submit_this_assignment));
        translationMap.put("ASSIGNMENT_NAME", context.getString(R.string.assignment_name));
        translationMap.put("ASSIGNMENT_TYPE", context.getString(R.string.assignment_type));
        translationMap.put("LINKS", context.getString(R.string.links));
        translationMap.put("NEW_REQUEST", context.getString(R.string.new_request));
        translationMap.put("SELECT_A_REQUEST_TYPE", context.getString(R.string.select_a_request_type));
        translationMap.put("SORT_BY_NAME", context.getString(R.string.sort_by_name));
        translationMap.put("SORT_BY_DATE", context.getString(R.string.sort_by_date));
        translationMap.put("ADD_COMMUNITY", context.getString(R.string.add_community));
        translationMap.put("EDIT_COMMUNITY", context.getString(R.string.edit_community));
        translationMap.put("EDIT_SERVICE", context.getString(R.string.edit_service));
        translationMap.put("ADD_SERVICE", context.getString(R.string.add_service));

        // OPTOUT has no underscore and is seeded from opt_out.
        translationMap.put("OPTOUT", context.getString(R.string.opt_out));
        translationMap.put("ARE_YOU_SURE_YOU_WANT_TO_LEAVE_YOUR_PROGRESS_WONT_BE_SAVED", context.getString(R.string.confirmation_message));
        translationMap.put("ARE_YOU_SURE_YOU_WANT_TO_WITHDRAW_YOUR_REQUEST", context.getString(R.string.are_you_sure_you_want_to_withdraw_your_request));
        translationMap.put("OK", context.getString(R.string.ok));
        translationMap.put("SAVE_AS_DRAFT", context.getString(R.string.save_as_draft));
        translationMap.put("SUBMIT_ASSIGNMENT", context.getString(R.string.submit_assignment));
        translationMap.put("PLEASE_ADD_ADDRESS_DETAILS", context.getString(R.string.please_add_address_details));
        translationMap.put("SERVICE_DETAILS", context.getString(R.string.service_details));
        translationMap.put("PLEASE_CHOOSE_FILE", context.getString(R.string.please_choose_file));
        translationMap.put("HELP_US_IMPROVE", context.getString(R.string.help_us_improve));
        // This identifier contains an ampersand and ends with a dot, so both must be present in a
        // row key to match.
        translationMap.put("SEND_US_YOUR_FEEDBACK_&_WE_WILL_WORK_ON_IT.", context.getString(R.string.send_us_your_feedback));
        translationMap.put("ENTER_FEEDBACK", context.getString(R.string.enter_feedback));
        // SUCCESS is seeded from text_success and read by getSuccessTitleKey.
        translationMap.put("SUCCESS", context.getString(R.string.text_success));
        translationMap.put("ROUTE_NAME", context.getString(R.string.route_name));
        translationMap.put("VEHICLE_NUMBER", context.getString(R.string.vehicle_number));
        translationMap.put("ROUTE_STOP", context.getString(R.string.route_stop));
        translationMap.put("PARTICIPANTS", context.getString(R.string.participants));
        translationMap.put("COMMITTEE_DETAILS", context.getString(R.string.committee_details));
        // ERROR_TITLE shares the oops resource with WARNING_TITLE but can be translated on its
        // own.
        translationMap.put("ERROR_TITLE", context.getString(R.string.oops));
        // TERM_CONDITION_HEAD and TERM_CONDITION_BULLETS use the TERM_CONDITION prefix.
        // TERMS_AND_CONDITIONS_ACKNOWLEDGMENT is spelled without the second E that its resource
        // has.
        translationMap.put("TERM_CONDITION_HEAD", context.getString(R.string.terms_and_conditions_head));
        translationMap.put("TERMS_AND_CONDITIONS_ACKNOWLEDGMENT", context.getString(R.string.terms_and_conditions_acknowledgement));
        translationMap.put("TERM_CONDITION_BULLETS", context.getString(R.string.terms_and_conditions_bullets));
        // The URL label is stored like any other text, so a translation row keyed to
        // TERM_CONDITION_URL can replace it as well.
        translationMap.put("TERM_CONDITION_URL", context.getString(R.string.term_conditions_url));
        translationMap.put("I_DO_NOT_ACCEPT_EXIT", context.getString(R.string.i_do_not_accept_exit));
        translationMap.put("I_ACCEPT_CONTINUE", context.getString(R.string.i_accept_continue));
        translationMap.put("SURVEY", context.getString(R.string.survey));

    }

    /**
     * Overlays database translations for the given language onto the current map. Because it only
     * ever puts entries, calling it again after a language change leaves labels from the previous
     * load in place when the new language yields nothing. Example: a "grg" load puts G into
     * DATE_OF_BIRTH; a later load in another language whose customer and default columns are both
     * empty for that row leaves G, not the resource text.
     */
    public void loadTranslationData(String getLanguageType) {
        // Rows are applied in the order the helper returns them, so when two rows normalize to the
        // same identifier the later row's value wins.
        for (TranslationKeys translationKeys : dbHelper.getAllTranslation()) {
            // The try covers one row at a time. A row that throws, for example one whose null key
            // name makes toUpperCase fail, is logged and skipped while the remaining rows still
            // load.
            try {
                // Normalize keyName: upper case, spaces become underscores
                String keyName = ProjectUtils.getCorrectedString2(translationKeys.getKeyName().toUpperCase());
                // The contains check only saves a needless replace. Example: "Date of birth"
                // upper-cases to "DATE OF BIRTH" and, if getCorrectedString2 leaves it unchanged,
                // becomes DATE_OF_BIRTH, matching the built-in entry. Only the space character is
                // replaced, so hyphens or tabs survive and yield an identifier no built-in entry
                // uses.
                if (keyName.contains(" ")) {
                    keyName = keyName.replace(" ", "_");
                }

                // Produces the language column's text, else the default column's, else null.
                String translation = getTranslation(translationKeys, getLanguageType);
                // Null means neither column had text. Skipping the put keeps whatever the
                // identifier already maps to rather than blanking the label.
                if (translation != null) {
                    translationMap.put(keyName, translation);
                }
            } catch (Exception e) {
                // Only the exception message is logged, not the row's key, so the log entry does
                // not identify which row failed.
                Logger.e("TranslationManager", e.getMessage());
            }
        }
    }

    /**
     * Exactly one of the Georgian and customer-defined columns is read, and the default column is
     * the only fallback. Trace: language "GRG" with Georgian "", customer "C" and default "D"
     * gives "D", because the customer column is not consulted in this mode. Language "en" with
     * customer "C" gives "C".
     */
    private String getTranslation(TranslationKeys translationKeys, String getLanguageType) {
        // The comparison ignores case, so "grg", "GRG" and "Grg" all select the Georgian column;
        // any other value, including an empty string, selects the customer-defined column.
        String translation = getLanguageType.equalsIgnoreCase("grg") ? ProjectUtils.getCorrectedString2(translationKeys.getGeorgianLanguage()) : ProjectUtils.getCorrectedString2(translationKeys.getCustomerDefineValue());

        // Fallback to default value if no language-specific value
        String defaultValue = ProjectUtils.getCorrectedString2(translationKeys.getDefaultValue());

        // Return the first non-empty value in order of priority
        if (!translation.isEmpty()) return translation;
        // Emptiness is tested with isEmpty, not a blank check. Text that is non-empty after
        // getCorrectedString2 is accepted, even if it is only whitespace.
        if (!defaultValue.isEmpty()) return defaultValue;

        // Return null if no translation is found
        return null;
    }


    /**
     * Despite the Key suffix, this and every getter below return display text: the resource
     * default, or a database value that replaced it. Here the default is the notifications
     * resource.
     */
    public String getNotificationKey() {
        return translationMap.get("NOTIFICATIONS");
    }

    /**
     * Starts as the notification_details resource text.
     */
    public String getNotificationDetailsKey() {
        return translationMap.get("NOTIFICATION_DETAILS");
    }

    /**
     * Reads CLASSES_SCHEDULED, seeded from classes_scheduled.
     */
    public String getClassesScheduleKey() {
        return translationMap.get("CLASSES_SCHEDULED");
    }

    /**
     * The DASHBOARD label, kept apart from DASHBOARD_TITLE, which starts as the app name.
     */
    public String getDashboardKey() {
        return translationMap.get("DASHBOARD");
    }

    /**
     * Translated separately from the SHARE_APP label returned by getShareAppKey.
     */
    public String getShareAppContentKey() {
        return translationMap.get("SHARE_APP_CONTENT");
    }

    /**
     * The plain COURSE_CODE entry; the attendance variant reads COURSE_CODE_NAME instead.
     */
    public String getCourseCodeKey() {
        return translationMap.get("COURSE_CODE");
    }


    public String getRequestListKey() {
        return translationMap.get("REQUEST_LIST");
    }

    /**
     * Separate from TO_ACADEMY_LOCATION, which getToAcademyLocationKey returns.
     */
    public String getAcademyLocationKey() {
        return translationMap.get("ACADEMY_LOCATION");
    }

    /**
     * Reads STD_ID from std_id, not the STUDENT_ID entry behind getStudentIdKey.
     */
    public String getStdIdKey() {
        return translationMap.get("STD_ID");
    }

    public String getScholarShipNameKey() {
        return translationMap.get("SCHOLARSHIP_NAME");
    }

    /**
     * Returns the app_name resource text until a row normalizing to DASHBOARD_TITLE supplies a
     * value.
     */
    public String getDashboardTitleKey() {
        return translationMap.get("DASHBOARD_TITLE");
    }


    /**
     * The ASSIGNMENTS label; the empty-list message is the separate ASSIGNMENTS_NOT_FOUND entry.
     */
    public String getAssignmentsKey() {
        return translationMap.get("ASSIGNMENTS");
    }


    /**
     * Reads the plural MY_COURSES identifier.
     */
    public String getMyCourseKey() {
        return translationMap.get("MY_COURSES");
    }

    public String getAttendanceKey() {
        return translationMap.get("ATTENDANCE");
    }

    /**
     * Reads TIME_TABLE, which is seeded from the timetable resource.
     */
    public String getTimetableKey() {
        return translationMap.get("TIME_TABLE");
    }

    public String getFeesKey() {
        return translationMap.get("FEES");
    }

    public String getExamResultKey() {
        return translationMap.get("EXAM_RESULT");
    }

    /**
     * Reads CIRCULARS, seeded from the singular circular resource.
     */
    public String getCircularsKey() {
        return translationMap.get("CIRCULARS");
    }

    public String getFacultyKey() {
        return translationMap.get("FACULTY");
    }

    public String getHolidayKey() {
        return translationMap.get("HOLIDAY");
    }

    public String getHomeworkAssignmentKey() {
        return translationMap.get("HOMEWORK_ASSIGNMENT");
    }

    /**
     * Reads the COURSE_SESSION_DAIRY identifier, so only rows using that spelling change what this
     * returns.
     */
    public String getCourseSessionDiaryKey() {
        return translationMap.get("COURSE_SESSION_DAIRY");
    }

    /**
     * Reads EVENT, seeded from the events resource.
     */
    public String getEventKey() {
        return translationMap.get("EVENT");
    }

    public String getAcademiaDriveKey() {
        return translationMap.get("ACADEMIA_DRIVE");
    }

    /**
     * Reads INFORMATION_TITLE, seeded from info.
     */
    public String getInformationTitleKey() {
        return translationMap.get("INFORMATION_TITLE");
    }

    public String getHomeKey() {
        return translationMap.get("HOME");
    }

    /**
     * The LOGOUT label; the confirmation question comes from getLogoutPopupKey.
     */
    public String getLogoutKey() {
        return translationMap.get("LOGOUT");
    }

    public String getMyProfileKey() {
        return translationMap.get("MY_PROFILE");
    }

    /**
     * RESET_PASSWORD is independent of the RESET entry returned by getResetKey.
     */
    public String getResetPasswordKey() {
        return translationMap.get("RESET_PASSWORD");
    }

    public String getSwitchStudentKey() {
        return translationMap.get("SWITCH_STUDENT");
    }

    /**
     * Reads RATE_REVIEW_APP, seeded from rate_n_review.
     */
    public String getRateReviewKey() {
        return translationMap.get("RATE_REVIEW_APP");
    }


    /**
     * Reads the slash identifier BUILDING_CODE/NAME.
     */
    public String getBuildingCodeNameKey() {
        return translationMap.get("BUILDING_CODE/NAME");
    }

    /**
     * ASSIGNED_TO, REQUEST_ASSIGNED_TO and ASSIGNED_USER are three separate entries.
     */
    public String getAssignedToKey() {
        return translationMap.get("ASSIGNED_TO");
    }

    /**
     * Starts as the unexpected_error resource text.
     */
    public String getServerErrorMessageKey() {
        return translationMap.get("SERVER_ERROR_MESSAGE");
    }

    /**
     * Starts as the oops text, the same starting value as getErrorTitleKey.
     */
    public String getWarningTitleKey() {
        return translationMap.get("WARNING_TITLE");
    }

    /**
     * Reads COURSE_WISE, seeded from course_wise1.
     */
    public String getCourseWiseKey() {
        return translationMap.get("COURSE_WISE");
    }

    public String getProgramWiseKey() {
        return translationMap.get("PROGRAM_WISE");
    }

    public String getSessionWiseKey() {
        return translationMap.get("SESSION_WISE");
    }

    public String getDayWiseKey() {
        return translationMap.get("DAY_WISE");
    }

    /**
     * The plural COURSES entry; getCourseKey reads the singular COURSE.
     */
    public String getCoursesKey() {
        return translationMap.get("COURSES");
    }

    public String getHostelNameKey() {
        return translationMap.get("HOSTEL_NAME");
    }

    public String getRoomNoKey() {
        return translationMap.get("ROOM_NO");
    }

    /**
     * Reads the slash identifier HOSTEL_CODE/NAME.
     */
    public String getHostelCodeNameKey() {
        return translationMap.get("HOSTEL_CODE/NAME");
    }

    public String getFromCourseKey() {
        return translationMap.get("FROM_COURSE");
    }

    public String getToCourseKey() {
        return translationMap.get("TO_COURSE");
    }

    public String getPresentKey() {
        return translationMap.get("PRESENT");
    }

    public String getAbsentKey() {
        return translationMap.get("ABSENT");
    }

    /**
     * Reads OTHER from other, not OTHER_DOCUMENT, which getOthersKey returns.
     */
    public String getOtherKey() {
        return translationMap.get("OTHER");
    }

    public String getTotalClassesKey() {
        return translationMap.get("TOTAL_CLASSES");
    }

    public String getOverallKey() {
        return translationMap.get("OVERALL");
    }

    public String getThisMonthKey() {
        return translationMap.get("THIS_MONTH");
    }

    public String getFloorNoKey() {
        return translationMap.get("FLOOR_NO");
    }

    public String getRoomTypeKey() {
        return translationMap.get("ROOM_TYPE");
    }

    public String getAllotmentDateKey() {
        return translationMap.get("ALLOTMENT_DATE");
    }

    /**
     * Reads the double-T ALLOTTED_BY identifier, seeded from alloted_by.
     */
    public String getAllotedByKey() {
        return translationMap.get("ALLOTTED_BY");
    }

    public String getSchoolLeavingToKey() {
        return translationMap.get("SCHOOL_LEAVING_TO");
    }

    /**
     * Reads SESSION_NUMBER.
     */
    public String getSessionNoKey() {
        return translationMap.get("SESSION_NUMBER");
    }

    public String getBedNoKey() {
        return translationMap.get("BED_NO");
    }

    /**
     * Reads CHECK_IN, seeded from check_in_date.
     */
    public String getCheckInKey() {
        return translationMap.get("CHECK_IN");
    }

    /**
     * Seeded from the chechk_out_date resource.
     */
    public String getCheckOutDateKey() {
        return translationMap.get("CHECK_OUT_DATE");
    }

    /**
     * Starts as from_date, the same text as getFromDateKey, but can be translated independently.
     */
    public String getLeaveRequestFromDateKey() {
        return translationMap.get("LEAVE_REQUEST_FROM_DATE");
    }

    /**
     * Starts as to_date, shared with getToDateKey until one of them is translated.
     */
    public String getLeaveRequestToDateKey() {
        return translationMap.get("LEAVE_REQUEST_TO_DATE");
    }

    public String getDateOfTransferKey() {
        return translationMap.get("DATE_OF_TRANSFER");
    }

    public String getCourseVariantKey() {
        return translationMap.get("COURSE_VARIANT");
    }

    public String getSessionDateKey() {
        return translationMap.get("SESSION_DATE");
    }

    public String getTopicsKey() {
        return translationMap.get("TOPICS");
    }

    public String getAttachmentsKey() {
        return translationMap.get("ATTACHMENTS");
    }

    public String getDueOnKey() {
        return translationMap.get("DUE_ON");
    }

    /**
     * The time label for leave requests; seeded from from_time.
     */
    public String getLeaveRequestFromTimeKey() {
        return translationMap.get("LEAVE_REQUEST_FROM_TIME");
    }

    /**
     * Seeded from to_time.
     */
    public String getLeaveRequestToTimeKey() {
        return translationMap.get("LEAVE_REQUEST_TO_TIME");
    }

    public String getNoticeTermKey() {
        return translationMap.get("NOTICE_TERM");
    }

    public String getTermEndDateKey() {
        return translationMap.get("TERM_END_DATE");
    }

    public String getCommitteeCodeKey() {
        return translationMap.get("COMMITTEE_CODE");
    }

    /**
     * Singular ATTACHMENT, separate from the ATTACHMENTS entry behind getAttachmentsKey.
     */
    public String getAttachmentKey() {
        return translationMap.get("ATTACHMENT");
    }


    public String getCircularDetailsKey() {
        return translationMap.get("CIRCULAR_DETAILS");
    }

    public String getProgramBatchSectionKey() {
        return translationMap.get("PROGRAM_BATCH_SECTION");
    }

    public String getCourseSectionKey() {
        return translationMap.get("COURSE_SECTION");
    }

    public String getFromSectionKey() {
        return translationMap.get("FROM_SECTION");
    }

    public String getToSectionKey() {
        return translationMap.get("TO_SECTION");
    }

    public String getCommitteeNameKey() {
        return translationMap.get("COMMITTEE_NAME");
    }

    public String getCommitteeCoordinatorKey() {
        return translationMap.get("COMMITTEE_COORDINATOR");
    }

    public String getConfirmPasswordKey() {
        return translationMap.get("CONFIRM_PASSWORD");
    }

    public String getNewPasswordKey() {
        return translationMap.get("NEW_PASSWORD");
    }

    public String getOldPasswordKey() {
        return translationMap.get("OLD_PASSWORD");
    }

    public String getProofOfRegistrationKey() {
        return translationMap.get("PROOF_OF_REGISTRATION");
    }

    public String getReasonForLeavingKey() {
        return translationMap.get("REASON_FOR_LEAVING");
    }

    public String getToAcademyLocationKey() {
        return translationMap.get("TO_ACADEMY_LOCATION");
    }

    public String getProgramEnrolledForKey() {
        return translationMap.get("PROGRAM_ENROLLED_FOR");
    }

    /**
     * Singular COURSE; the plural is a separate entry.
     */
    public String getCourseKey() {
        return translationMap.get("COURSE");
    }

    public String getFromProgramKey() {
        return translationMap.get("FROM_PROGRAM");
    }

    /**
     * Reads EVENT_DESC, seeded from event_description.
     */
    public String getEventDescriptionKey() {
        return translationMap.get("EVENT_DESC");
    }

    public String getEventVenueKey() {
        return translationMap.get("EVENT_VENUE");
    }

    public String getEventAdminKey() {
        return translationMap.get("EVENT_ADMIN");
    }

    /**
     * Starts as start_date, shared with START_DATE and ATTENDANCE_START_DATE.
     */
    public String getEventStartDateKey() {
        return translationMap.get("EVENT_START_DATE");
    }

    /**
     * Starts as end_date, shared with END_DATE and ATTENDANCE_END_DATE.
     */
    public String getEventEndDateKey() {
        return translationMap.get("EVENT_END_DATE");
    }

    public String getToProgramKey() {
        return translationMap.get("TO_PROGRAM");
    }

    public String getToBatchKey() {
        return translationMap.get("TO_BATCH");
    }

    public String getToSeatTypeKey() {
        return translationMap.get("TO_SEAT_TYPE");
    }

    public String getPersonalDetailsKey() {
        return translationMap.get("PERSONAL_DETAILS");
    }

    /**
     * Reads PARENTS_DETAILS.
     */
    public String getParentDetailsKey() {
        return translationMap.get("PARENTS_DETAILS");
    }

    public String getDocumentsKey() {
        return translationMap.get("DOCUMENTS");
    }

    public String getStudentNameKey() {
        return translationMap.get("STUDENT_NAME");
    }

    /**
     * STUDENT_ID from student_id, distinct from STD_ID.
     */
    public String getStudentIdKey() {
        return translationMap.get("STUDENT_ID");
    }

    public String getAdmissionIdKey() {
        return translationMap.get("ADMISSION_ID");
    }

    public String getEmailIdKey() {
        return translationMap.get("EMAIL_ID");
    }

    public String getAlternateNumberKey() {
        return translationMap.get("ALTERNATE_NUMBER");
    }

    public String getAlternateEmailIdKey() {
        return translationMap.get("ALTERNATE_EMAIL_ID");
    }

    public String getPhoneNumberKey() {
        return translationMap.get("PHONE_NUMBER");
    }

    public String getMobileNumberKey() {
        return translationMap.get("MOBILE_NUMBER");
    }

    public String getAddressKey() {
        return translationMap.get("ADDRESS");
    }

    /**
     * Reads DATE_OF_REGISTRATION, seeded from date_of_registration.
     */
    public String getDateOfAdmissionKey() {
        return translationMap.get("DATE_OF_REGISTRATION");
    }

    public String getDateOfBirthKey() {
        return translationMap.get("DATE_OF_BIRTH");
    }

    public String getCategoryKey() {
        return translationMap.get("CATEGORY");
    }

    public String getGenderKey() {
        return translationMap.get("GENDER");
    }

    public String getFatherNameKey() {
        return translationMap.get("FATHER_NAME");
    }

    public String getMotherNameKey() {
        return translationMap.get("MOTHER_NAME");
    }

    public String getReligionKey() {
        return translationMap.get("RELIGION");
    }

    public String getCasteKey() {
        return translationMap.get("CASTE");
    }

    public String getBloodGroupKey() {
        return translationMap.get("BLOOD_GROUP");
    }

    public String getDocumentNameKey() {
        return translationMap.get("DOCUMENT_NAME");
    }

    /**
     * Reads DOCUMENT_SUBMISSION_DATE, seeded from submission_date.
     */
    public String getSubmissionDateKey() {
        return translationMap.get("DOCUMENT_SUBMISSION_DATE");
    }

    /**
     * The generic STATUS entry; PAYMENT_STATUS and SERVICE_REQUEST_STATUS have their own getters.
     */
    public String getStatusKey() {
        return translationMap.get("STATUS");
    }

    public String getProgramKey() {
        return translationMap.get("PROGRAM");
    }

    public String getSeatTypeKey() {
        return translationMap.get("SEAT_TYPE");
    }


    public String getPredefinedDocKey() {
        return translationMap.get("PREDEFINED_DOCUMENTS");
    }

    /**
     * Reads OTHER_DOCUMENT, seeded from others.
     */
    public String getOthersKey() {
        return translationMap.get("OTHER_DOCUMENT");
    }


    public String getResultReportKey() {
        return translationMap.get("RESULT_REPORT");
    }

    public String getExamDocKey() {
        return translationMap.get("EXAM_DOCS");
    }

    public String getMarkSheetKey() {
        return translationMap.get("MARKSHEET");
    }

    public String getHallTicketKey() {
        return translationMap.get("HALLTICKET");
    }

    public String getBatchKey() {
        return translationMap.get("BATCH");
    }

    public String getPeriodKey() {
        return translationMap.get("PERIOD");
    }

    public String getSectionKey() {
        return translationMap.get("SECTION");
    }

    /**
     * Seeded from the short obtained resource.
     */
    public String getObtainedMarksKey() {
        return translationMap.get("OBTAINED_MARKS");
    }

    /**
     * Seeded from the short max resource.
     */
    public String getMaxMarksKey() {
        return translationMap.get("MAX_MARKS");
    }

    public String getWeightageKey() {
        return translationMap.get("WEIGHTAGE");
    }

    /**
     * Reads the slash identifier EFFECTIVE_MARKS/GRADE.
     */
    public String getEffectiveMarksKey() {
        return translationMap.get("EFFECTIVE_MARKS/GRADE");
    }

    public String getModerationMarksKey() {
        return translationMap.get("MODERATION_MARKS");
    }

    public String getHallTicketNoKey() {
        return translationMap.get("HALL_TICKET_NO");
    }

    /**
     * Seeded from assessement_group.
     */
    public String getAssessmentGroupKey() {
        return translationMap.get("ASSESSMENT_GROUP");
    }

    public String getTotalOutstandingKey() {
        return translationMap.get("TOTAL_OUTSTANDING");
    }

    /**
     * Reads PUBLISH_DATE, seeded from published_date.
     */
    public String getPublishDateKey() {
        return translationMap.get("PUBLISH_DATE");
    }

    public String getDateOfJoiningKey() {
        return translationMap.get("DATE_OF_JOINING");
    }

    public String getDateOfExitKey() {
        return translationMap.get("DATE_OF_EXIT");
    }

    public String getReporterNameKey() {
        return translationMap.get("REPORTER_NAME");
    }


    public String getReceiptKey() {
        return translationMap.get("RECEIPT");
    }

    public String getReceiptNumberKey() {
        // Reads RECEIPT_NO, seeded from receipt_number.
        return translationMap.get("RECEIPT_NO");
    }

    public String getDiscountAmountKey() {
        return translationMap.get("DISCOUNT_AMOUNT");
    }

    /**
     * AMOUNT_SETTLED, a different entry from SETTLED_AMOUNT behind getSettledAmountKey.
     */
    public String getAmountSettledKey() {
        return translationMap.get("AMOUNT_SETTLED");
    }

    public String getReceiptDateKey() {
        return translationMap.get("RECEIPT_DATE");
    }

    public String getReceiptAmountKey() {
        return translationMap.get("RECEIPT_AMOUNT");
    }

    public String getSettledAmountKey() {
        return translationMap.get("SETTLED_AMOUNT");
    }

    /**
     * Reads UNSETTLED_AMOUNT.
     */
    public String getUnsettledAmounKey() {
        return translationMap.get("UNSETTLED_AMOUNT");
    }


    public String getTotalAmountKey() {
        return translationMap.get("TOTAL_AMOUNT");
    }

    public String getBalanceAmountKey() {
        return translationMap.get("BALANCE_AMOUNT");
    }

    public String getBillableAmountKey() {
        return translationMap.get("BILLABLE_AMOUNT");
    }

    public String getFullyPendingKey() {
        return translationMap.get("FULLY_PENDING");
    }

    public String getPayKey() {
        return translationMap.get("PAY");
    }

    public String getPayNowKey() {
        return translationMap.get("PAY_NOW");
    }

    public String getAllKey() {
        return translationMap.get("ALL");
    }

    public String getDueKey() {
        return translationMap.get("DUE");
    }

    public String getPaidKey() {
        return translationMap.get("PAID");
    }

    public String getCancelKey() {
        return translationMap.get("CANCEL");
    }


    public String getAmountToPayKey() {
        return translationMap.get("AMOUNT_TO_PAY");
    }

    public String getBillDateKey() {
        return translationMap.get("BILL_DATE");
    }

    public String getDueDateKey() {
        return translationMap.get("DUE_DATE");
    }

    /**
     * Reads BILL_NO, seeded from bill_number.
     */
    public String getBillNumberKey() {
        return translationMap.get("BILL_NO");
    }

    public String getInvoiceKey() {
        return translationMap.get("INVOICE");
    }

    public String getUserCodeKey() {
        return translationMap.get("USER_CODE");
    }

    public String getFatherDetailsKey() {
        return translationMap.get("FATHER_DETAILS");
    }

    public String getMotherDetailsKey() {
        return translationMap.get("MOTHER_DETAILS");
    }

    public String getLocalGuardianDetailsKey() {
        return translationMap.get("LOCAL_GUARDIAN_DETAILS");
    }

    public String getGuardianDetailsKey() {
        return translationMap.get("GUARDIAN_DETAILS");
    }

    /**
     * Starts as the shared start_date text but is its own entry.
     */
    public String getAttendanceStartDateKey() {
        return translationMap.get("ATTENDANCE_START_DATE");
    }

    public String getAttendanceEndDateKey() {
        return translationMap.get("ATTENDANCE_END_DATE");
    }


    /**
     * Reads COURSE_CODE_NAME, not COURSE_CODE.
     */
    public String getAttendanceCourseCodeKey() {
        return translationMap.get("COURSE_CODE_NAME");
    }

    /**
     * Reads MEDIA_FILES, seeded from media_file.
     */
    public String getMediaFilesKey() {
        return translationMap.get("MEDIA_FILES");
    }

    /**
     * Reads MY_REQUESTS, seeded from my_request.
     */
    public String getMyRequestsKey() {
        return translationMap.get("MY_REQUESTS");
    }

    public String getRequestIdKey() {
        return translationMap.get("REQUEST_ID");
    }

    public String getServiceRequestStatusKey() {
        return translationMap.get("SERVICE_REQUEST_STATUS");
    }

    public String getRequestCategoryKey() {
        return translationMap.get("REQUEST_CATEGORY");
    }

    public String getRequestTypeKey() {
        return translationMap.get("REQUEST_TYPE");
    }

    public String getRequestByKey() {
        return translationMap.get("REQUEST_BY");
    }

    public String getRequestAssignedToKey() {
        return translationMap.get("REQUEST_ASSIGNED_TO");
    }

    public String getRaiseRequestKey() {
        return translationMap.get("RAISE_REQUEST");
    }

    /**
     * Plural MEDICAL_CONDITIONS, separate from MEDICAL_CONDITION behind getMedicalConditionKey.
     */
    public String getMedicalConditionsKey() {
        return translationMap.get("MEDICAL_CONDITIONS");
    }

    public String getConditionTypeKey() {
        return translationMap.get("CONDITION_TYPE");
    }

    public String getConsultingDoctorKey() {
        return translationMap.get("CONSULTING_DOCTOR");
    }

    public String getContactNumberKey() {
        return translationMap.get("CONTACT_NUMBER");
    }

    public String getSinceKey() {
        return translationMap.get("SINCE");
    }

    public String getMedicalConditionKey() {
        return translationMap.get("MEDICAL_CONDITION");
    }

    /**
     * Reads the slash identifier PRECAUTION/MEDICATION, seeded from precuation_medication.
     */
    public String getPrecautionMedicationKey() {
        return translationMap.get("PRECAUTION/MEDICATION");
    }

    public String getActionTakenByKey() {
        return translationMap.get("ACTION_TAKEN_BY");
    }

    public String getClosureRemarkKey() {
        return translationMap.get("CLOSURE_REMARK");
    }

    public String getActionTypeKey() {
        return translationMap.get("ACTION_TYPE");
    }

    public String getApprovalDetailsKey() {
        return translationMap.get("APPROVAL_DETAILS");
    }

    public String getAssignedUserKey() {
        return translationMap.get("ASSIGNED_USER");
    }

    public String getCertificateHandoverDateKey() {
        return translationMap.get("CERTIFICATE_HANDOVER_DATE");
    }

    public String getCertificateNameKey() {
        return translationMap.get("CERTIFICATE_NAME");
    }

    public String getClosureReasonKey() {
        return translationMap.get("CLOSURE_REASON");
    }

    public String getExecutionDetailsKey() {
        return translationMap.get("EXECUTION_DETAILS");
    }

    public String getFollowUpDetailsKey() {
        return translationMap.get("FOLLOW_UP_DETAILS");
    }

    public String getModeOfSubmissionKey() {
        return translationMap.get("MODE_OF_SUBMISSION");
    }

    public String getDownloadCertificateKey() {
        return translationMap.get("DOWNLOAD_CERTIFICATE");
    }

    public String getEnteredByKey() {
        return translationMap.get("ENTERED_BY");
    }

    public String getRequesterDetailsKey() {
        return translationMap.get("REQUESTER_DETAILS");
    }

    public String getBasicDetailsKey() {
        return translationMap.get("BASIC_DETAILS");
    }

    public String getRequesterNameKey() {
        return translationMap.get("REQUESTER_NAME");
    }


    public String getDisciplinaryActivitiesKey() {
        return translationMap.get("DISCIPLINARY_ACTIVITIES");
    }

    /**
     * Reads FEE_PAYER_DETAILS, seeded from fee_payers.
     */
    public String getFeePayerDetailsKey() {
        return translationMap.get("FEE_PAYER_DETAILS");
    }

    public String getTypeOfIncidentKey() {
        return translationMap.get("TYPE_OF_INCIDENT");
    }

    public String getDateOfIncidentKey() {
        return translationMap.get("DATE_OF_INCIDENT");
    }

    public String getDateOfActionKey() {
        return translationMap.get("DATE_OF_ACTION");
    }

    public String getDocumentUploadedKey() {
        return translationMap.get("DOCUMENT_UPLOADED");
    }

    public String getMisconductKey() {
        return translationMap.get("MISCONDUCTS");
    }

    public String getIncidentsKey() {
        return translationMap.get("INCIDENTS");
    }

    /**
     * Seeded from the negative resource.
     */
    public String getNegativeIncidentKey() {
        return translationMap.get("NEGATIVE_INCIDENTS");
    }

    /**
     * Seeded from the positive resource.
     */
    public String getPositiveIncidentKey() {
        return translationMap.get("POSITIVE_INCIDENTS");
    }

    public String getIncidentDetailsKey() {
        return translationMap.get("INCIDENT_DETAILS");
    }

    /**
     * REMARKS shares the remark resource with DOCUMENT_REMARKS; each is translated on its own.
     */
    public String getRemarksKey() {
        return translationMap.get("REMARKS");
    }

    public String getReportedByKey() {
        return translationMap.get("REPORTED_BY");
    }

    /**
     * Seeded from student_involve.
     */
    public String getStudentsInvolvedKey() {
        return translationMap.get("STUDENTS_INVOLVED");
    }

    public String getRatingKey() {
        return translationMap.get("RATING");
    }

    public String getServicesKey() {
        return translationMap.get("SERVICES");
    }

    /**
     * Reads COMMUNITIES, seeded from the groups resource.
     */
    public String getGroupsKey() {
        return translationMap.get("COMMUNITIES");
    }

    /**
     * Seeded from categoryIncident.
     */
    public String getCategoryOfIncidentKey() {
        return translationMap.get("CATEGORY_OF_INCIDENT");
    }

    /**
     * Reads AWARD_NAME, seeded from honour.
     */
    public String getAwardNameKey() {
        return translationMap.get("AWARD_NAME");
    }

    public String getCurrentKey() {
        return translationMap.get("CURRENT");
    }

    public String getPastKey() {
        return translationMap.get("PAST");
    }

    /**
     * Reads MY_SERVICES, seeded from my_service.
     */
    public String getMyServicesKey() {
        return translationMap.get("MY_SERVICES");
    }

    /**
     * Reads MY_COMMUNITIES, seeded from my_community.
     */
    public String getMyCommunityKey() {
        return translationMap.get("MY_COMMUNITIES");
    }

    public String getHostelPersonalRequirementKey() {
        return translationMap.get("HOSTEL_PERSONAL_REQUIREMENTS");
    }

    public String getHostelDetailsKey() {
        return translationMap.get("HOSTEL_DETAILS");
    }

    public String getTransportDetailsKey() {
        return translationMap.get("TRANSPORT_DETAILS");
    }

    public String getMyCommitteesKey() {
        return translationMap.get("MY_COMMITTEES");
    }

    public String getUploadDocumentKey() {
        return translationMap.get("UPLOAD_DOCUMENT");
    }

    public String getCommunityNameKey() {
        return translationMap.get("COMMUNITY_NAME");
    }

    public String getServiceNameKey() {
        return translationMap.get("SERVICE_NAME");
    }

    /**
     * The generic START_DATE entry, starting as start_date.
     */
    public String getStartDateKey() {
        return translationMap.get("START_DATE");
    }

    /**
     * The generic END_DATE entry, starting as end_date.
     */
    public String getEndDateKey() {
        return translationMap.get("END_DATE");
    }

    public String getFeePlanKey() {
        return translationMap.get("FEE_PLAN");
    }

    public String getFeePlanRuleKey() {
        return translationMap.get("FEE_PLAN_RULE");
    }

    public String getFeePlanStageKey() {
        return translationMap.get("FEE_PLAN_STAGE");
    }

    public String getAmountKey() {
        return translationMap.get("AMOUNT");
    }

    public String getGradebookKey() {
        return translationMap.get("GRADEBOOK");
    }

    public String getPlannedFollowupDateKey() {
        return translationMap.get("PLANNED_FOLLOW_UP_DATE");
    }

    public String getActualFollowupDateKey() {
        return translationMap.get("ACTUAL_FOLLOW_UP_DATE");
    }

    public String getNextFollowupDateKey() {
        return translationMap.get("NEXT_FOLLOW_UP_DATE");
    }

    public String getNameKey() {
        return translationMap.get("NAME");
    }

    public String getRequestDateKey() {
        return translationMap.get("REQUEST_DATE");
    }

    /**
     * Reads the slash identifier REQUEST_REASON/REMARK.
     */
    public String getRequestReasonRemarkKey() {
        return translationMap.get("REQUEST_REASON/REMARK");
    }

    /**
     * LEAVE_REQUEST_FROM differs from the LEAVE_REQUEST_FROM_DATE and LEAVE_REQUEST_FROM_TIME
     * entries.
     */
    public String getLeaveRequestFromKey() {
        return translationMap.get("LEAVE_REQUEST_FROM");
    }

    public String getLeaveRequestToKey() {
        return translationMap.get("LEAVE_REQUEST_TO");
    }

    public String getMandatoryDocumentsKey() {
        return translationMap.get("MANDATORY_DOCUMENTS");
    }

    public String getVoluntaryDocumentKey() {
        return translationMap.get("VOLUNTARY_DOCUMENT");
    }

    public String getCommentsKey() {
        return translationMap.get("COMMENTS");
    }

    public String getSalutationKey() {
        return translationMap.get("SALUTATION");
    }

    public String getPlaceOfBirthKey() {
        return translationMap.get("PLACE_OF_BIRTH");
    }

    public String getPlaceOfBirthOtherLanguageKey() {
        return translationMap.get("PLACE_OF_BIRTH_OTHER_LANGUAGE");
    }

    /**
     * Reads AADHAAR_CARD_NO. including its trailing dot.
     */
    public String getAadhaarCardNoKey() {
        return translationMap.get("AADHAAR_CARD_NO.");
    }

    public String getDisabilitiesKey() {
        return translationMap.get("DISABILITIES");
    }

    public String getCurrentEducationInterventionsKey() {
        return translationMap.get("CURRENT_EDUCATION_INTERVENTIONS");
    }

    public String getCorrespondanceLanguageKey() {
        return translationMap.get("CORRESPONDANCE_LANGUAGE");
    }

    public String getContactLanguageKey() {
        return translationMap.get("CONTACT_LANGUAGE");
    }

    public String getFeePayerTypeKey() {
        return translationMap.get("FEE_PAYER_TYPE");
    }

    public String getFeePayerNameKey() {
        return translationMap.get("FEE_PAYER_NAME");
    }

    public String getTelephoneWorkKey() {
        return translationMap.get("TELEPHONE_WORK");
    }

    public String getConsentToCheckCreditKey() {
        return translationMap.get("CONSENT_TO_CHECK_CREDIT");
    }

    public String getFirstNameKey() {
        return translationMap.get("FIRST_NAME");
    }

    public String getTitleKey() {
        return translationMap.get("TITLE");
    }

    public String getMiddleNameKey() {
        return translationMap.get("MIDDLE_NAME");
    }

    public String getLastNameKey() {
        return translationMap.get("LAST_NAME");
    }

    public String getEmployeeOfTheOrganizationKey() {
        return translationMap.get("EMPLOYEE_OF_THE_ORGANIZATION");
    }

    public String getEmployeeIdKey() {
        return translationMap.get("EMPLOYEE_ID");
    }

    public String getDoesFeePayerConsentToCreditCheckKey() {
        return translationMap.get("DOES_FEE_PAYER_CONSENT_TO_CREDIT_CHECK");
    }

    public String getSameAsStudentCurrentAddressKey() {
        return translationMap.get("SAME_AS_STUDENT_CURRENT_ADDRESS");
    }

    public String getCountryKey() {
        return translationMap.get("COUNTRY");
    }

    public String getCountryRegionKey() {
        return translationMap.get("COUNTRY_REGION");
    }

    public String getCityKey() {
        return translationMap.get("CITY");
    }

    public String getPincodeKey() {
        return translationMap.get("PINCODE");
    }

    public String getTelephoneHomeKey() {
        return translationMap.get("TELEPHONE_HOME");
    }

    /**
     * Reads the slash identifier NATIONAL_ID/ALTERNATE_ID.
     */
    public String getNationalIdAlternateIdKey() {
        return translationMap.get("NATIONAL_ID/ALTERNATE_ID");
    }

    public String getEmailHomeKey() {
        return translationMap.get("EMAIL_HOME");
    }

    public String getUseThisForCommunicationKey() {
        return translationMap.get("USE_THIS_FOR_COMMUNICATION");
    }

    public String getEmailWorkKey() {
        return translationMap.get("EMAIL_WORK");
    }

    public String getNameOfCompanyKey() {
        return translationMap.get("NAME_OF_COMPANY");
    }

    public String getCompanyAddressKey() {
        return translationMap.get("COMPANY_ADDRESS");
    }

    public String getContactPersonKey() {
        return translationMap.get("CONTACT_PERSON");
    }

    public String getPaymentOptionDetailsKey() {
        return translationMap.get("PAYMENT_OPTION_DETAILS");
    }

    public String getPaymentModeKey() {
        return translationMap.get("PAYMENT_MODE");
    }

    public String getDebitOrderDateKey() {
        return translationMap.get("DEBIT_ORDER_DATE");
    }

    public String getAccountTypeKey() {
        return translationMap.get("ACCOUNT_TYPE");
    }

    public String getAccountNumberKey() {
        return translationMap.get("ACCOUNT_NUMBER");
    }

    public String getAccountNameKey() {
        return translationMap.get("ACCOUNT_NAME");
    }

    public String getBankNameKey() {
        return translationMap.get("BANK_NAME");
    }

    public String getBranchCodeKey() {
        return translationMap.get("BRANCH_CODE");
    }

    public String getFeePayerIdKey() {
        return translationMap.get("FEE_PAYER_ID");
    }

    public String getFeePayerLatestPayslipKey() {
        return translationMap.get("FEE_PAYER_LATEST_PAYSLIP");
    }

    /**
     * Sentence identifier seeded from profile_info_error_msg.
     */
    public String getProfileInfoErrorKey() {
        return translationMap.get("PROFILE_INFORMATION_IS_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getDocumentInfoErrorKey() {
        return translationMap.get("DOCUMENT_DETAILS_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getCoursesInfoErrorKey() {
        return translationMap.get("COURSES_INFORMATION_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getAttendanceInfoErrorKey() {
        return translationMap.get("ATTENDANCE_INFORMATION_IS_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getReceiptInfoErrorKey() {
        return translationMap.get("RECEIPT_INFORMATION_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getInvoiceInfoErrorKey() {
        return translationMap.get("INVOICE_INFORMATION_IS_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    /**
     * Reads SESSION_DIARY_DETAILS_ARE_NOT_AVAILABLE_AT_THE_MOMENT.
     */
    public String getSessionDiaryErrorKey() {
        return translationMap.get("SESSION_DIARY_DETAILS_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    /**
     * The TIMETABLE_DETAILS sentence, distinct from the one behind getTimetableNotAvailableKey.
     */
    public String getTimetableInfoErrorKey() {
        return translationMap.get("TIMETABLE_DETAILS_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getCircularInfoErrorKey() {
        return translationMap.get("NO_CIRCULARS_ARE_AVAILABLE_AT_THE_MOMENT");
    }

    public String getHolidayInfoErrorKey() {
        return translationMap.get("HOLIDAYS_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    /**
     * Reads NO_UPCOMING_EVENT_ARE_SCHEDULED, seeded from upcoming_info_error_msg.
     */
    public String getUpcomingEventErrorKey() {
        return translationMap.get("NO_UPCOMING_EVENT_ARE_SCHEDULED");
    }

    public String getPastEventErrorKey() {
        return translationMap.get("NO_PAST_EVENT_INFORMATION_IS_AVAILABLE_AT_THE_MOMENT");
    }

    public String getAssignmentsNotFoundKey() {
        return translationMap.get("ASSIGNMENTS_NOT_FOUND");
    }

    public String getMarkSheetsNotFoundKey() {
        return translationMap.get("MARKSHEETS_NOT_FOUND");
    }

    public String getHallTicketsNotFoundKey() {
        return translationMap.get("HALLTICKETS_NOT_FOUND");
    }

    public String getGradeBookNotFoundKey() {
        return translationMap.get("GRADEBOOK_NOT_FOUND");
    }

    public String getAcademiaDriveNotFoundKey() {
        return translationMap.get("ACADEMIA_DRIVE_NOT_FOUND");
    }

    public String getPositiveIncidentsNotFoundKey() {
        return translationMap.get("POSITIVE_INCIDENTS_NOT_FOUND");
    }

    public String getNegativeIncidentsNotFoundKey() {
        return translationMap.get("NEGATIVE_INCIDENTS_NOT_FOUND");
    }

    /**
     * Reads REGISTRATION, seeded from registration.
     */
    public String getReRegistrationKey() {
        return translationMap.get("REGISTRATION");
    }

    public String getCompleteRegistrationKey() {
        return translationMap.get("COMPLETE_REGISTRATION");
    }

    /**
     * Seeded from complete_later.
     */
    public String getCompleteRegistrationLaterKey() {
        return translationMap.get("COMPLETE_REGISTRATION_LATER");
    }

    public String getRegistrationInformationKey() {
        return translationMap.get("REGISTRATION_INFORMATION");
    }

    public String getYouHaveToCompleteRegistrationBeforeKey() {
        return translationMap.get("YOU_HAVE_TO_COMPLETE_REGISTRATION_BEFORE");
    }

    public String getPendingKey() {
        return translationMap.get("PENDING");
    }

    public String getCompletedKey() {
        return translationMap.get("COMPLETED");
    }

    /**
     * Reads the identifier with two hash characters, seeded from
     * will_be_returning_to_for_the_next_Academic_Year.
     */
    public String getWillBeReturningToForTheNextAcademicYearKey() {
        return translationMap.get("WILL_#_BE_RETURNING_TO_#_FOR_THE_NEXT_ACADEMIC_YEAR");
    }

    /**
     * Reads TRANSFERRING_TO_ANOTHER_#_SCHOOL, including its hash character.
     */
    public String getTransferringToAnotherSchoolKey() {
        return translationMap.get("TRANSFERRING_TO_ANOTHER_#_SCHOOL");
    }

    /**
     * Seeded from the sorry resource.
     */
    public String getWeAreSorryThatYourChildWillNotBeContinuingKey() {
        return translationMap.get("WE_ARE_SORRY_THAT_YOUR_CHILD_WILL_NOT_BE_CONTINUING");
    }

    public String getProvideFeedBackKey() {
        return translationMap.get("PROVIDE_FEEDBACK");
    }

    public String getSelectTheSchoolKey() {
        return translationMap.get("SELECT_THE_SCHOOL");
    }

    public String getNextKey() {
        return translationMap.get("NEXT");
    }

    public String getSubmitKey() {
        return translationMap.get("SUBMIT");
    }

    public String getPaymentPlanKey() {
        return translationMap.get("PAYMENT_PLAN");
    }

    public String getAddFeePayerKey() {
        return translationMap.get("ADD_FEE_PAYER");
    }

    public String getMedicalDetailsKey() {
        return translationMap.get("MEDICAL_DETAILS");
    }

    public String getOptionalKey() {
        return translationMap.get("OPTIONAL");
    }

    public String getPrimaryFeePayerKey() {
        return translationMap.get("PRIMARY_FEE_PAYER");
    }

    public String getChangesWillTakeEffectFromKey() {
        return translationMap.get("CHANGES_WILL_TAKE_EFFECT_FROM");
    }

    public String getApplicableForKey() {
        return translationMap.get("APPLICABLE_FOR");
    }

    public String getCurrentYearKey() {
        return translationMap.get("CURRENT_YEAR");
    }

    /**
     * Reads the ampersand identifier, seeded from current_year_amp_nexr_year.
     */
    public String getCurrentYearAmpNextYearKey() {
        return translationMap.get("CURRENT_YEAR_&_NEXT_YEAR");
    }

    public String getPleaseNoteThatBySelectingADebitOrderKey() {
        return translationMap.get("PLEASE_NOTE_THAT_BY_SELECTING_A_DEBIT_ORDER");
    }

    public String getSchemeKey() {
        return translationMap.get("SCHEME");
    }

    public String getOptionKey() {
        return translationMap.get("OPTION");
    }

    /**
     * Seeded from principle_member.
     */
    public String getPrincipleMemberKey() {
        return translationMap.get("PRINCIPLE_MEMBER");
    }

    public String getMembershipNumberKey() {
        return translationMap.get("MEMBERSHIP_NUMBER");
    }

    public String getValidTillKey() {
        return translationMap.get("VALID_TILL");
    }

    public String getBloodTypeKey() {
        return translationMap.get("BLOOD_TYPE");
    }

    /**
     * Seeded from child_s_dependent_code.
     */
    public String getChildDependencyCodeKey() {
        return translationMap.get("CHILD_DEPENDENCY_CODE");
    }

    public String getNextYearKey() {
        return translationMap.get("NEXT_YEAR");
    }

    /**
     * Seeded from family_practioner_details.
     */
    public String getFamilyPractitionerDetailsKey() {
        return translationMap.get("FAMILY_PRACTITIONER_DETAILS");
    }

    public String getMedicalAidDocumentKey() {
        return translationMap.get("MEDICAL_AID_DOCUMENT");
    }

    public String getPopiFormKey() {
        return translationMap.get("POPI_FORM");
    }

    /**
     * Separate from POPI_FORM, which getPopiFormKey returns.
     */
    public String getPopiFullFormKey() {
        return translationMap.get("POPI_FULL_FORM");
    }

    public String getPhotosMayBeTakenKey() {
        return translationMap.get("PHOTOS_MAY_BE_TAKEN");
    }

    public String getIGiveConsentForSchoolKey() {
        return translationMap.get("I_GIVE_CONSENT_FOR_SCHOOL");
    }

    public String getIGiveConsentForPrintedMediaKey() {
        return translationMap.get("I_GIVE_CONSENT_FOR_PRINTED_MEDIA");
    }

    public String getYesKey() {
        return translationMap.get("YES");
    }

    public String getNoKey() {
        return translationMap.get("NO");
    }

    public String getPaymentTermDocumentsKey() {
        return translationMap.get("PAYMENT_TERM_DOCUMENTS");
    }

    public String getFeeStructureKey() {
        return translationMap.get("FEE_STRUCTURE");
    }

    public String getCodeOfConductKey() {
        return translationMap.get("CODE_OF_CONDUCT");
    }

    /**
     * COMPLETE, separate from the COMPLETED entry returned by getCompletedKey.
     */
    public String getCompleteKey() {
        return translationMap.get("COMPLETE");
    }

    public String getCloseKey() {
        return translationMap.get("CLOSE");
    }

    public String getTermsAndConditionsOfEnrolmentAndReregistrationKey() {
        return translationMap.get("TERMS_AND_CONDITIONS_OF_ENROLMENT_AND_REREGISTRATION");
    }

    public String getIConfirmTermsAndConditionsKey() {
        return translationMap.get("I_CONFIRM_TERMS_AND_CONDITIONS");
    }

    public String getIConfirmMedicalDetailsKey() {
        return translationMap.get("I_CONFIRM_MEDICAL_DETAILS");
    }

    public String getIConfirmFeePayerDetailsKey() {
        return translationMap.get("I_CONFIRM_FEE_PAYER_DETAILS");
    }

    public String getSuccessfulRegistrationKey() {
        return translationMap.get("SUCCESSFUL_REGISTRATION");
    }

    public String getUpcomingKey() {
        return translationMap.get("UPCOMING");
    }

    public String getOngoingKey() {
        return translationMap.get("ONGOING");
    }

    public String getFeePayerDetailsAreNotAvailableAtTheMomentKey() {
        return translationMap.get("FEE_PAYER_DETAILS_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getMedicalConditionsAreNotAvailableAtTheMomentKey() {
        return translationMap.get("MEDICAL_CONDITIONS_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getResultReportDetailsAreNotAvailableAtTheMomentKey() {
        return translationMap.get("RESULT_REPORT_DETAILS_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getDocumentsAreNotAvailableAtTheMomentKey() {
        return translationMap.get("DOCUMENTS_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getMediaFilesAreNotAvailableAtTheMomentKey() {
        return translationMap.get("MEDIA_FILES_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getHyperLinksAreNotAvailableAtTheMomentKey() {
        return translationMap.get("HYPER_LINKS_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getCurrentCommunitiesAreNotAvailableAtTheMomentKey() {
        return translationMap.get("CURRENT_COMMUNITIES_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getPastCommunitiesAreNotAvailableAtTheMomentKey() {
        return translationMap.get("PAST_COMMUNITIES_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getCommitteesAreNotAvailableAtTheMomentKey() {
        return translationMap.get("COMMITTEES_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getAcademyLocationsAreNotAvailableAtTheMomentKey() {
        return translationMap.get("ACADEMY_LOCATIONS_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getParticipantsAreNotAvailableAtTheMomentKey() {
        return translationMap.get("PARTICIPANTS_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    /**
     * Sentence identifier seeded from hostel_details_info_error_msg.
     */
    public String getHostelDetailsAreNotAvailableAtTheMomentKey() {
        return translationMap.get("HOSTEL_DETAILS_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getCurrentServicesAreNotAvailableAtTheMomentKey() {
        return translationMap.get("CURRENT_SERVICES_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getPastServicesAreNotAvailableAtTheMomentKey() {
        return translationMap.get("PAST_SERVICES_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getTransportDetailsAreNotAvailableAtTheMomentKey() {
        return translationMap.get("TRANSPORT_DETAILS_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getDataToBeChangedKey() {
        return translationMap.get("DATA_TO_BE_CHANGED");
    }

    /**
     * Reads GEOGRAPHICAL_AREA; ADDRESS_TYPE from the same block is returned by getAddressTypeKey.
     */
    public String getGeographicalAreaKey() {
        return translationMap.get("GEOGRAPHICAL_AREA");
    }

    public String getPrimaryEmailKey() {
        return translationMap.get("PRIMARY_EMAIL");
    }

    public String getSecondaryEmailKey() {
        return translationMap.get("SECONDARY_EMAIL");
    }

    public String getPaymentTransactionIsCompleteKey() {
        return translationMap.get("PAYMENT_TRANSACTION_IS_COMPLETE");
    }

    public String getTransactionDetailsKey() {
        return translationMap.get("TRANSACTION_DETAILS");
    }

    public String getReferenceIdKey() {
        return translationMap.get("REFERENCE_ID");
    }

    public String getPaymentDateKey() {
        return translationMap.get("PAYMENT_DATE");
    }

    public String getPaymentMethodKey() {
        return translationMap.get("PAYMENT_METHOD");
    }

    public String getPaymentAmountKey() {
        return translationMap.get("PAYMENT_AMOUNT");
    }

    public String getPaymentStatusKey() {
        return translationMap.get("PAYMENT_STATUS");
    }

    public String getMakePaymentKey() {
        return translationMap.get("MAKE_PAYMENT");
    }

    public String getOnlinePaymentKey() {
        return translationMap.get("ONLINE_PAYMENT");
    }

    public String getWithdrawKey() {
        return translationMap.get("WITHDRAW");
    }

    public String getNotificationsAreNotAvailableAtTheMomentKey() {
        return translationMap.get("NOTIFICATIONS_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    /**
     * Reads ONGOING_EVENTS_ARE_NOT_AVAILABLE_AT_THE_MOMENT, seeded from ongoing_event_error_msg.
     */
    public String getOngoingEventErrorKey() {
        return translationMap.get("ONGOING_EVENTS_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    /**
     * Reads the logout question sentence, seeded from logout_message.
     */
    public String getLogoutPopupKey() {
        return translationMap.get("ARE_YOU_SURE_YOU_WANT_TO_LOGOUT");
    }

    public String getPersonalDataChangeKey() {
        return translationMap.get("PERSONAL_DATA_CHANGE");
    }

    public String getCertificateCategoryKey() {
        return translationMap.get("CERTIFICATE_CATEGORY");
    }

    public String getCertificateTypeKey() {
        return translationMap.get("CERTIFICATE_TYPE");
    }

    public String getCertificateRequestKey() {
        return translationMap.get("CERTIFICATE_REQUEST");
    }

    public String getOriginalKey() {
        return translationMap.get("ORIGINAL");
    }

    public String getDuplicateKey() {
        return translationMap.get("DUPLICATE");
    }

    public String getCopiesKey() {
        return translationMap.get("COPIES");
    }

    /**
     * Reads REQUESTS_ARE_NOT_AVAILABLE_AT_THE_MOMENT, seeded from requests_error_key.
     */
    public String getRequestErrorKey() {
        return translationMap.get("REQUESTS_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    /**
     * Generic FROM_DATE, starting from the same from_date text as the leave-request variant.
     */
    public String getFromDateKey() {
        return translationMap.get("FROM_DATE");
    }

    /**
     * Generic TO_DATE, starting from to_date.
     */
    public String getToDateKey() {
        return translationMap.get("TO_DATE");
    }

    public String getPartialPaymentKey() {
        return translationMap.get("PARTIAL_PAYMENT");
    }

    public String getLeaveTypeKey() {
        return translationMap.get("LEAVE_TYPE");
    }

    public String getSelectFileKey() {
        return translationMap.get("SELECT_FILE");
    }

    public String getLeaveRequestKey() {
        return translationMap.get("LEAVE_REQUEST");
    }

    public String getHostelLeaveRequestKey() {
        return translationMap.get("HOSTEL_LEAVE_REQUEST");
    }

    public String getMoodleAccessKey() {
        return translationMap.get("MOODLE_ACCESS");
    }

    /**
     * Reads NEWS_AND_EVENTS, seeded from news_event.
     */
    public String getNewAndEventsKey() {
        return translationMap.get("NEWS_AND_EVENTS");
    }

    /**
     * The SHARE_APP label, apart from SHARE_APP_CONTENT.
     */
    public String getShareAppKey() {
        return translationMap.get("SHARE_APP");
    }


    public String getAddNewDocumentKey() {
        return translationMap.get("ADD_NEW_DOCUMENT");
    }

    public String getDocumentTypeKey() {
        return translationMap.get("DOCUMENT_TYPE");
    }

    public String getBrowseFilesKey() {
        return translationMap.get("BROWSE_FILES");
    }

    /**
     * Seeded from misconduct_info_error_msg.
     */
    public String getMisconductErrorKey() {
        return translationMap.get("MISCONDUCTS_ARE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getScanAndLogKey() {
        return translationMap.get("SCAN_AND_LOG");
    }

    public String getLogAttendanceKey() {
        return translationMap.get("LOG_ATTENDANCE");
    }

    public String getSelectAllKey() {
        return translationMap.get("SELECT_ALL");
    }

    public String getEditAmountKey() {
        return translationMap.get("EDIT_AMOUNT");
    }

    public String getEnterAmountKey() {
        return translationMap.get("ENTER_AMOUNT");
    }

    public String getFilterByKey() {
        return translationMap.get("FILTER_BY");
    }

    /**
     * Reads DOCUMENT_REMARKS, which starts as the same remark text as REMARKS.
     */
    public String getDocumentRemarksKey() {
        return translationMap.get("DOCUMENT_REMARKS");
    }

    /**
     * Reads FEEDBACK, seeded from leave_a_feedback.
     */
    public String getFeedBackKey() {
        return translationMap.get("FEEDBACK");
    }

    public String getPartiallySettledKey() {
        return translationMap.get("PARTIALLY_SETTLED");
    }

    public String getAddressTypeKey() {
        return translationMap.get("ADDRESS_TYPE");
    }

    public String getChangeLanguageKey() {
        return translationMap.get("CHANGE_LANGUAGE");
    }


    /**
     * Reads CURRENT_RESULTS_ARE_NOT_PUBLISHED, seeded from current_result_not_published.
     */
    public String getCurrentResultNotPublishKey() {
        return translationMap.get("CURRENT_RESULTS_ARE_NOT_PUBLISHED");
    }

    public String getPressAgainToExitKey() {
        return translationMap.get("PRESS_AGAIN_TO_EXIT");
    }

    /**
     * Reads the MARKES_GRADES spelling, seeded from marks_grades.
     */
    public String getMarksGradeKey() {
        return translationMap.get("MARKES_GRADES");
    }

    /**
     * Reads NO_SESSIONS, seeded from no_sessions.
     */
    public String getNoSessionKey() {
        return translationMap.get("NO_SESSIONS");
    }

    public String getAddKey() {
        return translationMap.get("ADD");
    }

    public String getEditKey() {
        return translationMap.get("EDIT");
    }

    public String getWriteHereKey() {
        return translationMap.get("WRITE_HERE");
    }

    public String getCreditKey() {
        return translationMap.get("CREDIT");
    }

    public String getContactDetailsKey() {
        return translationMap.get("CONTACT_DETAILS");
    }

    public String getDocumentDetailsKey() {
        return translationMap.get("DOCUMENT_DETAILS");
    }

    /**
     * Reads TIMETABLE_NOT_AVAILABLE_AT_THE_MOMENT from timetable_not_available, not the
     * TIMETABLE_DETAILS sentence.
     */
    public String getTimetableNotAvailableKey() {
        return translationMap.get("TIMETABLE_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getNoAttendanceMarkedKey() {
        return translationMap.get("NO_ATTENDANCE_MARKED_FOR_THIS_COURSE");
    }

    public String getHomeworkAssignmentNotAvailableKey() {
        return translationMap.get("HOMEWORK_ASSIGNMENT_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getCourseSessionNotAvailableKey() {
        return translationMap.get("COURSE_SESSION_DIARY_NOT_AVAILABLE_AT_THE_MOMENT");
    }

    public String getSessionDetailsKey() {
        return translationMap.get("SESSION_DETAILS");
    }

    public String getApplyKey() {
        return translationMap.get("APPLY");
    }

    public String getResetKey() {
        return translationMap.get("RESET");
    }

    public String getGenerateReportKey() {
        return translationMap.get("GENERATE_REPORT");
    }

    public String getSelectTemplateKey() {
        return translationMap.get("SELECT_TEMPLATE");
    }

    public String getGenerateKey() {
        return translationMap.get("GENERATE");
    }

    public String getEnterCodeKey() {
        return translationMap.get("ENTER_CODE");
    }

    public String getScanImageKey() {
        return translationMap.get("SCAN_IMAGE");
    }

    public String getFlashKey() {
        return translationMap.get("FLASH");
    }

    public String getConsolidatedKey() {
        return translationMap.get("CONSOLIDATED");
    }

    public String getAttendanceDetailsKey() {
        return translationMap.get("ATTENDANCE_DETAILS");
    }


    /**
     * Seeded from payment_settings_not_configured_dropdown_kindly_contact_the_admin.
     */
    public String getPaymentSettingNotConfiguredKey() {
        return translationMap.get("PAYMENT_SETTINGS_NOT_CONFIGURED_KINDLY_CONTACT_THE_ADMIN");
    }

    /**
     * Reads the apostrophe-less YOU_CANT identifier, seeded from
     * you_cannot_submit_this_assignment.
     */
    public String getYouCanNotSubmitAssignmentKey() {
        return translationMap.get("YOU_CANT_SUBMIT_THIS_AS_THE_DEADLINE_IS_PASSED");
    }

    public String getAssignmentNameKey() {
        return translationMap.get("ASSIGNMENT_NAME");
    }

    public String getAssignmentTypeKey() {
        return translationMap.get("ASSIGNMENT_TYPE");
    }

    public String getLinksKey() {
        return translationMap.get("LINKS");
    }

    public String getNewRequestKey() {
        return translationMap.get("NEW_REQUEST");
    }

    public String getSelectRequestTypeKey() {
        return translationMap.get("SELECT_A_REQUEST_TYPE");
    }

    public String getSortByNameKey() {
        return translationMap.get("SORT_BY_NAME");
    }

    public String getSortByDateKey() {
        return translationMap.get("SORT_BY_DATE");
    }

    public String getAddCommunityKey() {
        return translationMap.get("ADD_COMMUNITY");
    }

    public String getEditCommunityKey() {
        return translationMap.get("EDIT_COMMUNITY");
    }

    public String getEditServiceKey() {
        return translationMap.get("EDIT_SERVICE");
    }

    public String getAddServiceKey() {
        return translationMap.get("ADD_SERVICE");
    }

    /**
     * Reads OPTOUT, seeded from opt_out.
     */
    public String getOptoutKey() {
        return translationMap.get("OPTOUT");
    }

    /**
     * Reads the leave-without-saving sentence, seeded from confirmation_message.
     */
    public String getConfirmationMessageKey() {
        return translationMap.get("ARE_YOU_SURE_YOU_WANT_TO_LEAVE_YOUR_PROGRESS_WONT_BE_SAVED");
    }

    public String getWithdrawRequestConfirmationKey() {
        return translationMap.get("ARE_YOU_SURE_YOU_WANT_TO_WITHDRAW_YOUR_REQUEST");
    }

    public String getOkKey() {
        return translationMap.get("OK");
    }

    public String getSaveAsDraftKey() {
        return translationMap.get("SAVE_AS_DRAFT");
    }

    public String getSubmitAssignmentKey() {
        return translationMap.get("SUBMIT_ASSIGNMENT");
    }

    public String getPleaseAddAddressDetailsKey() {
        return translationMap.get("PLEASE_ADD_ADDRESS_DETAILS");
    }

    public String getServiceDetailsKey() {
        return translationMap.get("SERVICE_DETAILS");
    }

    public String getPleaseChooseFileKey() {
        return translationMap.get("PLEASE_CHOOSE_FILE");
    }

    public String getHelpUsImproveKey() {
        return translationMap.get("HELP_US_IMPROVE");
    }

    /**
     * Reads the identifier with an ampersand and a trailing dot, seeded from
     * send_us_your_feedback.
     */
    public String getSendUsYourFeedbackKey() {
        return translationMap.get("SEND_US_YOUR_FEEDBACK_&_WE_WILL_WORK_ON_IT.");
    }

    public String getEnterFeedbackKey() {
        return translationMap.get("ENTER_FEEDBACK");
    }

    /**
     * Reads SUCCESS, seeded from text_success.
     */
    public String getSuccessTitleKey() {
        return translationMap.get("SUCCESS");
    }

    /**
     * Starts as the oops text, the same starting value as getWarningTitleKey.
     */
    public String getErrorTitleKey() {
        return translationMap.get("ERROR_TITLE");
    }

    public String getRouteNameKey() {
        return translationMap.get("ROUTE_NAME");
    }

    public String getVehicleNumberKey() {
        return translationMap.get("VEHICLE_NUMBER");
    }

    public String getRouteStopKey() {
        return translationMap.get("ROUTE_STOP");
    }

    public String getParticipantsKey() {
        return translationMap.get("PARTICIPANTS");
    }

    public String getCommitteeDetailSKey() {
        return translationMap.get("COMMITTEE_DETAILS");
    }

    /**
     * Reads TERM_CONDITION_HEAD, seeded from terms_and_conditions_head.
     */
    public String getTermsAndConditionsHeadKey() {
        return translationMap.get("TERM_CONDITION_HEAD");
    }

    /**
     * Reads the ACKNOWLEDGMENT spelling, seeded from terms_and_conditions_acknowledgement.
     */
    public String getTermsAndConditionsAcknowledgementKey() {
        return translationMap.get("TERMS_AND_CONDITIONS_ACKNOWLEDGMENT");
    }

    /**
     * Reads TERM_CONDITION_BULLETS, seeded from terms_and_conditions_bullets.
     */
    public String getTermsAndConditionsBulletsKey() {
        return translationMap.get("TERM_CONDITION_BULLETS");
    }

    /**
     * Returns the text stored under TERM_CONDITION_URL, which a translation row can replace like
     * any label.
     */
    public String getTermsAndConditionsUrlKey() {
        return translationMap.get("TERM_CONDITION_URL");
    }

    /**
     * Reads I_DO_NOT_ACCEPT_EXIT.
     */
    public String getIDoNotAcceptKey() {
        return translationMap.get("I_DO_NOT_ACCEPT_EXIT");
    }

    /**
     * Reads I_ACCEPT_CONTINUE.
     */
    public String getIAcceptConitnueKey() {
        return translationMap.get("I_ACCEPT_CONTINUE");
    }
    /**
     * Reads SURVEY, the last identifier seeded in initializeDefaultKeys.
     */
    public String getSurveyKey() {
        return translationMap.get("SURVEY");
    }

}
