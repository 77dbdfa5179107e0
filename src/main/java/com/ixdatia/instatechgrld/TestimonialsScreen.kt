/*
 * Builds a scrolling screen with a paged carousel of client quotes and a numbered list of selling
 * points, both drawn from the two top-level lists. TestimonialsScreen lays out the headers, the
 * pager, a row of page dots and the list cards. TestimonialCard draws one quote, and WhyUsCard
 * draws one list entry. The pager state is shared by three things: a looping effect that advances
 * it, taps on the dots, and the dots themselves, which read its current page to decide which one
 * is highlighted.
 */
package com.ixdatia.instatechgrld

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixdatia.instatechgrld.ui.theme.brandBlue
import com.ixdatia.instatechgrld.ui.theme.brandViolet
import com.ixdatia.instatechgrld.ui.theme.darkBg
import com.ixdatia.instatechgrld.ui.theme.darkBorder
import com.ixdatia.instatechgrld.ui.theme.darkCard
import com.ixdatia.instatechgrld.ui.theme.darkSurface
import com.ixdatia.instatechgrld.ui.theme.starGold
import com.ixdatia.instatechgrld.ui.theme.textMuted
import com.ixdatia.instatechgrld.ui.theme.textPrimary
import com.ixdatia.instatechgrld.ui.theme.textSecondary

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * The pager's page count and the dot row both come from this list's size, so adding or removing an
 * entry changes both together. TestimonialCard reads each entry's quote, initials, name and role.
 */
val testimonialsList = listOf(
    Testimonial("JM", "\"BRIGHTWORKS transformed our entire digital infrastructure. Their team's technical depth and professionalism is unmatched. The results exceeded all our expectations.\"", "Jordan Mills", "CEO, Northwind Capital"),
    Testimonial("SR", "\"The cloud migration was seamless and delivered 40% cost savings in the first quarter. Their expertise in AWS is genuinely world-class.\"", "Sophie Rowe", "CTO, Contoso Shops"),
    Testimonial("AK", "\"We launched our SaaS product 3 months ahead of schedule. BRIGHTWORKS's agile approach and communication made the entire journey smooth and enjoyable.\"", "Adrian Kent", "Founder, Fabrikam Apps"),
    Testimonial("LP", "\"Their cybersecurity audit uncovered vulnerabilities we never knew existed. The remediation was swift and thorough. Absolute professionals.\"", "Lena Price", "CISO, Woodgrove Lenders"),
    Testimonial("TN", "\"BRIGHTWORKS built our AI analytics platform from scratch. The insights we now have access to have genuinely changed the way we make decisions.\"", "Tobias Noor", "VP Technology, Sample Care Co"),
)

/**
 * Each Triple is destructured in order as emoji, title and description. The item's position in the
 * list, not a stored field, supplies the number shown on its card.
 */
val whyUsList = listOf(
    Triple("💡", "Innovation-First Culture", "We constantly explore emerging technologies — AI, blockchain, edge computing — to ensure your solutions are future-ready, not just current."),
    Triple("🎓", "Expert Engineering Team", "Our team of certified engineers, architects, and specialists brings decades of combined experience across diverse industries and technology stacks."),
    Triple("👁️", "Full Transparency", "Real-time project dashboards, regular sprint reviews, and honest communication. You're always in the loop — no surprises, no hidden costs."),
    Triple("📈", "Scalable Solutions", "Built to grow with you. Our architectures are designed from day one to handle your future scale, not just your current needs."),
    Triple("💬", "24/7 Dedicated Support", "Round-the-clock technical support and dedicated account managers ensure your operations run smoothly at all times."),
    Triple("🔐", "Security by Design", "Security isn't an afterthought — it's woven into every line of code, every architecture decision, and every deployment we make."),
)

