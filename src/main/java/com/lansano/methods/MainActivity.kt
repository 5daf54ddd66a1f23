/*
 * Starts the embedded Python runtime, shows a toast with the result of isFunction for "(x*3)+6" at
 * x = 1.0, and then places a FalseFragment in the fragment container. isFunction hands the
 * expression to the Python module MathFunctions, substitutes the value and treats any failure as
 * "not a number".
 */
package com.lansano.methods

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.chaquo.python.Python
import com.chaquo.python.android.AndroidPlatform

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // This must run before isFunction, which calls Python.getInstance().
        Python.start(AndroidPlatform(this))
        Toast.makeText(this, isFunction( "(x*3)+6",'x',1.0).toString(), Toast.LENGTH_LONG).show()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, FalseFragment())
            .commit()
    }
    // Returns false when the expression evaluates to a number after substitution, true otherwise
    fun isFunction(function: String, variable : Char , value: Double): Boolean {
        return try {
            val py = Python.getInstance()
            val mathModule = py.getModule("MathFunctions")
            val sym = mathModule.callAttr("Symbol", variable)
            val expr = mathModule.callAttr("sympify", function)
            val expresion = expr.callAttr("subs", sym, value)
            expresion.repr().toDouble()
            false
        }catch (e: Exception){
            Log.e("Error", e.toString())
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show()
            true
        }
    }
    override fun onPause() {
        super.onPause()
    }
}
