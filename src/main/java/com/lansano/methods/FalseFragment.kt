/*
 * Collects a function, a variable name, an interval a, b and either an iteration limit or a
 * tolerance exponent n, checks each field as it is typed, and on the calculate button runs
 * NM.falsePosition on a background thread before filling a table on the main thread. Text watchers
 * on the variable, function and tolerance fields share the variable, minValue and maxValue fields.
 * The mode dialog sets the tolerance field's hint and bounds, and the second tolerance watcher
 * derives the bounds from that hint again on each edit. When the "desmosApi" preference is on, a
 * WebView hosts a Desmos graphing page whose setMathModel function receives the simplified
 * function. Ads load only after the consent information update, and an AtomicBoolean that is reset
 * for each new view guards the load.
 */
package com.lansano.methods

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues.TAG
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
import com.lansano.methods.databinding.FragmentFalseBinding
import com.lansano.methods.res.Math
import com.lansano.methods.res.NetworkStatusLiveData
import com.lansano.methods.res.NumericalMethods
import com.lansano.methods.res.TableDynamic
import com.lansano.methods.res.misc.IteracionVI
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

class FalseFragment : Fragment() {

    /**
     * Assigned in onCreateView and read by every listener and helper below, so nothing may touch
     * it before the view is inflated.
     */
    lateinit var binding: FragmentFalseBinding
    /**
     * Display width in dp: the pixel width minus 50 dp, divided by density. For example, 1080 px
     * at density 3 gives (1080 - 150) / 3 = 310, which the page uses as the calculator div width
     * in CSS pixels.
     */
    var width: Float = 0F
    //Limite de tolerancia
    private var minValue = -20
    /**
     * Until the second tolerance watcher has run once or a mode is picked, the bounds stay at
     * -20..250, so the first value typed is clamped against this range.
     */
    private var maxValue = 250

    /**
     * First character of the variable field, passed to math.isFunction by both input watchers. It
     * starts as 'x' to match the text set in onViewCreated.
     */
    private var variable: Char = 'x'
    /**
     * Read from the "desmosApi" preference on a background thread. The calculate button calls the
     * page's JavaScript only when it is true.
     */
    private var DESMOS_STATE: Boolean = true

    //Iteraciones del metodo
    var iterations = ArrayList<IteracionVI>()

