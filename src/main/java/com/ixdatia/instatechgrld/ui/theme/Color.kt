/*
 * Defines the app palette as Compose Color values in ARGB hex, which Theme.kt maps onto its dark
 * Material color scheme.
 */
package com.ixdatia.instatechgrld.ui.theme

import androidx.compose.ui.graphics.Color

val brandViolet     = Color(0xFF7C3AED)
val brandBlue       = Color(0xFF3B82F6)
val brandCyan       = Color(0xFF06B6D4)

val darkBg          = Color(0xFF0A0A0F)
val darkSurface     = Color(0xFF12121A)
val darkCard        = Color(0xFF1A1A28)
val darkBorder      = Color(0xFF2A2A3E)

val textPrimary     = Color(0xFFFFFFFF)
val textSecondary   = Color(0xFFB0B0CC)
val textMuted       = Color(0xFF6B6B8A)
val textAccent      = brandViolet

val successGreen    = Color(0xFF10B981)
val starGold        = Color(0xFFF59E0B)
/**
 * The leading alpha byte makes these two a translucent white.
 */
val glassWhite      = Color(0x1AFFFFFF)
val glassBorder     = Color(0x33FFFFFF)
