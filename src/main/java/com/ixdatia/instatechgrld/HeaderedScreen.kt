/*
 * Lays out one scrolling dark page with a three-line header and whatever the caller adds below it,
 * so every screen that uses it gets the same spacing and colours.
 */
package com.ixdatia.instatechgrld

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixdatia.instatechgrld.ui.theme.brandViolet
import com.ixdatia.instatechgrld.ui.theme.darkBg
import com.ixdatia.instatechgrld.ui.theme.textPrimary
import com.ixdatia.instatechgrld.ui.theme.textSecondary

/**
 * ServicesScreen's page and header (violet eyebrow, title, grey paragraph), shared by the Home,
 * About and Contact screens. The content follows the header.
 */
@Composable
fun HeaderedScreen(eyebrow: String, title: String, intro: String, content: @Composable ColumnScope.() -> Unit = {}) {
    // Modifier order matters: background comes before verticalScroll so it fills the viewport, and
    // padding comes after it so the margins scroll with the content. A child that scrolls
    // vertically with unbounded height, such as a LazyColumn without a fixed height, cannot sit
    // inside this column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(darkBg)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp, vertical = 24.dp),
    ) {
        Text(eyebrow, color = brandViolet, fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 2.sp)
        Spacer(Modifier.height(6.dp))
        Text(title, color = textPrimary, fontSize = 26.sp, fontWeight = FontWeight.Black)
        Spacer(Modifier.height(8.dp))
        Text(intro, color = textSecondary, fontSize = 14.sp, lineHeight = 22.sp)
        Spacer(Modifier.height(24.dp))
        // Runs in this Column's scope, so the caller's children stack under the intro after the 24
        // dp gap; the empty default gives a header-only page.
        content()
    }
}
