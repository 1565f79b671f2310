/*
 * Screen states for the circular list: loading, a loaded list, or an error message.
 */
package com.oblaro.academiassb.modules.circular

import com.oblaro.academiassb.modules.circular.models.CircularDto

sealed class CircularUiState {
    object Loading : CircularUiState()
    data class Success(val list: List<CircularDto>) : CircularUiState()
    data class Error(val message: String) : CircularUiState()
}
