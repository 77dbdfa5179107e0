/*
 * Holds one client testimonial as four plain strings: initials, quote, name and role.
 */
package com.ixdatia.instatechgrld

data class Testimonial(
    val initials: String,
    val quote:    String,
    val name:     String,
    val role:     String
)
