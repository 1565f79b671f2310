/*
 * Shows the details of one TransportDto, which the calling screen passes as a Serializable Intent
 * extra under "selected_data". onCreate inflates the layout and then calls initialize. initialize
 * sets up the toolbar and the student-id line, reads the extra and hands it to setData. setData
 * writes each field into its view, showing "-" for empty strings and zero times. The options menu
 * either closes the screen or returns to a fresh dashboard task.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.services.transportdetails

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.TransportDetailActivityBinding
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils

class TransportDetailActivity : BaseActivity() {
    private lateinit var binding: TransportDetailActivityBinding
    private lateinit var mContext: Context
    private var transportDto:TransportDto?=null
    private val TAG = "TransportDetailActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // From Android Q on, this stops the system from adding a contrast scrim behind the
        // navigation bar, so the edge-to-edge content shows through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { window.isNavigationBarContrastEnforced = false }
        binding = TransportDetailActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        ProjectUtils.showLog(TAG, "onCreate Start")
        mContext = this
        // This must follow setContentView, because initialize writes into views of the inflated
        // binding.
        initialize()
        firebaseEventLog("TRANSPORT_DETAILS_VIEW")

    }

    private fun initialize() {

        binding.includeTB.groupToolbar.title  = translationManager.transportDetailsKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        // This must come after setSupportActionBar, or supportActionBar is null and the safe call
        // does nothing.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        this.setCustomToolbarNavigationBarThemeColor(R.color.colorServices, binding.includeTB.groupToolbar,binding.contentLayout)

        // Builds the translated label plus the stored user code, e.g. label "Student ID" and code
        // "1234" give "Student ID: 1234".
        binding.tvStudentId.text=  translationManager.stdIdKey +": "+sharedPrefrenceManager.userCodeFromKey

        this.adjustToolbarIcons(binding.includeTB.groupToolbar)
        val intent = intent
        // From Android 13 on, the typed overload is used; older versions need the cast. Either
        // way, the caller must supply the extra, because setData is called with !!.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            transportDto = intent.getSerializableExtra("selected_data", TransportDto::class.java)
        } else {
            transportDto = intent.getSerializableExtra("selected_data") as TransportDto
        }
        setData(transportDto!!)

        setupDefaultBackPressAction()
    }

    /**
     * For each text field, getCorrectedString runs first and "-" replaces an empty result.
     * equals("", true) is a plain emptiness test, since case does not matter for "".
     */
    private fun setData(transportDto: TransportDto) {
        val strServiceRouteName= ProjectUtils.getCorrectedString(transportDto.serviceRouteName)
        if (!strServiceRouteName.equals("",true)){
            binding.tvServiceRouteName.text=strServiceRouteName
        }else{
            binding.tvServiceRouteName.text="-"
        }
        val strRouteName= ProjectUtils.getCorrectedString(transportDto.routeName)
        if (!strRouteName.equals("",true)){
            binding.tvRouteName.text=strRouteName
        }else{
            binding.tvRouteName.text="-"
        }
        val strstartFrom= ProjectUtils.getCorrectedString(transportDto.startFrom)
        if (!strstartFrom.equals("",true)){
            binding.tvStartFrom.text=strstartFrom
        }else{
            binding.tvStartFrom.text="-"
        }
        val strEndFrom= ProjectUtils.getCorrectedString(transportDto.endsAt)
        if (!strEndFrom.equals("",true)){
            binding.tvEndAt.text=strEndFrom
        }else{
            binding.tvEndAt.text="-"
        }
        val strServiceRouteStop= ProjectUtils.getCorrectedString(transportDto.serviceRouteStop)
        if (!strServiceRouteStop.equals("",true)){
            binding.tvServiceRouteStop.text=strServiceRouteStop
        }else{
            binding.tvServiceRouteStop.text="-"
        }
        val strVehicleNumber= ProjectUtils.getCorrectedString(transportDto.vehicleNumber)
        if (!strVehicleNumber.equals("",true)){
            binding.tvVehicleNumber.text=strVehicleNumber
        }else{
            binding.tvVehicleNumber.text="-"
        }
        // Distance skips the "-" substitution, so its value's toString is shown as it is,
        // including for zero.
        binding.tvDistanceCovered.text=transportDto.distanceCovered.toString()
        val strRespPersonName= ProjectUtils.getCorrectedString(transportDto.responsiblePersonName)
        if (!strRespPersonName.equals("",true)){
            binding.tvResponsiblePerson.text=strRespPersonName
        }else{
            binding.tvResponsiblePerson.text="-"
        }
        // A time of 0L counts as not set and shows "-". Any other value is formatted by DateUtil,
        // using the activity context.
        if (transportDto.startTime==0L){
            binding.tvStartTime.text="-"
        }else{
            binding.tvStartTime.text=DateUtil.getAcademiaTimeFormatFromLongDate(transportDto.startTime,mContext)
        }
        if (transportDto.endTime==0L){
            binding.tvEndTime.text="-"
        }else{
            binding.tvEndTime.text=DateUtil.getAcademiaTimeFormatFromLongDate(transportDto.endTime,mContext)
        }


    }



    /**
     * Both handled items still fall through to the superclass, and its result is what is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }

            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // NEW_TASK together with CLEAR_TASK empties the current task, so the dashboard
                // becomes its only activity; finish() then closes this screen as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
