/*
 * Calls NumericalMethods directly, with Math's tolerance parser, and checks row counts and stop
 * rules rather than screens. AppTest's @Before methods run before this class's, so startPython
 * always starts a fresh Python instance for each test.
 */
package com.lansano.methods

import org.robolectric.RuntimeEnvironment
import com.chaquo.python.Python
import com.chaquo.python.android.AndroidPlatform
import com.lansano.methods.res.Math
import com.lansano.methods.res.NumericalMethods
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The rules that the screens' runs rest on. */
class NumericalMethodsTest : AppTest() {
    private val nm = NumericalMethods()
    private val math = Math()

    @Before
    fun startPython() = Python.start(AndroidPlatform(RuntimeEnvironment.getApplication()))

    @Test
    fun limitModeGivesTheLimitAndToleranceModeStopsUnderTheTolerance() {
        // 10^-1000 is never reached, so the limit of 8 alone sets the row count; a limit of 0, as
        // in the calls below, leaves the tolerance to stop the run.
        assertEquals(8, nm.bisection("cos(x) - x", "x", doubleArrayOf(0.0, 1.0), math.tolerance("10^-1000"), 8).size)
        val rows = nm.fixedPoint("cos(x)", "x", doubleArrayOf(0.0, 1.0), math.tolerance("10^-3"), 0)
        val last = rows.last()
        assertTrue(kotlin.math.abs(last.ev - last.valueOf) < 1e-3)
        // Every row before the last must still be at or above the tolerance, so the run stops at
        // the first row that gets under it.
        assertTrue(rows.dropLast(1).all { kotlin.math.abs(it.ev - it.valueOf) >= 1e-3 })
    }

    @Test
    fun aRunThatDoesNotConvergeStopsAt150Rows() {
        // x² + 1 has no real root, so the run never converges and stops at the 150-row cap.
        assertEquals(150, nm.newtonRaphson("x^2 + 1", "x", doubleArrayOf(0.5, 0.0), math.tolerance("10^-6"), 0).size)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aBracketWithoutASignChangeIsRefused() {
        nm.bisection("x^2 + 1", "x", doubleArrayOf(-1.0, 1.0), 1e-6, 0)
    }

    @Test
    fun aZeroDerivativeEndsNewtonsRun() {
        // From x = 0 the derivative 2x is 0, so the run ends before its first row.
        assertEquals(0, nm.newtonRaphson("x^2 - 4", "x", doubleArrayOf(0.0, 1.0), 1e-6, 0).size)
    }

    @Test
    fun badFunctionTextIsRefused() {
        // isFunction gives true for both texts, a doubled caret and a second variable, and the
        // test treats both as bad input.
        assertTrue(math.isFunction("x^^2", 'x', 1.0))
        assertTrue(math.isFunction("x + y", 'x', 1.0))
        assertTrue(runCatching { nm.falsePosition("x^^2", "x", doubleArrayOf(1.0, 2.0), 1e-6, 0) }.isFailure)
    }
}
