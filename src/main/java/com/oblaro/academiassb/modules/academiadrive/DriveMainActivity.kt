/*
 * The screen shows the drive folders in a three-column grid and keeps them in folderList. The
 * adapter, the tap handlers and the sorter all read that one list. onCreate runs initialize before
 * populateFolderContents, so the adapter is already attached when the first load's callback
 * notifies it. Each load or refresh fetches the folders, swaps in a newly built list and updates
 * the count and empty state. Opening a folder writes its id to preferences before starting
 * DriveTabActivity.
 */
package com.oblaro.academiassb.modules.academiadrive

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.AcademiaDriveDetailBinding
import com.oblaro.academiassb.databinding.DriveItemsBinding
import com.oblaro.academiassb.databinding.DriveMainActivityBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.RecyclerItemClickListener
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.academiadrive.models.DriveFolderDto
import com.oblaro.academiassb.modules.academiadrive.models.NameValueDto
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

/**
 * The drive tile: the folders shared with the student, sortable by name or date. Tapping a folder
 * opens its documents, media and links; a long press shows the folder's details.
 */
class DriveMainActivity : BaseActivity() {

    private lateinit var binding: DriveMainActivityBinding
    private lateinit var mContext: Context
    /**
     * Each load replaces this list as a whole; only sortFolders reorders it in place.
     */
    private var folderList = ArrayList<DriveFolderDto>()
    private val TAG = "DriveMainActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DriveMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        populateFolderContents()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.academiaDriveKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorDrive, binding.includeTB.groupToolbar, binding.contentLayout)
        adjustToolbarIcons(binding.includeTB.groupToolbar)