    /**
     * Only inflates the layout. All wiring happens in onViewCreated, which depends on binding
     * being set here.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentFalseBinding.inflate(inflater, container, false)
        return binding.root
    }

    private lateinit var networkStatusLiveData: NetworkStatusLiveData

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Supplies "desmosApi" for the graph and "Decimales" for the table's number format.
        val sharedPref = requireContext().getSharedPreferences(
            "Preferences", Context.MODE_PRIVATE
        )
        // Neither WebView uses its cache, so each load reads the asset page again.
        binding.interpeter.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.desmos.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // No watcher is registered yet at this point, so setting "x" triggers no validation. The
        // variable field already holds 'x'.
        binding.editvarInput.setText("x")
        try {
            math.isFunction(binding.editFunctionInput.text.toString(), variable, 1.0)
        } catch (e: Exception) {
        }
        //revision de conexion a internet
        super.onViewCreated(view, savedInstanceState)
        MobileAds.initialize(binding.root.context)
        val context = binding.root.context
        // The cast requires the hosting context to be an Activity and throws ClassCastException
        // otherwise. The consent calls in ads need the Activity.
        val activity = binding.root.context as Activity
        //Carga los anuncios; a new view has a new banner, which may load once
        isMobileAdsInitializeCalled.set(false)
        // Called once now and again on every connected event below. initializeMobileAdsSdk turns
        // the later calls into no-ops after the first load.
        ads(context, activity)

        try {
            val context = binding.root.context
            // The observer is tied to viewLifecycleOwner, so it is removed when this view is
            // destroyed. A true value repeats the consent and ad request.
            NetworkStatusLiveData(context).observe(viewLifecycleOwner, { isConnected ->
                if (isConnected!!) {
                    ads(context, activity)
                }
            })
        } catch (e: Exception) {
        }

        //Configura en segundo plano el tamaño y los eventos de la grafica de Desmos
        doAsync {
            // Runs inside doAsync, so the size, the preference and the touch listeners are read or
            // set off the main thread. Only the WebView loading is moved to uiThread.
            val size = Point()
            requireContext().windowManager.defaultDisplay.getSize(size)
            width = (size.x - (50 * resources.displayMetrics.density)) / resources.displayMetrics.density

            DESMOS_STATE = sharedPref.getBoolean("desmosApi", true)

            // While a finger is on the graph, the outer scroll view is told not to intercept, so
            // drags pan the graph. A touch on the scroll view itself allows interception again.
            binding.desmos.onTouch { _, event ->
                binding.generalScroll.requestDisallowInterceptTouchEvent(true)
            }
            binding.generalScroll.onTouch { _, event ->
                binding.generalScroll.requestDisallowInterceptTouchEvent(false)
            }
            // With the preference off, the page never loads, and the calculate button skips the
            // JavaScript call as well.
            if (DESMOS_STATE) {
                uiThread {
                    binding.desmos.settings.javaScriptEnabled = true
                    binding.desmos.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    binding.desmos.loadDataWithBaseURL(
                        "file:///android_asset/pages/main.html",
                        "<!DOCTYPE html>\n" +
                                "<html lang=\"en\">\n" +
                                "<head>\n" +
                                "    <meta charset=\"UTF-8\">\n" +
                                "    <title>Title</title>\n" +
                                "</head>\n" +
                                "<body>\n" +
                                "\n" +
                                "<script src=\"file:///android_asset/pages/calculator.js\"></script>\n" +
                                "  <div id=\"calculator\" style=\"width: " + width + "px; height: 500px;\"></div>\n" +
                                "  <script>\n" +
                                "    var elt = document.getElementById('calculator');\n" +
                                "    var calculator = Desmos.GraphingCalculator(elt,{keyboard:false,expressions:false});\n" +
                                "    function setMathModel(model){\n" +
                                "\n" +
                                "      calculator.setExpression({id: 'function', latex: ('y=' + model)});\n" +
                                "\n" +
                                "    }    function setEvaluation(points){\n" +
                                "\n" +
                                "      calculator.setExpression({id: 'point', latex: (points)});\n" +
                                "\n" +
                                "    }  </script>\n" +
                                "\n" +
                                "</body>\n" +
                                "</html>\n", "text/html", "UTF-8", null
                    )
                }
            }
        }
        TypefaceUtil().overrideFont(context, "SERIF", "fonts/arciform.otf");

        // Slides the shared element in from the top over 350 ms. The elvis branch only runs when
        // inflation returns null.
        sharedElementEnterTransition = TransitionInflater.from(context)
            .inflateTransition(android.R.transition.slide_top)?.setDuration(350)
            ?: 0

        binding.editvarInput.gravity = (Gravity.CENTER)

        //Si ingresa texto en la variable entonces mostrar la funcion ingresada por el usuario en la
        // variable declarada
        binding.editvarInput.addTextChangedListener(object : TextWatcher {
            // Takes only the first character, so "tx" becomes 't'. An empty field throws on index
            // 0, the catch swallows it, and variable keeps its previous character.
            override fun afterTextChanged(s: Editable?) {
                try {
                    variable = binding.editvarInput.text.toString().toCharArray()[0]

                    binding.textInputvar.isErrorEnabled = false

                    // Checks the function again against the new variable. A true result from
                    // math.isFunction shows the syntax-error message, and false renders element 1
                    // of math.mathml between "$" delimiters.
                    if (binding.editFunctionInput.text != null) {
                        if (math.isFunction(
                                binding.editFunctionInput.text.toString(),
                                variable,
                                1.0
                            )
                        ) {
                            binding.editFunctionInput.setTextColor(Color.parseColor("#ffffff"))
                            binding.textInputLayoutFunction.error =
                                getString(R.string.error_de_sintaxis)
                            binding.textInputLayoutFunction.isErrorEnabled = true
                        } else {
                            binding.editFunctionInput.setTextColor(Color.parseColor("#ffffff"))
                            binding.textInputLayoutFunction.isErrorEnabled = false
                            binding.interpeter.foregroundGravity = Gravity.CENTER
                            // The "$...$" delimiters wrap the markup returned by math.mathml so
                            // that setDisplayText shows it as inline math.
                            binding.interpeter.setDisplayText(
                                "$" + math.mathml(
                                    binding.editFunctionInput.text.toString()
                                )[1] + "$"
                            )
                        }
                    }
                } catch (e: Exception) {
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        )
        //Si la variable es diferente a un espacio vacío entonces se valida la función:
        binding.editFunctionInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The right-hand cancel icon appears only while there is text.
                // onRightDrawableClicked detects clicks on that icon's area.
                if (binding.editFunctionInput.text!!.isNotEmpty()) {
                    binding.editFunctionInput.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_cancel, 0
                    )
                } else {
                    binding.editFunctionInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                // variable is ' ' only when the variable field starts with a space. In that case
                // the variable field is marked with an error and the function is not checked.
                if (variable != ' ') {
                    try {
                        if (math.isFunction(
                                binding.editFunctionInput.text.toString(),
                                variable,
                                1.0
                            )
                        ) {
                            binding.editFunctionInput.setTextColor(Color.parseColor("#ffffff"))
                            binding.textInputLayoutFunction.error =
                                getString(R.string.error_de_sintaxis)
                            binding.textInputLayoutFunction.isErrorEnabled = true
                        } else {
                            binding.editFunctionInput.setTextColor(Color.parseColor("#ffffff"))
                            binding.textInputLayoutFunction.isErrorEnabled = false
                            binding.interpeter.foregroundGravity = Gravity.CENTER
                            binding.interpeter.setDisplayText(
                                "$" + math.mathml(binding.editFunctionInput.text.toString())[1] + "$"
                            )

                        }
                    } catch (e: Exception) {

                    }
                } else {
                    binding.textInputvar.error = " "
                    binding.textInputvar.isErrorEnabled = true
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        )

        // Clearing the text fires this watcher again, which removes the icon and checks the now
        // empty function.
        binding.editFunctionInput.onRightDrawableClicked { it.text.clear() }
        binding.edittoleranceInput.setTextColor(Color.WHITE)

        binding.edittoleranceInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Clamps the typed value to minValue..maxValue, which the next watcher sets from the
            // hint. In tolerance mode (-20..-1), typing "5" is replaced by "-1", and "-25" is
            // replaced by "-20".
            override fun afterTextChanged(s: Editable?) {
                val input: String = s.toString()
                // check if the field is not empty
                if (input.isNotEmpty() && input != "-" && input != ".") {
                    // check that the value is >= min and <= max
                    try {
                        // Non-integer input such as "-3." throws here. The catch then deletes the
                        // last character, and that edit runs every tolerance watcher again.
                        val inputVal: Int = input.toInt()
                        // A number under a positive minimum may be the first digits of a valid
                        // one ("1" of "12"), so it is raised only when more digits cannot help.
                        if (inputVal < minValue && (inputVal < 0 || inputVal * 10 > maxValue)) {
                            // setText runs all the tolerance watchers again. On that pass the
                            // value is inside the range, so nothing more changes. In iteration
                            // mode (5..150), "1" is kept because "1x" could still reach 10..150,
                            // but "-4" becomes "5".
                            binding.edittoleranceInput.setText(minValue.toString())
                        } else if (inputVal > maxValue) {
                            binding.edittoleranceInput.setText(maxValue.toString())
                        } else {
                            // input's value is within [min, max]
                            binding.edittoleranceInput.error = null
                        }
                        // Moves the cursor to the end after a possible replacement, so further
                        // typing appends.
                        binding.edittoleranceInput.text?.let {
                            binding.edittoleranceInput.setSelection(
                                it.length
                            )
                        }
                    } catch (nfe: NumberFormatException) {
                        // Remove the last character that made the value invalid
                        if (s != null) {
                            try {
                                // Deletes only the last character. If the text is still not an
                                // integer, the nested watcher call deletes one more, so "1.."
                                // shrinks back to "1".
                                s.delete(s.length - 1, s.length)
                            } catch (ignored: Exception) {
                            }
                        }

                    }
                } else {
                    // An empty field, a lone "-" or a lone "." clears the error, so the user can
                    // finish typing.
                    binding.edittoleranceInput.error = null
                }

                try {
                    // minValue is -20 in tolerance mode. The preview then shows 10^n with |n|
                    // decimals: n = -3 uses the pattern "%.3f " on 0.001 and gives "0.001 ". Input
                    // that cannot be parsed, such as "-", leaves the preview blank.
                    if (minValue == -20) {
                        binding.tole.text =
                            String.format(
                                "%." + abs(
                                    binding.edittoleranceInput.text.toString().toInt()
                                ).toString() + "f ",
                                10.0.pow(binding.edittoleranceInput.text.toString().toDouble())
                            )
                    } else {
                        binding.tole.text = ""
                    }
                } catch (e: Exception) {
                    binding.tole.text = ""
                }
            }
        }
        )

        // This watcher is registered after the one above, so on each change the clamping there
        // runs first and uses the bounds this watcher or the mode dialog left. The hint picks
        // the mode: in tolerance mode n must lie in -20..-1, otherwise the iteration limit lies in
        // 5..150.
        binding.edittoleranceInput.addTextChangedListener(object : TextWatcher {
            // Updates the clear icon, then sets the bounds and checks the value for the mode given
            // by the hint.
            override fun afterTextChanged(s: Editable?) {
                if (binding.edittoleranceInput.text!!.isNotEmpty()) {
                    binding.edittoleranceInput.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_cancel, 0
                    )
                } else {
                    binding.edittoleranceInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

                // Only an exact match with the tolerance hint counts as tolerance mode. Any other
                // hint, including the starting one, switches to the 5..150 iteration range.
                if (binding.textInputtolerance.hint.toString() == getString(R.string.tolerancia_10_n)) {
                    minValue = -20
                    maxValue = -1
                    try {
                        // The entry is accepted only when math.tolerance on "10^" plus the text is
                        // positive. A parse exception is swallowed, and the error state stays as
                        // it was.
                        if (math.tolerance(
                                "10^" + binding.edittoleranceInput.text.toString()
                            ) > 0.0
                        ) {
                            binding.textInputtolerance.isErrorEnabled = false
                        } else {
                            binding.textInputtolerance.error =
                                getString(R.string.solo_inserta_el_valor_de_n)
                            binding.textInputtolerance.isErrorEnabled = true
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    try {
                        minValue = 5
                        maxValue = 150
                    } catch (e: Exception) {
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        )

        // Clearing also fires both tolerance watchers, which remove the icon and blank the
        // preview.
        binding.edittoleranceInput.onRightDrawableClicked {
            binding.edittoleranceInput.text!!.clear()
        }

        binding.calculate.onClick {
            val inputManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // The keyboard is hidden before any check, so even a click that does nothing closes
            // it.
            inputManager.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
            // All four fields must be non-empty and a and b numbers. Otherwise the click only hides
            // the keyboard.
            if (binding.editAInput.text!!.toString() != "" && binding.editBInput.text!!.toString() != "") {
                if (binding.editFunctionInput.text!!.toString() != "") {
                    if (binding.edittoleranceInput.text!!.toString() != "") {
                        // A non-numeric a or b ends the click silently, with no error shown.
                        val a: Double = binding.editAInput.text.toString().toDoubleOrNull() ?: return@onClick
                        val b: Double = binding.editBInput.text.toString().toDoubleOrNull() ?: return@onClick

                        // The old rows are dropped. The list is replaced by a clone of the result
                        // when the background run finishes.
                        iterations.clear()
                        if (DESMOS_STATE) {
                            // Sends the simplified function, inside single quotes, to the page's
                            // setMathModel.
                            binding.desmos.evaluateJavascript(
                                "javascript:setMathModel('" +
                                        math.simplify(binding.editFunctionInput.text.toString()) + "')", null
                            )
                            // The graph is made visible only when math.isFunction, checked with
                            // 'x' rather than the chosen variable, returns false.
                            if (!math.isFunction(
                                    binding.editFunctionInput.text.toString(),
                                    'x',
                                    1.0
                                )
                            ) {
                                binding.desmos.visibility = View.VISIBLE
                            }
                        }

                        // The mode comes from the label on aproachOptions. If the label matches
                        // neither string, the click runs nothing.
                        if (binding.aproachOptions.text.toString() == getString(R.string.limite_de_iteraciones)) {
                            try {
                                // A limit of 1 or less does nothing. The catch covers only the
                                // toInt parse on this thread, because the doAsync block runs later
                                // on another thread.
                                if (binding.edittoleranceInput.text.toString().toInt() > 1) {
                                    doAsync {
                                        // In limit mode the fixed tolerance string "10^-1000" is
                                        // passed together with the integer limit. In tolerance
                                        // mode below, 10^n is passed with 0.
                                        iterations =
                                            NM.falsePosition(
                                                binding.editFunctionInput.text.toString(),
                                                binding.editvarInput.text.toString(),
                                                doubleArrayOf(a, b),
                                                math.tolerance("10^-1000"),
                                                binding.edittoleranceInput.text.toString().toInt()
                                            ).clone() as ArrayList<IteracionVI>

                                        // createTable touches views, so it has to run on the main
                                        // thread after the result is stored.
                                        uiThread {
                                            binding.textInputtolerance.isErrorEnabled = false
                                            createTable()
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                binding.textInputtolerance.error =
                                    getString(R.string.el_limite_de_iteraciones_no)
                                binding.textInputtolerance.isErrorEnabled = true
                            }
                        } else if (binding.aproachOptions.text.toString() == getString(R.string.tolerancia)) {
                            doAsync {
                                iterations =
                                    NM.falsePosition(
                                        binding.editFunctionInput.text.toString(),
                                        binding.editvarInput.text.toString(),
                                        doubleArrayOf(a, b),
                                        math.tolerance("10^" + binding.edittoleranceInput.text.toString()),
                                        0
                                    ).clone() as ArrayList<IteracionVI>

                                uiThread {
                                    createTable()
                                }
                            }
                        }
                    }
                }
            }
        }

        // The dialog changes the mode label, the hint and the bounds. The keyboard is hidden first
        // so it does not cover the list.
        binding.aproachOptions.onClick {
            val inputManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            inputManager.hideSoftInputFromWindow(
                view.windowToken,
                0
            )

            createSingleListDialog()
        }

        // The pattern gets one optional digit per configured decimal, so the default 6 gives
        // "#.######". HALF_UP rounds to the nearest, so 0.1234561 prints as 0.123456 and
        // -0.1234569 as -0.123457.
        val decimales = sharedPref.getInt("Decimales", 6)
        // df is assigned only here, at the end of onViewCreated. The clicks that lead to
        // createTable are handled on the main thread after this method returns, so df is ready by
        // then.
        var cadena = "#."
        for (i in 1..decimales) {
            cadena += "#"
        }
        df = DecimalFormat(cadena)
        df.roundingMode = RoundingMode.HALF_UP
    }

    private lateinit var df: DecimalFormat
    /**
     * Reused for every table: cleared and refilled, then handed to TableDynamic.
     */
    private val rows = ArrayList<Array<String?>>()

