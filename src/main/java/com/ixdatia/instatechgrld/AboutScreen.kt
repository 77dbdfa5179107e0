package com.ixdatia.instatechgrld

import androidx.compose.runtime.Composable

@Composable
fun AboutScreen() {
    HeaderedScreen(
        "WHO WE ARE",
        "About BRIGHTWORKS",
        "BRIGHTWORKS is a technology services company of engineers, architects and consultants. " +
            "We partner with businesses of every size, from first idea to long-term support, and " +
            "we measure our work by the results our clients see."
    )
}
