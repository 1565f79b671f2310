/*
 * Holds the app's network constants in one singleton: relative endpoint paths, a session timeout
 * number, and the form keys, values and status strings used around sign-in and results. It
 * contains no logic, and every member is a const val, so each value is copied into the code that
 * reads it at compile time. Most paths sit under "rest/", a few under "oauth/", "paymentprocess/",
 * "resources/" or at the top level, and none starts with a slash. Several names share the exact
 * same path string, so editing one leaves its twins unchanged.
 */
package com.oblaro.academiassb.fastnetworking

/**
 * Declared as an object, so there is a single instance; because every member is const, reading a
 * value is inlined and does not need that instance to be initialised.
 */
object APIUtils {

    /**
     * Typed Int rather than Long and, unlike the members below, not a path; its unit is set by
     * whatever code reads it, not here.
     */
    const val SESSION_TIME_OUT = 90000

    // Login Service Method
    const val LOGIN_SERVICE_METHOD = "oauth/token"

    // Features Service Method
    const val FEATURES_SERVICE_METHOD = "rest/authentication/features"

    // Latest version
    const val LATEST_VERSION_METHOD = "rest/userAccountResource/findByPlatform"

    // find userid by social login Id
    const val FIND_USERID_SOCIAL_LOGIN_METHOD = "rest/users/findUserDetailsBySocialLoginId"

    // social sign in
    const val SOCIAL_SIGN_IN_METHOD = "rest/userAccountResource/getSocialClientInfo"

    // Logout method
    const val LOGOUT_METHOD = "logout"

    // build Info method
    const val BUILD_INFO_METHOD = "buildInfo.xml"

    // Student Profile Picture Method
    const val STUDENT_PROFILE_PICTURE_METHOD = "rest/users/downloadBase64Image"

    // Password Policy Method
    const val PASSWORD_POLICY_METHOD = "rest/userPasswordPolicy"

    // Student Receipts Method
    const val STUDENT_RECEIPTS_METHOD = "rest/feeAdjustmentMaster/findAllPaymentReceivedFromStudent"

    // Student Fees Method
    const val STUDENT_FEES_METHOD = "rest/billFeePlanRuleStage/findAllStudentPendingBillDetails"

    // Student Invoice Details Method
    const val STUDENT_INVOICE_METHOD = "rest/billHeader/pendingBillForMobileOnlinePayment"

    // forgot password method
    const val FORGOT_PASSWORD_METHOD = "rest/userAccountResource/forgotPassword"

    // reset password
    const val RESET_PASSWORD_METHOD = "rest/users/resetPassword"

    // fcm android for registration
    const val FCM_REGISTRATION_METHOD = "rest/fireBasePersonInfo/saveFireBasePersonInfo"

    // fcm android for de-registration
    const val FCM_LOGOUT_METHOD = "rest/fireBasePersonInfo/logOutFireBase"

    //Authorize Azure/ADFS Method
    const val AUTHORIZE_ADFS_METHOD = "rest/authentication/authorizeADFSUser"

    //Provide Feedback
    const val PROVIDE_FEEDBACK_METHOD = "rest/NORegistrationReason/findAll"

    // This is used to get the students/parent mapping
    const val PARENT_DETAILS_METHOD = "rest/personRelationship/findByPersonId"

    // This is used to get the associated students
    const val ASSOCIATED_STUDENTS_METHOD = "rest/parent/findAssociatedStudents"

    // Document Type Method
    const val DOCUMENT_TYPE_METHOD = "rest/documentType/findAll"

    // Document List Method
    const val DOCUMENT_LIST_METHOD = "rest/studentDocument/findByCriteria"

    // Document Upload and create 1st Method
    const val DOCUMENT_UPLOAD1_METHOD = "rest/documents/create"

    // Document Upload Temp Method
    const val DOCUMENT_UPLOAD_TEMP_METHOD = "rest/file/uploadTemp"

    // Document Upload and create 2nd Method
    const val DOCUMENT_UPLOAD2_METHOD = "rest/studentDocument/create"

    // Document Download Method
    const val DOCUMENT_DOWNLOAD_METHOD = "rest/documents/downloadFile/"

    // Holidays Service Method
    const val HOLIDAYS_METHOD = "rest/programBatchStudent/findPeriodStartEndDateByStudentId"

    // Holidays Service Method
    const val STUDENT_HOLIDAYS_METHOD = "rest/calendar/findCalendarsHolidays"

    // Student Calendar Method
    const val STUDENT_CALENDAR_METHOD = "rest/courseCoveragePlan/getStudentCalendar"

    // Student Calendar Duration Method
    const val STUDENT_CALENDAR_DURATION_METHOD = "rest/programBatchPeriodConfiguration/findByPeriodId"

    // Student Program batch details Method
    const val STUDENT_PROGRAM_BATCH_PERIOD_METHOD = "rest/programBatchStudent/findCurrentProgramBatchPeriodDetails"

    // Student Change Language Method
    const val CHANGE_LANGUAGE_METHOD = "rest/uITranslation/getLanguages"

    // Mobile Translations Method
    const val MOBILE_TRANSLATION_METHOD = "rest/uITranslation/getMobileTranslations"

    // Latest version
    const val DASHBOARD_LATEST_VERSION_METHOD = "rest/mobilePlatformDetail/findByPlatform"

    // Student Dashboard Image Download
    const val DASHBOARD_ACADEMY_IMAGE_METHOD = "rest/academyLocation/downloadLogo"

    // Student Dashboard Features List Method
    const val DASHBOARD_FEATURE_PRIVILEGES_METHOD = "rest/authentication/featurePrivilegesForMobileApp"

    // Dashboard Feedback Emails Method
    const val DASHBOARD_FEEDBACK_EMAILS_METHOD = "rest/MobileApplicationFeedBack/getMobileFeedbackEmails"

    // Dashboard All Active Currencies Method
    const val DASHBOARD_ALL_CURRENCY_METHOD = "rest/feePlan/findAllActiveCurrency"

    // Dashboard Associated Siblings Method
    const val DASHBOARD_STUDENT_ASSOCIATED_METHOD = "rest/parentStudentMapping/getAssociatedSibling"

