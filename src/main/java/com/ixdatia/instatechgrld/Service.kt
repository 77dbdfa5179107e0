/*
 * Holds one service's display data; isFeatured is false unless set.
 */
package com.ixdatia.instatechgrld

data class Service(
    val emoji:       String,
    val title:       String,
    val description: String,
    val features:    List<String>,
    val isFeatured:  Boolean = false
)
