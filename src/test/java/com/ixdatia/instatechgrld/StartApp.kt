package com.ixdatia.instatechgrld

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.EmailJsStandIn

/**
 * The app's start (README): Robolectric launches MainActivity as Android would, and what it shows
 * is written to target/start.png. Not one of the tests: `mvn -B test -Dtest=StartApp` runs it.
 * The contact form sends to the EmailJS stand-in, with the account that ContactViewModel names.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val emailJs = EmailJsStandIn("YOUR_EMAILJS_SERVICE_ID", "YOUR_EMAILJS_TEMPLATE_ID", "YOUR_EMAILJS_PUBLIC_KEY")
        System.setProperty("emailjs.url", emailJs.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("MainActivity started; its screen is in target/start.png")
    }
}
