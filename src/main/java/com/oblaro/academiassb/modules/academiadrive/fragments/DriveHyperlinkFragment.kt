/*
 * Loads a gallery's entries from a REST endpoint, keeps only the hyperlink entries, shows them in
 * a three-column grid and opens a tapped entry in a browser. onViewCreated sets up the grid,
 * swipe-to-refresh and the student-id label, then starts the first load. The network callback
 * filters the response, and setAdapterData builds a new adapter and click listener for the result.
 * hyperlinkList is replaced on every load and also read by the refresh handler. Window touch is
 * disabled while a request is in flight and re-enabled in the callback.
 */
package com.oblaro.academiassb.modules.academiadrive.fragments

import com.oblaro.academiassb.utils.Flags
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.DriveHyperlinkFragmentBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.RecyclerItemClickListener
import com.oblaro.academiassb.modules.academiadrive.adapters.DriveHyperlinkAdapter
import com.oblaro.academiassb.modules.academiadrive.models.DriveFileDto
import com.oblaro.academiassb.utils.BaseFragment
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

class DriveHyperlinkFragment : BaseFragment() {
    private lateinit var binding: DriveHyperlinkFragmentBinding

    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Read from shared preferences under "Id" in initialize and sent as the galleryId query
     * parameter.
     */
    var galleryId: String = ""
    var driveHyperlinkAdapter: DriveHyperlinkAdapter? = null
    private var itemClickListener: RecyclerItemClickListener? = null
    /**
     * Assigned a new list at the start of every load, so by the time a refresh can fire it is
     * already initialized.
     */
    private lateinit var hyperlinkList: ArrayList<DriveFileDto>
    private val tag = "DriveHyperlinkFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and does not attach the view to the
        // container.
        binding = DriveHyperlinkFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProjectUtils.showLog(tag, "onCreateView start")

        // Must run before the load, because it sets galleryId, which the request reads, and it
        // gives the grid its layout manager.
        initialize()
        populateHyperlinkContents()
    }

    private fun initialize() {

        gridLayoutManager = GridLayoutManager(requireContext(), 3)
        binding.includeRV.recyclerView.apply {
            layoutManager = gridLayoutManager
            itemAnimator = DefaultItemAnimator()
            isNestedScrollingEnabled = false
        }
        galleryId = sharedPrefrenceManager.getStringValue("Id")

        binding.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(
            requireContext(), R.color.colorPrimary))
        binding.includeRV.swipeContainer.setOnRefreshListener {
            // Clears the list and notifies the adapter so old items disappear before the reload
            // replaces the list.
            if (hyperlinkList.isNotEmpty()) {
                hyperlinkList.clear()
                driveHyperlinkAdapter?.notifyDataSetChanged()
            }
            populateHyperlinkContents()
        }

        binding.tvStudentId.text = "${translationManager.stdIdKey}: ${sharedPrefrenceManager.userCodeFromKey}"

    }

    private fun populateHyperlinkContents() {

        showShimmerEffect(binding.shimmerViewContainer)
        // Every path through the callback below re-enables touch, including when the view is
        // already gone.
        requireActivity().window.touchDisable()
        // The swipe spinner is hidden at once; the shimmer is the loading indicator.
        binding.includeRV.swipeContainer.isRefreshing = false

        val networkCalls = NetworkCalls(context)
        val paramsHashmap = HashMap<String, String>().apply {
            this["galleryId"] = galleryId
            this["page"] = "1"
            this["start"] = "0"
            this["limit"] = "-1"
        }

        hyperlinkList = ArrayList()

        networkCalls.getResponseWithGetMethod(
            context,
            "${Flags.BASE_URL}rest/galleryImagesResource/findAllImagesByGalleryId",
            false,
            paramsHashmap
        ) { isSuccess, errorMessage, response ->
            if (!isAdded || view == null) {
                // When the response arrives after the fragment is detached or its view is
                // destroyed, only touch is restored, using safe calls, and the binding is left
                // alone.
                activity?.window?.touchEnable()
                return@getResponseWithGetMethod
            }
            hideShimmerEffect(binding.shimmerViewContainer)
            requireActivity().window.touchEnable()
            if (isSuccess) {
                try {
                    val json = JSONObject(response.toString())
                    // optJSONArray gives null when this key is missing or holds no array; the loop
                    // below then throws, and the catch shows the empty state.
                    val jsonarray = json.optJSONArray("whatever")
                    for (i in 0 until jsonarray!!.length()) {
                        val jsonobject = jsonarray.optJSONObject(i)
                        val imageName = jsonobject.optString("imageName")
                        val path = jsonobject.optString("path")
                        val fileType = jsonobject.optString("fileType")
                        val id = jsonobject.optInt("id")
                        val labelOfHyperlink = jsonobject.optString("labelOfHyperlink")
                        val addHyperlink = jsonobject.optString("addHyperlink")
                        // Entries without a file type are hyperlinks
                        if (fileType.equals("", ignoreCase = true)) {
                            hyperlinkList.add(
                                DriveFileDto(
                                    imageName, path, fileType, id, labelOfHyperlink, addHyperlink
                                )
                            )
                        }
                    }
                    // If filtering removed every entry, setAdapterData shows the empty state.
                    setAdapterData(hyperlinkList)
                } catch (e: Exception) {
                    e.printStackTrace()
                    checkEmpty(true)
                    ProjectUtils.showLog(tag, "${e.message}")
                }
            } else {
                checkEmpty(true)
                ProjectUtils.showLog(tag, errorMessage)
            }
        }
    }

    /**
     * The parameter shadows the field of the same name, and the click handler captures this list.
     */
    private fun setAdapterData(hyperlinkList: ArrayList<DriveFileDto>?) {
        if (hyperlinkList.isNullOrEmpty()) {
            checkEmpty(true)
        } else {
            checkEmpty(false)

            driveHyperlinkAdapter = DriveHyperlinkAdapter(requireContext(), hyperlinkList)
            binding.includeRV.recyclerView.adapter = driveHyperlinkAdapter

            // Removes the listener from the previous load so that a tap after a refresh is not
            // handled twice.
            itemClickListener?.let { binding.includeRV.recyclerView.removeOnItemTouchListener(it) }
            val listener = RecyclerItemClickListener(requireContext(),
                    binding.includeRV.recyclerView,
                    object : RecyclerItemClickListener.OnItemClickListener {
                        override fun onItemLongClick(view: View, position: Int) {}
                        override fun onItemClick(view: View, position: Int) {
                            if (hyperlinkList.isNotEmpty()) {
                                var urlString = hyperlinkList[position].addHyperlink!!
                                if (!urlString.startsWith("http://")) {
                                    if (!urlString.startsWith("https://")) urlString = "http://$urlString"
                                }
                                val httpIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
                                // The browsable category limits the match to activities that can
                                // be opened from a link, and with no package set the system picks
                                // the app.
                                httpIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                                httpIntent.setPackage(null)

                                try {
                                    // If no app can handle the URI, the exception is logged and
                                    // the tap does nothing.
                                    startActivity(httpIntent)
                                }  catch (e: ActivityNotFoundException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    })
            itemClickListener = listener
            binding.includeRV.recyclerView.addOnItemTouchListener(listener)
        }
    }

    private fun checkEmpty(isEmpty: Boolean) {
        binding.includeRV.apply {
            // INVISIBLE keeps the hidden view's layout space; the empty-state title is set on
            // every call, whichever view is shown.
            recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
            superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
            superStateView.titleText = translationManager.hyperLinksAreNotAvailableAtTheMomentKey
        }
    }

}
