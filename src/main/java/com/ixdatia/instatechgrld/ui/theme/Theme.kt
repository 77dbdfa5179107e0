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
    primary             = BrandViolet,
    onPrimary           = TextPrimary,
    primaryContainer    = DarkCard,
    onPrimaryContainer  = TextPrimary,
    secondary           = BrandBlue,
    onSecondary         = TextPrimary,
    secondaryContainer  = DarkCard,
    onSecondaryContainer= TextPrimary,
    tertiary            = BrandCyan,
    onTertiary          = TextPrimary,
    background          = DarkBg,
    onBackground        = TextPrimary,
    surface             = DarkSurface,
    onSurface           = TextPrimary,
    surfaceVariant      = DarkCard,
    onSurfaceVariant    = TextSecondary,
    error               = BrandViolet,
    onError             = TextPrimary,
    outline             = DarkBorder,
    outlineVariant      = DarkBorder
)

@Composable
fun InstatechTheme(content: @Composable () -> Unit) {
    val view = LocalView.current
    // Edit mode (layout previews) is skipped because the view's context there is not an Activity,
    // and the cast below would throw.
    if (!view.isInEditMode) {
        // SideEffect runs after each successful recomposition, so the window settings are
        // reapplied every time.
        SideEffect {
            val window = (view.context as Activity).window
            val insetsController = WindowCompat.getInsetsController(window, view)
            
            // Enable edge-to-edge mode
            WindowCompat.setDecorFitsSystemWindows(window, false)
            
            // Bars use the background colour so they blend with the dark content drawn behind
            // them.
            window.statusBarColor = DarkBg.toArgb()
            window.navigationBarColor = DarkBg.toArgb()
            
            // False asks for light icons, which stay readable on the dark bars.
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
