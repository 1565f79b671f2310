/*
 * Exposes two independent LiveData streams, one for the circular list and one for document
 * downloads. Each stream is driven by a method that launches a coroutine in viewModelScope, posts
 * Loading, awaits the repository Result and then posts Success or Error. Observers therefore see
 * Loading first for every call. Calls are not deduplicated, so overlapping calls each write their
 * own results and the last to finish wins.
 */
package com.oblaro.academiassb.modules.circular

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CircularViewModel @Inject constructor(
    private val repository: CircularRepository
) : ViewModel() {

    private val _circularState = MutableLiveData<CircularUiState>()
    val circularState: LiveData<CircularUiState> get() = _circularState

    fun loadCirculars(
        token: String,
        queryMap: HashMap<String, String>
    ) {
        viewModelScope.launch {
            // Value is set synchronously, which needs the main thread; viewModelScope launches on
            // the main dispatcher.
            _circularState.value = CircularUiState.Loading
            repository.getCirculars(token, queryMap).let {
                if (it.isSuccess) {
                    val list = it.getOrThrow()
                    // A successful but empty list is posted as an Error, so observers never
                    // receive an empty Success.
                    if (list.isEmpty())
                        _circularState.value = CircularUiState.Error("No circular found")
                    else _circularState.value = CircularUiState.Success(list)
                } else {
                    // A failed Result always carries an exception, so this branch always posts
                    // Error, with "Unknown Error" when the message is null.
                    it.exceptionOrNull()?.let {
                        _circularState.value = CircularUiState.Error(
                            it.message ?: "Unknown Error"
                        )
                    }
                }
            }
        }

    }

    private val _downloadState = MutableLiveData<DownloadUiState>()
    val downloadState: LiveData<DownloadUiState> get() = _downloadState

    fun downloadDocument(
        context: Context,
        url: String,
        fileName: String,
        folderName: String,
        headers: Map<String, String>
    ) {
        viewModelScope.launch {
            _downloadState.value = DownloadUiState.Loading
            repository.downloadCircularDocument(context, url, fileName, folderName, headers)
                .let {
                    if (it.isSuccess) {
                        val path = it.getOrThrow()
                        _downloadState.value = DownloadUiState.Success(path)
                    } else {
                        // Same handling as the list load, with "Download failed" as the fallback
                        // text.
                        it.exceptionOrNull()?.let {
                            _downloadState.value =
                                DownloadUiState.Error(it.message ?: "Download failed")
                        }
                    }
                }
        }
    }

}