    // Student Dashboard Notifications Count Method
    const val NOTIFICATIONS_COUNT_METHOD = "rest/systemInternalMessagesResource/findUnreadMessageCount"

    // Notification List Method
    const val NOTIFICATION_LIST_METHOD = "rest/systemInternalMessagesResource/findAllByUserIdAndType"

    // Attendance Type Method
    const val STUDENT_ATTENDANCE_TYPE_METHOD = "rest/attendanceALSetting/findByAcademyLocationId"

    // Student Assignment  Method
    const val DASHBOARD_ASSIGNMENT_METHOD = "rest/courseHomeWorkAssignment/getHWAssignmentByAdmissionIdAndPeriodId"

    // Student Assignment and Survey Method
    const val STUDENT_ASSIGNMENT_SURVEY_METHOD = "rest/courseHomeWorkAssignment/getSurveyStatus"

    // Student/Parent Portal Access Method
    const val STUDENT_ACCESS_LOCK_METHOD = "rest/authentication/getStudentParentPortalAccess"

    // Student Academic Details Service Method
    const val STUDENT_ACADEMIC_DETAILS_SERVICE_METHOD = "rest/student/getStudemtAllDetailsById"

    // Student Parent Details Service Method
    const val STUDENT_PARENT_DETAILS_METHOD = "rest/person/studentDetailOnLogin"

    // Student Find Date Time on Server
    const val STUDENT_FIND_SERVER_DATE_TIME_METHOD = "rest/courseHomeWorkAssignment/findServerDateTime"

    // Student My Courses Method
    const val MY_COURSES_LIST_METHOD = "rest/studentCourseEnrollment/findStudentCourseReport"

    // Student My Courses Program Batch Period Section Method
    const val MY_COURSES_PROGRAM_BATCH_PERIOD_METHOD = "rest/programBatchStudent/getStudentProgramBatchPeriodSection"

    // Student My Courses Proof of Registration  Method used for displaying template
    const val MY_COURSES_PROOF_OF_REGISTRATION_METHOD_TEMPLATES = "rest/reportTemplateResource/findAllTemplateByAcademyLocation"

    // Student My Courses Time Table
    const val TIMETABLE_COURSES_METHOD = "rest/studentCourseEnrollment/findStudentOptedCourses"

    // Student Course Session Diary List method
    const val STUDENT_COURSE_SESSION_DIARY_LIST_METHOD = "rest/courseCoveragePlan/getDailyLogOrSessionReport"

    // Student Course Session Diary Description Method
    const val STUDENT_COURSE_SESSION_DIARY_DESCRIPTION_METHOD = "rest/courseSessionDiary/findById"

    // Student Exam Halltickets Method
    const val EXAM_HALLTICKET_METHOD = "rest/evaluationGroupHallTicket/getAllPublishedHallTicketByAdmissionId"

    // MarkSheet List Method
    const val EXAM_MARKSHEETS_METHOD = "rest/evaluationGroupHallTicket/getStudentMyDocumentsDashlet"

    // MarkSheet Download Method
    const val EXAM_MARKSHEETS_DOWNLOAD_METHOD = "rest/markSheet/download"

    // Student Exam Batch Period Method
    const val EXAM_BATCH_PERIOD_METHOD = "rest/programBatchStudent/findAllCurrentBatchPeriodByStudentId"

    // GET Student Exam Programs method
    const val EXAM_PROGRAMS_METHOD = "rest/program/findByProgramAndAcademyLocation"

    // Find all circulars of student
    const val CIRCULARS_METHOD = "rest/systemInternalMessagesResource/findAdhocNotificationByUserId"

    // CIRCULARS document download method
    const val CIRCULARS_DOCUMENT_DOWNLOAD_METHOD = "rest/systemInternalMessagesResource/downloadAttachment/"

    // Mark Notification as Read Method
    const val MARK_NOTIFICATION_AS_READ_METHOD = "rest/systemInternalMessagesResource/changeMessageStatus"

    // Current Communities Method
    const val CURRENT_COMMUNITIES_METHOD = "rest/personCommunity/personServiceStatusgridData"

    // Past Communities Method
    const val PAST_COMMUNITIES_METHOD = "rest/personCommunity/personServiceHistorygridData"

    // Update Community  Method
    const val UPDATE_COMMUNITY_METHOD = "rest/personCommunity/update"

    // Create Community Method
    const val CREATE_COMMUNITY_METHOD = "rest/personCommunity/create"

    // Student Profile User All Featured Service List Create Service
    const val SERVICE_NAME_METHOD = "rest/serviceLocation/findByProgramBatchSeatConfig"

    // Students Service list Current Services Method
    const val CURRENT_SERVICES_METHOD = "rest/personServiceOpted/personServiceStatusgridData"

    // Students Service list Past Services Method
    const val PAST_SERVICES_METHOD = "rest/personServiceOpted/personServiceHistorygridData"

    // create service method
    const val CREATE_SERVICE_METHOD = "rest/personServiceOpted/create"

    // update service method
    const val UPDATE_SERVICE_METHOD = "rest/personServiceOpted/update"

    // check person covered method
    const val CHECK_PERSON_COVERED_METHOD = "rest/personServiceOpted/checkPersonCovered"

    // Attendance Consolidated method
    const val STUDENT_ATTENDANCE_CONSOLIDATED_METHOD = "rest/studentAttendanceDashboardStudentWise/findStudentAttendanceSummaryForCoreErp"

    // Attendance List method for Course based
    const val STUDENT_ATTENDANCE_LIST_COURSE_TYPE_METHOD = "rest/studentAttendanceDashboardStudentWise/findStudentAttendanceSummaryForCoreErp"

    // Attendance List method for Program Session based
    const val STUDENT_ATTENDANCE_LIST_PROGRAM_SESSION_TYPE_METHOD = "rest/studentAttendanceDashboardStudentWise/getAttendanceSummary"

    // Attendance Details Method
    const val STUDENT_ATTENDANCE_DETAILS_METHOD = "rest/studentAttendanceDashboardStudentWise/getStudentAttendanceStatusRecords"

    // Attendance Course List all Courses
    const val STUDENT_ATTENDANCE_COURSE_LIST_METHOD = "rest/courseVariant/getAttendanceCourses"

