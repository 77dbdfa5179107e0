package com.ixdatia.instatechgrld.ui.theme

import androidx.compose.material3.Typography

/**
 * Material3's default type scale; the screens set their own sizes and weights.
 */
val Typography = Typography()
