/*
 * Opens each policy from the About tab and checks the dialog's title, its text and its Close
 * button.
 */
package com.ixdatia.instatechgrld

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PolicyTest {
    @get:Rule val composeRule = createAndroidComposeRule<MainActivity>()

    /**
     * Matches only nodes inside a dialog, because the About screen's buttons carry the same titles
     * as the dialogs.
     */
    private fun dialogText(text: String) = composeRule.onNode(hasText(text, substring = true) and hasAnyAncestor(isDialog()))

    @Test
    fun aboutOpensEachPolicyAndCloseDismissesIt() {
        composeRule.onNodeWithText("About").performClick()
        composeRule.onNodeWithText("Privacy Policy").performClick()
        dialogText("Privacy Policy").assertExists()
        dialogText("stores nothing on your device").assertExists()
        dialogText("Close").performClick()
        // Close must remove the dialog entirely before the second button is tried, so the two
        // policies never overlap.
        composeRule.onNode(isDialog()).assertDoesNotExist()

        composeRule.onNodeWithText("Terms of Service").performClick()
        dialogText("Terms of Service").assertExists()
        dialogText("not an offer or a contract").assertExists()
    }
}
