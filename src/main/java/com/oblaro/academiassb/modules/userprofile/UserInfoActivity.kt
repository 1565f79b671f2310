/*
 * Fills the header from values held by sharedPrefrenceManager and wires each profile row to its
 * own activity. The photo is shown from stored base64 data or an image path. The camera dialog
 * either picks an image to upload or removes the photo. After a successful upload, pull refresh or
 * removal, the stored values are updated first and the photo is redrawn from them, so storage is
 * what the screen shows. Uploads and refreshes go through NetworkCalls callbacks, while removal
 * uses a Retrofit call in a lifecycle coroutine.
 */
package com.oblaro.academiassb.modules.userprofile

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.android.retrofitdemo.RetrofitClient
import com.bumptech.glide.Glide
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.UserInfoActivityBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.DisciplinaryActionMainActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.documents.DocumentsActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.FeePayerListActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.medicalconditions.MedicalConditionActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.parentdetails.ParentDetailsActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.MyContactDetailsActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.PersonalInformationActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The profile hub opened from the dashboard drawer: the student's photo, name, code and email, and
 * one row for each part of the profile. The camera icon replaces or removes the photo, and a pull
 * to refresh reloads the photo from the server.
 */
class UserInfoActivity : BaseActivity() {

    private lateinit var binding: UserInfoActivityBinding
    private lateinit var mContext: Context
    private val TAG = "UserInfoActivity"

    /**
     * Registered while the activity is being constructed, which the Activity Result API needs to
     * happen before the activity starts. Only RESULT_OK with a content URI leads to an upload; a
     * cancelled pick does nothing.
     */
    private val photoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val uri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            uploadProfilePhoto(uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = UserInfoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        // Runs after initialize, so the labels and listeners exist before the values and photo are
        // filled.
        setValues()
    }