    // Attendance Course Variant List
    const val STUDENT_ATTENDANCE_COURSE_VARIANT_METHOD = "rest/courseVariant/getAttendanceCourseVariant"

    // Attendance Program Session Found
    const val STUDENT_ATTENDANCE_PROGRAM_BATCH_PERIOD_METHOD = "rest/section/findAttendanceProgramSection"

    // Student Events List
    const val STUDENT_EVENTS_LIST_METHOD = "rest/eventCalendar/getStudentEventsForApp"

    // Student Event Attachments
    const val STUDENT_EVENT_ATTACHMENTS_METHOD = "rest/resourceBooking/findAllResourceBookingDocs"

    // Student QR Code Attendance for Program Type
    const val STUDENT_LOG_QR_PROGRAM_TYPE_ATTENDANCE_METHOD = "rest/studentAttendance/saveProgramAttendanceViaQR"

    // Student QR Code Attendance for Course Type
    const val STUDENT_LOG_QR_COURSE_TYPE_ATTENDANCE_METHOD = "rest/studentAttendance/saveCourseAttendanceViaQR"

    // Student Fee Payer List Method
    const val FEE_PAYER_LIST_METHOD = "rest/feePayerDetail/person/gridData"

    // Student Fee Payer GET First Fee Payer Method
    const val GET_FIRST_FEEPAYER_METHOD = "rest/feePayerDetail/findFirstFeePayerPerson"

    // Student Fee Payer Documents Method
    const val FEE_PAYER_DOCUMENT_METHOD = "rest/feePayerDetail/findFeePayerDocumentsByFeePayerId"

    // Student Fee Payer Document Upload
    const val FEE_PAYER_DOCUMENT_UPLOAD_METHOD = "rest/file/uploadFeePayerDocumentsTemp"

    // Student Fee Payer Create Method
    const val FEE_PAYER_CREATE_METHOD = "rest/feePayerDetail/person/create"

    // Student Fee Payer Salutations Method
    const val FEE_PAYER_PROFILE_SALUTATIONS_METHOD = "rest/salutationResource/findAll"

    // Student Fee Payer Bank List Method
    const val FEE_PAYER_BANK_LIST_METHOD = "rest/bankDrawOnMaster/findAll"

    // Student Fee Payer Current address Method
    const val FEE_PAYER_CURRENT_ADDRESS_METHOD = "rest/personAddress/getPersonCurrentAddress"

    // Student Fee Payer Bank Branch Code Method
    const val FEE_PAYER_BANK_BRANCH_CODE_METHOD = "rest/bankDrawnChildResource/findAllBranchCode"

    // Student Fee Payer Debit Order Date Method
    const val FEE_PAYER_DEBIT_ORDER_DATE_METHOD = "rest/debitOrderDate/findAll"

    // Fee Plan Methods
    const val FEE_PLAN_LIST_METHOD = "rest/feePlanRule/findAllSequenceDetailsByFeePlanId"

    /**
     * Same string as FEE_PLAN_LIST_METHOD just above, so both names reach one endpoint; changing
     * either constant does not change the other.
     */
    const val FEE_PLAN_RULE_METHOD = "rest/feePlanRule/findAllSequenceDetailsByFeePlanId"

    /**
     * Ends in findById on the stage resource, so it addresses one stage record rather than the
     * per-plan sequence lists above.
     */
    const val FEE_PLAN_STAGE_METHOD = "rest/feePlanRuleStage/findById"

    const val FEE_PLAN_AMOUNT_METHOD = "rest/feeStageHeadConfig/findAllFeeStagesHeadConfigByFeePlanStageIdForServiceOptInScreen"

    /**
     * Rooted at feePlan, the one path in this fee plan block not under a rule, stage or stage-head
     * resource.
     */
    const val FEE_PLAN_AMOUNT_DETAILS_METHOD = "rest/feePlan/findAllFeePlanAndFeeAmountDetails"

    // Student Academic Details Hostel Details List Method
    const val HOSTEL_DETAILS_LIST_METHOD = "rest/hostelReport/student/findHostelHistory"

    // Student Academic Details Hostel Details Document Download Method
    const val HOSTEL_DETAILS_DOC_METHOD = "rest/documents/findHostelDocumentById"

    // Student Academic Details Disciplinary actions List Method
    const val DISCIPLINARY_ACTION_MISCONDUCT_LIST_METHOD = "rest/disciplinaryAction/gridData"

    /**
     * Positive and negative incidents are two separate paths on the incident resource, while
     * misconduct above comes from the disciplinaryAction grid.
     */
    const val DISCIPLINARY_ACTION_POSITIVE_INCIDENT_LIST_METHOD = "rest/incident/findAllPositiveIncident"

    /**
     * Shares the rest/incident/ prefix with the positive list, so renaming that resource means
     * editing both lines.
     */
    const val DISCIPLINARY_ACTION_NEGATIVE_INCIDENT_LIST_METHOD = "rest/incident/findAllNegativeIncident"

    // Student Academic Details Committee List Method
    const val COMMITTEES_LIST_METHOD = "rest/committee/committeesOfStudent"

    // Medical Details GET Medical Details List Method
    const val GET_MEDICAL_DETAILS_METHOD = "rest/medicalDetail/person/findByPersonId"

    // Student Academic Details Medical Condition List Method
    const val MEDICAL_CONDITION_LIST_METHOD = "rest/medicalHistory/gridData"

    // Student Academic Details Medical Conditions Types List Method
    const val MEDICAL_CONDITION_TYPES_METHOD = "rest/medicalHistory/findAllConditionTypes"

    // Medical Details Medical Condition Create Method
    const val MEDICAL_CONDITION_CREATE_METHOD = "rest/medicalHistory/create"

    // Student Academic Details Transport details List Method
    const val TRANSPORT_DETAILS_LIST_METHOD = "rest/transServiceRouteUser/findTransportReportsForUser"

    // Student Academic Details Participants List Method
    const val PARTICIPANTS_LIST_METHOD = "rest/committeeParticipant/gridData"

    // My Requests
    const val MY_REQUEST_APPROVAL_LIST_METHOD = "rest/certificateServiceRequest/gridDataApproval"

    /**
     * Approval and follow-up grids are two views on the certificateServiceRequest resource that
     * differ only in their last segment.
     */
    const val MY_REQUEST_FOLLOWUP_LIST_METHOD = "rest/certificateServiceRequest/gridDataFollowup"

