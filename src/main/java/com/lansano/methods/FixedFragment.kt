/*
 * Runs the fixed-point method on a function typed by the user and lists each step in a table, with
 * an optional Desmos graph of the function. onViewCreated builds the whole screen: consent and
 * ads, a background task that sizes and loads the graph page, text watchers that validate the
 * variable, the function and the tolerance field, the calculate and mode handlers, and the
 * DecimalFormat used for the table. The mode chosen in the dialog sets the tolerance field's hint
 * and its allowed range in minValue and maxValue, and the tolerance watchers read both on every
 * edit. A calculate runs fixedPoint in the background, stores the steps in iterations, then builds
 * the table and the root text on the UI thread.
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
import com.lansano.methods.databinding.FragmentFixedBinding
import com.lansano.methods.res.Math
import com.lansano.methods.res.NetworkStatusLiveData
import com.lansano.methods.res.NumericalMethods
import com.lansano.methods.res.TableDynamic
import com.lansano.methods.res.misc.IteracionPF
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

class FixedFragment : Fragment() {

    lateinit var binding: FragmentFixedBinding
    /**
     * Width of the graph's div in CSS pixels: the screen width in dp minus 50, computed in
     * onViewCreated.
     */
    var width: Float = 0F
    //Limite de tolerancia
    private var minValue = -20
    private var maxValue = 250

    /**
     * Single character the function is checked against, taken from the first character of
     * editvarInput.
     */
    private var variable: Char = 'x'
    /**
     * Overwritten from the "desmosApi" preference inside the background task of onViewCreated. The
     * calculate handler then uses it to decide whether to feed the graph.
     */
    private var DESMOS_STATE: Boolean = true

    //Iteraciones del metodo: P_n y g(P_n)
    var iterations = ArrayList<IteracionPF>()

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFixedBinding.inflate(inflater, container, false)
        return binding.root
    }

    private lateinit var networkStatusLiveData: NetworkStatusLiveData

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val sharedPref = requireContext().getSharedPreferences(
            "Preferences", Context.MODE_PRIVATE
        )
        binding.interpeter.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.desmos.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // Set before any watcher is attached, so it triggers none of them; variable already holds
        // 'x'.
        binding.editvarInput.setText("x")
        try {
            math.isFunction(binding.editFunctionInput.text.toString(), variable, 1.0)
        } catch (e: Exception) {
        }
        //revision de conexion a internet
        super.onViewCreated(view, savedInstanceState)
        MobileAds.initialize(binding.root.context)
        val context = binding.root.context
        val activity = binding.root.context as Activity
        //Carga los anuncios; a new view has a new banner, which may load once
        isMobileAdsInitializeCalled.set(false)
        ads(context, activity)

        try {
            val context = binding.root.context
            // Runs the consent flow again each time the network status reports connected. Any
            // exception while setting this up is ignored.
            NetworkStatusLiveData(context).observe(viewLifecycleOwner, { isConnected ->
                if (isConnected!!) {
                    ads(context, activity)
                }
            })
        } catch (e: Exception) {
        }

        //Configura en segundo plano el tamaño y los eventos de la grafica de Desmos
        doAsync {
            val size = Point()
            requireContext().windowManager.defaultDisplay.getSize(size)
            // Converts pixels to dp and subtracts 50. For example, 1080 px at density 2.625 gives
            // (1080 − 131.25) / 2.625 ≈ 361.4.
            width = (size.x - (50 * resources.displayMetrics.density)) / resources.displayMetrics.density

            DESMOS_STATE = sharedPref.getBoolean("desmosApi", true)

            // Touching the graph stops the outer scroll view from taking the gesture, so the graph
            // can pan. Touching the scroll view hands gestures back to it.
            binding.desmos.onTouch { _, event ->
                binding.generalScroll.requestDisallowInterceptTouchEvent(true)
            }
            binding.generalScroll.onTouch { _, event ->
                binding.generalScroll.requestDisallowInterceptTouchEvent(false)
            }
            if (DESMOS_STATE) {
                uiThread {
                    binding.desmos.settings.javaScriptEnabled = true
                    binding.desmos.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    // The android_asset base URL lets the page load calculator.js from the app's
                    // assets. setMathModel and setEvaluation reuse the fixed ids 'function' and
                    // 'point', so a new call replaces the previous curve or point.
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

        sharedElementEnterTransition = TransitionInflater.from(context)
            .inflateTransition(android.R.transition.slide_top)?.setDuration(350)
            ?: 0

        binding.editvarInput.gravity = (Gravity.CENTER)

        // Changing the variable re-checks the current function against it, so the function's error
        // state follows the variable.
        binding.editvarInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                try {
                    // On empty text the index throws, the catch swallows it, and variable keeps
                    // its previous value. In that case the error states are left as they were.
                    variable = binding.editvarInput.text.toString().toCharArray()[0]

                    binding.textInputvar.isErrorEnabled = false

                    if (binding.editFunctionInput.text != null) {
                        // A true result from isFunction is treated as a syntax error and shows
                        // error_de_sintaxis. A false result clears the error and renders element 1
                        // of math.mathml in the interpreter view.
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
                // Shows the clear icon only while there is text; onRightDrawableClicked below
                // clears the field on a tap there.
                if (binding.editFunctionInput.text!!.isNotEmpty()) {
                    binding.editFunctionInput.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_cancel, 0
                    )
                } else {
                    binding.editFunctionInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                // variable is a space only when the variable field starts with one. In that case
                // the variable layout gets a one-space error and the function is not checked.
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

        binding.editFunctionInput.onRightDrawableClicked { it.text.clear() }
        binding.edittoleranceInput.setTextColor(Color.WHITE)

        binding.edittoleranceInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Clamps the typed value to [minValue, maxValue]. "-" and "." alone are left untouched
            // because they may start a number.
            override fun afterTextChanged(s: Editable?) {
                val input: String = s.toString()
                // check if the field is not empty
                if (input.isNotEmpty() && input != "-" && input != ".") {
                    // check that the value is >= min and <= max
                    try {
                        // Worked cases in tolerance mode (-20..-1): "-25" becomes "-20", "3"
                        // becomes "-1", and "-5" stays. In limit mode (5..150): "3" stays because
                        // "30" could follow, and "200" becomes "150".
                        val inputVal: Int = input.toInt()
                        // A number under a positive minimum may be the first digits of a valid
                        // one ("1" of "12"), so it is raised only when more digits cannot help.
                        if (inputVal < minValue && (inputVal < 0 || inputVal * 10 > maxValue)) {
                            // setText inside afterTextChanged fires every watcher again with the
                            // clamped text, which then passes the range check.
                            binding.edittoleranceInput.setText(minValue.toString())
                        } else if (inputVal > maxValue) {
                            binding.edittoleranceInput.setText(maxValue.toString())
                        } else {
                            // input's value is within [min, max]
                            binding.edittoleranceInput.error = null
                        }
                        // Moves the cursor to the end, so further typing appends after a clamped
                        // value.
                        binding.edittoleranceInput.text?.let {
                            binding.edittoleranceInput.setSelection(
                                it.length
                            )
                        }
                    } catch (nfe: NumberFormatException) {
                        // Remove the last character that made the value invalid
                        if (s != null) {
                            try {
                                s.delete(s.length - 1, s.length)
                            } catch (ignored: Exception) {
                            }
                        }

                    }
                } else {
                    binding.edittoleranceInput.error = null
                }

                try {
                    // Shows 10^n with |n| decimals; for example, n = -3 formats 0.001 as "0.001 ".
                    // This watcher runs before the one added below, so minValue here comes from
                    // the dialog or a previous edit. An empty or non-integer field, or limit mode,
                    // blanks the text.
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

        // Second watcher on the same field. It shows or hides the clear icon and derives the range
        // and the validation from the hint that the mode dialog sets.
        binding.edittoleranceInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (binding.edittoleranceInput.text!!.isNotEmpty()) {
                    binding.edittoleranceInput.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_cancel, 0
                    )
                } else {
                    binding.edittoleranceInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

                if (binding.textInputtolerance.hint.toString() == getString(R.string.tolerancia_10_n)) {
                    minValue = -20
                    maxValue = -1
                    try {
                        // A positive math.tolerance of "10^n" clears the error, and any other
                        // result shows solo_inserta_el_valor_de_n. An exception leaves the error
                        // state unchanged.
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
                        // Any hint other than tolerancia_10_n is taken as iteration-limit mode.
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

        binding.edittoleranceInput.onRightDrawableClicked {
            binding.edittoleranceInput.text!!.clear()
        }

        binding.calculate.onClick {
            val inputManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            inputManager.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
            // Needs non-empty a, b, function and tolerance fields. If any is empty, the click only
            // hides the keyboard.
            if (binding.editAInput.text!!.toString() != "" && binding.editBInput.text!!.toString() != "") {
                if (binding.editFunctionInput.text!!.toString() != "") {
                    if (binding.edittoleranceInput.text!!.toString() != "") {
                        //Intervalo [a, b]; se inicia en su punto medio
                        val a: Double = binding.editAInput.text.toString().toDoubleOrNull() ?: return@onClick
                        val b: Double = binding.editBInput.text.toString().toDoubleOrNull() ?: return@onClick

                        // Cleared before the background run starts; the list returned by
                        // fixedPoint replaces it when the run finishes.
                        iterations.clear()
                        if (DESMOS_STATE) {
                            // Sends the simplified function to the graph page. The graph becomes
                            // visible only when isFunction returns false for 'x', so a function in
                            // another variable is sent but stays hidden.
                            binding.desmos.evaluateJavascript(
                                "javascript:setMathModel('" +
                                        math.simplify(binding.editFunctionInput.text.toString()) + "')", null
                            )
                            if (!math.isFunction(
                                    binding.editFunctionInput.text.toString(),
                                    'x',
                                    1.0
                                )
                            ) {
                                binding.desmos.visibility = View.VISIBLE
                            }
                        }

                        // The mode comes from the chooser's text. If it matches neither string,
                        // nothing is computed.
                        if (binding.aproachOptions.text.toString() == getString(R.string.limite_de_iteraciones)) {
                            try {
                                // In iteration-limit mode the field holds a count, and fixedPoint
                                // gets it along with a tolerance built from "10^-1000". A count of
                                // 1 or less does nothing. A non-integer fails here and shows
                                // el_limite_de_iteraciones_no.
                                if (binding.edittoleranceInput.text.toString().toInt() > 1) {
                                    doAsync {
                                        iterations =
                                            NM.fixedPoint(
                                                binding.editFunctionInput.text.toString(),
                                                binding.editvarInput.text.toString(),
                                                doubleArrayOf(a, b),
                                                math.tolerance("10^-1000"),
                                                binding.edittoleranceInput.text.toString().toInt()
                                            ).clone() as ArrayList<IteracionPF>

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
                            // Tolerance mode passes math.tolerance of "10^n" and 0 as the last
                            // argument.
                            doAsync {
                                iterations =
                                    NM.fixedPoint(
                                        binding.editFunctionInput.text.toString(),
                                        binding.editvarInput.text.toString(),
                                        doubleArrayOf(a, b),
                                        math.tolerance("10^" + binding.edittoleranceInput.text.toString()),
                                        0
                                    ).clone() as ArrayList<IteracionPF>

                                uiThread {
                                    createTable()
                                }
                            }
                        }
                    }
                }
            }
        }

        binding.aproachOptions.onClick {
            val inputManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            inputManager.hideSoftInputFromWindow(
                view.windowToken,
                0
            )

            createSingleListDialog()
        }

        // Decimales (default 6) gives the pattern "#.######", and with HALF_UP 1.23456789 prints
        // as 1.234568. A value of 0 leaves the loop empty, giving "#.".
        val decimales = sharedPref.getInt("Decimales", 6)
        var cadena = "#."
        for (i in 1..decimales) {
            cadena += "#"
        }
        df = DecimalFormat(cadena)
        df.roundingMode = RoundingMode.HALF_UP
    }

    /**
     * Assigned at the end of onViewCreated. createTable runs only after a calculate, so df is set
     * by then.
     */
    private lateinit var df: DecimalFormat
    /**
     * Reused buffer: getIterationsFixedPoint clears and refills it on each table build.
     */
    private val rows = ArrayList<Array<String?>>()

    /**
     * Column titles for the step number, P_n and g(P_n), with subscripts built from HTML.
     */
    private val header: Array<CharSequence> = arrayOf(
        "#",
        HtmlCompat.fromHtml("P<sub><small>n\n</small></sub>", HtmlCompat.FROM_HTML_MODE_LEGACY),
        HtmlCompat.fromHtml("g(P<sub><small>n\n</small></sub>)", HtmlCompat.FROM_HTML_MODE_LEGACY)
    )

    val NM = NumericalMethods()
    val math = Math()

    /**
     * Rebuilds the table from scratch on the UI thread after each calculate. It removes the old
     * views, then adds the header and one row per iteration.
     */
    fun createTable() {
        binding.Table.removeAllViewsInLayout()
        binding.Table.removeAllViews()

        val tableH = TableDynamic(binding.Table, context, 0)

        tableH.addHeader(header)
        tableH.addData(getIterationsFixedPoint())
    }

    /**
     * Turns each IteracionPF into [NI, valueOf, Ev] formatted with df; for example, NI 3 and
     * valueOf 1.23456789 give "3" and "1.234568". The root text shows the Ev of the last step
     * unformatted, or 0.0 when iterations is empty.
     */
    private fun getIterationsFixedPoint(): ArrayList<Array<String?>> {
        rows.clear()
        var lastIteration = 0.0
        for (iteracionPF: IteracionPF in iterations) {
            rows.add(
                arrayOf(
                    iteracionPF.NI.toString(),
                    df.format(iteracionPF.valueOf).toString(),
                    df.format(iteracionPF.Ev).toString()
                )
            )
            lastIteration = iteracionPF.Ev
        }
        val raiz = getString(R.string.la_raiz_es) + " " + lastIteration
        binding.txtRaiz.visibility = View.VISIBLE
        binding.txtRaiz.text = raiz
        return rows
    }

    /**
     * Treats a touch at or to the right of width − totalPaddingRight as a tap on the right
     * drawable; for example, width 600 and padding 80 give x ≥ 520. Every event in that strip is
     * consumed and onClicked runs on ACTION_UP. Touches elsewhere return false so normal editing
     * goes on.
     */
    fun EditText.onRightDrawableClicked(onClicked: (view: EditText) -> Unit) {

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

    /**
     * Single-choice dialog for the approximation mode. A choice sets the chooser text, the
     * tolerance hint and the range in minValue and maxValue, then closes the dialog.
     */
    private fun createSingleListDialog() {
        val dialogBuilder = context?.let {
            AlertDialog.Builder(it)
        }
        val aproximaciones: Array<CharSequence> = arrayOf(
            getString(R.string.limite_de_iteraciones),
            getString(R.string.tolerancia)
        )
        // Preselects the current mode; any other text preselects iteration limit.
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
                dlg.cancel()
            }
        TypefaceUtil().overrideFont(dialogBuilder.context, "SERIF", "fonts/arciform.otf");
        dialogBuilder.create()
        dialogBuilder.show()
    }

    private lateinit var consentInformation: ConsentInformation
    /**
     * Requests a consent update on every call. On success it shows the consent form when one is
     * required, then loads the banner if ads are allowed. On failure it only logs.
     */
    fun ads(context: Context, activity: Activity) {
        val params =
            ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()

        // Request an update to the consent information.
        consentInformation = UserMessagingPlatform.getConsentInformation(context)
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

        // Checks at once using consent stored from an earlier session. The flag in
        // initializeMobileAdsSdk keeps this check and the callback from loading twice.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }
    }

    // Ads loading
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    private fun initializeMobileAdsSdk() {
        // Returns after the first load in this view; onViewCreated resets the flag for each new
        // view.
        if (isMobileAdsInitializeCalled.get()) {
            return
        }
        isMobileAdsInitializeCalled.set(true)
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
    }
}
