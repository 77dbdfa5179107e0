/*
 * Checks the Services and Clients tabs. Services must list every service with a single featured
 * badge. The testimonial pager must advance on a timer, wrap around and jump when a dot is tapped,
 * all driven on a paused test clock.
 */
package com.ixdatia.instatechgrld

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @get:Rule val composeRule = createAndroidComposeRule<MainActivity>()

    @Test
    fun servicesShowsSixServicesWithTheBadgeOnCloudComputingOnly() {
        composeRule.onNodeWithText("Services").performClick()
        servicesList.forEach { composeRule.onNodeWithText(it.title).assertExists() }
        composeRule.onAllNodesWithText("FEATURED").assertCountEquals(1)
        // The badge's parent must sit beside the Cloud Computing title, which places the badge on
        // that card.
        composeRule.onNode(hasText("FEATURED") and hasParent(hasAnySibling(hasText("Cloud Computing")))).assertExists()
    }

    /** The testimonials whose quotes show; a neighbour's quote lies outside the pager. */
    private fun shownTestimonials() = testimonialsList.filter { composeRule.onNodeWithText(it.quote).isDisplayed() }

    @Test
    fun clientsPagerAdvancesEveryFourSecondsWrapsAndJumpsByDotMidSlide() {
        composeRule.onNodeWithText("Clients").performClick()
        assertEquals(listOf(testimonialsList[0]), shownTestimonials())
        // The test treats clickable nodes without text as the pager's dots, one per page, in
        // order.
        val dots = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
        composeRule.onAllNodes(dots)[0].performScrollTo()
        // From here the clock moves only when the test advances it, so slide timing is measured in
        // exact milliseconds.
        composeRule.mainClock.autoAdvance = false

        // Pages 1..4, then back to 0; each wait of 4 s starts when the slide before it has ended.
        var lastChange = 0L
        (1..testimonialsList.size).forEach { step ->
            composeRule.mainClock.advanceTimeUntil(6_000) { shownTestimonials() == listOf(testimonialsList[step % testimonialsList.size]) }
            // Step 1 is not checked, because lastChange starts at 0 rather than when page 0
            // settled. Later gaps may run past 4 s by the slide animation and frame steps, hence
            // the 5 s ceiling.
            val interval = composeRule.mainClock.currentTime - lastChange
            assertTrue("$interval ms", step == 1 || interval in 4_000..5_000)
            lastChange = composeRule.mainClock.currentTime
        }

        // A dot tapped mid-slide takes the pager there, and the loop goes on from it.
        composeRule.mainClock.advanceTimeUntil(6_000) { shownTestimonials().size == 2 }
        composeRule.onAllNodes(dots)[2].performClick()
        // Within 1 s page 2 alone shows, and the next auto-advance goes on to page 3 rather than
        // to the page the interrupted slide was heading for.
        composeRule.mainClock.advanceTimeUntil(1_000) { shownTestimonials() == listOf(testimonialsList[2]) }
        composeRule.mainClock.advanceTimeUntil(6_000) { shownTestimonials() == listOf(testimonialsList[3]) }
    }
}
