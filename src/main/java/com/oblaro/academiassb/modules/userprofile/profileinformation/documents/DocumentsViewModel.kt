/*
 * Runs document operations for the user profile screens and publishes each one's progress as
 * LiveData: listing documents, downloading a file, listing document types, a temporary file upload
 * and two JSON upload steps. Each public method starts a coroutine in viewModelScope, sets its own
 * state to Loading, awaits a repository call that returns a Result, and then replaces Loading with
 * Success or Error. Each operation has its own private MutableLiveData with a read-only public
 * view, so the operations share no state.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.documents

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.oblaro.academiassb.modules.userprofile.profileinformation.documents.models.DocumentTypeDto
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

@HiltViewModel
class DocumentsViewModel @Inject constructor(
    private val repository: DocumentRepository
) : ViewModel() {

    /**
     * Written only through `.value`, which is fine because viewModelScope runs these coroutines on
     * the main dispatcher.
     */
    private val _documentState = MutableLiveData<DocumentsUiState>()
    val documentState: LiveData<DocumentsUiState> get() = _documentState

    fun loadDocuments(token: String,queryMap: HashMap<String, String>) {
        viewModelScope.launch {
            // Loading is posted before the suspend call, so an observer sees it first and the
            // later Success or Error replaces it.
            _documentState.value = DocumentsUiState.Loading
            repository.getDocumentList(token,queryMap)
                .onSuccess {
                    // An empty list becomes an Error with a message rather than a Success, so
                    // Success always carries at least one document.
                    if (it.isEmpty()){
                        _documentState.value = DocumentsUiState.Error("No document found")

                    }else
                    _documentState.value = DocumentsUiState.Success(ArrayList(it))
                }
                .onFailure {
                    // A failure whose exception has no message still produces a readable Error.
                    _documentState.value = DocumentsUiState.Error(it.message ?: "Unknown Error")
                }
        }
    }

    private val _documentDownloadState = MutableLiveData<DownloadDocumentUiState>()
    val documentDownloadState: LiveData<DownloadDocumentUiState> get() = _documentDownloadState

    fun downloadDocument(
        context: Context,
        url: String,
        fileName: String,
        folderName: String,
        headers: Map<String, String>
    ) {
        viewModelScope.launch {
            _documentDownloadState.value = DownloadDocumentUiState.Loading
            // Context, target file name, folder and headers are passed through unchanged; this
            // method does not check them.
            repository.downloadDocument(context,url,fileName,folderName,headers)
                .onSuccess {
                    // The Success payload is exactly what the repository's download returned.
                    _documentDownloadState.value = DownloadDocumentUiState.Success(it)
                }
                .onFailure {
                    _documentDownloadState.value = DownloadDocumentUiState.Error(it.message ?: "Download failed")
                }
        }
    }

    private val _documentTypeState = MutableLiveData<DocumentTypeUiState>()
    val documentTypeState: LiveData<DocumentTypeUiState> get() = _documentTypeState


    fun loadDocumentTypes(token: String,queryMap: HashMap<String, String>) {
        viewModelScope.launch {
            _documentTypeState.value = DocumentTypeUiState.Loading
            repository.getDocumentTypes(token,queryMap)
                .onSuccess {
                    // Same empty-list rule as loadDocuments, with the same message text.
                    if (it.isEmpty()){
                        _documentTypeState.value = DocumentTypeUiState.Error("No document found")

                    }else
                        _documentTypeState.value = DocumentTypeUiState.Success(it as ArrayList<DocumentTypeDto>)
                }
                .onFailure {
                    _documentTypeState.value = DocumentTypeUiState.Error(it.message ?: "Unknown Error")
                }
        }
    }

    private val _uploadTempState = MutableLiveData<DownloadUploadUiState>()
    val uploadTempState: LiveData<DownloadUploadUiState> get() = _uploadTempState

    fun uploadTemp(token: String,params: HashMap<String, RequestBody>,filePart: MultipartBody.Part) {
        viewModelScope.launch {
            _uploadTempState.value = DownloadUploadUiState.Loading
            // runCatching turns an exception thrown directly by the repository call into an outer
            // failure. A failure inside the returned Result is handled separately below.
            runCatching {
                repository.uploadTempDocument(token,params,filePart)
            }.onSuccess {
                // Here `it` is the repository's own Result, unwrapped a second time.
                it
            .onSuccess { _uploadTempState.value = DownloadUploadUiState.Success(it) }
            .onFailure {
                // Inner and outer failures use the same fallback text, so an observer cannot tell
                // from the message alone which one happened.
                _uploadTempState.value = DownloadUploadUiState.Error(it.message ?: "Upload failed")
            }
            }.onFailure {
                _uploadTempState.value = DownloadUploadUiState.Error(it.message ?: "Upload failed")
            }
        }
    }

    private val _uploadStep1State = MutableLiveData<DownloadUploadUiState>()
    val uploadStep1State: LiveData<DownloadUploadUiState> get() = _uploadStep1State

    /**
     * Follows the same two-level runCatching pattern as uploadTemp, but sends a JSON body instead
     * of multipart parts.
     */
    fun uploadDocumentStep1(token: String,jsonObject: JsonObject) {
        viewModelScope.launch {
            _uploadStep1State.value = DownloadUploadUiState.Loading
            runCatching {
                repository.uploadDocumentStep1(token,jsonObject)
            }.onSuccess {
                it
                    .onSuccess { _uploadStep1State.value = DownloadUploadUiState.Success(it) }
                    .onFailure {
                        _uploadStep1State.value = DownloadUploadUiState.Error(it.message ?: "Upload step1 failed")
                    }
            }.onFailure {
                _uploadStep1State.value = DownloadUploadUiState.Error(it.message ?: "Upload step1 failed")
            }
        }
    }

    private val _uploadStep2State = MutableLiveData<DownloadUploadUiState>()
    val uploadStep2State: LiveData<DownloadUploadUiState> get() = _uploadStep2State

    /**
     * Mirrors uploadDocumentStep1 but writes to its own LiveData, so the states of the two steps
     * can be observed independently.
     */
    fun uploadDocumentStep2(token: String,jsonObject: JsonObject) {
        viewModelScope.launch {
            _uploadStep2State.value = DownloadUploadUiState.Loading
            runCatching {
                repository.uploadDocumentStep2(token,jsonObject)
            }.onSuccess {
                it
                    .onSuccess { _uploadStep2State.value = DownloadUploadUiState.Success(it) }
                    .onFailure {
                        _uploadStep2State.value = DownloadUploadUiState.Error(it.message ?: "Upload step2 failed")
                    }
            }.onFailure {
                _uploadStep2State.value = DownloadUploadUiState.Error(it
                    .message ?: "Upload step2 failed")
            }
        }
    }

}
