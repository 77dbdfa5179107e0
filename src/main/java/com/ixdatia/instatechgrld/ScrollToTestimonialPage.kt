/*
 * Animates the given pager to the page at index and suspends until the animation finishes.
 */
package com.ixdatia.instatechgrld

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToTestimonialPage(pagerState: PagerState, index: Int) {
    pagerState.animateScrollToPage(index)
}