@Composable
fun TestimonialsScreen() {
    // Scroll state for the outer column. The pager scrolls sideways on its own state, so the two
    // gestures do not share one state.
    val listState = rememberScrollState()
    // The count is given as a lambda, so the pager reads the list size when it needs it; with the
    // current data this is 5 pages.
    val pagerState = rememberPagerState(pageCount = { testimonialsList.size })
    // Click handlers are not suspend functions, so the dot taps launch their page jumps in this
    // scope. The scope is tied to the screen's time in composition.
    val coroutineScope = rememberCoroutineScope()

    // The Unit key starts this effect once when the screen enters composition. Leaving composition
    // cancels it, and that is the only way the loop ends.
    LaunchedEffect(Unit) {
        while (true) {
            delay(4000)
            // The modulo wraps the last page back to the first. With 5 testimonials on page 4, (4
            // + 1) % 5 = 0.
            val next = (pagerState.currentPage + 1) % testimonialsList.size
            // This suspends until the slide animation ends, so each 4-second wait starts after the
            // previous page has settled. A swipe or dot tap cancels the slide; the loop goes on
            // unless the screen itself has left.
            try {
                scrollToTestimonialPage(pagerState, next)
            } catch (e: CancellationException) {
                // This rethrows only if the effect's own job has been cancelled. Otherwise the
                // exception came from an interrupted slide, so it is swallowed and the loop waits
                // another 4000 ms.
                ensureActive()
            }
        }
    }

    // The order of modifiers matters here. The background is applied before verticalScroll, so the
    // colour fills the whole viewport. The vertical padding comes after the scroll, so it sits
    // inside the scrolled content and scrolls away with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(darkBg)
            .verticalScroll(listState)
            .padding(vertical = 24.dp),
    ) {
        // ── Header
        Column(modifier = Modifier.padding(horizontal = 20.dp)) {
            // The small, widely tracked label is styled the same way as the one above the second
            // section, so the two headers match.
            Text("WHAT CLIENTS SAY", color = brandViolet, fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 2.sp)
            Spacer(modifier = Modifier.height(6.dp))
            Text("Trusted by Businesses", color = textPrimary, fontSize = 24.sp, fontWeight = FontWeight.Black)
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                "Our clients' success is our success. Here's what they have to say about working with BRIGHTWORKS.",
                color = textSecondary, fontSize = 13.sp, lineHeight = 20.sp
            )
        }

        // Both the header column and the pager use 20 dp of horizontal inset, so their left edges
        // line up.
        Spacer(modifier = Modifier.height(20.dp))

        // ── Pager
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 20.dp),
            pageSpacing = 16.dp,
        ) { page ->
            TestimonialCard(testimonialsList[page])
        }

        // ── Page Indicators
        Spacer(modifier = Modifier.height(16.dp))
        // The dots are rebuilt whenever pagerState.currentPage changes, so the highlight follows
        // both swipes and automatic slides.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            testimonialsList.indices.forEach { i ->
                val isActive = pagerState.currentPage == i
                // The active dot widens from 8 dp to 24 dp and keeps a 4 dp corner radius, so it
                // becomes a pill while the others stay round. scrollToPage jumps with no
                // animation. If a tap lands during an automatic slide, that slide is cancelled,
                // and the loop above catches the cancellation.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .size(width = if (isActive) 24.dp else 8.dp, height = 8.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(if (isActive) brandViolet else darkBorder)
                        .clickable { coroutineScope.launch { pagerState.scrollToPage(i) } }
                )
            }
        }

        Spacer(modifier = Modifier.height(32.dp))
        // The divider uses the same 20 dp inset as the sections, rather than spanning the full
        // screen width.
        HorizontalDivider(modifier = Modifier.padding(horizontal = 20.dp), color = darkBorder)
        Spacer(modifier = Modifier.height(28.dp))

        // ── Why Us
        Column(modifier = Modifier.padding(horizontal = 20.dp)) {
            Text("OUR DIFFERENCE", color = brandViolet, fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 2.sp)
            Spacer(modifier = Modifier.height(6.dp))
            Text("Why Choose BRIGHTWORKS", color = textPrimary, fontSize = 24.sp, fontWeight = FontWeight.Black)
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                "We're not just a technology vendor — we're your strategic partner committed to your long-term success.",
                color = textSecondary, fontSize = 13.sp, lineHeight = 20.sp
            )
            Spacer(modifier = Modifier.height(20.dp))

            // forEachIndexed gives indexes from 0, so number runs from 1 to 6 for the current six
            // entries.
            whyUsList.forEachIndexed { i, (emoji, title, desc) ->
                WhyUsCard(number = i + 1, emoji = emoji, title = title, desc = desc)
                // Because the spacer follows every card, including the last one, there is 12 dp
                // plus the 20 dp spacer below before the screen ends.
                Spacer(modifier = Modifier.height(12.dp))
            }
        }

        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * The card fills the page width the pager gives it, which is the screen width minus the 20 dp
 * content padding on each side.
 */
@Composable
fun TestimonialCard(testimonial: Testimonial) {
    // The background and border use the same 20 dp rounded shape, so the outline follows the
    // gradient's corners. The padding is applied last, so it insets the content without shrinking
    // the painted area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.linearGradient(colors = listOf(darkCard, darkSurface)),
                shape = RoundedCornerShape(20.dp),
            )
            .border(1.dp, darkBorder, RoundedCornerShape(20.dp))
            .padding(20.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column {
            // Stars
            Row {
                // Five stars are always drawn, whatever the testimonial; no rating value is read.
                repeat(5) {
                    Text("★", color = starGold, fontSize = 16.sp)
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            Text(testimonial.quote, color = textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 22.sp)
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // A fixed 44 dp circle with the initials centred in it. Longer initials are not
                // scaled down to fit.
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .background(
                            brush = Brush.linearGradient(colors = listOf(brandViolet, brandBlue)),
                            shape = CircleShape,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(testimonial.initials, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
                Column {
                    Text(testimonial.name, color = textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                    Text(testimonial.role, color = textMuted, fontSize = 12.sp)
                }
            }
        }
    }
}

@Composable
fun WhyUsCard(number: Int, emoji: String, title: String, desc: String) {
    // Surface clips its content to the 14 dp shape and draws the border along it, so these cards
    // need no separate border modifier.
    Surface(
        shape = RoundedCornerShape(14.dp),
        color = darkCard,
        border = BorderStroke(1.dp, darkBorder),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The icon tile uses low-alpha copies of the brand colours, so the dark card colour
            // shows through the tint.
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(brandViolet.copy(alpha = 0.2f), brandBlue.copy(alpha = 0.1f))
                        ),
                        shape = RoundedCornerShape(10.dp),
                    )
                    .border(1.dp, brandViolet.copy(alpha = 0.3f), RoundedCornerShape(10.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Text(emoji, fontSize = 20.sp)
            }
            Spacer(modifier = Modifier.width(12.dp))
            // The weight gives this column all the width left after the 42 dp tile and the 12 dp
            // spacer, so long descriptions wrap instead of pushing the row wider.
            Column(modifier = Modifier.weight(1f)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Giving the title the remaining width keeps the number pinned to the right; a
                    // long title wraps rather than overlapping it.
                    Text(title, color = textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
                    // The zero is a fixed prefix, not padding, so the label reads as two digits
                    // only while number stays between 1 and 9. For example, 3 becomes 03.
                    Text("0$number", color = textMuted, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                }
                Spacer(modifier = Modifier.height(4.dp))
                Text(desc, color = textSecondary, fontSize = 12.sp, lineHeight = 18.sp)
            }
        }
    }
}
