/*
 * Checks sendContactEmail end to end over SMTP. A GreenMail server runs for each test, and its
 * host and port are handed over through system properties. Each test then reads back what the
 * server received, or checks that nothing arrived.
 */
package com.ixdatia.instatechgrld

import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetupTest
import jakarta.mail.internet.InternetAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * sendContactEmail against GreenMail's SMTP server, which stands in for Gmail.
 */
class EmailSenderTest {
    /**
     * A dynamic port lets the server start even when the fixed test port is taken.
     */
    private val smtp = GreenMail(ServerSetupTest.SMTP.dynamicPort())

    @Before fun start() {
        smtp.start()
        System.setProperty("smtp.host", "127.0.0.1")
        System.setProperty("smtp.port", smtp.smtp.port.toString())
    }

    @After fun stop() = smtp.stop()

    /**
     * Registers the sender address as both the email and the login, with the given password; the
     * configured app password is accepted and any other is refused.
     */
    private fun login(password: String) = smtp.setUser(EmailConfig.SENDER_EMAIL, EmailConfig.SENDER_EMAIL, password)

    @Test
    fun enquiryWithCompanyArrivesFromTheAppWithTheVisitorAsReplyTo() {
        login(EmailConfig.SENDER_APP_PASSWORD)
        val result = runBlocking { sendContactEmail("Ada Lovelace", "ada@example.com", "Engines Ltd", "We need a new website.") }

        assertEquals(EmailResult.Success, result)
        val message = smtp.receivedMessages.single()
        assertEquals(InternetAddress(EmailConfig.SENDER_EMAIL, "ExampleCo App"), message.from.single())
        assertEquals(InternetAddress(EmailConfig.RECIPIENT_EMAIL), message.allRecipients.single())
        // Reply-To carries the visitor's name and address, so answering the message reaches the
        // visitor while From stays the app's sender.
        assertEquals(InternetAddress("ada@example.com", "Ada Lovelace"), message.replyTo.single())
        // When a company is given, it follows the name after an en dash.
        assertEquals("New Enquiry from Ada Lovelace – Engines Ltd", message.subject)
        val body = message.content as String
        listOf("Name:    Ada Lovelace", "Company: Engines Ltd", "Email:   ada@example.com", "We need a new website.").forEach {
            assertTrue(it, body.contains(it))
        }
    }

    @Test
    fun blankCompanyLeavesOutTheCompanyLineAndSubjectSuffix() {
        login(EmailConfig.SENDER_APP_PASSWORD)
        // A single space counts as no company: the subject gets no suffix and the body has no
        // Company line.
        val result = runBlocking { sendContactEmail("Ada Lovelace", "ada@example.com", " ", "Hello") }

        assertEquals(EmailResult.Success, result)
        val message = smtp.receivedMessages.single()
        assertEquals("New Enquiry from Ada Lovelace", message.subject)
        assertFalse((message.content as String).contains("Company:"))
    }

    @Test
    fun refusedLoginIsAFailureWithTheServerReason() {
        login("another-password")
        val result = runBlocking { sendContactEmail("Ada Lovelace", "ada@example.com", "", "Hello") }

        // The server's refusal text surfaces in the Failure, and the empty inbox shows that
        // nothing was sent.
        assertTrue(result is EmailResult.Failure && result.error.contains("Authentication"))
        assertTrue(smtp.receivedMessages.isEmpty())
    }
}
