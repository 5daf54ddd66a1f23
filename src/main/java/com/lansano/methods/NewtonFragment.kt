/*
 * Runs a Newton-Raphson screen. It reads a function, its variable, two starting values and either
 * an iteration limit or a tolerance exponent, passes them to NumericalMethods.newtonRaphson on a
 * background thread, and shows the returned iterations as a formatted table with a root line. Text
 * watchers check the function against the chosen variable through Math and render it in the
 * interpreter view. They also keep the tolerance field within minValue and maxValue, which the
 * approach dialog and the second tolerance watcher switch between the two modes. When the
 * desmosApi preference is on, a WebView graphing page receives the function on each calculation,
 * and ads load only after the consent flow permits it, at most once per view.
 */
package com.lansano.methods

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.transition.TransitionInflater
import com.lansano.methods.databinding.FragmentNewtonBinding
import com.lansano.methods.res.Math
import com.lansano.methods.res.NetworkStatusLiveData
import com.lansano.methods.res.NumericalMethods
import com.lansano.methods.res.TableDynamic
import com.lansano.methods.res.misc.Iteracion
import com.lansano.methods.res.misc.TypefaceUtil
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.pow
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.jetbrains.anko.windowManager
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onTouch

/**
 * Computation state (iterations, rows, bounds, variable) lives in fields for the whole fragment
 * instance, while binding is replaced each time onCreateView inflates a new view.
 */
class NewtonFragment : Fragment() {
    /**
     * Assigned in onCreateView; every listener and createTable reach the views through it, so none
     * may run before inflation.
     */
    lateinit var binding: FragmentNewtonBinding
    /**
     * Stays false until the background task in onViewCreated reads the desmosApi preference. The
     * calculate button checks it before calling setMathModel in the graph page.
     */
    private var DESMOS_STATE = false
    /**
     * Built at the end of onViewCreated from the Decimales preference, and used by drawRows to
     * format Xn and F(Xn).
     */
    private lateinit var df : DecimalFormat

    //Ads
    private var networkStatusLiveData: NetworkStatusLiveData? = null
    /**
     * Guard read by initializeMobileAdsSdk; reset in onViewCreated because each new view has a
     * fresh adView.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * Reassigned on every ads() call, and the consent callbacks read the most recent instance.
     */
    private lateinit var consentInformation: ConsentInformation


    //Static and global variables of the function
    var width = 0f
    /**
     * These starting bounds apply until the second tolerance watcher or the mode dialog sets its
     * own. -20 also acts
     * as the tolerance-mode flag checked below.
     */
    private var minValue = -20
    /**
     * With minValue at -20, the first edits are clamped to -20..250 until a watcher or the dialog
     * replaces both bounds.
     */
    private var maxValue = 250
    /**
     * First character of the variable field, passed to math.isFunction. A space here makes the
     * function watcher flag the variable field instead of checking the function.
     */
    private  var variable = 'x'

    //variables for the table
    var iterations: ArrayList<Iteracion> = ArrayList()
    /**
     * Three table columns: iteration number, X with subscript n, and F(X) with subscript n, built
     * as HTML-styled text.
     */
    private var header: Array<CharSequence> = arrayOf("#", HtmlCompat.fromHtml("X<sub><small>n\n</small></sub>", HtmlCompat.FROM_HTML_MODE_LEGACY), HtmlCompat.fromHtml("F(X<sub><small>n\n</small></sub>)", HtmlCompat.FROM_HTML_MODE_LEGACY))
    /**
     * Reused by every drawRows call; it is cleared and refilled, and the same instance is handed
     * to TableDynamic.
     */
    private var rows: ArrayList<Array<String>> = ArrayList()

    //Classes
    val NM = NumericalMethods()
    /**
     * Shared by the watchers and the calculate button for validation (isFunction), rendering
     * (mathml), simplify and parsing tolerance strings.
     */
    val math = Math()

