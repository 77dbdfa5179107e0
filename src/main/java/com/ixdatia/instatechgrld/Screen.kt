/*
 * Defines the closed set of five top-level destinations. Each one pairs a route string and a label
 * with an outlined icon for the unselected state and a filled icon for the selected state. Because
 * Screen is a sealed class whose subclasses are all objects, every destination is a singleton, and
 * a when over Screen can cover all five without an else branch.
 */
package com.ixdatia.instatechgrld

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Build
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Star
import androidx.compose.ui.graphics.vector.ImageVector

sealed class Screen(
    val route:        String,
    val label:        String,
    val icon:         ImageVector,
    val iconSelected: ImageVector
) {
    object Home        : Screen("home",         "Home",     Icons.Outlined.Home,   Icons.Filled.Home)
    object About       : Screen("about",        "About",    Icons.Outlined.Info,   Icons.Filled.Info)
    object Testimonials: Screen("testimonials", "Clients",  Icons.Outlined.Star,   Icons.Filled.Star)
    object Services    : Screen("services",     "Services", Icons.Outlined.Build,  Icons.Filled.Build)
    object Contact     : Screen("contact",      "Contact",  Icons.Outlined.Email,  Icons.Filled.Email)
}