    private fun initialize() {
        binding.includeTB.tvTitle.text = translationManager.myProfileKey
        setSupportActionBar(binding.includeTB.groupToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setCustomToolbarNavigationBarThemeColor(R.color.colorPrimary, binding.includeTB.groupToolBar, binding.relativeLayout)
        // This label holds only the prefix; the code itself goes in tvStudentId in setValues.
        binding.tvStudentId1.text = "${translationManager.stdIdKey}: "

        val rows = binding.llProfileInfo
        rows.tvPersonalDetails.text = translationManager.personalDetailsKey
        rows.tvContactDetails.text = translationManager.contactDetailsKey
        rows.tvDocuments.text = translationManager.documentsKey
        rows.tvDisciplinaryAction.text = translationManager.disciplinaryActivitiesKey
        rows.tvFeePayers.text = translationManager.feePayerDetailsKey
        rows.tvMedicalConditions.text = translationManager.medicalConditionsKey
        rows.tvParentDetails.text = translationManager.parentDetailsKey
        // Each row opens its screen with no extras.
        rows.tvPersonalDetails.setOnClickListener { open(PersonalInformationActivity::class.java) }
        rows.tvContactDetails.setOnClickListener { open(MyContactDetailsActivity::class.java) }
        rows.tvDocuments.setOnClickListener { open(DocumentsActivity::class.java) }
        rows.tvDisciplinaryAction.setOnClickListener { open(DisciplinaryActionMainActivity::class.java) }
        rows.tvFeePayers.setOnClickListener { open(FeePayerListActivity::class.java) }
        rows.tvMedicalConditions.setOnClickListener { open(MedicalConditionActivity::class.java) }
        rows.tvParentDetails.setOnClickListener { open(ParentDetailsActivity::class.java) }

        binding.ivTakePicture.setOnClickListener { showPhotoOptions() }
        binding.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        // A refresh only reloads the photo, though its success path also redraws the name, code
        // and email.
        binding.swipeContainer.setOnRefreshListener { populateProfilePicture() }
        setupDefaultBackPressAction()
        firebaseEventLog("USER_INFO")
    }

    private fun open(target: Class<*>) {
        startActivity(Intent(mContext, target))
    }

    private fun setValues() {
        // The middle name is included only when it is non-empty after getCorrectedString, which
        // avoids a double space. First and last names are shown without that correction.
        val middleName = ProjectUtils.getCorrectedString(sharedPrefrenceManager.userMiddleNameFromKey)
        binding.tvStudentName.text = if (middleName.isNotEmpty()) {
            "${sharedPrefrenceManager.userFirstNameFromKey} $middleName ${sharedPrefrenceManager.userLastNameFromKey}"
        } else {
            "${sharedPrefrenceManager.userFirstNameFromKey} ${sharedPrefrenceManager.userLastNameFromKey}"
        }
        binding.tvStudentId.text = ProjectUtils.getCorrectedString(sharedPrefrenceManager.userCodeFromKey)
        binding.tvEmailId.text = ProjectUtils.getCorrectedString(sharedPrefrenceManager.userEmailFromKey)
        showProfilePicture()
    }

    /**
     * Shows the stored photo as the drawer header does: base64 data when there is some, else the
     * stored image path, else the user icon.
     */
    private fun showProfilePicture() {
        // Base64 data wins over the image path whenever both are stored.
        val userImageLong = ProjectUtils.getCorrectedString(sharedPrefrenceManager.userImageLongFromKey)
        val imagePath = ProjectUtils.getCorrectedString(sharedPrefrenceManager.userImageURLFromKey)
        val source: Any = if (userImageLong.isNotEmpty()) {
            Base64.decode(userImageLong, Base64.DEFAULT)
        } else if (imagePath.isNotEmpty()) {
            // The stored path is appended to the gallery image endpoint to form the URL Glide
            // loads.
            Flags.BASE_URL + APIUtils.ULTIMATE_GALLERY_IMAGE_METHOD + imagePath
        } else {
            ""
        }
        Glide.with(mContext)
            .asBitmap()
            .load(source)
            .placeholder(R.drawable.icon_user)
            .fitCenter()
            .into(binding.ivProfile)
    }

    private fun populateProfilePicture() {
        val params = HashMap<String, String>()
        // The server is asked for the image at the stored path, and the reply's "value" field
        // becomes the stored base64 data.
        params["imagePath"] = ProjectUtils.getCorrectedString(sharedPrefrenceManager.userImageURLFromKey)
        NetworkCalls(mContext).getResponseWithGetMethod(
            mContext, Flags.BASE_URL + APIUtils.STUDENT_PROFILE_PICTURE_METHOD, false, params
        ) { success, message, response ->
            binding.swipeContainer.isRefreshing = false
            if (success) {
                try {
                    // If the reply is not valid JSON, the error is only logged and setValues still
                    // redraws from what storage already had.
                    sharedPrefrenceManager.setUserImageLongInSP(
                        ProjectUtils.getCorrectedString(JSONObject(response).optString("value"))
                    )
                } catch (e: Exception) {
                    ProjectUtils.showLog(TAG, e.message)
                }
                setValues()
            } else {
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    private fun showPhotoOptions() {
        AlertDialog.Builder(mContext)
            .setItems(arrayOf(getString(R.string.choose_photo), getString(R.string.remove_photo))) { dialog, which ->
                dialog.dismiss()
                // which is the index in the item array: 0 picks a photo, any other index removes
                // it.
                if (which == 0) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.type = "image/*"
                    photoLauncher.launch(intent)
                } else {
                    removeProfilePhoto()
                }
            }
            .show()
    }

    /**
     * Sends the picked image as base64 to personImage/uploadeB64Image and keeps it as the stored
     * photo once the server has it.
     */
    private fun uploadProfilePhoto(uri: Uri) {
        val bytes = try {
            // The whole image is read into memory, and use closes the stream. A null stream or a
            // thrown exception both leave bytes null.
            contentResolver.openInputStream(uri)?.use { it.readBytes() }
        } catch (e: Exception) {
            ProjectUtils.showLog(TAG, e.message)
            null
        }
        // Both failure cases end here with an alert, and nothing is sent.
        if (bytes == null) {
            ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.something_went_wrong))
            return
        }
        // NO_WRAP gives the base64 text as one line with no newlines.
        val image = Base64.encodeToString(bytes, Base64.NO_WRAP)
        val body = JSONObject()
        body.put("personId", sharedPrefrenceManager.personIDFromKey)
        body.put("image", image)
        NetworkCalls(mContext).getResponseWithPostJSONObjectMethod(
            mContext, Flags.BASE_URL + APIUtils.UPLOAD_PROFILE_METHOD, true, body
        ) { success, message, _ ->
            if (success) {
                // The same base64 text that was uploaded becomes the stored photo, so it shows at
                // once without a download; the stored image path stays as it was.
                sharedPrefrenceManager.setUserImageLongInSP(image)
                showProfilePicture()
                ToastHelper.showSuccess(mContext, translationManager.successTitleKey, getString(R.string.profile_photo_updated_successfully))
            } else {
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, message)
            }
        }
    }

    private fun removeProfilePhoto() {
        val params = HashMap<String, String>()
        params["personId"] = sharedPrefrenceManager.personIDFromKey.toString()
        // The progress dialog is hidden in every branch below, including the catch.
        showProgressDialog(mContext)
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    // getToken is called inside the IO block, so it runs on an IO thread.
                    RetrofitClient.instance.removeProfilePictureMethod(getToken(), params)
                }
                hideProgressDialog()
                if (response.isSuccessful) {
                    // Clearing both the base64 data and the path makes showProfilePicture fall
                    // back to the user icon.
                    sharedPrefrenceManager.setUserImageLongInSP("")
                    sharedPrefrenceManager.setUserImageURLInSP("")
                    showProfilePicture()
                    ToastHelper.showSuccess(mContext, translationManager.successTitleKey, getString(R.string.profile_photo_removed_successfully))
                } else {
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.something_went_wrong))
                }
            } catch (e: Exception) {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, e.message)
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.something_went_wrong))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                // NEW_TASK with CLEAR_TASK empties the task, so the dashboard becomes its only
                // activity and Back from it does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        // Both handled items still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item)
    }
}
