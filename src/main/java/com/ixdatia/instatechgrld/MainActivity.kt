package com.ixdatia.instatechgrld

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draw behind the system bars
        enableEdgeToEdge()
        setContent {
            // Passes darkTheme = false whatever the system setting, so the light scheme is always
            // requested.
            INSTATECHLDTheme(darkTheme = false) {
                INSTATECHApp()
            }
        }
    }
}