    /**
     * A findAll path with no id segment, so the path itself carries no filter.
     */
    const val MY_REQUEST_REQUEST_STATUS_METHOD = "rest/requestStatusResource/findAll"

    /**
     * A bare resource root with no action segment; most submit constants in this block follow that
     * pattern, and several of the same roots reappear further down with /findByRequestId added for
     * viewing.
     */
    const val MY_REQUEST_CED_SUBMIT_METHOD = "rest/changeExamDateServiceRequestResource"

    /**
     * Same root as the approval and follow-up grids, the withdraw action and
     * MY_REQUEST_REQUESTER_VIEW_CERTIFICATE_REQUEST_BASIC_DETAILS_METHOD, so renaming the resource
     * touches all of them.
     */
    const val MY_REQUEST_CERTIFICATE_SUBMIT_METHOD = "rest/certificateServiceRequest"

    /**
     * Lookup on the certificate setting resource filtered by category, per its last segment.
     */
    const val MY_REQUEST_CERTIFICATE_TYPE_METHOD = "rest/certificateServiceRequestSettingResource/certificatesByCategory"

    /**
     * Identical string to MY_REQUEST_WFC_COURSE_METHOD further down; the two names share one
     * endpoint.
     */
    const val MY_REQUEST_COURSE_CERTIFICATE_METHOD = "rest/studentCourseEnrollment/findAllCourseOptedByStudent"

    /**
     * Current and expected exam intake, date and center come in pairs: the current ones here use
     * "Curent"/"Current" lookups, and the expected ones further down use detail-sequence lookups.
     */
    const val MY_REQUEST_CURRENT_EXAM_INTAKE_METHOD = "rest/groupScheduleBatch/findAllCurentEvalGroupBatches"

    /**
     * Path name marks this as returning plans whose status is not completed, unlike the id-based
     * lookups that follow.
     */
    const val MY_REQUEST_ASSESSMENT_SCHEME_TYPE_METHOD = "rest/evaluationPlanResource/getAllEvalPlanWhichStatusNotCompleted"

    /**
     * Takes its scope from an evaluation plan id, as the path segment names it.
     */
    const val MY_REQUEST_ASSESSMENT_TYPE_METHOD = "rest/evaluationSequenceDetailResource/getAllEvaluationSeqDetailByEvalPlanId"

    /**
     * Scoped by an evaluation sequence detail id, per its path, unlike the plan-id lookup above.
     */
    const val MY_REQUEST_SUBJECT_METHOD = "rest/evaluationPlanResource/findCourseByEvalSeqDetailId"

    /**
     * Current exam dates are looked up by programs and evaluation plan, whereas the expected date
     * path below is scoped by a detail sequence.
     */
    const val MY_REQUEST_CURRENT_EXAM_DATE_METHOD = "rest/evaluationGroupScheduleDate/findAllCurrentExamDateByProgramsAndEvalPlan"

    const val MY_REQUEST_CURRENT_EXAM_CENTER_METHOD = "rest/evaluationGroupCenter/findAllCurentEvalGroupCenters"

    /**
     * First of the three expected-exam paths; each names a detail sequence in its last segment.
     */
    const val MY_REQUEST_EXPECTED_EXAM_INTAKE_METHOD = "rest/groupScheduleBatch/findAllBatchByDetailSequenceId"

    const val MY_REQUEST_EXPECTED_EXAM_DATE_METHOD = "rest/evaluationGroupScheduleDate/findAllExamDateForDetailSequence"

    const val MY_REQUEST_EXPECTED_EXAM_CENTER_METHOD = "rest/evaluationGroupCenter/findAllExamCentersForDetailSequence"

    /**
     * Certificate-specific mandatory documents live on the certificate setting resource, separate
     * from MY_REQUEST_MANDATORY_DOCUMENT_METHOD on serviceRequest.
     */
    const val MY_REQUEST_CERTIFICATE_MANDATORY_DOCUMENT_METHOD = "rest/certificateServiceRequestSettingResource/findCertificatesRequestSetting"


    /**
     * Withdrawal is an action segment on the same certificateServiceRequest root used for
     * certificate submission.
     */
    const val MY_REQUEST_WITHDRAWN_REQUEST_METHOD = "rest/certificateServiceRequest/withdrawRequest"

    /**
     * Both this and the seat type path below are scoped by a batch id, per their last segments.
     */
    const val MY_REQUEST_PT_PERIOD_METHOD = "rest/programBatchPeriodConfiguration/findAllToPriodByBatchId"

    const val MY_REQUEST_PT_SEAT_TYPE_METHOD = "rest/programBatchSeatConfiguration/findAllSeatTypeByBatchId"

    /**
     * Bare root that MY_REQUEST_REQUESTER_VIEW_PROGRAM_BASIC_DETAILS_METHOD extends with
     * /findByRequestId.
     */
    const val MY_REQUEST_PT_SUBMIT_METHOD = "rest/programTransferServiceRequest"

    const val MY_REQUEST_SCHOLARSHIP_SUBMIT_METHOD = "rest/scholarshipServiceRequest"

    /**
     * Root that MY_REQUEST_REQUESTER_VIEW_WITHDRAW_COURSE_REQUEST_BASIC_DETAILS_METHOD extends
     * with /findByRequestId.
     */
    const val MY_REQUEST_WFC_SUBMIT_METHOD = "rest/courseWithdrawalServiceRequest"

    /**
     * Root that MY_REQUEST_REQUESTER_VIEW_COURSE_BASIC_DETAILS_METHOD extends with
     * /findByRequestId.
     */
    const val MY_REQUEST_CT_SUBMIT_METHOD = "rest/courseTransferServiceRequest"

    /**
     * Same string as MY_REQUEST_COURSE_CERTIFICATE_METHOD above, so both names hit one endpoint.
     */
    const val MY_REQUEST_WFC_COURSE_METHOD = "rest/studentCourseEnrollment/findAllCourseOptedByStudent"

    /**
     * The from-course list comes from the student's optional enrollments, while the to-course list
     * below comes from the program's optional courses.
     */
    const val MY_REQUEST_CT_FROM_COURSE_METHOD = "rest/studentCourseEnrollment/findAllOptionalCourseOptedByStudent"

