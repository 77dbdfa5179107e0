/*
 * Checks bottom-bar navigation end to end in MainActivity under Robolectric: each tab label,
 * clicked in turn, must bring up its screen's title.
 */
package com.ixdatia.instatechgrld

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @get:Rule val composeRule = createAndroidComposeRule<MainActivity>()

    @Test
    fun eachBottomBarItemShowsItsScreen() {
        composeRule.onNodeWithText("Technology That Moves Your Business").assertExists()
        // Home comes last, so the test also proves that returning to the start tab shows its page
        // again; the testimonials tab is labelled Clients.
        listOf(
            "About"    to "About BRIGHTWORKS",
            "Clients"  to "Trusted by Businesses",
            "Services" to "Our Services",
            "Contact"  to "Contact Us",
            "Home"     to "Technology That Moves Your Business",
        ).forEach { (label, title) ->
            composeRule.onNodeWithText(label).performClick()
            composeRule.onNodeWithText(title).assertExists()
        }
    }
}
