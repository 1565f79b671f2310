/*
 * Builds the exam documents screen, whose three cards open the marksheet, hall ticket and
 * gradebook activities. onCreateView inflates the binding. onViewCreated then stores the host
 * activity as the launch context, sets the labels and click listeners, and shows only the cards
 * allowed by the stored module permissions. onClick relies on the binding and mContext that these
 * earlier steps set up.
 */
package com.oblaro.academiassb.modules.exam.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ExamDocFragmentBinding
import com.oblaro.academiassb.helpers.objects.Permissions
import com.oblaro.academiassb.modules.exam.GradebookActivity
import com.oblaro.academiassb.modules.exam.HallTicketActivity
import com.oblaro.academiassb.modules.exam.MarksheetActivity
import com.oblaro.academiassb.utils.BaseFragment
import com.oblaro.academiassb.utils.ProjectUtils

class ExamDocFragment : BaseFragment(), View.OnClickListener {
    private val TAG = "ExamDocFragment"
    private lateinit var binding: ExamDocFragmentBinding
    private var mContext : Context? = null
    /**
     * Holds the permission codes read in permissionSetup, which replaces the whole list on each
     * call.
     */
    private var list: ArrayList<Int> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ProjectUtils.showLog(TAG, "onCreateView")
        // Inflated with the fragment's own layoutInflater and not attached to the container;
        // Android attaches the returned root itself.
        binding = ExamDocFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Serves as the Context for the Intents in onClick and stays null until this line runs.
        mContext = activity
        initialize()
        permissionSetup()
    }

    private fun initialize() {

        binding.layoutEmpty.tvErrorDetails.text = "No Records Found"
        binding.tvMarksheet.text = translationManager.getMarkSheetKey()
        binding.tvHallTicket.text = translationManager.getHallTicketKey()
        binding.tvGradebook.text = translationManager.getGradebookKey()
        // Example: a key label "Student ID" and a stored code "S100" give "Student ID: S100".
        binding.tvStudentId.text = translationManager.getStdIdKey() +": "+ sharedPrefrenceManager.getUserCodeFromKey()
        binding.cardMarksheet.setOnClickListener(this)
        binding.cardHallTicket.setOnClickListener(this)
        binding.cardGradebook.setOnClickListener(this)
        firebaseEventLog("EXAM_DOCS")

    }

    override fun onClick(view: View?) {
        // The !! throws on a null view; ids other than the three cards fall through to the empty
        // else branch.
        when (view!!.id) {
            R.id.cardMarksheet ->{
                ProjectUtils.preventTwoClick(binding.cardMarksheet)
                startActivity(Intent(mContext, MarksheetActivity::class.java))
            }
            R.id.cardHallTicket ->{
                ProjectUtils.preventTwoClick(binding.cardHallTicket)
                startActivity(Intent(mContext, HallTicketActivity::class.java))
            }
            R.id.cardGradebook ->{
                ProjectUtils.preventTwoClick(binding.cardGradebook)
                startActivity(Intent(mContext, GradebookActivity::class.java))
            }
            else -> {}
        }
    }


    // Shows a card for each permitted module; the empty view stays when none is granted.
    private fun permissionSetup(){
        list = sharedPrefrenceManager.getModulePermissionList("module_permission")
        // Every card is hidden and the empty view shown first, so the result depends only on the
        // current list. For example, a list holding only a gradebook code shows just the gradebook
        // card and hides llEmpty.
        binding.cardHallTicket.visibility=View.GONE
        binding.cardMarksheet.visibility=View.GONE
        binding.cardGradebook.visibility=View.GONE
        binding.llEmpty.visibility=View.VISIBLE
        for(i in list.indices) {
            when (list[i]) {
                // The student and parent codes of a module show the same card, so repeated codes
                // just set that visibility again. Codes not listed here match no branch.
                Permissions.STUDENT_PERMISSION_EXAMINATION_MARKSHEET_VIEW,
                Permissions.PARENT_PERMISSION_EXAMINATION_MARKSHEET_VIEW -> {
                    binding.cardMarksheet.visibility=View.VISIBLE
                    binding.llEmpty.visibility=View.GONE

                }
                Permissions.STUDENT_PERMISSION_EXAMINATION_HALLTICKET_VIEW,
                Permissions.PARENT_PERMISSION_EXAMINATION_HALLTICKET_VIEW -> {
                    binding.cardHallTicket.visibility=View.VISIBLE
                    binding.llEmpty.visibility=View.GONE
                }
                Permissions.STUDENT_PERMISSION_EXAMINATION_GRADEBOOK_VIEW,
                Permissions.PARENT_PERMISSION_EXAMINATION_GRADEBOOK_VIEW -> {
                    binding.cardGradebook.visibility=View.VISIBLE
                    binding.llEmpty.visibility=View.GONE
                }
            }
        }
    }
}