        binding.includeRV.recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding.includeRV.recyclerView.adapter = FolderAdapter()
        binding.includeRV.recyclerView.addOnItemTouchListener(
            RecyclerItemClickListener(mContext, binding.includeRV.recyclerView,
                object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // A position outside folderList's indices is ignored.
                        if (position in folderList.indices) openFolder(folderList[position])
                    }

                    // A long press shows the details dialog instead of opening the folder.
                    override fun onItemLongClick(view: View, position: Int) {
                        if (position in folderList.indices) showFolderDetails(folderList[position])
                    }
                })
        )
        binding.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        // A pull-to-refresh reloads the whole list from the server.
        binding.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            populateFolderContents()
        }

        binding.fabSBN.labelText = translationManager.sortByNameKey
        binding.fabSBD.labelText = translationManager.sortByDateKey
        binding.fabSBN.setOnClickListener { sortFolders(DriveFolderDto.sortByName) }
        binding.fabSBD.setOnClickListener { sortFolders(DriveFolderDto.sortByDate) }
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey

        setupDefaultBackPressAction()
        firebaseEventLog("ACADEMIA_DRIVE")
    }

    private fun populateFolderContents() {
        // The shimmer and the touch block stay on until the callback turns both off, which it does
        // on success and on failure alike.
        showShimmerEffect(binding.shimmerViewContainer)
        touchDisable(window)
        // The swipe spinner is cleared at once because the shimmer shows the progress.
        binding.includeRV.swipeContainer.isRefreshing = false
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["userId"] = sharedPrefrenceManager.userIDFromKey.toString()
        // The location id comes from NetworkCalls, the user id from preferences.
        params["academyLocationId"] = networkCalls.academyLocationId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext, Flags.BASE_URL + APIUtils.ACADEMIA_DRIVE_FOLDER_METHOD, false, params
        ) { success, message, response ->
            hideShimmerEffect(binding.shimmerViewContainer)
            touchEnable(window)
            val folders = ArrayList<DriveFolderDto>()
            try {
                // A failed call goes to the catch like a malformed reply, so the screen falls back
                // to what was parsed, here nothing, and shows the empty state.
                if (!success) throw Exception(message)
                // The folders sit in the reply's "whatever" array. If that key is missing,
                // getJSONArray throws and the list stays empty. A throw part-way keeps the folders
                // already added.
                val jsonArray = JSONObject(response.toString()).getJSONArray("whatever")
                for (i in 0 until jsonArray.length()) {
                    val folder = jsonArray.getJSONObject(i)
                    val nameValueList = ArrayList<NameValueDto>()
                    val nameValues = folder.optJSONArray("nameValueList")
                    // When nameValueList is absent the loop runs zero times, so the !! below is
                    // reached only when nameValues is non-null.
                    for (j in 0 until (nameValues?.length() ?: 0)) {
                        val nameValue = nameValues!!.getJSONObject(j)
                        // NameValueDto takes the value first and the code second.
                        nameValueList.add(NameValueDto(nameValue.optString("value"), nameValue.optString("code")))
                    }
                    folders.add(
                        DriveFolderDto(
                            folder.optString("albumName"), folder.optString("description"), folder.optInt("id"),
                            folder.optLong("createdDate"), nameValueList
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ProjectUtils.showLog(TAG, "" + e.message)
            }
            folderList = folders
            binding.includeRV.recyclerView.adapter?.notifyDataSetChanged()
            // The label shows the new size, so a reply with 4 folders formats drive_folder_count
            // with 4.
            binding.tvItemCount.text = getString(R.string.drive_folder_count, folderList.size)
            val isEmpty = folderList.isEmpty()
            // INVISIBLE rather than GONE keeps the list's space in the layout while the empty
            // state shows.
            binding.includeRV.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
            binding.includeRV.superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
            binding.includeRV.superStateView.setTitleText(translationManager.academiaDriveNotFoundKey)
        }
    }

    private fun sortFolders(comparator: Comparator<DriveFolderDto>) {
        // The sort reorders the list the adapter reads. The next refresh replaces it in server
        // order, so the chosen sort does not last past a reload.
        folderList.sortWith(comparator)
        binding.includeRV.recyclerView.adapter?.notifyDataSetChanged()
        // Closes the floating sort menu with its animation once a sort is picked.
        binding.fabSort.close(true)
    }

    // The fragments of the folder screen read the folder id stored under "Id".
    private fun openFolder(driveFolderDto: DriveFolderDto) {
        sharedPrefrenceManager.setStringValue("Id", driveFolderDto.id.toString())
        val intent = Intent(mContext, DriveTabActivity::class.java)
        intent.putExtra("folder_name", driveFolderDto.albumName)
        startActivity(intent)
        firebaseEventLog("ACADEMIA_DRIVE_FOLDER")
    }

    private fun showFolderDetails(driveFolderDto: DriveFolderDto) {
        val dialog = Dialog(mContext)
        val detailBinding = AcademiaDriveDetailBinding.inflate(layoutInflater)
        dialog.setContentView(detailBinding.root)
        detailBinding.titleTextView.text = getString(R.string.folder_details)
        detailBinding.tvFolderName.text = ProjectUtils.getCorrectedString(driveFolderDto.albumName)
        val description = ProjectUtils.getCorrectedString(driveFolderDto.description)
        // A blank description shows as "-".
        detailBinding.tvDescription.text = if (description != "") description else "-"
        // The value of each entry is joined, so the entries "A" and "B" give "A, B"; with no
        // entries the text is "-".
        val postedBy = driveFolderDto.nameValueList.joinToString(", ") { it.value }
        detailBinding.tvPostedBy.text = getString(R.string.posted_by, if (postedBy != "") postedBy else "-")
        detailBinding.ivClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * An inner class, so the adapter reads the activity's current folderList even after a load
     * replaces it.
     */
    private inner class FolderAdapter : RecyclerView.Adapter<FolderAdapter.FolderViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
            return FolderViewHolder(DriveItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
            holder.binding.tvFolderName.text = ProjectUtils.getCorrectedString(folderList[position].albumName)
            // Every folder gets the same drive icon on the drive colour; only the name differs.
            holder.binding.imgFolder.setImageResource(R.mipmap.ic_drive_white_dashboard)
            holder.binding.imgFolder.setBackgroundResource(R.color.colorDrive)
        }

        override fun getItemCount(): Int = folderList.size

        inner class FolderViewHolder(val binding: DriveItemsBinding) : RecyclerView.ViewHolder(binding.root)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.dashboardMenu) {
            val intent = Intent(mContext, DashboardActivity::class.java)
            // Clearing the task leaves the dashboard as the only activity, and finish ends this
            // one as well.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
        // super still runs after either menu case has been handled.
        return super.onOptionsItemSelected(item)
    }
}