    /**
     * attachToParent is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentNewtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * JavaScript is switched on for the Desmos WebView below, which needs the calculator script
     * and the page's setMathModel function.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val context = binding.root.context
        // The consent calls in ads() need an Activity, so the view's context is cast to one. A
        // context that is not an Activity throws ClassCastException here.
        val activity = binding.root.context as Activity
        MobileAds.initialize(context)
        // A new view has a new banner, which may load once.
        isMobileAdsInitializeCalled.set(false)
        // First attempt at consent and ads; the network observer below repeats it on each
        // reconnect.
        ads(context, activity)

        try {
            networkStatusLiveData = binding.root.context?.let { NetworkStatusLiveData(it) }
            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Each time
            // the connection returns, ads() runs again, and the AtomicBoolean guard keeps the
            // banner from loading twice.
            networkStatusLiveData!!.observe(viewLifecycleOwner,  { isConnected: Boolean? ->
                if (isConnected!!) {
                    ads(context, activity)
                }
            })
        }catch (e: Exception){
        }

        // The same preferences file supplies desmosApi for the graph and Decimales for the table
        // format.
        val sharedPref = requireContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE)

        //WebView cache configuration
        binding.interpeter.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.desmos.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        //Variable's default
        binding.editvarInput.setText("x")
        //Function's default
        try {
            math.isFunction(binding.editFunctionInput.text.toString(), variable, 1.0)
        }catch (e: Exception){
        }

        super.onViewCreated(view, savedInstanceState)

        // Screen measuring and the preference read run off the UI thread, and WebView setup is
        // posted back through uiThread because WebViews must be touched on the main thread.
        doAsync{
            val displaySize = Point()
            requireContext().windowManager.defaultDisplay.getSize(displaySize)
            val scale = resources.displayMetrics.density //And this are the available horizontal screen sizes in dp instead of px.
            // Available width in dp, less a 50 dp margin. For example, a 1080 px screen at density
            // 3 gives (1080 - 150) / 3 = 310, used as the calculator div width.
            width = ((displaySize.x   - (50 * scale)) / scale)
            // When the key was never written, the graph is on.
            DESMOS_STATE = sharedPref.getBoolean("desmosApi", true)
            // Touching the graph stops the outer scroll view from taking the gesture, so panning
            // and zooming go to the calculator. Touching the scroll view gives interception back.
            binding.desmos.onTouch { _, event -> binding.generalScroll.requestDisallowInterceptTouchEvent(true) }
            binding.generalScroll.onTouch  { _, event ->  binding.generalScroll.requestDisallowInterceptTouchEvent(false)  }
            if (DESMOS_STATE) {
                uiThread{
                    binding.desmos.settings.javaScriptEnabled = true
                    binding.desmos.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    // The page defines setMathModel, which sets a 'function' expression to
                    // y=model, and setEvaluation, which sets a 'point' expression. The calculate
                    // button calls setMathModel through evaluateJavascript, so these names must
                    // match that call.
                    val html = "<!DOCTYPE html>\n" +
                            "<html lang=\"en\">\n" +
                            "<head>\n" +
                            "    <meta charset=\"UTF-8\">\n" +
                            "    <title>Title</title>\n" +
                            "</head>\n" +
                            "<body>\n" +
                            "\n" +
                            "<script src=\"file:///android_asset/pages/calculator.js\"></script>\n" +
                            "  <div id=\"calculator\" style=\"width: ${width}px; height: 500px;\"></div>\n" +
                            "  <script>\n" +
                            "    var elt = document.getElementById('calculator');\n" +
                            "    var calculator = Desmos.GraphingCalculator(elt,{keyboard:false,expressions:false});\n" +
                            "    function setMathModel(model){\n" +
                            "\n" +
                            "      calculator.setExpression({id: 'function', latex: ('y=' + model)});\n" +
                            "\n" +
                            "    }" +
                            "    function setEvaluation(points){\n" +
                            "\n" +
                            "      calculator.setExpression({id: 'point', latex: (points)});\n" +
                            "\n" +
                            "    }" +
                            "  </script>\n" +
                            "\n" +
                            "</body>\n" +
                            "</html>\n"
                    // An android_asset base URL lets the page load calculator.js from the app's
                    // assets with a file URL.
                    binding.desmos.loadDataWithBaseURL("file:///android_asset/pages/main.html", html, "text/html", "UTF-8",null)
                }
            }
        }

        val fontPath = "fonts/arciform.otf"
        // Replaces the app's SERIF typeface with the bundled font; the dialog builder repeats this
        // for its own context.
        TypefaceUtil().overrideFont(context, "SERIF", fontPath)
        val enterAnimation = TransitionInflater.from(context).inflateTransition(android.R.transition.slide_top)?.setDuration(350)
        // Slide-from-top transition of 350 ms for shared elements entering this fragment.
        setSharedElementEnterTransition(enterAnimation ?: 0)

        /**
         * Variable's changes are handle well
         */
        binding.editvarInput.gravity = Gravity.CENTER
        // Registered after the setText("x") default above, so that default does not fire this
        // watcher.
        binding.editvarInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                try {
                    // An empty field makes charArray[0] throw, the catch swallows it, and variable
                    // keeps its previous character.
                    val charArray: CharArray = binding.editvarInput.text.toString().toCharArray()
                    variable = charArray[0]
                    binding.textInputvar.isErrorEnabled = false
                    if (binding.editFunctionInput.text != null) {
                        // A true result is shown as a syntax error, and a false one renders the
                        // function. Changing the variable re-checks the existing function under
                        // the new name.
                        if (math.isFunction(binding.editFunctionInput.text.toString(), variable, 1.0)) {
                            binding.editFunctionInput.setTextColor(Color.parseColor("#ffffff"))
                            binding.textInputLayoutFunction.error = getString(R.string.error_de_sintaxis)
                            binding.textInputLayoutFunction.isErrorEnabled = true
                        } else {
                            binding.editFunctionInput.setTextColor(Color.parseColor("#ffffff"))
                            binding.textInputLayoutFunction.isErrorEnabled = false
                            binding.interpeter.setForegroundGravity(Gravity.CENTER)
                            // Shows the second element returned by math.mathml, wrapped in dollar
                            // signs, in the interpreter view.
                            binding.interpeter.setDisplayText("$" + math.mathml(binding.editFunctionInput.text.toString())[1] + "$")
                        }
                    }
                }catch (e: Exception){
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })



        /**
         * Function input handle the output of the interpreter and the tDesmos all
         * the data entered
         */
        binding.editFunctionInput.addTextChangedListener (object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The cancel icon appears only when there is text; onRightDrawableClicked below
                // clears the field when that icon area is tapped.
                if (binding.editFunctionInput.text!!.isNotEmpty()) {
                    binding.editFunctionInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cancel, 0)
                }else {
                    binding.editFunctionInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                // A space as the variable skips validation and marks the variable field instead.
                if (variable != ' ') {
                    try {
                        if (math.isFunction(binding.editFunctionInput.text.toString(), variable, 1.0)) {
                            binding.editFunctionInput.setTextColor(Color.parseColor("#ffffff"))
                            binding.textInputLayoutFunction.error = getString(R.string.error_de_sintaxis)
                            binding.textInputLayoutFunction.isErrorEnabled = true
                        } else {
                            binding.editFunctionInput.setTextColor(Color.parseColor("#ffffff"))
                            binding.textInputLayoutFunction.isErrorEnabled = false
                            binding.interpeter.setForegroundGravity(Gravity.CENTER)
                            binding.interpeter.setDisplayText("$" + math.mathml(binding.editFunctionInput.text.toString())[1] + "$")
                        }
                    }catch (e: Exception){
                    }
                }else{
                    // A single-space message turns on the error state with no visible text.
                    binding.textInputvar.error = " "
                    binding.textInputvar.isErrorEnabled = true
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Clearing fires the watcher above, which removes the icon again.
        binding.editFunctionInput.onRightDrawableClicked {
            it.text.clear()
        }

        /**
         * Tolerance is handle well in this part
         */
        binding.edittoleranceInput.setTextColor(Color.WHITE)
        binding.edittoleranceInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                /*
                Here, we keep the tolerance between minValue and maxValue
                 */
                val numString = s.toString()
                // A lone minus sign or point is a partial entry, so it is neither parsed nor
                // trimmed.
                if (numString.isNotEmpty() && numString != "-" && numString != ".") {
                    try {
                        // toInt rejects decimals, so the field holds whole numbers only. Tolerance
                        // mode keeps an exponent, iteration mode keeps a count.
                        val num = numString.toInt()
                        // A number under a positive minimum may be the first digits of a valid
                        // one ("1" of "12"), so it is raised only when more digits cannot help.
                        if (num < minValue && (num < 0 || num * 10 > maxValue)) {
                            // setText re-runs both watchers with the clamped value, which then
                            // passes the checks.
                            binding.edittoleranceInput.setText(minValue.toString())
                        } else if (num > maxValue) {
                            binding.edittoleranceInput.setText(maxValue.toString())
                        } else {
                            // Clear error messages if the input is valid
                            binding.edittoleranceInput.error = null
                        }

                        val text = binding.edittoleranceInput.text
                        if (text != null) {
                            // setText moves the cursor, so it is put back at the end for further
                            // typing.
                            binding.edittoleranceInput.setSelection(text.length)
                        }
                    } catch (e: NumberFormatException) {
                        if (s != null) {
                            try {
                                // Drops the last character, which fires the watcher again.
                                // Trailing characters are removed one by one until the text parses
                                // or becomes empty.
                                s.delete(s.length - 1, s.length)
                            } catch (e: Exception) {
                            }
                        }
                    }
                } else {
                    // Clear error messages for empty or partially typed input
                    binding.edittoleranceInput.error = null
                }

                /*
                here we display the 10^n
                 */
                try {
                    // minValue doubles as the mode flag: it is -20 only after the second watcher
                    // or the mode dialog has switched to tolerance mode, so 10^n is shown only then.
                    if (minValue == -20) {
                        // Exponent -3 gives 0.001, formatted with abs(-3) = 3 decimals as "0.001
                        // ". Text that does not parse lands in the catch and clears the label.
                        val tole = 10.0.pow(binding.edittoleranceInput.text.toString().toDouble())
                        binding.tole.text =
                            String.format("%." + abs(binding.edittoleranceInput.text.toString().toInt()) + "f ", tole)
                    } else {
                        binding.tole.text = ""
                    }
                }catch( e: Exception){
                    binding.tole.text = ""
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // This second watcher on the same field runs after the first one on every change, so the
        // bounds it sets apply to the clamping on the next edit; the mode dialog sets them too, so
        // the first edit after a switch is clamped to the new mode's bounds.
        binding.edittoleranceInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Same clear-icon logic as the function field.
                if (binding.edittoleranceInput.text!!.isNotEmpty()) {
                    binding.edittoleranceInput.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_cancel,
                        0
                    )
                } else {
                    binding.edittoleranceInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                // The hint set by the mode dialog decides the mode, so the bounds here follow the
                // dialog's last choice.
                if (binding.textInputtolerance.hint.toString() == getString(R.string.tolerancia_10_n)) {
                    minValue = -20
                    maxValue = -1
                    try {
                        // The field must hold an exponent that math.tolerance accepts as 10^n with
                        // a positive result. Otherwise a hint to enter only n is shown.
                        if (math.tolerance("10^" + binding.edittoleranceInput.text) > 0) {
                            //Everything nice there
                            binding.textInputtolerance.isErrorEnabled = false
                        } else {
                            binding.textInputtolerance.error =
                                getString(R.string.solo_inserta_el_valor_de_n)
                            binding.textInputtolerance.isErrorEnabled = true
                        }
                    } catch (e: Exception) {
                    }
                    // Leaves before the else branch, so tolerance mode keeps -20..-1.
                    return
                } else {
                    try {
                        // Any other hint means iteration-limit mode, bounded to 5..150 counts.
                        minValue = 5
                        maxValue = 150
                    } catch (e: Exception) {
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        //Limpiar el campo al hacer click en la cruz
        binding.edittoleranceInput.onRightDrawableClicked {
            binding.edittoleranceInput.text!!.clear()

        }


        binding.calculate.onClick {
            val inputManager = requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // Hides the soft keyboard so the table and root line are visible.
            inputManager.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
            // The click does nothing unless both starting values, the function and the tolerance
            // are filled in and the starting values are numbers.
            if (binding.editAInput.text.toString() != "" && binding.editBInput.text.toString() != "") {
                if (binding.editFunctionInput.text.toString() != "" && binding.edittoleranceInput.text.toString() != "") {

                    // Non-numeric starting values end the click silently, before any state is
                    // touched.
                    val x0 = binding.editAInput.text.toString().toDoubleOrNull() ?: return@onClick
                    val x1 = binding.editBInput.text.toString().toDoubleOrNull() ?: return@onClick

                    // Empties the previous run's list; the background task then replaces the field
                    // with a new list.
                    iterations.clear()

                    if (DESMOS_STATE) {
                        // The function is simplified by Math and passed as the quoted argument of
                        // the page's setMathModel.
                        binding.desmos.evaluateJavascript("javascript:setMathModel('" + math.simplify(binding.editFunctionInput.text.toString()) + "')", null)
                        // The same check that the watchers treat as a syntax error when true; the
                        // graph is made visible only when it returns false.
                        if (!math.isFunction(binding.editFunctionInput.text.toString(), 'x', 1.0)) {
                            binding.desmos.visibility = View.VISIBLE
                        }
                    }

                    // The mode comes from the option button text set in the dialog. Text that
                    // matches neither string runs nothing.
                    when (binding.aproachOptions.text.toString()) {
                        getString(R.string.limite_de_iteraciones) -> {
                            try {
                                // A limit of 1 or less starts nothing. A non-integer limit throws
                                // here on the UI thread and reaches the catch below.
                                if ( binding.edittoleranceInput.text.toString().toInt() > 1) {
                                    doAsync {
                                        // The limit is the last argument, beside a tolerance from
                                        // 10^-1000; tolerance mode passes 0 there instead. clone()
                                        // gives the fragment a shallow copy of the returned list.
                                        iterations = NM.newtonRaphson(
                                            binding.editFunctionInput.text.toString(),
                                            binding.editvarInput.text.toString(), doubleArrayOf(x0, x1),
                                            math.tolerance("10^-1000"),
                                            binding.edittoleranceInput.text.toString().toInt()
                                        )
                                            .clone() as ArrayList<Iteracion>
                                        // The error and the table are views, so they change on
                                        // the UI thread.
                                        uiThread {
                                            binding.textInputtolerance.isErrorEnabled = false
                                            createTable()
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // Error for a limit that is not a whole number.
                                binding.textInputtolerance.error =
                                    getString(R.string.el_limite_de_iteraciones_no)
                                binding.textInputtolerance.isErrorEnabled = true
                            }
                        }
                        getString(R.string.tolerancia) -> {
                            doAsync {
                                // Tolerance mode builds the tolerance from 10^n using the exponent
                                // in the field.
                                iterations = NM.newtonRaphson(
                                    binding.editFunctionInput.text.toString(),
                                    binding.editvarInput.text.toString(),
                                    doubleArrayOf(x0, x1),
                                    math.tolerance("10^" + binding.edittoleranceInput.text.toString()),
                                    0
                                )
                                    .clone() as ArrayList<Iteracion>
                                uiThread {
                                    createTable()
                                }
                            }
                        }
                    }
                }
            }
        }

        // Hides the keyboard before the approach dialog opens over the form.
        binding.aproachOptions.onClick {
            val inputManager = requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            inputManager.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
            createSingleListDialog()
        }

        //DecimalFormatConfiguration
        val decimales = sharedPref.getInt("Decimales", 6)
        var decimalformat = "#."
        for (i in 1..decimales) {
            decimalformat += "#"
        }
        // Each decimal adds one optional digit: 3 gives "#.###", the default 6 gives "#.######".
        // Trailing zeros are dropped because # marks an optional digit.
        df = DecimalFormat(decimalformat)
        // HALF_UP rounds to the nearest. 1.23456712 shows as 1.234567, -1.2345678 as -1.234568,
        // and a residual of 1e-12 as 0.
        df.roundingMode = RoundingMode.HALF_UP
    }



    //Crear la tabla de iteraciones
    fun createTable() {
        // Old rows and header are removed before a fresh TableDynamic adds them again, so repeated
        // calculations do not stack tables.
        binding.Table.removeAllViewsInLayout()
        binding.Table.removeAllViews()
        val tableDynamic = TableDynamic(binding.Table, context, 0)
        tableDynamic.addHeader(header)
        tableDynamic.addData(drawRows())
    }


    //generar las filas con todas las iteraciones (datos)
    private fun drawRows(): ArrayList<Array<String>> {
        rows.clear()
        // With no iterations the loop is skipped and the root line reads 0.0.
        var lastXn = 0.0
        for (iteration in iterations) {
            val row = arrayOf(iteration.number.toString(),  df.format(iteration.xn).toString(),
                df.format(iteration.f).toString()
            )
            rows.add(row)
            lastXn = iteration.xn
        }
        // The root uses the raw double, not df. For example, 1.4142135623730951 shows in full
        // while the table shows 1.414214 under the default format.
        val root = getString(R.string.la_raiz_es) + " " + lastXn
        binding.txtRaiz.visibility = View.VISIBLE
        binding.txtRaiz.text = root
        return rows
    }

    //global function for texts
    fun EditText.onRightDrawableClicked(onClicked: (view: EditText) -> Unit) {
        // Sets the field's only touch listener, replacing any earlier one.
        this.setOnTouchListener { v, event ->
            var hasConsumed = false
            if (v is EditText) {
                // totalPaddingRight includes the compound drawable's width, so this strip is where
                // the cancel icon is drawn.
                if (event.x >= v.width - v.totalPaddingRight) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        onClicked(this)
                    }
                    // Every event in the strip is consumed, so the cursor does not move there, but
                    // only ACTION_UP fires the callback.
                    hasConsumed = true
                }
            }
            // Touches outside the strip return false and reach normal text editing.
            hasConsumed
        }
    }




    /****Approach dialog */
    private fun createSingleListDialog() {
        // Null when the fragment has no context, and the !! below then throws.
        val builder = context?.let { AlertDialog.Builder(it) }
        // The order of these two options matches the preselected index: 1 when the button reads
        // the tolerance option, otherwise 0.
        val optionsValues = arrayOf<CharSequence>(getString(R.string.limite_de_iteraciones), getString(R.string.tolerancia))
        //Obtener el item seleccionado
        val selectedItem = when (binding.aproachOptions.text) {
            (getString(R.string.tolerancia)) -> 1
            else -> 0
        }
        // Picking an option updates the button text, the field hint and the bounds together, so
        // the calculate button, the second watcher and the clamping agree.
        builder!!.setTitle(getString(R.string.aproximar_por)).setSingleChoiceItems(optionsValues, selectedItem) { dialogInterface, i ->
            binding.aproachOptions.text = optionsValues[i]

            when (optionsValues[i]) {
                getString(R.string.limite_de_iteraciones) -> {
                    // This hint differs from the tolerance hint, so the second watcher also keeps
                    // 5..150 on later edits.
                    binding.textInputtolerance.hint = getString(R.string.limite_de_iteraciones)
                    binding.textInputtolerance.isErrorEnabled = false
                    minValue = 5
                    maxValue = 150
                }
                getString(R.string.tolerancia) -> {
                    binding.textInputtolerance.hint = getString(R.string.tolerancia_10_n)
                    binding.textInputtolerance.isErrorEnabled = false
                    // Changing the hint fires no text watcher, so the bounds are set here directly
                    // and the first edit after switching uses them.
                    minValue = -20
                    maxValue = -1
                }
            }
            // A choice closes the dialog at once; there is no confirm button.
            dialogInterface.cancel()
        }
        TypefaceUtil().overrideFont(builder.context, "SERIF", "fonts/arciform.otf")
        builder.create()
        builder.show()
    }



    //Ads
    fun ads(context: Context, activity: Activity){
        // Asks for updated consent status, shows the consent form when required, and loads the
        // banner once ads may be requested.
        val builder = ConsentRequestParameters.Builder()
        builder.setTagForUnderAgeOfConsent(false)
        val params = builder.build()
        // Holds the consent state that both canRequestAds checks below read.
        consentInformation = UserMessagingPlatform.getConsentInformation(context)

        consentInformation.requestConsentInfoUpdate(
            activity,
            params, {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity
                ) { formError ->
                    if (formError != null) {
                        // Consent gathering failed.
                        Log.w(
                            ContentValues.TAG,
                            String.format("%s: %s", formError.errorCode, formError.message)
                        )
                    }
                    // Checked after the form closes, whether or not it returned an error.
                    if (consentInformation.canRequestAds()) {
                        initializeMobileAdsSdk()
                    }
                }
            },
            { requestConsentError -> // Consent gathering failed.
                Log.w(ContentValues.TAG, String.format("%s: %s", requestConsentError.errorCode, requestConsentError.message))
            })
        // Consent from an earlier session can allow ads right away, without waiting for the update
        // callback.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }
    }

    private fun initializeMobileAdsSdk() {
        // ads() runs on view creation, after consent and on every reconnect, and getAndSet lets
        // only the first call for each view load the banner.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        val adRequest = AdRequest.Builder().build()
        // Loads into the banner of the current view's binding; the reset in onViewCreated allows
        // one load per view.
        binding.adView.loadAd(adRequest)
    }

}
