/*
 * Drives the linear, quadratic, Newton, Lagrange and least-squares screens (card indexes 5 to 9)
 * as Menu opens them, then checks the LaTeX that the MathViews were given and the evaluation text.
 * Linear and quadratic screens have fixed x and y fields that are typed directly. The others take
 * a pair count, get one generated row per pair in the RecyclerView cont, and are filled through
 * fill. Results arrive later, so each run waits until rellay is visible before reading pages. The
 * last test checks PersonalAdapterInterpolation on its own, outside a screen.
 */
package com.lansano.methods

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansano.methods.res.PersonalAdapterInterpolation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The interpolation and least-squares screens, each run as Menu opens it. */
class InterpolationScreensTest : AppTest() {

    /** Asks for the pairs, types them into the generated rows (null leaves a cell blank), calculates. */
    private fun Methods.pairs(vararg points: Pair<String?, String?>) {
        fill(*points)
        waitUntil { shown(R.id.rellay) }
    }

    private fun Methods.fill(vararg points: Pair<String?, String?>) {
        type(R.id.pairs_number, points.size.toString())
        click(R.id.aceptar)
        // Lets the RecyclerView lay out the rows that aceptar asked for; before that, getChildAt
        // below finds no rows.
        frame()
        val list = findViewById<RecyclerView>(R.id.cont)
        // getChildAt(i) is the i-th attached row, so this relies on every pair's row being on
        // screen without scrolling.
        points.forEachIndexed { i, (x, y) ->
            x?.let { list.getChildAt(i).findViewById<EditText>(R.id.x).setText(it) }
            y?.let { list.getChildAt(i).findViewById<EditText>(R.id.y).setText(it) }
        }
        click(R.id.calculate)
    }

    private fun Methods.evaluateAt(x: String): String {
        type(R.id.value, x)
        click(R.id.evaluate)
        return text(R.id.valueofecuation)
    }

    @Test
    fun linearInterpolationGivesTheLineItsRootAndItsValue() {
        val screen = openMethod(5)
        screen.type(R.id.x1, "1"); screen.type(R.id.y1, "2")
        screen.type(R.id.x2, "3"); screen.type(R.id.y2, "6")
        screen.click(R.id.calculate)
        waitUntil { screen.shown(R.id.rellay) }
        assertTrue(screen.page(R.id.math_model).contains("$2 x$"))
        assertTrue(screen.page(R.id.solutions).contains("0"))
        assertEquals("El resultado de la evaluación es 10.0", screen.evaluateAt("5"))
        // The same result is also shown as a toast.
        assertEquals("El resultado de la evaluación es 10.0", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun quadraticInterpolationThroughThreePoints() {
        val screen = openMethod(6)
        screen.type(R.id.x1, "0"); screen.type(R.id.y1, "1")
        screen.type(R.id.x2, "1"); screen.type(R.id.y2, "3")
        screen.type(R.id.x3, "2"); screen.type(R.id.y3, "7")
        screen.click(R.id.calculate)
        waitUntil { screen.shown(R.id.rellay) }
        // (0, 1), (1, 3) and (2, 7) fit x² + x + 1, which gives 13 at 3.
        assertTrue(screen.page(R.id.math_model).contains("\$x^{2} + x + 1\$"))
        assertEquals("El resultado de la evaluación es 13.0", screen.evaluateAt("3"))
    }

    @Test
    fun newtonAndLagrangeInterpolationGiveTheSquare() {
        for (code in listOf(7, 8)) {
            val screen = openMethod(code)
            // Both screens get three points of x², so each must give 16 at 4.
            screen.pairs("1" to "1", "2" to "4", "3" to "9")
            assertTrue(screen.page(R.id.math_model).contains("\$x^{2}\$"))
            assertEquals("El resultado de la evaluación es 16.0", screen.evaluateAt("4"))
        }
    }

    @Test
    fun leastSquaresFitsBothModels() {
        val screen = openMethod(9)
        screen.pairs("1" to "2", "2" to "4", "3" to "6")
        // Both models are fitted: y in terms of x (2x) and x in terms of y (y/2).
        assertTrue(screen.page(R.id.math_modelx).contains("$2 x$"))
        assertTrue(screen.page(R.id.math_modely).contains("\\frac{y}{2}"))
        screen.type(R.id.value, "4")
        screen.type(R.id.valuey, "8")
        // value feeds the first model and valuey the second, so x = 4 gives 8 and y = 8 gives 4.
        screen.click(R.id.evaluate)
        assertEquals("El resultado de la evaluación en x es 8.0\nEl resultado de la evaluación en y es 4.0",
            screen.text(R.id.valueofecuation))
    }

    @Test
    fun anEmptyPairCountDoesNothingAndABlankCellIsMarkedInsteadOfCountedAsZero() {
        for (code in listOf(7, 8, 9)) {
            val screen = openMethod(code)
            // With no pair count typed, aceptar must show neither the row list nor the calculate
            // button.
            screen.click(R.id.aceptar)
            assertFalse(screen.shown(R.id.cont))
            assertFalse(screen.shown(R.id.calculate))
            // The first x is left blank; after a short wait and a drained looper, rellay must
            // still be hidden and that cell must carry the error instead of the run treating it as
            // 0.
            screen.fill(null to "1", "1" to "3", "2" to "5")
            Thread.sleep(300)
            idle()
            assertFalse(screen.shown(R.id.rellay))
            val blank = screen.findViewById<RecyclerView>(R.id.cont).getChildAt(0).findViewById<EditText>(R.id.x)
            assertEquals("Inserta los valores de los pares ordenados", blank.error.toString())
        }
    }

    @Test
    fun theRowListShowsEachPositionsOwnRowWhenScrolled() {
        val context = openMethod(9)
        val rows = ArrayList((0 until 40).map { LayoutInflater.from(context).inflate(R.layout.item_interpolations, null) as LinearLayout })
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = PersonalAdapterInterpolation(rows)
        // Scrolling to the last of the 40 rows and back moves the list past rows that were off
        // screen.
        for (position in listOf(0, 39, 0)) {
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 400, 600)
            for (i in 0 until list.childCount) {
                // Each attached child must be the very row that rows holds at its adapter
                // position.
                assertEquals(list.getChildAdapterPosition(list.getChildAt(i)), rows.indexOf(list.getChildAt(i)))
            }
        }
    }
}
