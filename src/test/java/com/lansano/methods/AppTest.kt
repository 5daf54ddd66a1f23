package com.lansano.methods

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.chaquo.python.Python
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import java.time.Duration

/** Runs the app as a person would: Menu first, then the method card, typing and clicking. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val cards = intArrayOf(
        R.id.Biseccion, R.id.NewtonRaphson, R.id.Secante, R.id.Falsa, R.id.Fijo,
        R.id.Lineal, R.id.Cuadratica, R.id.Newton, R.id.Lagrange, R.id.Minimos
    )

    /** Each test is a new app process, so Python is not started yet. */
    @Before
    fun newProcess() {
        val instance = Python::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (instance.get(null) as Python?)?.let { python ->
            val process = Python::class.java.getDeclaredField("process").apply { isAccessible = true }
            (process.get(python) as Process).destroy()
        }
        instance.set(null, null)
    }

    /** An exception that nothing caught on the main thread would end the app: it fails the test. */
    private var crash: Throwable? = null

    @Before
    fun catchCrashes() = Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = crash ?: e }

    @After
    fun noCrash() = crash?.let { throw it } ?: Unit

    fun startMenu(): Menu = Robolectric.buildActivity(Menu::class.java).setup().get()

    fun openMethod(code: Int): Methods {
        val menu = startMenu()
        menu.findViewById<View>(cards[code]).performClick()
        val methods = Robolectric.buildActivity(Methods::class.java, shadowOf(menu).nextStartedActivity)
            .setup().get()
        frame()
        return methods
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets a frame pass, so lists lay out their rows. */
    fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!check()) {
            if (System.currentTimeMillis() > end) fail("timed out")
            Thread.sleep(20)
            idle()
        }
    }

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** What a WebView (a MathView or the graph page) was last given to show. */
    fun Activity.page(id: Int): String =
        (shadowOf(findViewById<android.webkit.WebView>(id)) as ShadowWebView).lastLoadDataWithBaseURL?.data ?: ""

    /** Picks a mode in the dialog behind aproachOptions: 0 iteration limit, 1 tolerance. */
    fun Activity.chooseMode(which: Int) {
        click(R.id.aproachOptions)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, which, which.toLong())
        idle()
    }
}
