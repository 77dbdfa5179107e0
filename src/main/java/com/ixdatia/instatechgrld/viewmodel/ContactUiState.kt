/*
 * Four states of a contact-form submission, where Error carries a display message.
 */
package com.ixdatia.instatechgrld.viewmodel

sealed class ContactUiState {
    object Idle : ContactUiState()
    object Loading : ContactUiState()
    object Success : ContactUiState()
    data class Error(val message: String) : ContactUiState()
}
