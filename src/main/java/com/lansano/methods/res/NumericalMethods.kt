package com.lansano.methods.res

import com.chaquo.python.PyObject
import com.chaquo.python.Python
import com.lansano.methods.res.misc.Iteracion
import com.lansano.methods.res.misc.IteracionPF
import com.lansano.methods.res.misc.IteracionS
import com.lansano.methods.res.misc.IteracionVI
import kotlin.math.abs
import kotlin.math.sign

/**
 * Iterative root finding, interpolation and least squares. Functions are evaluated through Math.
 * Stopping rule: a run has at most `limit` rows (MAX_ITERATIONS when limit is 0) and stops at the
 * first row whose error |p_n - p_(n-1)| is under the tolerance (never with 0.0). A run also
 * ends at an exact root (f(p) == 0), at a zero derivative or equal secant values, and before any
 * row whose values are not finite.
 */
class NumericalMethods {

    companion object {
        const val MAX_ITERATIONS = 150
    }

    private val math = Math()

    private val module: PyObject
        get() = Python.getInstance().getModule("MathFunctions")

    private fun rowsFor(limit: Int) = if (limit > 0) limit else MAX_ITERATIONS

    fun bisection(function: String, variable: String, interval: DoubleArray, tolerance: Double, limit: Int): ArrayList<IteracionVI> {
        return bracketing(function, variable, interval, tolerance, limit) { a, _, b, _ -> (a + b) / 2 }
    }

    fun falsePosition(function: String, variable: String, interval: DoubleArray, tolerance: Double, limit: Int): ArrayList<IteracionVI> {
        return bracketing(function, variable, interval, tolerance, limit) { a, fa, b, fb -> b - fb * (b - a) / (fb - fa) }
    }

    // Each row holds the bracket [an, bn] in which pn was taken and fn = f(pn)
    private fun bracketing(
        function: String, variable: String, interval: DoubleArray, tolerance: Double, limit: Int,
        next: (Double, Double, Double, Double) -> Double
    ): ArrayList<IteracionVI> {
        var a = interval[0]
        var b = interval[1]
        var fa = math.evaluate(function, variable, a)
        var fb = math.evaluate(function, variable, b)
        require(fa.isFinite() && fb.isFinite() && fa.sign * fb.sign <= 0) {
            "f($a) and f($b) must have different signs"
        }
        val rows = ArrayList<IteracionVI>()
        var previous = Double.NaN
        for (n in 1..rowsFor(limit)) {
            val p = next(a, fa, b, fb)
            val fp = math.evaluate(function, variable, p)
            if (!p.isFinite() || !fp.isFinite()) break
            val row = IteracionVI()
            row.setIteracion(n)
            row.setAn(a)
            row.setBn(b)
            row.setPn(p)
            row.setFn(fp)
            rows.add(row)
            // The first row has no previous value (NaN never compares under the tolerance)
            if (fp == 0.0 || abs(p - previous) < tolerance) break
            previous = p
            if (fa.sign * fp.sign > 0) {
                a = p
                fa = fp
            } else {
                b = p
                fb = fp
            }
        }
        return rows
    }

    // Starts at start[0]; row n holds x_n and f(x_n)
    fun newtonRaphson(function: String, variable: String, start: DoubleArray, tolerance: Double, limit: Int): ArrayList<Iteracion> {
        val derivative = module.callAttr("derivative", function, variable).toString()
        val rows = ArrayList<Iteracion>()
        var x = start[0]
        var fx = math.evaluate(function, variable, x)
        for (n in 1..rowsFor(limit)) {
            val dfx = math.evaluate(derivative, variable, x)
            if (dfx == 0.0 || !dfx.isFinite()) break
            val xn = x - fx / dfx
            val fxn = math.evaluate(function, variable, xn)
            if (!xn.isFinite() || !fxn.isFinite()) break
            val row = Iteracion()
            row.setNumber(n)
            row.setXn(xn)
            row.setF(fxn)
            rows.add(row)
            if (fxn == 0.0 || abs(xn - x) < tolerance) break
            x = xn
            fx = fxn
        }
        return rows
    }

    // Row n: x and x2 are the two points the secant goes through, x0 the new approximation and
    // fxn = f(x0)
    fun secant(function: String, variable: String, start: DoubleArray, tolerance: Double, limit: Int): ArrayList<IteracionS> {
        val rows = ArrayList<IteracionS>()
        var x0 = start[0]
        var x1 = start[1]
        var f0 = math.evaluate(function, variable, x0)
        var f1 = math.evaluate(function, variable, x1)
        for (n in 1..rowsFor(limit)) {
            if (f1 == f0) break
            val x2 = x1 - f1 * (x1 - x0) / (f1 - f0)
            val f2 = math.evaluate(function, variable, x2)
            if (!x2.isFinite() || !f2.isFinite()) break
            val row = IteracionS()
            row.setIteracion(n)
            row.setX(x0)
            row.setX2(x1)
            row.setX0(x2)
            row.setFxn(f2)
            rows.add(row)
            if (f2 == 0.0 || abs(x2 - x1) < tolerance) break
            x0 = x1
            f0 = f1
            x1 = x2
            f1 = f2
        }
        return rows
    }

    // The function is g(x); starts at p0 = (a + b) / 2, row n holds p_n and g(p_n) = p_(n+1)
    fun fixedPoint(function: String, variable: String, interval: DoubleArray, tolerance: Double, limit: Int): ArrayList<IteracionPF> {
        val rows = ArrayList<IteracionPF>()
        var p = (interval[0] + interval[1]) / 2
        for (n in 0 until rowsFor(limit)) {
            val g = math.evaluate(function, variable, p)
            if (!p.isFinite() || !g.isFinite()) break
            val row = IteracionPF()
            row.setNI(n)
            row.setValueOf(p)
            row.setEv(g)
            rows.add(row)
            if (abs(g - p) < tolerance) break
            p = g
        }
        return rows
    }

    // p = (x, y); the results are expanded polynomials in x with exact coefficients
    fun linearInterpolation(p1: DoubleArray, p2: DoubleArray): String {
        return module.callAttr("linear_interpolation", p1[0], p1[1], p2[0], p2[1]).toString()
    }

    fun quadraticInterpolation(p1: DoubleArray, p2: DoubleArray, p3: DoubleArray): String {
        return module.callAttr("quadratic_interpolation", p1[0], p1[1], p2[0], p2[1], p3[0], p3[1]).toString()
    }

    fun newtonInterpolation(x: DoubleArray, y: DoubleArray): String {
        return callWithPoints("newton_interpolation", x, y).toString()
    }

    fun lagrangeInterpolation(x: DoubleArray, y: DoubleArray): String {
        return callWithPoints("lagrange_interpolation", x, y).toString()
    }

    // [0] the fitted line y = a + b x (in x), [1] the fitted line of x on y (in y)
    fun leastSquares(x: DoubleArray, y: DoubleArray): Array<String> {
        return callWithPoints("least_squares", x, y).asList().map { it.toString() }.toTypedArray()
    }

    // Passes x_0..x_n then y_0..y_n
    private fun callWithPoints(name: String, x: DoubleArray, y: DoubleArray): PyObject {
        require(x.size == y.size) { "x and y must have the same size" }
        return module.callAttr(name, *(x + y).toTypedArray())
    }
}
