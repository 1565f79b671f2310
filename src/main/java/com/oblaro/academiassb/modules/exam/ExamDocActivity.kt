/*
 * Hosts one ExamDocFragment in the frame layout, under a toolbar titled with the translated exam
 * document key and tinted with the exam mark colour. The toolbar's up arrow and the dashboard menu
 * item both finish the activity.
 */
package com.oblaro.academiassb.modules.exam

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ExamFragmentActivityBinding
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.exam.fragments.ExamDocFragment
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * The exam tile when only the exam documents are permitted: hosts ExamDocFragment.
 */
class ExamDocActivity : BaseActivity() {

    private lateinit var binding: ExamFragmentActivityBinding
    private val TAG = "ExamDocActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ExamFragmentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")

        binding.includeTB.groupToolbar.title = translationManager.examDocKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorExamMark, binding.includeTB.groupToolbar, binding.contentLayout)
        adjustToolbarIcons(binding.includeTB.groupToolbar)
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.frameLayout, ExamDocFragment()).commit()
        }
        setupDefaultBackPressAction()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up and the dashboard item end this screen in the same way. Unlike the document list
        // screens, the dashboard item here starts no new task; it only returns to the screen
        // below.
        if (item.itemId == android.R.id.home || item.itemId == R.id.dashboardMenu) {
            finish()
        }
        // The superclass still receives every item, and its answer is returned whether or not the
        // item matched.
        return super.onOptionsItemSelected(item)
    }
}
