/*
 * Shows the landing page: HeaderedScreen's header with the welcome text and no content below it.
 */
package com.ixdatia.instatechgrld

import androidx.compose.runtime.Composable

@Composable
fun HomeScreen() {
    HeaderedScreen(
        "WELCOME TO BRIGHTWORKS",
        "Technology That Moves Your Business",
        "BRIGHTWORKS designs, builds and runs the technology that growing businesses depend on: " +
            "software, cloud, security and data. Browse our services, read what our clients say, " +
            "and tell us about your project."
    )
}
