package com.ixdatia.instatechgrld

/** Result wrapper for the email send operation */
sealed class EmailResult {
    object Success : EmailResult()
    /**
     * Carries the exception message, or "Unknown error" when it has none.
     */
    data class Failure(val error: String) : EmailResult()
}