    const val MY_REQUEST_CT_TO_COURSE_METHOD = "rest/programCourse/findOptionalCourseByProgram"

    /**
     * From-program is looked up by student id and to-program by academy location id, so the two
     * lists come from different resources.
     */
    const val MY_REQUEST_FROM_PROGRAM_METHOD = "rest/programBatchStudent/findProgramsByStudentId"

    const val MY_REQUEST_TO_PROGRAM_METHOD = "rest/program/findAllProgramsByAcademyLocationId"

    /**
     * Differs from MY_REQUEST_FROM_PROGRAM_METHOD only by "findAll" versus "find" in the last
     * segment; keep the two strings distinct when editing.
     */
    const val MY_REQUEST_ST_PROGRAM_BATCH_METHOD = "rest/programBatchStudent/findAllProgramsByStudentId"

    /**
     * Name says "Ids" in the plural, unlike the single batch id lookups above.
     */
    const val MY_REQUEST_STT_SEAT_TYPE_METHOD = "rest/seatType/findSeatTypeByBatchIds"

    /**
     * Root shared with MY_REQUEST_CONTENT_METHOD and
     * MY_REQUEST_REQUESTER_VIEW_STUDENT_BASIC_DETAILS_METHOD, which add their own last segments.
     */
    const val MY_REQUEST_STT_SUBMIT_METHOD = "rest/studentTransferServiceRequest"

    /**
     * Root that MY_REQUEST_REQUESTER_VIEW_SECTION_BASIC_DETAILS_METHOD extends, with /findById
     * rather than /findByRequestId.
     */
    const val MY_REQUEST_ST_SUBMIT_METHOD = "rest/sectionTransferServiceRequest"

    /**
     * Enrollment lookup for course sections, on the same studentCourseEnrollment resource as the
     * course lists above.
     */
    const val MY_REQUEST_ST_COURSE_SECTION_METHOD = "rest/studentCourseEnrollment/findCourseSectionOptedByStudent"

    const val MY_REQUEST_STT_FIND_FATHER_METHOD = "rest/parent/findFatherByUserId"

    /**
     * Lookup scoped by program id, as its last segment names it.
     */
    const val MY_REQUEST_SL_NOTICE_TERM_METHOD = "rest/periodTermDefinition/getPeriodTermDefinationByProgramId"

    /**
     * Root that MY_REQUEST_REQUESTER_VIEW_SCHOOL_LEAVING_BASIC_DETAILS_METHOD extends with
     * /findByRequestId.
     */
    const val MY_REQUEST_SL_SUBMIT_METHOD = "rest/schoolLeavingServiceRequest"

    /**
     * Root that MY_REQUEST_REQUESTER_VIEW_HOSTEL_BASIC_DETAILS_METHOD extends with
     * /findByRequestId; the checked-in lookup below sits on a different resource.
     */
    const val MY_REQUEST_HL_REQUEST_METHOD = "rest/hostelLeaveRequest"

    /**
     * On hostelRoomAllotment, not on the hostelLeaveRequest root above.
     */
    const val MY_REQUEST_HL_REQUEST_WHETHER_CHECKEDIN_METHOD = "rest/hostelRoomAllotment/findWhetherCheckedIn"

    /**
     * Root that MY_REQUEST_REQUESTER_VIEW_LEAVE_BASIC_DETAILS_METHOD extends with
     * /findByRequestId.
     */
    const val MY_REQUEST_LEAVE_REQUEST_METHOD = "rest/leaveServiceRequest"

    const val MY_REQUEST_LEAVE_TYPE_METHOD = "rest/studentLeaveType/findByLeaveType"

    /**
     * Bare submit root for this request type; its address-type and pre-filled lookups are on other
     * resources.
     */
    const val MY_REQUEST_PDC_SUBMIT_METHOD = "rest/personalDataChangeServiceRequest"

    const val MY_REQUEST_PDC_ADDRESS_TYPE_METHOD = "rest/addressType/findAll"

    /**
     * Student lookup by student id, under the same rest/student/ prefix as
     * USER_PROFILE_DETAILS_METHOD.
     */
    const val MY_REQUEST_PDC_PRE_FILLED_METHOD = "rest/student/findByStudentId"

    /**
     * Identical to MY_REQUEST_RAISE_REQUEST_TYPE_METHOD further down; both names reach one
     * endpoint.
     */
    const val MY_REQUEST_PDC_REQUEST_TYPE_METHOD = "rest/serviceRequestSettingResource/findRequestTypesByGroup"

    const val MY_REQUEST_SCHOLARSHIP_NAME_METHOD = "rest/scholarship/findAllPickListItems"

    /**
     * Root that MY_REQUEST_REQUESTER_VIEW_GENERAL_REQUEST_BASIC_DETAILS_METHOD extends with
     * /findByRequestId.
     */
    const val MY_REQUEST_GENERAL_REQUEST_SUBMIT_METHOD = "rest/freeFormServiceRequest"

    /**
     * Setting lookup by request, while MY_REQUEST_GENERAL_REQUEST_TYPE_METHOD below looks settings
     * up by category on the same resource.
     */
    const val MY_REQUEST_GENERAL_REQUEST_BASIC_DETAILS_METHOD = "rest/freeFormServiceRequestSetting/findByFreeFormRequest"

    const val MY_REQUEST_GENERAL_REQUEST_CATEGORY_METHOD = "rest/freeFormRequestCategoryResource/findAll"

    const val MY_REQUEST_GENERAL_REQUEST_TYPE_METHOD = "rest/freeFormServiceRequestSetting/findByFreeFormRequestCategory"

    /**
     * Plain findAll pick list, like the closure reason path below.
     */
    const val MY_REQUEST_EXECUTION_HANDOVER_MODE_METHOD = "rest/requestHandoverMode/findAll"

    const val MY_REQUEST_COMMUNITY_CERTIFICATE_METHOD = "rest/communityLocation/findByAdmissionId"

    const val MY_REQUEST_EXECUTION_CLOSURE_REASON_METHOD = "rest/closureReason/findAll"

    /**
     * Path is on the dynamicDocument resource, while the print constant below is on the
     * certificate resource.
     */
    const val MY_REQUEST_EXECUTION_DOWNLOAD_CERTIFICATE_METHOD = "rest/dynamicDocument/printHostelLeaveCertificate"