    /**
     * Five columns, in the same order as the five strings built for each row in
     * getIterationsFalsePosition.
     */
    private val header: Array<CharSequence> = arrayOf(
        "#",
        HtmlCompat.fromHtml("a<sub><small>i\n</small></sub>", HtmlCompat.FROM_HTML_MODE_LEGACY),
        HtmlCompat.fromHtml("b<sub><small>i\n</small></sub>", HtmlCompat.FROM_HTML_MODE_LEGACY),
        HtmlCompat.fromHtml("P<sub><small>i\n</small></sub>", HtmlCompat.FROM_HTML_MODE_LEGACY),
        HtmlCompat.fromHtml("F(P<sub><small>i\n</small></sub>)", HtmlCompat.FROM_HTML_MODE_LEGACY)
    )

    val NM = NumericalMethods()
    val math = Math()

    fun createTable() {
        // Old header and rows are removed so that a new run does not stack a second table under
        // the first.
        binding.Table.removeAllViewsInLayout()
        binding.Table.removeAllViews()

        val tableH = TableDynamic(binding.Table, context, 0)

        tableH.addHeader(header)
        tableH.addData(getIterationsFalsePosition())
    }

    /**
     * Formats each entry's an, bn, pn and fn with df. The root label uses the pn of the last entry
     * as a raw Double, without df, so all its digits show. An empty list shows 0.0.
     */
    private fun getIterationsFalsePosition(): ArrayList<Array<String?>> {
        rows.clear()
        var lastIteration = 0.0
        for (iteracionVI: IteracionVI in iterations) {
            rows.add(
                arrayOf(
                    iteracionVI.iteracion.toString(),
                    df.format(iteracionVI.an).toString(),
                    df.format(iteracionVI.bn).toString(),
                    df.format(iteracionVI.pn).toString(),
                    df.format(iteracionVI.fn).toString()
                )
            )
            lastIteration = iteracionVI.pn
        }
        val raiz = getString(R.string.la_raiz_es) + " " + lastIteration
        binding.txtRaiz.visibility = View.VISIBLE
        binding.txtRaiz.text = raiz
        return rows
    }

