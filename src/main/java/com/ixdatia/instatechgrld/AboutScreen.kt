/*
 * Shows the company header with one button per policy type under it, and opens the chosen policy
 * in a dialog; the screen's only state is which policy, if any, is open.
 */
package com.ixdatia.instatechgrld

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun AboutScreen() {
    // Null means no dialog; setting it to a policy shows PolicyDialog below, and the dialog's
    // dismiss sets it back to null.
    var shownPolicy by remember { mutableStateOf<PolicyType?>(null) }
    HeaderedScreen(
        "WHO WE ARE",
        "About BRIGHTWORKS",
        "BRIGHTWORKS is a technology services company of engineers, architects and consultants. " +
            "We partner with businesses of every size, from first idea to long-term support, and " +
            "we measure our work by the results our clients see."
    ) {
        Row {
            PolicyType.entries.forEach { policyType ->
                TextButton(onClick = { shownPolicy = policyType }) { Text(policyContent(policyType).first) }
            }
        }
    }
    shownPolicy?.let { PolicyDialog(it) { shownPolicy = null } }
}
