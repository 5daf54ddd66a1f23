/*
 * Runs each root-finding screen end to end on x³ - x - 2 over [1, 2], or on cos(x) from 0 and 1,
 * and reads the root text and the iteration table. solve fills the fields, switches to tolerance
 * mode when asked, calculates, and waits for the table to fill. 1.5213797 is the real root of x³ -
 * x - 2, and 0.7390851 is the fixed point of cos.
 */
package com.lansano.methods

import android.app.Dialog
import android.widget.SeekBar
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog

/** The five root-finding screens, each run as Menu opens it. */
class RootScreensTest : AppTest() {

    /** Fills the screen, picks the mode (0 limit, 1 tolerance), calculates; returns the row count. */
    private fun Methods.solve(function: String, a: String, b: String, mode: Int, value: String): Int {
        type(R.id.editFunctionInput, function)
        type(R.id.editAInput, a)
        type(R.id.editBInput, b)
        // The mode is chosen before the value is typed, because the field clamps by mode.
        if (mode == 1) chooseMode(1)
        type(R.id.edittoleranceInput, value)
        click(R.id.calculate)
        val table = findViewById<TableLayout>(R.id.Table)
        waitUntil { table.childCount > 0 }
        // Minus one for the header row.
        return table.childCount - 1
    }

    private fun Methods.root() = text(R.id.txtRaiz).removePrefix("La raíz es ").toDouble()

    @Test
    fun newtonSecantAndFalsePositionFindTheRootInBothModes() {
        for (code in listOf(1, 2, 3)) {
            val byTolerance = openMethod(code)
            byTolerance.solve("x^3 - x - 2", "1", "2", 1, "-6")
            assertEquals(1.5213797, byTolerance.root(), 1e-5)
            assertTrue(byTolerance.shown(R.id.desmos))
            // A limit of 5 must give exactly five data rows.
            assertEquals(5, openMethod(code).solve("x^3 - x - 2", "1", "2", 0, "5"))
        }
    }

    @Test
    fun bisectionFindsTheRootOfACubic() {
        val screen = openMethod(0)
        val rows = screen.solve("x^3 - x - 2", "1", "2", 1, "-6")
        assertEquals(1.5213797, screen.root(), 1e-5)
        // Halving [1, 2] down to 10^-6 takes about 20 steps; the range allows for the exact stop
        // rule.
        assertTrue(rows in 15..25)
    }

    @Test
    fun fixedPointFindsTheFixedPointOfCosine() {
        val screen = openMethod(4)
        screen.solve("cos(x)", "0", "1", 1, "-6")
        assertEquals(0.7390851, screen.root(), 1e-5)
    }

    @Test
    fun theTableFormatsWithTheSavedDecimals() {
        val menu = startMenu()
        menu.click(R.id.conf)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<SeekBar>(R.id.seekBar).progress = 1
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick()
        idle()
        val screen = openMethod(1)
        screen.solve("x^3 - x - 2", "1", "2", 0, "5")
        // Child 5 is the fifth data row after the header; with 3 saved decimals its column 1 shows
        // 1.521.
        val row = screen.findViewById<TableLayout>(R.id.Table).getChildAt(5) as TableRow
        assertEquals("1.521", (row.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun theNewScreensShowSyntaxErrorsAndIgnoreAnEmptyField() {
        // With a left empty, calculate must do nothing on bisection and fixed point.
        for (code in listOf(0, 4)) {
            val screen = openMethod(code)
            screen.type(R.id.editFunctionInput, "cos(x")
            assertEquals("Error de sintaxis", screen.findViewById<com.google.android.material.textfield.TextInputLayout>(
                R.id.text_input_layout_function).error.toString())
            screen.type(R.id.editFunctionInput, "cos(x)")
            screen.type(R.id.editBInput, "1")
            screen.type(R.id.edittoleranceInput, "5")
            screen.click(R.id.calculate)
            Thread.sleep(300)
            idle()
            assertEquals(0, screen.findViewById<TableLayout>(R.id.Table).childCount)
        }
    }
}
