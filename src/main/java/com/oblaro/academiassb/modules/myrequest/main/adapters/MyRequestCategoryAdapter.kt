/*
 * Shows request category codes in list rows, turning six known codes into readable labels and
 * showing any other code unchanged. Each row comes from the myrequest_category_items layout and is
 * reused when the framework passes one back. Its tvItem text is set again on every bind.
 */
package com.oblaro.academiassb.modules.myrequest.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiassb.R

/**
 * Both constructor arguments must be non-null, because the superclass call force-unwraps them: a
 * null context or list throws when the adapter is built.
 */
class MyRequestCategoryAdapter(
    val mContext: Context?,
    private val categoryList: ArrayList<String>?
) : ArrayAdapter<String>(mContext!!, 0, categoryList!!) {

    override fun getCount(): Int {
        return categoryList?.size ?: 0
    }


    /**
     * A recycled row is reused as it is. Only a null convertView inflates a new row, which uses
     * parent for layout parameters but is not attached to it.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var listItemView = convertView;
        if(listItemView===null){
            listItemView = LayoutInflater.from(mContext).inflate(R.layout.myrequest_category_items,parent,false)
        }
        val actvCategoryName = listItemView!!.findViewById<TextView>(R.id.tvItem)

        // position must index categoryList, or the get call throws.
        val currentCategory:String = categoryList?.get(position)!!
        // Codes match ignoring case. Any other code is shown as it is, so a recycled row
        // never keeps the previous row's label.
        if(currentCategory.equals("FREE_FORM",ignoreCase = true)){
            // For example, "free_form" and "Free_Form" both show "General".
            actvCategoryName.text = "General"
        }
        else if(currentCategory.equals("CERTIFICATE",ignoreCase = true)){
            actvCategoryName.text = "Certificate"
        }
        else if(currentCategory.equals("TRANSFER",ignoreCase = true)){
            actvCategoryName.text = "Transfer"
        }
        else if(currentCategory.equals("OTHER",ignoreCase = true)){
            actvCategoryName.text = "Other"
        }
        else if(currentCategory.equals("PERSONAL_DATA_CHANGE",ignoreCase = true)){
            actvCategoryName.text = "Personal Data Change"
        }
        else if(currentCategory.equals("EXAM_RELATED",ignoreCase = true)){
            actvCategoryName.text = "Exam Related"
        }
        else{
            actvCategoryName.text = currentCategory
        }


        return listItemView
    }
}
