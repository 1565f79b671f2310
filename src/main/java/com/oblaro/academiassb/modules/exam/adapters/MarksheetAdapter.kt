/*
 * Shows marksheet entries in a RecyclerView, one row per MarksheetDto. The row layout is chosen
 * for each new view holder from the academy type in shared preferences. Each bind fills the
 * program, batch, period and document fields, showing "-" for empty values. The label texts come
 * from the translation manager and are set once per holder. Taps are passed with the row position
 * to a listener that is read at click time, so it can be set or replaced at any point.
 */
package com.oblaro.academiassb.modules.exam.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.exam.models.MarksheetDto
import com.oblaro.academiassb.utils.ProjectUtils

class MarksheetAdapter(var context: Context?, var marksheetList: ArrayList<MarksheetDto>?) : RecyclerView.Adapter<MarksheetAdapter.MyViewHolder>() {
    private var mItemClickListener: OnItemClickListener? = null
    private val sharedPrefrenceManager = SharedPrefrenceManager(context)
    private val translationManager = TranslationManager(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View
        // The match ignores case, so "SCHOOL" also picks the second layout; both layouts need
        // every id MyViewHolder looks up, since the holder uses the found views directly.
        if (sharedPrefrenceManager.getAcademyTypeFromKey().equals("School", true))
            view = LayoutInflater.from(parent.context).inflate(R.layout.exam_marksheet_items2, parent, false)
        else
            view = LayoutInflater.from(parent.context).inflate(R.layout.exam_marksheet_items, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Bind only runs when getItemCount is above zero, which needs a non-null list.
        val obj = marksheetList!![position]
        var value = ProjectUtils.getCorrectedString(obj.documentName)
        // Text color and arrow visibility are only set when the name is non-empty.
        if (!value.equals("", true)) {
            when (value) {
                "Hold Applied"-> {
                    holder.tvDocumentName.setTextColor(ContextCompat.getColor(context!!, R.color.colorRed))
                    holder.ivArrow1.visibility=View.INVISIBLE
                }
                else -> {
                    // Both settings are reset here because holders are recycled; a row that last
                    // showed "Hold Applied" would otherwise stay red with no arrow.
                    holder.tvDocumentName.setTextColor(ContextCompat.getColor(context!!, R.color.colorBlack1))
                    holder.ivArrow1.visibility=View.VISIBLE
                }
            }
            holder.tvDocumentName.text = value
        } else
            holder.tvDocumentName.text = "-"
        value = ProjectUtils.getCorrectedString(obj.programName)
        if (!value.equals("", true))
            holder.tvProgramName.text = value
        else
            holder.tvProgramName.text = "-"
        value = ProjectUtils.getCorrectedString(obj.batchName)
        if (!value.equals("", true))
            holder.tvBatch.text = value
        else
            holder.tvBatch.text = "-"
        value = ProjectUtils.getCorrectedString(obj.periodName)
        if (!value.equals("", true))
            holder.tvPeriod.text = value
        else
            holder.tvPeriod.text = "-"
        // The icon is picked by ProjectUtils.showDocIcon from the path; an empty path clears the
        // image so a recycled row drops its old icon.
        value = ProjectUtils.getCorrectedString(obj.documentPath)
        if (!value.equals("", true)) {
            holder.ivDocument.setImageResource(ProjectUtils.showDocIcon(value))
        } else
            holder.ivDocument.setImageDrawable(null)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows instead of failing.
        return marksheetList?.size ?: 0
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val tvProgramName = itemView.findViewById<TextView>(R.id.tvProgramName)
        val tvBatch = itemView.findViewById<TextView>(R.id.tvBatch)
        val tvPeriod = itemView.findViewById<TextView>(R.id.tvPeriod)
        val tvDocumentName = itemView.findViewById<TextView>(R.id.tvDocumentName)
        val tvProgramName1 = itemView.findViewById<TextView>(R.id.tvProgramName1)
        val tvBatch1 = itemView.findViewById<TextView>(R.id.tvBatch1)
        val tvPeriod1 = itemView.findViewById<TextView>(R.id.tvPeriod1)
        val ivDocument = itemView.findViewById<AppCompatImageView>(R.id.ivDocument)
        val relativeLayout = itemView.findViewById<RelativeLayout>(R.id.relativeLayout)
        val ivArrow1 = itemView.findViewById<AppCompatImageView>(R.id.ivArrow1)

        /**
         * The labels do not depend on the row, so they are set once per holder rather than on
         * every bind.
         */
        init {
            tvProgramName1.text = translationManager.getProgramKey()
            tvBatch1.text = translationManager.getBatchKey()
            tvPeriod1.text = translationManager.getPeriodKey()
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // The position is read when the tap happens, not when the row was bound.
            mItemClickListener?.onItemClick(v, position)
        }
    }

    /**
     * Passing null removes the listener, and later taps do nothing.
     */
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }
}
