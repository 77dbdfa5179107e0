package com.ixdatia.instatechgrld

/**
 * Gmail SMTP credentials used by the contact form.
 */
object EmailConfig {

    /** Your email address (sends the email) */
    const val SENDER_EMAIL = "contact@company.example"

    /**
     * Gmail App Password — 16 characters, no spaces
     * Example: "abcdabcdabcdabcd"
     */
    const val SENDER_APP_PASSWORD = "YOUR_16_CHAR_APP_PASSWORD"

    /** The email address that receives all contact form messages */
    const val RECIPIENT_EMAIL = "contact@company.example"
}