    /**
     * The area counts as the icon when the touch x is at least width minus totalPaddingRight, the
     * padding that includes the drawable. For example, width 600 with padding 80 means x >= 520.
     */
    fun EditText.onRightDrawableClicked(onClicked: (view: EditText) -> Unit) {

        // Replaces any earlier touch listener on the field. Touches in the icon area return true,
        // so DOWN and MOVE there do not move the cursor. Only UP calls onClicked.
        this.setOnTouchListener { v, event ->
            var hasConsumed = false
            if (v is EditText) {
                if (event.x >= v.width - v.totalPaddingRight) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        onClicked(this)
                    }
                    hasConsumed = true
                }
            }
            hasConsumed
        }
    }

    private fun createSingleListDialog() {
        // context is null only when the fragment is detached. The builder is then null, and the !!
        // below throws.
        val dialogBuilder = context?.let {
            AlertDialog.Builder(it)
        }
        val aproximaciones: Array<CharSequence> = arrayOf(
            getString(R.string.limite_de_iteraciones),
            getString(R.string.tolerancia)
        )
        // Preselects the current mode. Any other label, such as the starting one, preselects the
        // iteration limit.
        var aproximacionesCheckedItem: Int = when (binding.aproachOptions.text) {
            getString(R.string.limite_de_iteraciones) -> {
                0
            }
            getString(R.string.tolerancia) -> {
                1
            }
            else -> {
                0
            }
        }

        dialogBuilder!!.setTitle(getString(R.string.aproximar_por))
            .setSingleChoiceItems(aproximaciones, aproximacionesCheckedItem
            ) { dlg, which ->
                binding.aproachOptions.text = aproximaciones[which]
                // Choosing a mode changes the hint, which the tolerance watcher reads on each
                // edit, and sets the mode's bounds for the next edit.
                when (aproximaciones[which]) {
                    getString(R.string.limite_de_iteraciones) -> {
                        binding.textInputtolerance.hint = getString(R.string.limite_de_iteraciones)
                        binding.textInputtolerance.isErrorEnabled = false
                        minValue = 5
                        maxValue = 150
                    }
                    getString(R.string.tolerancia) -> {
                        binding.textInputtolerance.hint = getString(R.string.tolerancia_10_n)
                        binding.textInputtolerance.isErrorEnabled = false
                        minValue = -20
                        maxValue = -1
                    }
                }
                // Closes the dialog right after a choice, so the list behaves as a single pick.
                dlg.cancel()
            }
        TypefaceUtil().overrideFont(dialogBuilder.context, "SERIF", "fonts/arciform.otf");
        dialogBuilder.create()
        dialogBuilder.show()
    }

    private lateinit var consentInformation: ConsentInformation
    fun ads(context: Context, activity: Activity) {
        // Set tag for under age of consent. false means users are not under age
        // of consent.
        val params =
            ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()

        // Request an update to the consent information.
        consentInformation = UserMessagingPlatform.getConsentInformation(context)
        // Runs asynchronously. On success the consent form is loaded and shown only if required,
        // then the stored status decides on ads. On failure the error is only logged.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener {
                // If the consent form is required and available, load and show the consent form.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity
                ) { loadAndShowError ->
                    if (loadAndShowError != null) {
                        // Consent gathering failed.
                        Log.w(
                            TAG,
                            String.format(
                                "%s: %s",
                                loadAndShowError.errorCode,
                                loadAndShowError.message
                            )
                        )
                    }
                    // Reached after the form closes or was not needed. Any error has already been
                    // logged, and ads still load if consent allows.
                    if (consentInformation.canRequestAds()) {
                        initializeMobileAdsSdk()
                    }
                }
            },
            ConsentInformation.OnConsentInfoUpdateFailureListener {
                    requestConsentError ->
                // Consent gathering failed.
                Log.w(
                    TAG,
                    String.format(
                        "%s: %s",
                        requestConsentError.errorCode,
                        requestConsentError.message
                    )
                )
            })

        // Uses the consent status already stored, so ads can load without waiting for the update.
        // The guard flag stops a second load when the callback follows.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }
    }

    // Ads loading
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * The flag lets only the first call for each view load an ad. Later calls from the consent
     * callback or from a reconnect return at once.
     */
    private fun initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.get()) {
            return
        }
        // Set before the request is built, so calls that check the flag after this point return
        // early.
        isMobileAdsInitializeCalled.set(true)
        val adRequest = AdRequest.Builder().build()
        // Loads into the banner of the current binding. A new view gets a new banner, which is why
        // onViewCreated resets the flag.
        binding.adView.loadAd(adRequest)
    }
}
