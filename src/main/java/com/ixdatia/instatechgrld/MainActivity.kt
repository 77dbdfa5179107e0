package com.ixdatia.instatechgrld

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

import com.ixdatia.instatechgrld.ui.theme.InstatechTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draw behind the system bars
        enableEdgeToEdge()
        setContent {
            // The theme has only the dark scheme, whatever the system setting.
            InstatechTheme {
                INSTATECHApp()
            }
        }
    }
}
