package com.oblaro.academiassb.modules.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.bumptech.glide.Glide
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.SwitchStudentItemBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

/**
 * Lists a parent's children from the sibling JSON objects: name and photo, with a tick on the row
 * whose "studentId" is the student currently selected.
 */
class SwitchStudentAdapter(
    private val adapterContext: Context,
    private val switchStudentList: List<JSONObject>
) : ArrayAdapter<JSONObject>(adapterContext, 0, switchStudentList) {

    private val sharedPrefrenceManager = SharedPrefrenceManager(adapterContext)

    override fun getCount(): Int {
        return switchStudentList.size
    }

    override fun getItem(position: Int): JSONObject {
        return switchStudentList[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) {
            SwitchStudentItemBinding.inflate(LayoutInflater.from(adapterContext), parent, false)
        } else {
            SwitchStudentItemBinding.bind(convertView)
        }
        val student = getItem(position)

        binding.studentName.text = ProjectUtils.getCorrectedString(student.optString("studentName"))

        // The photo path is relative to the server's uploads folder; without one the user icon
        // shows.
        val imagePath = ProjectUtils.getCorrectedString(student.optString("imagePath"))
        val imageUrl = if (imagePath.isNotEmpty()) {
            Flags.BASE_URL + APIUtils.ULTIMATE_GALLERY_IMAGE_METHOD + imagePath
        } else {
            ""
        }
        Glide.with(adapterContext)
            .load(imageUrl)
            .placeholder(R.drawable.icon_user)
            .into(binding.studentImage)

        // Recycled rows keep the previous tick, so both branches set it.
        if (student.optInt("studentId") == sharedPrefrenceManager.userIDFromKey) {
            binding.greenTick.visibility = View.VISIBLE
        } else {
            binding.greenTick.visibility = View.INVISIBLE
        }

        return binding.root
    }
}