    const val MY_REQUEST_EXECUTION_PRINT_CERTIFICATE_METHOD = "rest/certificate/findAlMappedDocs"

    /**
     * General mandatory document lookup on serviceRequest, separate from the certificate-specific
     * one above.
     */
    const val MY_REQUEST_MANDATORY_DOCUMENT_METHOD = "rest/serviceRequest/findMandatoryDocuments"

    /**
     * Same academyLocation resource that DASHBOARD_ACADEMY_IMAGE_METHOD uses for its logo
     * download.
     */
    const val MY_REQUEST_ACADEMY_LOCATION_METHOD = "rest/academyLocation/findAll"

    const val MY_REQUEST_REQUESTER_DETAILS_METHOD = "rest/serviceRequest/findStudentRequesterDetails"

    /**
     * Adds a portal-specific segment to the studentTransferServiceRequest root used for
     * submission.
     */
    const val MY_REQUEST_CONTENT_METHOD = "rest/studentTransferServiceRequest/findStudentRequestsForStudentPortal"

    const val MY_REQUEST_BATCH_METHOD = "rest/batch/findAllBatchByProgramId"

    /**
     * Four section lookups follow: from-section by section id or plain findById, and to-section by
     * variants or by batch id.
     */
    const val MY_REQUEST_ST_PBS_FROM_SECTION_METHOD = "rest/section/findAllSectionBySectionId"

    const val MY_REQUEST_ST_TO_SECTION_METHOD = "rest/section/findParameterizedSectionsByVariants"

    const val MY_REQUEST_ST_PBS_TO_SECTION_METHOD = "rest/section/findAllSectionByBatchId"

    /**
     * A plain findById on section, sharing the prefix with the three section paths above.
     */
    const val MY_REQUEST_ST_FROM_SECTION_METHOD = "rest/section/findById"

    /**
     * Same string as MY_REQUEST_PDC_REQUEST_TYPE_METHOD, so both names share one endpoint.
     */
    const val MY_REQUEST_RAISE_REQUEST_TYPE_METHOD = "rest/serviceRequestSettingResource/findRequestTypesByGroup"

    const val MY_REQUEST_RAISE_REQUEST_CATEGORY_TYPE_METHOD = "rest/serviceRequestSettingResource/findByConfiguredServiceRequestCategory"

    /**
     * Setting lookup keyed by a request type id, per the last segment.
     */
    const val MY_REQUEST_REQUESTER_ADD_BASIC_DETAILS_METHOD = "rest/serviceRequestSettingResource/findIdByRequestTypeId"

    /**
     * The view constants from here down append /findByRequestId to a submit root, except the
     * section view, which uses /findById.
     */
    const val MY_REQUEST_REQUESTER_VIEW_CERTIFICATE_REQUEST_BASIC_DETAILS_METHOD = "rest/certificateServiceRequest/findByRequestId"

    const val MY_REQUEST_REQUESTER_VIEW_COURSE_BASIC_DETAILS_METHOD = "rest/courseTransferServiceRequest/findByRequestId"

    const val MY_REQUEST_REQUESTER_VIEW_GENERAL_REQUEST_BASIC_DETAILS_METHOD = "rest/freeFormServiceRequest/findByRequestId"

    const val MY_REQUEST_REQUESTER_VIEW_HOSTEL_BASIC_DETAILS_METHOD = "rest/hostelLeaveRequest/findByRequestId"

    const val MY_REQUEST_REQUESTER_VIEW_LEAVE_BASIC_DETAILS_METHOD = "rest/leaveServiceRequest/findByRequestId"

    const val MY_REQUEST_REQUESTER_VIEW_PROGRAM_BASIC_DETAILS_METHOD = "rest/programTransferServiceRequest/findByRequestId"

    const val MY_REQUEST_REQUESTER_VIEW_SCHOOL_LEAVING_BASIC_DETAILS_METHOD = "rest/schoolLeavingServiceRequest/findByRequestId"

    /**
     * Uses /findById, not /findByRequestId like its neighbours, so the identifier it is given
     * follows that segment's meaning.
     */
    const val MY_REQUEST_REQUESTER_VIEW_SECTION_BASIC_DETAILS_METHOD = "rest/sectionTransferServiceRequest/findById"

    const val MY_REQUEST_REQUESTER_VIEW_STUDENT_BASIC_DETAILS_METHOD = "rest/studentTransferServiceRequest/findByRequestId"

    const val MY_REQUEST_REQUESTER_VIEW_WITHDRAW_COURSE_REQUEST_BASIC_DETAILS_METHOD = "rest/courseWithdrawalServiceRequest/findByRequestId"

    /**
     * Root programWithdrawalServiceRequest is the same string as MY_REQUEST_WFP_SUBMIT_METHOD
     * below.
     */
    const val MY_REQUEST_REQUESTER_VIEW_WITHDRAW_PROGRAM_REQUEST_BASIC_DETAILS_METHOD = "rest/programWithdrawalServiceRequest/findByRequestId"

    const val MY_REQUEST_WFP_SUBMIT_METHOD = "rest/programWithdrawalServiceRequest"

    // Student Change Brand Campus Method
    const val CHANGE_BRAND_CAMPUS_METHOD = "rest/programBatchStudent/findAcadmyLocationByAdmissionId"

    // Student Exam Result Report List Method
    const val EXAM_RESULT_REPORT_LIST_METHOD = "rest/examStudentAverage/findGridDataStudentResultReport"

    /**
     * Grid data for manage-hold records, next to the lock list and document upload for the profile
     * screen.
     */
    const val PROFILE_DETAILS_MANAGE_HOLD_METHOD = "rest/studentApplyManageHoldResource/gridData"

    const val PROFILE_DETAILS_LOCK_METHOD = "rest/studentPersonalDetailLock/findAll"

    /**
     * Same personImage resource as UPLOAD_PROFILE_METHOD below, with a different last segment.
     */
    const val PROFILE_DOCUMENT_UPLOAD_METHOD = "rest/personImage/uploadDocument"

