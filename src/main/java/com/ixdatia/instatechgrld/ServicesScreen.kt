/*
 * Builds the app's services page with Jetpack Compose from a fixed list of service entries.
 * ServicesScreen lays out a scrolling column with a heading, then passes each entry of
 * servicesList to ServiceCardFull in list order. ServiceCardFull reads each entry's emoji, title,
 * description and feature list. The entry's isFeatured flag switches the card's border,
 * background, icon tile and an extra badge together. The only state held is the scroll position
 * that the column remembers.
 */
package com.ixdatia.instatechgrld

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixdatia.instatechgrld.ui.theme.brandBlue
import com.ixdatia.instatechgrld.ui.theme.brandViolet
import com.ixdatia.instatechgrld.ui.theme.darkBg
import com.ixdatia.instatechgrld.ui.theme.darkBorder
import com.ixdatia.instatechgrld.ui.theme.darkCard
import com.ixdatia.instatechgrld.ui.theme.textPrimary
import com.ixdatia.instatechgrld.ui.theme.textSecondary

/**
 * Six entries, shown top to bottom in this order. Only the Cloud Computing entry sets isFeatured,
 * so it is the only card drawn with the highlighted style. The others leave the flag at the value
 * Service gives it when it is omitted.
 */
val servicesList = listOf(
    Service("💻", "Software Development",
        "Custom web and mobile applications built with modern frameworks. We transform your ideas into scalable, robust software solutions.",
        listOf("Web Applications", "Mobile Apps (iOS & Android)", "API Development & Integration", "SaaS Platforms")),
    Service("☁️", "Cloud Computing",
        "Seamless cloud migration, management, and optimisation. We harness the power of AWS, Azure, and Google Cloud for your business.",
        listOf("Cloud Migration Strategy", "Infrastructure as Code (IaC)", "DevOps & CI/CD Pipelines", "Cloud Cost Optimisation"), isFeatured = true),
    Service("🛡️", "Cybersecurity",
        "Protecting your digital assets with advanced security protocols, threat intelligence, and proactive vulnerability management.",
        listOf("Penetration Testing", "Security Audits & Compliance", "SOC & Threat Monitoring", "Identity & Access Management")),
    Service("📊", "Data Analytics & AI",
        "Unlock the power of your data. We build AI-driven analytics platforms that deliver actionable insights and competitive advantage.",
        listOf("Business Intelligence Dashboards", "Machine Learning Models", "Data Pipeline Engineering", "Predictive Analytics")),
    Service("🔄", "Digital Transformation",
        "End-to-end digital transformation consulting and execution. We modernise your operations, culture, and technology stack.",
        listOf("Process Automation (RPA)", "Enterprise Resource Planning", "Change Management", "Digital Strategy Roadmaps")),
    Service("💡", "IT Consulting",
        "Strategic IT advisory services tailored to your business needs. Our experts guide you through complex technology decisions.",
        listOf("Technology Strategy & Planning", "IT Governance & Risk", "Vendor & Procurement Advisory", "Infrastructure Modernisation"))
)

/**
 * Takes no parameters and reads servicesList directly, so changing the page content means editing
 * that list rather than passing data in.
 */
@Composable
fun ServicesScreen() {
    // verticalScroll comes before padding, so the 20/24 dp padding sits inside the scrolled
    // content and scrolls with it. If the order were swapped, the padding would become a fixed
    // frame around the scroll viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(darkBg)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text("WHAT WE DO", color = brandViolet, fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 2.sp)
        Spacer(Modifier.height(6.dp))
        Text("Our Services", color = textPrimary, fontSize = 26.sp, fontWeight = FontWeight.Black)
        Spacer(Modifier.height(8.dp))
        Text(
            "We provide end-to-end technology services designed to empower businesses of all sizes.",
            color = textSecondary, fontSize = 14.sp, lineHeight = 22.sp
        )
        Spacer(Modifier.height(24.dp))
        // A 16 dp spacer follows every card, including the last, so the bottom of the page has 16
        // dp of space plus the column's 24 dp bottom padding.
        servicesList.forEach { service ->
            ServiceCardFull(service)
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Draws one full-width card whose look depends only on the fields of the given service. It has no
 * callbacks, so the card cannot be tapped or changed from here.
 */
@Composable
fun ServiceCardFull(service: Service) {
    // The featured flag is read separately for the border, the background, the icon tile and the
    // badge. All four must be kept in step when the featured style changes.
    val borderColor = if (service.isFeatured) brandViolet else darkBorder
    val bgBrush = if (service.isFeatured) {
        Brush.linearGradient(listOf(brandViolet.copy(alpha = 0.12f), brandBlue.copy(alpha = 0.06f)))
    } else {
        // A gradient between two equal colours paints a flat darkCard fill. This keeps both
        // branches of type Brush, so one background call serves both cases.
        Brush.linearGradient(listOf(darkCard, darkCard))
    }
    // Background and border come before padding, so the 18 dp padding applies inside the drawn
    // border. Both use the same 16 dp rounded shape so the fill and the outline line up.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(bgBrush, RoundedCornerShape(16.dp))
            .border(1.dp, borderColor, RoundedCornerShape(16.dp))
            .padding(18.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column {
            // Header row
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // A fixed 48 dp tile with the emoji centred in it. The featured card gets a
                // violet-to-blue gradient here, and other cards get a flat darkBorder fill built
                // the same way as the card background.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .background(
                            if (service.isFeatured) Brush.linearGradient(listOf(brandViolet, brandBlue))
                            else Brush.linearGradient(listOf(darkBorder, darkBorder)),
                            RoundedCornerShape(12.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(service.emoji, fontSize = 22.sp)
                }
                // weight(1f) gives the title column whatever row width is left after the 48 dp
                // tile and the 12 dp gap. As a result, long titles wrap instead of pushing the
                // tile off the card.
                Column(modifier = Modifier.weight(1f)) {
                    // The badge and its 2 dp spacer are only composed for featured cards, which
                    // makes that title sit lower beside the icon tile than the titles on other
                    // cards.
                    if (service.isFeatured) {
                        Surface(shape = RoundedCornerShape(4.dp), color = brandViolet) {
                            Text(
                                "FEATURED", color = textPrimary, fontSize = 9.sp, fontWeight = FontWeight.Bold,
                                letterSpacing = 1.sp, modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp)
                            )
                        }
                        Spacer(Modifier.height(2.dp))
                    }
                    Text(service.title, color = textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                }
            }
            Spacer(Modifier.height(12.dp))
            Text(service.description, color = textSecondary, fontSize = 13.sp, lineHeight = 20.sp)
            Spacer(Modifier.height(14.dp))
            // One row per feature string, in list order. The 3 dp vertical padding on each row
            // puts 6 dp between neighbouring rows. An empty feature list draws no rows, but the 14
            // dp spacer above still appears.
            service.features.forEach { feature ->
                Row(
                    modifier = Modifier.padding(vertical = 3.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 6 dp violet dot works as a bullet and is drawn for every card, featured
                    // or not.
                    Box(modifier = Modifier.size(6.dp).background(brandViolet, CircleShape))
                    Spacer(Modifier.width(10.dp))
                    Text(feature, color = textSecondary, fontSize = 13.sp)
                }
            }
        }
    }
}
