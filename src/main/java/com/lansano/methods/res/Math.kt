package com.lansano.methods.res

import com.chaquo.python.PyObject
import com.chaquo.python.Python

/**
 * Symbolic work through the MathFunctions Python module (sympy). Stateless: every call asks the
 * module again. Bad text throws (PyException) except in isFunction.
 */
class Math {

    private val module: PyObject
        get() = Python.getInstance().getModule("MathFunctions")

    // Returns false when the expression evaluates to a number after substitution, true otherwise
    fun isFunction(function: String, variable: Char, value: Double): Boolean {
        return try {
            val sym = module.callAttr("Symbol", variable)
            val expr = module.callAttr("sympify", function)
            expr.callAttr("subs", sym, value).repr().toDouble()
            false
        } catch (e: Exception) {
            true
        }
    }

    // [0] plain text with ^ for powers (parsable again), [1] LaTeX
    fun mathml(function: String): Array<String> {
        return module.callAttr("mathml", function).asList().map { it.toString() }.toTypedArray()
    }

    fun simplify(function: String): String {
        return module.callAttr("simplify", function).toString()
    }

    // "10^-3" gives 0.001; "10^-1000" underflows to 0.0
    fun tolerance(expression: String): Double {
        return module.callAttr("tolerance", expression).toDouble()
    }

    // NaN where the value is not real, infinite at a pole
    fun evaluate(function: String, variable: String, value: Double): Double {
        return module.callAttr("evaluate", function, variable, value).toDouble()
    }

    // Real roots as a LaTeX set
    fun solve(function: String, variable: String): String {
        return module.callAttr("solve", function, variable).toString()
    }
}
