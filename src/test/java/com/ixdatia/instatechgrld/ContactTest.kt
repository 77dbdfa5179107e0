/*
 * Each test gets a fresh EmailJsStandIn from @Before, fills in and sends the form through send,
 * then checks what the app shows and what reached the outbox; @After closes the server so the next
 * one can bind the same port.
 */
package com.ixdatia.instatechgrld

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.EmailJsStandIn

/**
 * The Contact tab as a visitor uses it, sending through ContactViewModel and RetrofitClient to the
 * EmailJS stand-in. RetrofitClient keeps the first base URL, so every stand-in takes the same port.
 */
@RunWith(RobolectricTestRunner::class)
class ContactTest {
    @get:Rule val composeRule = createAndroidComposeRule<MainActivity>()
    private lateinit var emailJs: EmailJsStandIn

    private fun startEmailJs(publicKey: String) {
        emailJs = EmailJsStandIn("YOUR_EMAILJS_SERVICE_ID", "YOUR_EMAILJS_TEMPLATE_ID", publicKey, port)
        System.setProperty("emailjs.url", emailJs.url)
    }

    @Before fun start() = startEmailJs("YOUR_EMAILJS_PUBLIC_KEY")
    @After fun stop() = emailJs.close()

    /**
     * Opens the Contact tab and types into each field, found by its label. It scrolls the button
     * into view before clicking, since the button can sit below the visible part of the scrolling
     * page.
     */
    private fun send(name: String) {
        composeRule.onNodeWithText("Contact").performClick()
        composeRule.onNodeWithText("Name").performTextInput(name)
        composeRule.onNodeWithText("Email").performTextInput("ada@example.com")
        composeRule.onNodeWithText("Company (optional)").performTextInput("Engines Ltd")
        composeRule.onNodeWithText("Message").performTextInput("We need a new website.")
        composeRule.onNodeWithText("Send Message").performScrollTo().performClick()
    }

    /**
     * Polls the semantics tree for up to 10 s until some node contains the text, because the reply
     * arrives after the click has returned.
     */
    private fun waitForText(text: String) = composeRule.waitUntil(10_000) {
        composeRule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun filledFormSendsTheEnquiryAndTheConfirmationBringsBackAnEmptyForm() {
        send("Ada Lovelace")
        waitForText("Your message has been sent")
        // single fails on zero or several emails, so a doubled send also fails the test.
        val email = emailJs.outbox.single()
        assertEquals("ada@example.com", email.replyTo)
        listOf("Ada Lovelace", "ada@example.com", "Engines Ltd", "We need a new website.").forEach {
            assertTrue(it, email.body.contains(it))
        }
        composeRule.onNodeWithText("Send another message").performClick()
        composeRule.onNodeWithText("Send Message").assertExists()
        composeRule.onNodeWithText("Ada Lovelace", substring = true).assertDoesNotExist()
    }

    @Test
    fun blankNameIsRefusedBeforeSending() {
        // A single space rather than an empty string checks that blank counts as missing; the
        // empty outbox shows that no request reached the server.
        send(" ")
        composeRule.onNodeWithText("Please fill in all required fields").assertExists()
        assertTrue(emailJs.outbox.isEmpty())
    }

    @Test
    fun refusalShowsTheServiceReason() {
        // Restarting on the same port with another key makes the server refuse the app's key, and
        // its plain-text reason must reach the screen unchanged.
        emailJs.close()
        startEmailJs("another-key")
        send("Ada Lovelace")
        waitForText("The public key is not known: YOUR_EMAILJS_PUBLIC_KEY")
        assertTrue(emailJs.outbox.isEmpty())
    }

    companion object {
        /**
         * Asks the system for a free port and releases it for the first server; computed once for
         * the class.
         */
        private val port = ServerSocket(0).use { it.localPort }
    }
}
