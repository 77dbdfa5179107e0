/*
 * Holds the title and text of each policy and shows one in an alert dialog; AboutScreen uses the
 * pair's first element as its button label, and PolicyDialog shows both elements.
 */
package com.ixdatia.instatechgrld

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Title and text of each policy.
 */
fun policyContent(policyType: PolicyType): Pair<String, String> = when (policyType) {
    // The when has no else branch, so a new PolicyType will not compile until it gets a title and
    // text here.
    PolicyType.PRIVACY_POLICY -> "Privacy Policy" to
        "When you send an enquiry, the contact form sends your name, email address, company and " +
        "message by email to BRIGHTWORKS, through an email delivery service, so that we can answer " +
        "you. We use these details for nothing else. The app stores nothing on your device."
    PolicyType.TERMS_OF_SERVICE -> "Terms of Service" to
        "The screens of this app give general information about BRIGHTWORKS and its technology " +
        "services; they are not an offer or a contract, and any work is agreed separately. Please " +
        "use the contact form only for genuine enquiries. By using the app you accept these terms."
}

@Composable
fun PolicyDialog(policyType: PolicyType, onDismiss: () -> Unit) {
    val (title, text) = policyContent(policyType)
    // Tapping outside, Back and Close all call onDismiss; the dialog stays until the caller stops
    // composing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Close") } },
        title = { Text(title) },
        text = { Text(text) }
    )
}