    /**
     * Creates an acceptance log, on the same resource as the show-popup check below.
     */
    const val DASHBOARD_TERMS_AND_CONDITIONS_ACCEPTANCE = "rest/termsAndConditionsAcceptanceLogs/create"

    const val DASHBOARD_TERMS_AND_CONDITIONS = "rest/termsAndConditionsAcceptanceLogs/findTermsAndConditionsShowPopup"

    /**
     * Removal is on the person resource, while upload below is on personImage.
     */
    const val REMOVE_PROFILE_METHOD = "rest/person/removeProfilePhoto"

    const val UPLOAD_PROFILE_METHOD = "rest/personImage/uploadeB64Image"

    /**
     * Path is the generic organization findAll; nothing in the string itself names a date or time
     * format.
     */
    const val DATE_TIME_FORMAT_METHOD = "rest/organization/findAll"

    const val STUDENT_HOMEWORK_ASSIGNMENT_DESCRIPTION_METHOD = "rest/courseHomeWorkAssignment/findById"

    /**
     * Same string as DOCUMENT_UPLOAD_TEMP_METHOD, so homework and document uploads share one temp
     * endpoint.
     */
    const val STUDENT_HOMEWORK_ASSIGNMENT_UPLOAD_TEMP = "rest/file/uploadTemp"
    /**
     * Save and submit are two separate actions on the same groupHomeworkAssignmentDocument
     * resource.
     */
    const val STUDENT_HOMEWORK_ASSIGNMENT_SAVE_DOCUMENT = "rest/groupHomeworkAssignmentDocument/saveMultipleDocument"

    const val STUDENT_HOMEWORK_ASSIGNMENT_SUBMIT_DOCUMENT = "rest/groupHomeworkAssignmentDocument/submitForm"

    const val STUDENT_HOMEWORK_ASSIGNMENT_DOCUMENTS_METHOD = "rest/groupHomeworkAssignmentDocument/findByCriteria"

    const val STUDENT_HOMEWORK_ASSIGNMENT_DETAILS_BY_ASSIGNMENTID = "rest/courseHomeWorkAssignment/homeworkAssignmentDetails"

    /**
     * Resource is spelled groupHomeWorkAssignment here, with a capital W; URL paths are
     * case-sensitive, so copy it exactly.
     */
    const val STUDENT_HOMEWORK_ASSIGNMENT_SAVED_ASSIGNMENT_DOCUMENT = "rest/groupHomeWorkAssignment/getGroupHomeWorkAssignment"

    const val BLOOD_GROUP_METHOD = "rest/pickListItem/findAllBloodGroups"

    /**
     * Same organization resource as DATE_TIME_FORMAT_METHOD, with a settings-specific segment.
     */
    const val CHECK_BILL_SELECTION_METHOD = "rest/organization/findWhetherOnlinePaymentSettings"

    /**
     * Pending fee heads come from billHeader and pending bills below from billFeePlanRuleStage.
     */
    const val STUDENT_PENDING_FEE_HEADS_METHOD = "rest/billHeader/gridDataBillAdjustmentForOnlinePayment"

    const val STUDENT_PENDING_BILLS_METHOD = "rest/billFeePlanRuleStage/findPendindBillDetailsForOnlinePayment"

    /**
     * Under paymentprocess/ with a .php file name, outside the rest/ tree like the other payment
     * process paths below.
     */
    const val WEB_PAYMENT_PAGE_CONFIGURATION_METHOD = "paymentprocess/getPostRequest.php"

    const val ADD_MOBILE_PAYMENT_METHOD = "paymentprocess/addMobilePaymentData.php"

    /**
     * Another .php page under paymentprocess/, alongside the add and update mobile payment paths.
     */
    const val PAYMENT_WEBVIEW_METHOD = "paymentprocess/sendPaymentPostRequest.php"

    /**
     * Resource segment ReportDocumentResource starts with a capital R, as does the invoice
     * download path.
     */
    const val RECEIPT_DOWNLOAD_METHOD = "rest/ReportDocumentResource/exportReceiptInZip"

    const val INVOICE_DETAILS_METHOD = "rest/billFeePlanRuleStage/findAllStudentPendingBillFeePlanDetails"

    const val INVOICE_DOWNLOAD_METHOD = "rest/ReportDocumentResource/manageInvoicePdf"

    /**
     * Status update and receipt creation are both on onlinePaymentMaster, alongside the two create
     * paths below.
     */
    const val TRANSACTION_ID_UPDATE_METHOD = "rest/onlinePaymentMaster/updateOnlinePaymentMasterTransactionStatus"

    const val UPDATE_MOBILE_PAYMENT_METHOD = "paymentprocess/updateMobilePaymentData.php"

    const val TRANSACTION_UPDATE_METHOD = "rest/onlinePaymentMaster/createReceiptAndSettlementForOnlinePaymentByOnlinePaymentMasterId"

    /**
     * createAtBillLevel and the plain create below are two distinct paths on one resource.
     */
    const val PAYMENT_ID_METHOD = "rest/onlinePaymentMaster/createAtBillLevel"

    const val PAYMENT_ID_FEE_HEAD_METHOD = "rest/onlinePaymentMaster/create"

    const val PAYMENT_GATEWAY_CONFIGURATION = "rest/paymentGatewayMaster/findAllByAcademyLocationIds"

    /**
     * Current-term and next-term lookups come in pairs on gradePaymentTermsResource; the next-term
     * forms end in NextYear or ForNextYear.
     */
    const val GET_FEEPLAN_FOR_CURRENT_TERM = "rest/gradePaymentTermsResource/findPaymentTermSettingsForCurrentYear"

    const val GET_FEEPLAN_FOR_NEXT_TERM = "rest/gradePaymentTermsResource/findPaymentTermSettingsForNextYear"

    const val GET_FEE_RULE_FOR_CURRENT_TERM = "rest/gradePaymentTermsResource/findSpecificFeePlanRuleByFeePlan"

    const val GET_FEE_RULE_FOR_NEXT_TERM = "rest/gradePaymentTermsResource/findSpecificFeePlanRuleByFeePlanForNextYear"

    const val REREGISTRATION_PAYMENT_PLAN_METHOD = "rest/gradePaymentTermsResource/findSpecificPersonTypeFeeRulesForStudent"

