/*
 * Edits one community membership and posts it back. onCreate runs initialize, which reads the
 * membership and the joined ids from the Intent, fills the labels and dates, and wires the clicks.
 * It then runs populateCommunityNameContents, which loads the names and enables the spinner. The
 * two date pickers write dateOfJoining and dateOfExit, and submit checks those and formats them
 * into the JSON body. communityId and preSelectedPos hold the last allowed spinner pick, and the
 * listener and submit share them. Leaving through back or close always asks for confirmation, and
 * a successful update sets AcademiaApp.isUpdate before closing.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.CommunityEditActivityBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.adapters.CommunityNameAdapter
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.models.CommunityNameDto
import com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommunities.models.MyCommunityDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

/**
 * Edits one community membership passed in as "selected_data", with the ids of the communities
 * already joined as "community_list". The joining date, exit date and remark can be changed, and
 * the opt-out box ends the membership; an opt-out needs an exit date. Submit posts the whole
 * membership to personCommunity/update.
 */
class EditCommunityActivity : BaseActivity() {

    /**
     * This is assigned in onCreate before initialize, and every later call uses it.
     */
    private lateinit var mContext: Context
    lateinit var binding: CommunityEditActivityBinding
    private lateinit var myCommunityDto: MyCommunityDto
    /**
     * This stays null until the community names arrive, and position 0 of the list is the
     * placeholder.
     */
    var communityNameList: ArrayList<CommunityNameDto>? = null
    /**
     * This holds the ids of communities already joined, minus this membership's own. Picks of
     * these are undone.
     */
    var tempCommunityNameIdList: ArrayList<Int>? = null
    /**
     * This is kept as a string and parsed with toInt only at submit. It starts as the membership's
     * own community id.
     */
    var communityId = ""
    /**
     * This is the spinner index of the last allowed pick. It is 0, the placeholder, until the
     * membership's community is found in the loaded list.
     */
    var preSelectedPos = 0

    /**
     * Picker dates, in milliseconds. The exit date cannot come before the joining date.
     */
    private var dateOfJoining: Long = 0
    /**
     * 0 means no exit date. It is sent as JSON null, and an opt-out is refused while it is 0.
     */
    private var dateOfExit: Long = 0

