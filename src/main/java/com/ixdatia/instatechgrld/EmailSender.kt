/*
 * Builds and sends one contact-form email over SMTP on the IO dispatcher, and turns every outcome
 * into an EmailResult instead of throwing. The connection settings go into a Properties object,
 * and the smtp.host and smtp.port system properties can override the host and port. The
 * authenticator supplies the fixed sender login from EmailConfig. The visitor's name, company and
 * email go into the subject, body and Reply-To, while From and To are both fixed addresses from
 * EmailConfig.
 */
package com.ixdatia.instatechgrld

import java.util.Properties
import javax.mail.Message
import javax.mail.Session
import javax.mail.Transport
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends a contact enquiry email via Gmail SMTP.
 *
 * Runs on Dispatchers.IO — does not block the main thread.
 *
 * SMTP setup (uses the credentials in EmailConfig.kt):
 * • Host:  smtp.gmail.com
 * • Port:  587 (STARTTLS)
 * The system properties smtp.host and smtp.port point it at another server.
 */
suspend fun sendContactEmail(
    senderName:    String,
    senderEmail:   String,
    senderCompany: String,
    messageBody:   String
): EmailResult = withContext(Dispatchers.IO) {
    // Any exception from building addresses, logging in or sending is caught and returned as
    // Failure with its message, or "Unknown error" when the message is null.
    try {
        val props = Properties().apply {
            put("mail.smtp.auth",                          "true")
            put("mail.smtp.starttls.enable",               "true")
            put("mail.smtp.host",                          System.getProperty("smtp.host", "smtp.gmail.com"))
            put("mail.smtp.port",                          System.getProperty("smtp.port", "587"))
            // Restricts the TLS handshake to version 1.2.
            put("mail.smtp.ssl.protocols",                 "TLSv1.2")
        }

        // The authenticator is only consulted when the transport logs in, which happens because
        // mail.smtp.auth is true.
        val session = Session.getInstance(props,
            object : javax.mail.Authenticator() {
                override fun getPasswordAuthentication(): javax.mail.PasswordAuthentication {
                    return javax.mail.PasswordAuthentication(
                        EmailConfig.SENDER_EMAIL,
                        EmailConfig.SENDER_APP_PASSWORD
                    )
                }
            }
        )

        // A blank company adds neither a body line nor a subject suffix. For sender name N and
        // company C, the subject reads "New Enquiry from N – C" and "Company: C" appears on its
        // own line under the name.
        val company = if (senderCompany.isNotBlank()) "\nCompany: $senderCompany" else ""
        val subject = "New Enquiry from $senderName" +
                if (senderCompany.isNotBlank()) " – $senderCompany" else ""

        // trimMargin strips each line up to and including its leading |, so none of this source
        // indentation reaches the email.
        val body = """
            |New message received via the ExampleCo app
            |━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
            |Name:    $senderName$company
            |Email:   $senderEmail
            |━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
            |
            |$messageBody
            |
            |━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
            |Sent from ExampleCo Android App
        """.trimMargin()

        val mimeMessage = MimeMessage(session).apply {
            setFrom(InternetAddress(EmailConfig.SENDER_EMAIL, "ExampleCo App"))
            setRecipient(Message.RecipientType.TO,
                InternetAddress(EmailConfig.RECIPIENT_EMAIL))
            // Reply-To is the visitor so tapping Reply goes to them
            replyTo = arrayOf(InternetAddress(senderEmail, senderName))
            // Explicit UTF-8 keeps non-ASCII names and message text intact in both the subject and
            // the plain-text body.
            setSubject(subject, "UTF-8")
            setText(body, "UTF-8")
        }

        // Connects, authenticates, sends and closes in one blocking call, which is why the
        // function runs on Dispatchers.IO; any SMTP failure throws into the catch.
        Transport.send(mimeMessage)
        EmailResult.Success
    } catch (e: Exception) {
        EmailResult.Failure(e.message ?: "Unknown error")
    }
}
