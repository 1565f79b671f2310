/*
 * Turns a camera scan, a picked image or typed text into an attendance request. Camera results and
 * decoded images pass through handleResult, which drops a repeat of lastBarcode before calling
 * logAttendance; typed codes go straight to logAttendance. logAttendance posts the student id and
 * code to the course or program endpoint and clears lastBarcode when the request is refused or
 * fails, so the same code can be tried again. The scanner is built in onViewCreated, and onResume
 * and onPause rely on that.
 */
package com.oblaro.academiassb.QRScanner.feature.scan

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.oblaro.academiassb.QRScanner.extension.equalTo
import com.oblaro.academiassb.QRScanner.extension.showError
import com.oblaro.academiassb.QRScanner.extension.vibrateOnce
import com.oblaro.academiassb.QRScanner.extension.vibrator
import com.oblaro.academiassb.QRScanner.model.Barcode
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.FragmentScanBarcodeFromCameraBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.utils.BaseFragment
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

/**
 * Reads an attendance QR code from the camera, from a picked image or as typed text, and logs the
 * student's attendance with it.
 */
class ScanBarcodeFromCameraFragment : BaseFragment() {

    private val TAG = "ScanBarcodeFromCameraFragment"
    private var _binding: FragmentScanBarcodeFromCameraBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated, which the lifecycle runs before onResume and onPause touch it.
     */
    private lateinit var codeScanner: CodeScanner
    /**
     * The code last sent, so the camera reading the same code again does not send it twice.
     */
    private var lastBarcode: Barcode? = null

    /**
     * GetContent hands back a null uri when the user leaves the picker without choosing, and then
     * nothing is scanned.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scanImage(uri)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentScanBarcodeFromCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        binding.tvFlash.text = translationManager.flashKey
        binding.tvScanFromFile.text = translationManager.scanImageKey
        binding.etCode.hint = translationManager.enterCodeKey
        binding.btnSubmit.text = translationManager.logAttendanceKey

        codeScanner = CodeScanner(requireContext(), binding.scannerView)
        // The decoder may call back off the main thread.
        codeScanner.decodeCallback = DecodeCallback { result ->
            activity?.runOnUiThread { handleResult(result) }
        }

        binding.layoutFlashContainer.setOnClickListener {
            // The icon's activated state mirrors whatever the scanner reports after the toggle.
            codeScanner.isFlashEnabled = !codeScanner.isFlashEnabled
            binding.ivFlash.isActivated = codeScanner.isFlashEnabled
        }
        binding.layoutScanFromFileContainer.setOnClickListener { pickImage.launch("image/*") }
        binding.ivClose.setOnClickListener { binding.etCode.setText("") }
        binding.btnSubmit.setOnClickListener {
            // Whitespace is trimmed, so input of only spaces counts as empty and shows the
            // enter-code text as the error.
            val code = binding.etCode.text.toString().trim()
            if (code.isEmpty()) {
                showError(Exception(translationManager.enterCodeKey))
            } else {
                ProjectUtils.hideKeyboard(requireActivity())
                // Typed codes skip the lastBarcode check, so the same code can be submitted any
                // number of times.
                logAttendance(code)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The preview restarts on every resume because onPause releases the camera.
        codeScanner.startPreview()
    }

    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun handleResult(result: Result) {
        // lastBarcode is set before the request starts, so further camera frames showing the same
        // code are dropped while the request is in flight.
        if (result.equalTo(lastBarcode)) return
        lastBarcode = Barcode(result.text, result.barcodeFormat)
        // If the fragment is detached or there is no vibrator, the safe calls skip the vibration
        // and the request still goes out.
        context?.vibrator?.vibrateOnce(longArrayOf(0, 100))
        logAttendance(result.text)
    }

    private fun scanImage(uri: Uri) {
        // A null bitmap fails at the !! inside the try block and ends in the same not-found error
        // as an unreadable image.
        val bitmap = ProjectUtils.uriToBitmap(requireContext(), uri)
        try {
            // There is one int per pixel, so a 1000 by 800 image needs 800,000 entries; the stride
            // passed to getPixels is the row width.
            val pixels = IntArray(bitmap!!.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
            // When ZXing finds no code, decode throws and the catch block handles it. A decoded
            // result goes through handleResult, so picking the same image twice in a row sends it
            // only once.
            handleResult(MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))))
        } catch (e: Exception) {
            ProjectUtils.showLog(TAG, e.message)
            showError(Exception(getString(R.string.qr_code_not_found)))
        }
    }

    /**
     * Course-level students log against the course, all others against their program.
     */
    private fun logAttendance(code: String) {
        val calls = NetworkCalls(requireContext())
        // The stored attendance type selects the endpoint; any value other than COURSE_LEVEL uses
        // the program one.
        val method = if (sharedPrefrenceManager.attendanceTypeFromKey == APIUtils.COURSE_LEVEL)
            APIUtils.STUDENT_LOG_QR_COURSE_TYPE_ATTENDANCE_METHOD
        else
            APIUtils.STUDENT_LOG_QR_PROGRAM_TYPE_ATTENDANCE_METHOD
        val params = JSONObject()
        params.put("studentId", calls.studentId)
        params.put("qrCode", code)
        calls.getResponseWithPostJSONObjectMethod(requireContext(), Flags.BASE_URL + method, true, params) { success, message, response ->
            if (!isAdded) return@getResponseWithPostJSONObjectMethod
            if (success) {
                // A plain-text reply arrives under "response".
                val jsonObject = JSONObject(response!!)
                // "status" wins when present. Otherwise "response" is read, and if neither exists
                // the empty string falls through to the else branch.
                when (jsonObject.optString("status", jsonObject.optString("response"))) {
                    // On success or a duplicate, lastBarcode is kept, so pointing the camera at
                    // the same code does not send it again.
                    APIUtils.SUCCESS -> ToastHelper.showSuccess(activity, translationManager.successTitleKey, getString(R.string.qr_attendance_logged))
                    APIUtils.DUPLICATE -> ToastHelper.showInfo(activity, translationManager.informationTitleKey, getString(R.string.qr_attendance_already_logged))
                    else -> {
                        // Clearing lastBarcode lets the camera submit the same code again.
                        lastBarcode = null
                        showError(Exception(getString(R.string.qr_attendance_not_logged)))
                    }
                }
            } else {
                lastBarcode = null
                showError(Exception(message))
            }
        }
    }
}
