/*
 * Builds a fixed dark Material 3 color scheme from the palette and wraps content in MaterialTheme
 * with it and Typography. Outside the editor preview, it also draws the window edge to edge under
 * dark system bars with light icons.
 */
package com.ixdatia.instatechgrld.ui.theme

import android.app.Activity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

private val DarkColorScheme = darkColorScheme(
    primary             = brandViolet,
    onPrimary           = textPrimary,
    primaryContainer    = darkCard,
    onPrimaryContainer  = textPrimary,
    secondary           = brandBlue,
    onSecondary         = textPrimary,
    secondaryContainer  = darkCard,
    onSecondaryContainer= textPrimary,
    tertiary            = brandCyan,
    onTertiary          = textPrimary,
    background          = darkBg,
    onBackground        = textPrimary,
    surface             = darkSurface,
    onSurface           = textPrimary,
    surfaceVariant      = darkCard,
    onSurfaceVariant    = textSecondary,
    error               = brandViolet,
    onError             = textPrimary,
    outline             = darkBorder,
    outlineVariant      = darkBorder
)

@Composable
fun InstatechTheme(content: @Composable () -> Unit) {
    val view = LocalView.current
    // Layout preview has no Activity window, so the window setup is skipped there.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so these window settings are
        // reapplied on each recomposition.
        SideEffect {
            // Assumes the hosting context is an Activity; any other context type makes this cast
            // throw.
            val window = (view.context as Activity).window
            val insetsController = WindowCompat.getInsetsController(window, view)
            
            // Enable edge-to-edge mode
            WindowCompat.setDecorFitsSystemWindows(window, false)
            
            window.statusBarColor = darkBg.toArgb()
            window.navigationBarColor = darkBg.toArgb()
            
            // False means the bar icons are drawn light, to contrast with the dark bar color set
            // above.
            insetsController.isAppearanceLightStatusBars = false
            insetsController.isAppearanceLightNavigationBars = false
        }
    }
    MaterialTheme(
        colorScheme = DarkColorScheme,
        typography = Typography,
        content = content
    )
}
