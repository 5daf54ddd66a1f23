/*
 * Checks input handling on the root-finding screens, mostly false position (card index 3). It
 * covers the live syntax check and preview of the function field, the blank variable, the clamping
 * of the limit or tolerance field in each mode, the error for a limit that is not an integer,
 * calculate doing nothing on incomplete input, and the clear mark at the field's end. Most checks
 * read the state right after typing, as the screen reacts to each text change.
 */
package com.lansano.methods

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TableLayout
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The input rules of the root-finding screens, on the false-position screen. */
class RootScreenRulesTest : AppTest() {

    private fun Methods.layout(id: Int) = findViewById<TextInputLayout>(id)

    @Test
    fun theFunctionFieldShowsASyntaxErrorOrThePreview() {
        val screen = openMethod(3)
        screen.type(R.id.editFunctionInput, "x^^2")
        // A doubled caret sets the error; valid text then clears it and sends the LaTeX preview to
        // the interpeter page.
        assertEquals("Error de sintaxis", screen.layout(R.id.text_input_layout_function).error.toString())
        screen.type(R.id.editFunctionInput, "x^2 - 2")
        assertFalse(screen.layout(R.id.text_input_layout_function).isErrorEnabled)
        assertTrue(screen.page(R.id.interpeter).contains("\$x^{2} - 2\$"))
    }

    @Test
    fun aBlankVariableMarksTheVariableField() {
        val screen = openMethod(3)
        // A variable of only a space is flagged once the function changes, and the error text is
        // that space.
        screen.type(R.id.editvarInput, " ")
        screen.type(R.id.editFunctionInput, "x")
        assertTrue(screen.layout(R.id.textInputvar).isErrorEnabled)
        assertEquals(" ", screen.layout(R.id.textInputvar).error.toString())
    }

    @Test
    fun theModeDialogSetsTheLabelTheHintAndTheBounds() {
        val limit = openMethod(3)
        limit.type(R.id.edittoleranceInput, "7")
        // In limit mode the field is clamped to 5..150: 200 becomes 150 and -2 becomes 5.
        limit.type(R.id.edittoleranceInput, "200")
        assertEquals("150", limit.text(R.id.edittoleranceInput))
        limit.type(R.id.edittoleranceInput, "-2")
        assertEquals("5", limit.text(R.id.edittoleranceInput))

        val tolerance = openMethod(3)
        tolerance.chooseMode(1)
        assertEquals("Tolerancia", tolerance.text(R.id.aproachOptions))
        assertEquals("Tolerancia 10^n", tolerance.layout(R.id.textInputtolerance).hint.toString())
        // In tolerance mode the exponent is clamped to -20..-1: -30 becomes -20 and 3 becomes -1,
        // and -3 shows as 0.001 in tole.
        tolerance.type(R.id.edittoleranceInput, "-30")
        assertEquals("-20", tolerance.text(R.id.edittoleranceInput))
        tolerance.type(R.id.edittoleranceInput, "3")
        assertEquals("-1", tolerance.text(R.id.edittoleranceInput))
        tolerance.type(R.id.edittoleranceInput, "-3")
        assertEquals("0.001 ", tolerance.text(R.id.tole))
        tolerance.chooseMode(0)
        assertEquals("Límite de iteraciones", tolerance.text(R.id.aproachOptions))
        assertEquals("Límite de iteraciones", tolerance.layout(R.id.textInputtolerance).hint.toString())
    }

    @Test
    fun aLimitCanBeTypedDigitByDigitAlsoAfterTheToleranceMode() {
        // After a switch back from tolerance mode, partial input must not be clamped: 1 must stay
        // 1 on its way to 12 instead of jumping to 5.
        for (code in 0..4) {
            val screen = openMethod(code)
            screen.chooseMode(1)
            screen.type(R.id.edittoleranceInput, "-3")
            screen.chooseMode(0)
            for (typed in listOf("1", "12")) {
                screen.type(R.id.edittoleranceInput, typed)
                assertEquals(typed, screen.text(R.id.edittoleranceInput))
            }
        }
    }

    @Test
    fun aLimitThatIsNoIntegerShowsItsErrorUntilAValidRun() {
        for (code in 0..4) {
            val screen = openMethod(code)
            screen.type(R.id.editFunctionInput, "x^3 - x - 2")
            screen.type(R.id.editAInput, "1")
            screen.type(R.id.editBInput, "2")
            // A lone minus sign is not an integer; the error stays until a valid limit of 5 lets a
            // run fill the table.
            screen.type(R.id.edittoleranceInput, "-")
            screen.click(R.id.calculate)
            assertEquals("El límite de iteraciones no es un número entero",
                screen.layout(R.id.textInputtolerance).error.toString())
            screen.type(R.id.edittoleranceInput, "5")
            screen.click(R.id.calculate)
            waitUntil { screen.findViewById<TableLayout>(R.id.Table).childCount > 0 }
            assertFalse(screen.layout(R.id.textInputtolerance).isErrorEnabled)
        }
    }

    @Test
    fun calculateWithAnEmptyFieldOrAnUnfinishedNumberDoesNothing() {
        // Card 3 with an empty a, then every root card with a as a lone minus sign.
        for ((code, a) in listOf(3 to "") + (0..4).map { it to "-" }) {
            val screen = openMethod(code)
            screen.type(R.id.editFunctionInput, "x^3 - x - 2")
            screen.type(R.id.editAInput, a)
            screen.type(R.id.editBInput, "2")
            screen.type(R.id.edittoleranceInput, "5")
            screen.click(R.id.calculate)
            // Results arrive asynchronously, so wait briefly and drain the looper before asserting
            // that nothing appeared.
            Thread.sleep(300)
            idle()
            assertEquals(0, screen.findViewById<TableLayout>(R.id.Table).childCount)
            assertFalse(screen.shown(R.id.txtRaiz))
        }
    }

    @Test
    fun theClearMarkEmptiesItsField() {
        val screen = openMethod(3)
        screen.type(R.id.editFunctionInput, "x^2")
        val field = screen.findViewById<EditText>(R.id.editFunctionInput)
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A tap 2 px from the right edge at mid-height lands on the clear mark at the field's
            // end.
            field.dispatchTouchEvent(MotionEvent.obtain(now, now, action, field.width - 2f, field.height / 2f, 0))
        }
        assertEquals("", field.text.toString())
    }
}