    private val TAG = "EditCommunityActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is drawn edge to edge. On API 29 and later the navigation bar's enforced
        // contrast is turned off so the themed colors show through.
        enableEdgeToEdge()
        if (Build.VERSION.SDK_INT >= 29) {
            window.isNavigationBarContrastEnforced = false
        }
        binding = CommunityEditActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        // initialize must come first, because the name callback reads myCommunityDto and
        // tempCommunityNameIdList.
        initialize()
        populateCommunityNameContents()
        firebaseEventLog("MY_COMMUNITIES_EDIT")
    }

    private fun initialize() {
        // API 33 and later use the typed getSerializableExtra, older versions a cast. On either
        // path a missing extra throws, so the screen cannot open without a membership.
        myCommunityDto = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("selected_data", MyCommunityDto::class.java)!!
        } else {
            intent.getSerializableExtra("selected_data") as MyCommunityDto
        }
        tempCommunityNameIdList = if (Build.VERSION.SDK_INT >= 33) {
            // This is an unchecked cast to ArrayList<Int>. A missing extra gives null, and then no
            // community is blocked.
            intent.getSerializableExtra("community_list", ArrayList::class.java) as ArrayList<Int>?
        } else {
            intent.getSerializableExtra("community_list") as ArrayList<Int>?
        }
        // The membership's own community stays selectable even though it is in the joined list.
        tempCommunityNameIdList?.remove(myCommunityDto.communityNameId)
        communityId = myCommunityDto.communityNameId.toString()

        binding.includeTB.tvTitle.text = translationManager.editCommunityKey
        binding.tvCommunityName1.text = translationManager.communityNameKey
        binding.tvDOJ1.text = translationManager.dateOfJoiningKey
        binding.tvDOE1.text = translationManager.dateOfExitKey
        binding.tvRemark1.text = translationManager.remarksKey
        binding.cbOptOut.text = translationManager.optoutKey
        binding.etRemark.hint = translationManager.writeHereKey
        binding.btnSubmit.text = translationManager.submitKey
        binding.tvStudentId.text =
            translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey

        setCustomToolbarNavigationBarThemeColor(
            R.color.colorGroups,
            binding.includeTB.groupToolbar,
            binding.contentLayout
        )
        this.adjustToolbarIcons(binding.includeTB.groupToolbar)

        // A date of 0 means none was saved: the joining date then starts on today and the exit
        // date stays empty.
        dateOfJoining = if (myCommunityDto.joiningDate != 0L) myCommunityDto.joiningDate else Calendar.getInstance().timeInMillis
        binding.tvDOJ.text = DateUtil.getAcademiaDateFormatFromLongDate(dateOfJoining, mContext)
        dateOfExit = myCommunityDto.exitDate
        // An exit date of 0 shows as an empty field rather than a formatted date.
        binding.tvDOE.text = if (dateOfExit != 0L) DateUtil.getAcademiaDateFormatFromLongDate(dateOfExit, mContext) else ""
        binding.etRemark.setText(ProjectUtils.getCorrectedString(myCommunityDto.remark))

        // All four views send their clicks to onClick below.
        binding.includeTB.ivClose.setOnClickListener(this)
        binding.tvDOJ.setOnClickListener(this)
        binding.tvDOE.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)

        // The spinner is set this way until the names load, which calls disableSpinner2 again with
        // true. Both failure paths call it with false again.
        ProjectUtils.disableSpinner2(binding.spnCommunityName, false)

        // Back goes through the same confirmation as the close icon instead of leaving at once.
        onBackPressedDispatcher.addCallback(this) {
            showConfirmationPopup()
        }
    }

    private fun populateCommunityNameContents() {
        val net = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        map["pbsIds"] = net.programBatchSeatTypeId.toString()
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        net.getResponseWithGetMethod(
            mContext,
            Flags.BASE_URL + APIUtils.COMMUNITY_NAME_METHOD,
            true,
            map
        ) { success, message, response ->
            if (success) {
                try {
                    val array = JSONObject(response.toString()).getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding.spnCommunityName, true)

                    // Index 0 is the "Select" placeholder, as on the add screen.
                    communityNameList = ArrayList()
                    // The placeholder has id 0, and submit rejects position 0.
                    communityNameList!!.add(CommunityNameDto(0, "Select"))
                    for (j in 0 until array.length()) {
                        val obj1 = array.optJSONObject(j)
                        communityNameList!!.add(CommunityNameDto(obj1.optInt("id"), obj1.optString("value")))
                        if (obj1.optInt("id") == myCommunityDto.communityNameId) {
                            // Because the placeholder is at 0, array item j lands at j + 1. For
                            // example, the membership's community at array index 2 gives
                            // preSelectedPos 3. If it is not found, preSelectedPos stays 0.
                            preSelectedPos = communityNameList!!.size - 1
                        }
                    }

                    binding.spnCommunityName.adapter = CommunityNameAdapter(
                        mContext,
                        communityNameList,
                        tempCommunityNameIdList
                    )
                    // The selection is set before the listener is attached.
                    binding.spnCommunityName.setSelection(preSelectedPos)
                    binding.spnCommunityName.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                val dto = communityNameList!![position]
                                // A community already joined snaps back to the last allowed pick.
                                if (tempCommunityNameIdList != null && tempCommunityNameIdList!!.contains(dto.id)) {
                                    // The restored position was accepted earlier, or it is the
                                    // placeholder, so the reset settles there.
                                    binding.spnCommunityName.setSelection(preSelectedPos)
                                } else {
                                    communityId = dto.id.toString()
                                    // An allowed pick becomes the new fallback for later blocked
                                    // picks.
                                    preSelectedPos = position
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, e.message.toString())
                    // After a parse failure the spinner goes back to the state from initialize, so
                    // no new community can be picked.
                    ProjectUtils.disableSpinner2(binding.spnCommunityName, false)
                }
            } else {
                ProjectUtils.showLog(TAG, "" + message)
                ProjectUtils.disableSpinner2(binding.spnCommunityName, false)
                // The server message is logged and also shown to the user.
                ProjectUtils.showLong(mContext, message)
            }
        }
    }

    /**
     * BaseActivity's own click handling runs first. A null view would throw at v!!.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.btnSubmit -> submit()
            R.id.ivClose -> showConfirmationPopup()
            // The joining date has no lower bound, because a minDate of 0 is skipped in
            // showDatePicker.
            R.id.tvDOJ -> showDatePicker(dateOfJoining, 0L) { date ->
                dateOfJoining = date
                binding.tvDOJ.text = DateUtil.getAcademiaDateFormatFromLongDate(date, mContext)
                // An exit date before the new joining date is cleared.
                if (dateOfExit != 0L && dateOfExit < dateOfJoining) {
                    dateOfExit = 0
                    binding.tvDOE.text = ""
                }
            }

            // The exit picker opens on the current exit date, or on the joining date if there is
            // none. The joining date is its minimum, so after joining on 10 March the picker will
            // not offer 9 March.
            R.id.tvDOE -> showDatePicker(if (dateOfExit != 0L) dateOfExit else dateOfJoining, dateOfJoining) { date ->
                dateOfExit = date
                binding.tvDOE.text = DateUtil.getAcademiaDateFormatFromLongDate(date, mContext)
            }
        }
    }

    /**
     * Opens a DatePickerDialog on the day of shown. On confirm, onSet receives the date as
     * milliseconds from DateUtil.getLongDateFormat. A minDate of 0 means no lower limit.
     */
    private fun showDatePicker(shown: Long, minDate: Long, onSet: (Long) -> Unit) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = shown
        val picker = DatePickerDialog(
            this, R.style.DatePickerTheme2,
            { _, year, month, day -> onSet(DateUtil.getLongDateFormat(year, month, day)) },
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
        if (minDate != 0L) {
            picker.datePicker.minDate = minDate
        }
        // The title is set to an empty string.
        picker.setTitle("")
        picker.show()
    }

    private fun submit() {
        // Position 0 is the placeholder, so this check blocks submitting without a community.
        if (binding.spnCommunityName.selectedItemPosition == 0) {
            ProjectUtils.showLong(mContext, getString(R.string.please_select) + translationManager.communityNameKey)
            return
        }
        // Opting out ends the membership, so it needs the date it ends on.
        if (binding.cbOptOut.isChecked && dateOfExit == 0L) {
            ProjectUtils.showLong(mContext, getString(R.string.please_select) + translationManager.dateOfExitKey)
            return
        }
        try {
            val jsonObject = JSONObject()
            jsonObject.put("id", myCommunityDto.id)
            jsonObject.put("version", myCommunityDto.version)
            jsonObject.put("community", JSONObject().put("id", communityId.toInt()))
            jsonObject.put("joiningDate", DateUtil.getYearMonthDateFormat2(dateOfJoining))
            // JSONObject.NULL keeps "exitDate" in the body as an explicit null. In org.json, put
            // with a plain null would remove the key.
            jsonObject.put("exitDate", if (dateOfExit != 0L) DateUtil.getYearMonthDateFormat2(dateOfExit) else JSONObject.NULL)
            // The box means opt out, so the stored flag is its negation.
            jsonObject.put("isOpted", !binding.cbOptOut.isChecked)
            // Surrounding spaces are trimmed from the remark before it is sent.
            jsonObject.put("remark", binding.etRemark.text.toString().trim())
            // The person id comes from the stored login, not from the membership passed in.
            jsonObject.put("person", JSONObject().put("id", sharedPrefrenceManager.personIDFromKey))

            NetworkCalls(mContext).getResponseWithPostJSONObjectMethod(
                mContext,
                Flags.BASE_URL + APIUtils.UPDATE_COMMUNITY_METHOD,
                true,
                jsonObject
            ) { success, message, response ->
                if (success) {
                    try {
                        // Success counts only when the body contains a "response" key. Any other
                        // reply is shown as a generic error.
                        if (JSONObject(response.toString()).has("response")) {
                            ToastHelper.showSuccess(
                                mContext,
                                translationManager.successTitleKey,
                                getString(R.string.community_updated_successfully)
                            )
                            // MyCommunitiesActivity reloads both lists on its next resume.
                            AcademiaApp.isUpdate = true
                            finish()
                        } else {
                            ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.something_went_wrong))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.something_went_wrong))
                    }
                } else {
                    ProjectUtils.showLog(TAG, "" + message)
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey, message)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            ProjectUtils.showLog(TAG, e.message)
        }
    }

    /**
     * Only the positive button is handled here, and it closes the screen through finish. The other
     * button leaves the user on the screen.
     */
    private fun showConfirmationPopup() {
        AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD)
            .setDescription(translationManager.confirmationMessageKey)
            .setPositiveButtonText(getString(R.string.yes_leave))
            .setNegativeButtonText(getString(R.string.no_stay))
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onPositiveClicked(dialog: Dialog?) {
                    super.onPositiveClicked(dialog)
                    finish()
                }
            })
    }

    override fun finish() {
        super.finish()
        // Every closing path goes through this override, so the screen always leaves with the
        // slide-to-top transition.
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top)
    }
}
