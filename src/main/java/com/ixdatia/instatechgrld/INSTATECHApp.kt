/*
 * Hosts the app's single navigation graph under a Scaffold whose bottom bar lists bottomNavItems.
 * Each tap navigates by route, and the bar highlights the item whose route matches the current
 * back-stack entry. Home is both the start destination and the entry every tab navigation pops
 * back to.
 */
package com.ixdatia.instatechgrld

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import com.ixdatia.instatechgrld.ui.theme.darkBg
import com.ixdatia.instatechgrld.ui.theme.darkSurface

/**
 * The bottom bar shows the items in this order.
 */
val bottomNavItems = listOf(Screen.Home, Screen.About, Screen.Testimonials, Screen.Services, Screen.Contact)

@Composable
fun INSTATECHApp() {
    val navController = rememberNavController()
    // Read as state, so the bar recomposes after each navigation; it is null until the NavHost has
    // set its graph, and then no item is selected.
    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route

    Scaffold(
        containerColor = darkBg,
        bottomBar = {
            NavigationBar(containerColor = darkSurface) {
                bottomNavItems.forEach { screen ->
                    val selected = currentRoute == screen.route
                    NavigationBarItem(
                        selected = selected,
                        onClick = {
                            // Home stays at the bottom of the back stack and a tab is never stacked twice.
                            navController.navigate(screen.route) {
                                // Example: Home, then About, then Services leaves the stack as
                                // Home, Services, so Back from Services goes to Home.
                                popUpTo(Screen.Home.route)
                                launchSingleTop = true
                            }
                        },
                        icon = { Icon(if (selected) screen.iconSelected else screen.icon, contentDescription = screen.label) },
                        label = { Text(screen.label) }
                    )
                }
            }
        }
    ) { innerPadding ->
        NavHost(navController, startDestination = Screen.Home.route, modifier = Modifier.padding(innerPadding)) {
            // Routes must match Screen.route exactly; a bar item whose route had no composable
            // here would make navigate throw.
            composable(Screen.Home.route)         { HomeScreen() }
            composable(Screen.About.route)        { AboutScreen() }
            composable(Screen.Testimonials.route) { TestimonialsScreen() }
            composable(Screen.Services.route)     { ServicesScreen() }
            composable(Screen.Contact.route)      { ContactScreen() }
        }
    }
}
