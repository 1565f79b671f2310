/*
 * Lists the surveys open to the signed-in student, fetched from a remote endpoint. onCreate sets
 * up the toolbar and the list, then calls populateSurvey, which shows a shimmer and sends the
 * token and student id. Each element of the returned JSON array becomes a SurveyDto in a new list,
 * and a new SurveyAdapter is built over that list. checkEmpty switches between the list and an
 * empty-state view on empty results, null bodies and failures. Pull-to-refresh clears the current
 * list, which the adapter shares, and then fetches again.
 */
package com.oblaro.academiassb.modules.survey

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.retrofitdemo.RetrofitClient
import com.google.gson.JsonArray
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.SurveyListBinding
import com.oblaro.academiassb.retrofit.RetrofitCalls
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SurveyActivity : BaseActivity() {
    private lateinit var binding: SurveyListBinding
    private lateinit var mContext: Context
    private var surveyAdapter: SurveyAdapter? = null
    private var surveyList: ArrayList<SurveyDto>? = null
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // isNavigationBarContrastEnforced only exists from API 29 (Q), so the call is guarded for
        // older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            window.isNavigationBarContrastEnforced = false
        binding = SurveyListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        initialize()
        populateSurvey()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.surveyKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorTimetable,
            binding.includeTB.groupToolbar,
            binding.contentLayout
        )

        // Shows the translated student-id label followed by the stored user code.
        binding.tvStudentId.text =
            translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        linearLayoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.apply {
            layoutManager = linearLayoutManager
            itemAnimator = DefaultItemAnimator()
            isNestedScrollingEnabled = false
        }
        binding.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                mContext, R.color.colorPrimary
            )
        )

        binding.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            // surveyList is the same ArrayList object the adapter holds, so clearing it and
            // notifying empties the visible rows before the new fetch arrives.
            if (!surveyList.isNullOrEmpty()) {
                surveyList!!.clear()
            }
            surveyAdapter?.notifyDataSetChanged()
            checkEmpty(false)
            populateSurvey()
        }
    }

    private fun populateSurvey() {
        showShimmerEffect(binding.shimmerViewContainer)
        // The swipe spinner is stopped at once because the shimmer shows loading from here on.
        binding.includeRV.swipeContainer.isRefreshing = false
        val token = getToken()
        val calls = RetrofitCalls(mContext)
        val parameterMap: HashMap<String, String> = HashMap()
        parameterMap["studentId"] = calls.studentId.toString()
        val call = RetrofitClient.instance.getSurveyMethod(token, parameterMap)
        call.enqueue(object : Callback<JsonArray?> {
            override fun onResponse(
                call: Call<JsonArray?>, response: Response<JsonArray?>
            ) {
                val responseBody = response.body()
                if (responseBody != null) {
                    // The list stays hidden here; checkEmpty below makes either the list or the
                    // empty-state view visible.
                    binding.includeRV.recyclerView.visibility = View.INVISIBLE
                    hideShimmerEffect(binding.shimmerViewContainer)
                    try {
                        // The Gson JsonArray is turned back into text and parsed again with
                        // org.json. getJSONObject then throws on any element that is not an
                        // object, and the catch below handles that.
                        val `object` = JSONArray(responseBody.toString())
                        // A new list is made on every response, even an empty one, so the adapter
                        // never gets null here.
                        surveyList = ArrayList()
                        if (`object`.length() > 0) {
                            checkEmpty(false)
                            for (i in 0 until `object`.length()) {
                                val singleObject: JSONObject = `object`.getJSONObject(i)
                                // optString gives an empty string and optLong gives 0 when a key
                                // is missing, so a partial element still produces a row.
                                val surveyDto = SurveyDto(
                                    singleObject.optString("surveyName"),
                                    singleObject.optString("surveyUrl"),
                                    singleObject.optLong("endDate")
                                )
                                surveyList!!.add(surveyDto)
                            }
                        } else {
                            checkEmpty(true)
                        }
                        // A new adapter is attached on every successful parse. For an empty array,
                        // this replaces any previous rows with none.
                        surveyAdapter = SurveyAdapter(mContext, surveyList)
                        binding.includeRV.recyclerView.adapter = surveyAdapter
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // A null body, as with a non-2xx response, is logged and shows the empty state.
                    ProjectUtils.showLog(
                        "Json Array", "Response body is null"
                    )
                    checkEmpty(true)
                    hideShimmerEffect(binding.shimmerViewContainer)
                }
            }

            // A network or conversion failure shows the same empty state as an empty result.
            override fun onFailure(call: Call<JsonArray?>, t: Throwable) {
                checkEmpty(true)
                hideShimmerEffect(binding.shimmerViewContainer)
            }
        })
    }

    private fun checkEmpty(isEmpty: Boolean) {
        binding.includeRV.apply {
            recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
            superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
            // The title is set on every call, including when the view is being hidden.
            superStateView.setTitleText("No active surveys available.")
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Both the toolbar home arrow and the dashboard menu item close the screen. The super
            // call still runs for every item.
            android.R.id.home, R.id.dashboardMenu -> finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }
}
