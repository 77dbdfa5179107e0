/*
 * Carries contact form fields as template parameters, with a default recipient address.
 */
package com.ixdatia.instatechgrld.network

data class EmailJsParams(
    val from_name: String,
    val from_email: String,
    val company: String,
    val service: String,
    val message: String,
    val to_email: String = "contact@mail.example"
)
