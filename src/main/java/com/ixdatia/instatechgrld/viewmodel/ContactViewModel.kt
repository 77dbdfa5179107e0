/*
 * Checks contact-form input, sends it as an EmailJsRequest through RetrofitClient's apiService,
 * and exposes progress as a ContactUiState held in Compose state, so readers recompose when it
 * changes. sendMessage sets Loading, then Success or Error. Blank required fields set Error at
 * once, with no network call. resetState puts the state back to Idle, for example once the UI has
 * shown a result.
 */
package com.ixdatia.instatechgrld.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixdatia.instatechgrld.network.EmailJsParams
import com.ixdatia.instatechgrld.network.EmailJsRequest
import com.ixdatia.instatechgrld.network.RetrofitClient

import kotlinx.coroutines.launch

class ContactViewModel : ViewModel() {
    private val _uiState = mutableStateOf<ContactUiState>(ContactUiState.Idle)
    /**
     * Read-only view, since only this class writes _uiState.
     */
    val uiState: ContactUiState get() = _uiState.value

    fun sendMessage(
        name: String,
        email: String,
        company: String,
        message: String
    ) {
        // The company field is optional, and a whitespace-only name such as "  " counts as blank.
        if (name.isBlank() || email.isBlank() || message.isBlank()) {
            _uiState.value = ContactUiState.Error("Please fill in all required fields")
            return
        }

        viewModelScope.launch {
            // Loading covers the whole request, and each path below replaces it with Success or
            // Error.
            _uiState.value = ContactUiState.Loading

            try {
                val params = EmailJsParams(
                    name.trim(),
                    email.trim(),
                    company.trim(),
                    "Android App Enquiry",
                    message.trim()
                )

                val request = EmailJsRequest(
                    service_id = "YOUR_EMAILJS_SERVICE_ID",
                    template_id = "YOUR_EMAILJS_TEMPLATE_ID",
                    user_id = "YOUR_EMAILJS_PUBLIC_KEY",
                    template_params = params
                )

                val response = RetrofitClient.apiService.sendContactMessage(request)

                if (response.isSuccessful) {
                    _uiState.value = ContactUiState.Success
                } else {
                    // A non-2xx reply shows the raw error body text, and a missing body falls back
                    // to a fixed message.
                    val errorMsg = response.errorBody()?.string() ?: "Unknown error"
                    _uiState.value = ContactUiState.Error(errorMsg)
                }

            } catch (e: Exception) {
                _uiState.value = ContactUiState.Error(
                    e.message ?: "Failed to send message. Please try again."
                )
            }
        }
    }

    fun resetState() {
        _uiState.value = ContactUiState.Idle
    }
}