    const val SUCCEEDING_PROGRAM_BATCH_SEAT_TYPE_ID_METHOD = "rest/gradePaymentTermsResource/findLayoutCurrentAndNextPaymentTerm"

    /**
     * Create, update and updateFeePlanRule are three separate actions on the same
     * gradePaymentTermsResource.
     */
    const val SUBMIT_REREGISTRATION_METHOD = "rest/gradePaymentTermsResource/create"

    const val UPDATE_REGISTRATION_FOR_CURRENT_TERM = "rest/gradePaymentTermsResource/update"

    const val UPDATE_REGISTRATION_FOR_NEXT_TERM = "rest/gradePaymentTermsResource/updateFeePlanRule"

    /**
     * Resource segment starts with a capital F, unlike most rest paths here.
     */
    const val GET_TERM_CONDITION_DOCUMENTS_METHOD = "rest/FeePlanDocumentResource/findAllFeePlanDocumentByFeePlanId"

    const val SURVEY_MODULE = "rest/limeSurvey/fetchActiveSurveysByStudentId"

    /**
     * Paired with MY_COURSES_PROOF_OF_REGISTRATION_METHOD_TEMPLATES, which lists templates on a
     * different resource.
     */
    const val MY_COURSES_PROOF_OF_REGISTRATION_METHOD = "rest/studentCourseEnrollment/generateProofOfRegistrationReports"

    /**
     * Sits outside rest/ and ends without a slash, unlike the three paths here that end in one.
     */
    const val ULTIMATE_GALLERY_IMAGE_METHOD = "resources/images/uploads"

    /**
     * Folder list is keyed by user id and album details by gallery id, per their last segments.
     */
    const val ACADEMIA_DRIVE_FOLDER_METHOD = "rest/galleryResource/findsharedGalleryByUserId"

    const val ACADEMIA_DRIVE_ALBUM_DETAILS_METHOD = "rest/galleryImagesResource/findAllImagesByGalleryId"

    const val COMMUNITY_NAME_METHOD = "rest/community/findAll"

    const val DROP_DOWN_FIND_ALL_METHOD = "rest/dropDown/findAll"

    /**
     * Path is committee findById, the same committee resource as COMMITTEES_LIST_METHOD.
     */
    const val ACADEMY_LOCATION_LIST_METHOD = "rest/committee/findById"

    /**
     * Same debitOrderDate resource as FEE_PAYER_DEBIT_ORDER_DATE_METHOD, with a location-list
     * segment.
     */
    const val ACADEMY_LOCATION_METHOD = "rest/debitOrderDate/findAllAcademyLocation"

    const val UPDATE_ACADEMY_LOCATION = "rest/authentication/updateCurrentAcademyLocationId"

    /**
     * Region lookup first, then cities filtered by country and region per the path below.
     */
    const val COUNTRY_REGION_METHOD = "rest/countryRegionResource/findAllParentRegions"

    const val COUNTRY_REGION_CITY_METHOD = "rest/cityResource/findCitiesByCountryAndCountryRegion"

    const val COUNTRY_CODE_METHOD = "rest/countryResource/findAll"

    /**
     * Ends with a slash, so a value appended to it becomes the next path segment; removing the
     * slash would merge the two.
     */
    const val USER_PROFILE_DETAILS_METHOD = "rest/student/"

    const val USER_PROFILE_MULTI_LANGUAGE_METHOD = "rest/multiLanguageResource/findAll"

    const val USER_PROFILE_SUBMIT_NEW_METHOD = "rest/student/updateStudentForMobileApp"

    /**
     * Same text as GRANT_TYPE_VALUE, but one names a form field and the other a grant value, so
     * they change independently.
     */
    const val PASSWORD_KEY = "password"
    /**
     * Both SSO values are strings, not numbers, so they compare as text.
     */
    const val AZURE_SSO_VALUE = "3"
    const val GOOGLE_SSO_VALUE = "2"
    /**
     * Form key for the portal code; the three values below are the ones declared for it.
     */
    const val PORTAL_CODE_KEY = "portal_code"
    const val PORTAL_CODE_SSO_VALUE = "SSO"
    const val PORTAL_CODE_SSO_ADFS_VALUE = "SSO_ADFS"
    const val PORTAL_CODE_SSO_GOOGLE_VALUE = "SSO_GOOGLE"
    /**
     * Value equals its own name, so renaming the constant does not change the string sent or
     * compared.
     */
    const val COMPLETE_DAY = "COMPLETE_DAY"
    /**
     * client_id, client_secret, grant_type, username and password match the field names of the
     * OAuth 2 password grant sent to LOGIN_SERVICE_METHOD's oauth/token path.
     */
    const val CLIENT_ID_KEY = "client_id"
    const val CLIENT_ID_VALUE = "YOUR_CLIENT_ID"
    const val CLIENT_SECRET_KEY = "client_secret"
    const val CLIENT_SECRET_VALUE = "YOUR_CLIENT_SECRET"
    /**
     * Grant value for the password flow; it must stay lowercase to match the field value that
     * grant expects.
     */
    const val GRANT_TYPE_VALUE = "password"
    const val GRANT_TYPE_KEY = "grant_type"
    const val AUTH_PASSWORD_KEY = "YOUR_AUTH_PASSWORD_KEY"
    const val AUTH_PASSWORD_VALUE = "YOUR_AUTH_PASSWORD_VALUE"
    /**
     * camelCase key, unlike the snake_case OAuth keys above.
     */
    const val GOOGLE_ACCESS_TOKEN_KEY = "googleAccessToken"
    const val USERNAME_KEY = "username"
    /**
     * Boolean constants, not strings, unlike the status values below.
     */
    const val FALSE = false
    const val TRUE = true
    /**
     * Value equals its name in upper case, like COMPLETE_DAY and COURSE_LEVEL.
     */
    const val MULTIPLE_SESSION = "MULTIPLE_SESSION"
    /**
     * Mixed case, unlike the upper-case flags, so a case-sensitive comparison needs this exact
     * spelling; the two below follow the same style.
     */
    const val SUCCESS  = "Success"
    const val DUPLICATE  = "Duplicate"
    const val FAILED  = "Failed"
    /**
     * Extra spaces before the equals sign have no effect; the value equals the constant's name.
     */
    const val COURSE_LEVEL  = "COURSE_LEVEL"

}
