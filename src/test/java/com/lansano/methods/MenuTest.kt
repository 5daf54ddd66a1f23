/*
 * Exercises the Menu activity. Starting it starts Python and shows a loading dialog whose text
 * changes on a timer. Each of the ten cards launches Methods with its index as the extra opcion.
 * The info button shows an HTML syntax table, and the decimals dialog previews pi and writes the
 * preference only on its positive button. Timed steps are driven by advancing the main looper's
 * clock, not by sleeping.
 */
package com.lansano.methods

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.webkit.WebView
import android.widget.SeekBar
import android.widget.TextView
import com.chaquo.python.Python
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class MenuTest : AppTest() {

    @Test
    fun startsPythonShowsTheLoadingTextsAndTheTenCards() {
        val menu = startMenu()
        assertTrue(Python.isStarted())
        val loading = ShadowDialog.getLatestDialog()
        val text = loading.findViewById<TextView>(R.id.loading_text)
        assertEquals("Cargando…", text.text.toString())
        // After 1.5 s of looper time the text changes, and 1.5 s later the dialog is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals("Configurando paquetes…", text.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertFalse(loading.isShowing)
        val names = listOf("Bisección", "Newton-Raphson", "Secante", "Falsa posición", "Punto fijo",
            "Interpolación lineal", "Interpolación cuadrática", "Interpolación de Newton",
            "Interpolación de Lagrange", "Mínimos cuadrados")
        // cards and names are in the same order, so index i pairs a card id with its title;
        // allText finds the title anywhere inside the card.
        cards.forEachIndexed { i, id ->
            val card = menu.findViewById<android.view.ViewGroup>(id)
            assertTrue(card.isShown)
            assertTrue(allText(card).contains(names[i]))
        }
    }

    @Test
    fun eachCardStartsItsMethodAndBackReturnsToMenu() {
        // A fresh Menu per card, since a card click finishes the Menu.
        for (code in 0..9) {
            val menu = Robolectric.buildActivity(Menu::class.java).setup().get()
            menu.findViewById<android.view.View>(cards[code]).performClick()
            val intent = shadowOf(menu).nextStartedActivity
            assertEquals(Methods::class.java.name, intent.component!!.className)
            assertEquals(code, intent.getIntExtra("opcion", -1))
            assertTrue(menu.isFinishing)
        }
        val methods = openMethod(4)
        assertTrue(methods.findViewById<android.view.View>(R.id.editFunctionInput) != null)
        // Back from Methods must start Menu again and finish Methods.
        @Suppress("DEPRECATION") methods.onBackPressed()
        assertEquals(Menu::class.java.name, shadowOf(methods).nextStartedActivity.component!!.className)
        assertTrue(methods.isFinishing)
    }

    @Test
    fun infoButtonShowsTheSyntaxTable() {
        val menu = startMenu()
        menu.click(R.id.info)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val page = shadowOf(dialog.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        // An exact count of <tr> tags in the page, so adding or removing a syntax row changes this
        // number.
        assertEquals(19, Regex("<tr>").findAll(page).count())
        assertTrue(page.contains("<th>Raíz enésima</th>") && page.contains("pow(x, 1.0/ n)"))
        assertTrue(page.contains("<th>Redondea x</th>") && page.contains("floor(x)"))
    }

    @Test
    fun decimalsDialogPreviewsPiAndSavesOnlyOnAceptar() {
        val menu = startMenu()
        val prefs = menu.getSharedPreferences("Preferences", Context.MODE_PRIVATE)
        menu.click(R.id.conf)
        var dialog = ShadowAlertDialog.getLatestAlertDialog()
        // With nothing saved, 6 decimals show pi as 3.141593.
        assertEquals("Decimales 6", dialog.findViewById<TextView>(R.id.tvValue).text.toString())
        assertEquals("3.141593", dialog.findViewById<TextView>(R.id.pi).text.toString())
        // Progress 1 means 3 decimals, as the preview 3.142 here and the saved 3 below show.
        dialog.findViewById<SeekBar>(R.id.seekBar).progress = 1
        assertEquals("3.142", dialog.findViewById<TextView>(R.id.pi).text.toString())
        // The negative button discards the choice, so no Decimales key is written.
        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(prefs.contains("Decimales"))

        menu.click(R.id.conf)
        dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<SeekBar>(R.id.seekBar).progress = 1
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(3, prefs.getInt("Decimales", 6))
    }

    /**
     * Depth-first join of every TextView's text under view, separated by spaces; other leaf views
     * add nothing.
     */
    private fun allText(view: android.view.View): String = when (view) {
        is TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).joinToString(" ") { allText(view.getChildAt(it)) }
        else -> ""
    }
}
