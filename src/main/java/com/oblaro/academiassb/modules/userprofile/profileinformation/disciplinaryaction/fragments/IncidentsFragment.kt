/*
 * Shows a two-card menu for disciplinary incidents. Tapping the positive or negative card opens
 * the matching incident activity. The card labels come from translation keys, and the header shows
 * the stored student code. The binding is created in onCreateView and must exist before
 * onViewCreated runs initialize, which wires the clicks and logs the screen event.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.oblaro.academiassb.databinding.DisciplinaryIncidentsFragmentBinding
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.IncidentNegativeActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.IncidentPositiveActivity
import com.oblaro.academiassb.utils.BaseFragment
import com.oblaro.academiassb.utils.ProjectUtils

class IncidentsFragment : BaseFragment() {
    /**
     * Set in onCreateView. Every later access uses !!, so it must not be read before the view is
     * inflated.
     */
    private var binding: DisciplinaryIncidentsFragmentBinding? = null
    private val TAG: String = "IncidentsFragment"
    private var mContext: Context? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DisciplinaryIncidentsFragmentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProjectUtils.showLog(TAG, "onViewCreated")

        mContext = activity
        initialize()
    }

    private fun initialize(){
        binding!!.cardPositive.setOnClickListener { startActivity(Intent(mContext,IncidentPositiveActivity::class.java)) }
        binding!!.cardNegative.setOnClickListener { startActivity(Intent(mContext,IncidentNegativeActivity::class.java)) }

        binding!!.tvPositive.text=translationManager.positiveIncidentKey
        binding!!.tvNegative.text=translationManager.negativeIncidentKey

        // Joins the translated student-ID label, a colon and the stored code; a label "ID" with
        // code "S12" gives "ID: S12".
        binding!!.tvStudentId.text="${translationManager.stdIdKey}: ${sharedPrefrenceManager.userCodeFromKey}"

        firebaseEventLog("INCIDENTS")
    }
    
}
