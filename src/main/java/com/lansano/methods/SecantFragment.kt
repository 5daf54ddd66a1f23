/*
 * Runs the secant method on a function the user types and lists each iteration in a table. Text
 * watchers check the function with math.isFunction, where a true result is shown as a syntax
 * error, and render it with math.mathml in the interpeter view. The text of the tolerance field's
 * hint records which mode is active, and minValue and maxValue hold that field's allowed range;
 * the mode dialog and the second tolerance watcher both set them. Calculate runs NM.secant on a
 * background thread, then builds the table on the UI thread. When the "desmosApi" preference is on
 * (it defaults to true), a WebView holds a Desmos calculator that is sent the simplified function
 * each time. Ads load only after a consent check.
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
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.transition.TransitionInflater
import com.lansano.methods.databinding.FragmentSecantBinding
import com.lansano.methods.res.NetworkStatusLiveData
import com.lansano.methods.res.NumericalMethods
import com.lansano.methods.res.TableDynamic
import com.lansano.methods.res.misc.IteracionS
import com.lansano.methods.res.misc.TypefaceUtil
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.pow
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.jetbrains.anko.windowManager
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onTouch

/**
 * One screen: inputs for function, variable, A, B and tolerance or limit; a mode picker; an
 * optional graph; the result table; a banner.
 */
class SecantFragment : Fragment() {

    private lateinit var binding: FragmentSecantBinding
    /**
     * Created at the end of onViewCreated from the "Decimales" preference, and used only to format
     * table cells, so it is set before any calculation can finish.
     */
    private lateinit var df : DecimalFormat
    /**
     * This starting range applies until the mode watcher below first runs or a mode is picked.
     */
    private var minValue = -20
    /**
     * Upper bound for the integer typed in the tolerance field. Values above it are replaced with
     * it by the clamping watcher.
     */
    private var maxValue = 250
    /**
     * Read from the "desmosApi" preference on a background thread. While true, Calculate sends the
     * function to the WebView's setMathModel.
     */
    private var DESMOS_STATE = false
    /**
     * Always the first character of editvarInput, and re-read on each edit; an empty field leaves
     * the last value. A single space makes the function watcher flag the variable field instead of
     * validating.
     */
    private var variable  : Char = 'x'
    private lateinit var consentInformation: ConsentInformation
    /**
     * Replaced on a background thread by a shallow copy of NM.secant's result, then read on the UI
     * thread by getIterationsSecant.
     */
    var iterations = ArrayList<IteracionS>()
    /**
     * Column titles: iteration number, X with subscript n, and F(X with subscript n). HtmlCompat
     * legacy mode turns the sub and small tags into styled spans.
     */
    private val header: Array<CharSequence> =
        arrayOf("#", HtmlCompat.fromHtml("X<sub><small>n\n</small></sub>",HtmlCompat.FROM_HTML_MODE_LEGACY), HtmlCompat.fromHtml("F(X<sub><small>n\n</small></sub>)",HtmlCompat.FROM_HTML_MODE_LEGACY))
    /**
     * Reused buffer of table rows. It is cleared and refilled on every table build.
     */
    private val rows: ArrayList<Array<String>> = ArrayList()
    private var networkStatusLiveData: NetworkStatusLiveData? = null
    /**
     * Screen width minus 50 dp, in dp. For example, 1080 px at density 2.75 gives (1080 − 137.5) /
     * 2.75 ≈ 342.7, which becomes the calculator div width.
     */
    var width = 0F

    val NM      = NumericalMethods()
    val math    = com.lansano.methods.res.Math()
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    /**
     * Inflates without attaching (false); the fragment manager adds the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSecantBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * Wires every listener, the ad and consent flow, the optional graph page and the number
     * format. Nothing is computed until Calculate is tapped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val mContext: Context = binding.root.getContext()
        val mActivity: Activity = binding.root.getContext() as Activity
        MobileAds.initialize(mContext)
        // A new view has a new banner, which may load once.
        isMobileAdsInitializeCalled.set(false)
        ads(mContext, mActivity)
        try {
            // Observed with viewLifecycleOwner, so the observer stops when the view is destroyed.
            // Any exception from setting it up is swallowed, and the screen then works without
            // reconnect retries.
            NetworkStatusLiveData(binding.root.context).observe(
                viewLifecycleOwner,
                { isConnected: Boolean ->
                    if (isConnected) {
                        // Reconnecting retries the consent and ad flow. The guard in
                        // initializeMobileAdsSdk keeps the ad from loading more than once a view.
                        ads(mContext, mActivity)
                    }
                })
        }catch (ig : Exception){ }
        val sharedPref = requireContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
        // Both WebViews skip the HTTP cache, so their pages are loaded fresh each time.
        binding.interpeter.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.desmos.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Matches the initial value of variable, so the first function check uses 'x'.
        binding.editvarInput.setText("x")
        try {
            math.isFunction(binding.editFunctionInput.text.toString(),variable,1.0)
        }catch (ig : Exception) {

        }

        super.onViewCreated(view, savedInstanceState)
        // Screen size and the preference are read off the main thread. All WebView setup is posted
        // back through uiThread, because WebView methods must run on the UI thread.
        doAsync {
            val display: Display = requireContext().windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val density = resources.displayMetrics.density
            this@SecantFragment.width = (size.x - 50 * density) / density
            DESMOS_STATE = sharedPref.getBoolean("desmosApi",true)
            // While a finger is on the graph, the outer scroll view may not steal the gesture, so
            // the plot can be panned. The Anko handler returns false, so the WebView still gets
            // the event.
            binding.desmos.onTouch { v, event ->
                binding.generalScroll.requestDisallowInterceptTouchEvent(true)
            }
            // Touching the scroll view itself lets it intercept again, undoing the graph's
            // request.
            binding.generalScroll.onTouch { v, event ->
                binding.generalScroll.requestDisallowInterceptTouchEvent(false)
            }
            if(DESMOS_STATE)
            {
                uiThread {
                    binding.desmos.getSettings().setJavaScriptEnabled(true)
                    binding.desmos.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    // The page loads the Desmos script from assets, without keypad or expression
                    // list. setMathModel and setEvaluation always write the fixed ids 'function'
                    // and 'point', so each call replaces the earlier curve or point instead of
                    // adding one.
                    val DesmosText = "<!DOCTYPE html>\n" +
                            "<html lang=\"en\">\n" +
                            "<head>\n" +
                            "    <meta charset=\"UTF-8\">\n" +
                            "    <title>Title</title>\n" +
                            "</head>\n" +
                            "<body>\n" +
                            "\n" +
                            "<script src=\"file:///android_asset/pages/calculator.js\"></script>\n" +
                            "  <div id=\"calculator\" style=\"width: ${this@SecantFragment.width}px; height: 500px;\"></div>\n" +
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
                            "</html>\n"

                    // The base URL puts the page under android_asset, the same place the
                    // calculator.js script tag points to.
                    binding.desmos.loadDataWithBaseURL("file:///android_asset/pages/main.html",
                        DesmosText
                        , "text/html",
                        "UTF-8"
                        , null)
                }
            }

        }
        val typefaceUtil = TypefaceUtil()
        typefaceUtil.overrideFont( mContext, "SERIF", "fonts/arciform.otf")

        val transition = TransitionInflater.from(mContext).inflateTransition(android.R.transition.slide_top)
        transition?.duration = 350;
        sharedElementEnterTransition = (transition) ?: 0

        binding.editvarInput.gravity = Gravity.CENTER
        // Re-checks the function whenever the variable letter changes, because a function valid in
        // 'x' may not be valid in 't'.
        binding.editvarInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { }
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}
            override fun afterTextChanged(s: Editable?) {
                try {
                    // An empty field makes get(0) throw; the catch below leaves variable and all
                    // error states as they were.
                    val charArray = binding.editvarInput.text.toString().toCharArray()
                    variable = charArray.get(0)
                    binding.textInputvar.isErrorEnabled = false
                    if(binding.editFunctionInput.text != null) {
                        // A true result means the text is not a valid function of variable. Either
                        // way the text stays white; only the error line differs.
                        if (math.isFunction(
                                binding.editFunctionInput.text.toString(),
                                variable,
                                1.0
                            )
                        ) {
                            binding.editFunctionInput.setTextColor(Color.parseColor("#ffffff"))
                            binding.textInputLayoutFunction.error = getString(R.string.error_de_sintaxis)
                            binding.textInputLayoutFunction.isErrorEnabled = true
                        } else {
                            binding.editFunctionInput.setTextColor(Color.parseColor("#ffffff"))
                            binding.textInputLayoutFunction.isErrorEnabled = false
                            binding.interpeter.setForegroundGravity(Gravity.CENTER)
                            // Element 1 of math.mathml is wrapped in single dollar signs, inline
                            // math delimiters, before it goes to the interpeter view.
                            binding.interpeter.setDisplayText(
                                "$" + math.mathml(
                                    binding.editFunctionInput.text.toString()
                                )[1] + "$"
                            )
                        }
                    }
                }catch (ig : Exception){
                }
            }
        })
        binding.editFunctionInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { }
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the clear icon on the right only while there is text.
                // onRightDrawableClicked turns taps on it into clearing the field.
                if (binding.editFunctionInput.text!!.length > 0) {
                    binding.editFunctionInput.setCompoundDrawablesWithIntrinsicBounds( 0,  // left
                        0,  // top
                        R.drawable.ic_cancel,  // right
                        0 // bottom
                    );
                }else{
                    binding.editFunctionInput.setCompoundDrawablesWithIntrinsicBounds( 0,  // left
                        0,  // top
                        0,  // right
                        0 // bottom
                    );
                }
                // A space as the variable cannot be checked. Setting the error to " " turns on the
                // error state with no visible message.
                if(variable != ' ') {
                    try {
                        if (math.isFunction(
                                binding.editFunctionInput.text.toString(),
                                variable,
                                1.0
                            )
                        ) {
                            binding.editFunctionInput.setTextColor(Color.parseColor("#ffffff"))
                            binding.textInputLayoutFunction.error = getString(R.string.error_de_sintaxis)
                            binding.textInputLayoutFunction.isErrorEnabled = true
                        } else {
                            binding.editFunctionInput.setTextColor(Color.parseColor("#ffffff"))
                            binding.textInputLayoutFunction.isErrorEnabled = false
                            binding.interpeter.setForegroundGravity(Gravity.CENTER)
                            binding.interpeter.setDisplayText(
                                "$" + math.mathml(
                                    binding.editFunctionInput.text.toString()
                                )[1] + "$"
                            )
                        }
                    }catch (ig : Exception){

                    }
                }else {
                    binding.textInputvar.error = " "
                    binding.textInputvar.isErrorEnabled = true
                }
            }
        })
        // Clearing triggers the watcher above again, which removes the icon.
        binding.editFunctionInput.onRightDrawableClicked {
            it.text.clear()
        }

        binding.edittoleranceInput.setTextColor(Color.WHITE)
        // Registered first, so on each edit it runs before the watcher that updates minValue and
        // maxValue from the hint.
        binding.edittoleranceInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                // verifica que no sea el SUBSTRING u otro valor no aceptado
                if (input.isNotEmpty() && input != "-" && input != ".") {
                    try {
                        // Tolerance mode (−20 to −1): "-25" becomes "-20" and "3" becomes "-1".
                        // Limit mode (5 to 150): "1" stays, since 1×10 = 10 ≤ 150 and "12" may
                        // follow, while "200" becomes "150".
                        var valor = input.toInt()
                        // RANGO; a number under a positive minimum may be the first digits of a
                        // valid one ("1" of "12"), so it is raised only when more digits cannot help
                        if (valor < minValue && (valor < 0 || valor * 10 > maxValue)) {
                            // setText runs the watchers again. The new text is already in range,
                            // so the second pass changes nothing and cannot loop.
                            binding.edittoleranceInput.setText("" + minValue)
                        } else if (valor > maxValue) {
                            binding.edittoleranceInput.setText("" + maxValue)
                        } else {
                            //elimina el error anterior
                            binding.edittoleranceInput.error = null
                        }
                        // Ajusta el cursor al final del texto
                        val editable = binding.edittoleranceInput.text
                        if (editable != null) {
                            binding.edittoleranceInput.setSelection(editable.length)
                        }
                    } catch (nfe: NumberFormatException) {
                        // Text that is not an integer, such as "1.5" or "1.", loses its last
                        // character, so typing a dot in this field is undone.
                        if (s != null){
                            try {
                                s.delete(s.length - 1, s.length)
                            }catch (ig : Exception){ }
                        }
                    }
                } else {
                    binding.edittoleranceInput.error = null
                }
                try {
                    // Tolerance mode is recognized by minValue == −20. For n = −3 the preview is
                    // 10^−3 with three decimals, "0.001 ". String.format uses the default locale,
                    // so the decimal separator may be a comma.
                    if (minValue == -20) {
                        val tolerance = (10.0).pow(binding.edittoleranceInput.text.toString().toDouble())
                        binding.tole.text = String.format("%." + java.lang.Math.abs( binding.edittoleranceInput.text.toString().toInt() ) + "f ", tolerance)

                    } else {
                        binding.tole.text = ""
                    }
                }catch (ig : Exception){
                    // Text that cannot be parsed, such as "-" alone, clears the preview instead of
                    // leaving a stale one.
                    binding.tole.text = ""
                }
            }

        })
        binding.edittoleranceInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Same clear icon as for the function field, shown only while the field has text.
                if (binding.edittoleranceInput.text!!.length > 0) {
                    binding.edittoleranceInput.setCompoundDrawablesWithIntrinsicBounds( 0,  // left
                        0,  // top
                        R.drawable.ic_cancel,  // right
                        0 // bottom
                    );
                }else{
                    binding.edittoleranceInput.setCompoundDrawablesWithIntrinsicBounds( 0,  // left
                        0,  // top
                        0,  // right
                        0 // bottom
                    );
                }
                // The hint is the only record of the mode. 10^n mode allows n from -20 to -1, and
                // the iteration-limit mode allows 5 to 150. Watchers run in registration order, so
                // the clamping watcher above uses the range set on the previous edit or by the
                // mode dialog.
                if (binding.textInputtolerance.getHint().toString() == getString(R.string.tolerancia_10_n)) {
                    minValue = -20
                    maxValue = -1
                    try {
                        // math.tolerance is given "10^" plus the typed n. Only a positive result
                        // clears the "insert only n" error.
                        if (math.tolerance("10^" + binding.edittoleranceInput.text) > 0.0) {
                            binding.textInputtolerance.isErrorEnabled = false
                        } else {
                            binding.textInputtolerance.error = getString(R.string.solo_inserta_el_valor_de_n)
                            binding.textInputtolerance.isErrorEnabled = true
                        }
                    } catch (ig: Exception) {
                    }
                } else {
                    // Any hint other than the 10^n one means iteration-limit mode.
                    try {
                        minValue = 5
                        maxValue = 150
                    } catch (ig: Exception) {
                    }
                }
            }
        })
        // Same clear-on-tap handling as the function field.
        binding.edittoleranceInput.onRightDrawableClicked {
            binding.edittoleranceInput.text!!.clear()
        }

        binding.calculate.onClick {
            // The keyboard is hidden first so the table and graph are not covered.
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)

            // All four fields must be non-empty and A and B numbers; otherwise the tap does
            // nothing and shows no message.
            if(binding.editAInput.text.toString()!="") {
                if (binding.editBInput.text.toString() != "") {
                    if (binding.editFunctionInput.text.toString() != "") {
                        if (binding.edittoleranceInput.text.toString() != "") {
                            // A or B that is not a number, such as "1e", ends the tap silently
                            // after the keyboard is hidden.
                            val a : Double = binding.editAInput.text.toString().toDoubleOrNull() ?: return@onClick
                            val b : Double = binding.editBInput.text.toString().toDoubleOrNull() ?: return@onClick
                            // Cleared on the UI thread before the background run replaces the
                            // list, so an empty table does not show stale rows from an earlier
                            // run.
                            iterations.clear()
                            if(DESMOS_STATE)
                            {
                                // actualizar desmos con la funcion
                                binding.desmos.evaluateJavascript(
                                    "javascript:setMathModel('${
                                        math.simplify(
                                            binding.editFunctionInput.text.toString()
                                        )
                                    }')", null
                                )
                                // The graph is shown only when the function checks out in the
                                // letter 'x', whatever variable is chosen. Once shown, nothing
                                // here hides it again.
                                if (!math.isFunction(binding.editFunctionInput.text.toString(),'x',1.0))
                                {
                                    binding.desmos.visibility = View.VISIBLE
                                }
                            }
                            // The picked mode comes from the option field's text. Text matching
                            // neither string does nothing.
                            when (binding.aproachOptions.text.toString()) {
                                getString(R.string.limite_de_iteraciones) -> {
                                    try {
                                        // Only limits above 1 start a run. The try covers only the
                                        // parse and the scheduling; the background work runs after
                                        // it has exited.
                                        if (binding.edittoleranceInput.text.toString()
                                                .toInt() > 1
                                        ) {
                                            doAsync {
                                                // The limit is the last argument, with the tolerance
                                                // argument built from "10^-1000"; tolerance mode
                                                // below passes 0 as the limit.
                                                iterations =
                                                    NM.secant(
                                                        binding.editFunctionInput.text.toString(),
                                                        binding.editvarInput.text.toString(),
                                                        doubleArrayOf(
                                                            a,
                                                            b
                                                        ),
                                                        math.tolerance("10^-1000"),
                                                        binding.edittoleranceInput.text.toString()
                                                            .toInt()
                                                    ).clone() as ArrayList<IteracionS>
                                                uiThread {
                                                    binding.textInputtolerance.isErrorEnabled = false
                                                    createTable()
                                                    // Only limit mode shows the "Completado" toast;
                                                    // tolerance mode just redraws the table.
                                                    Toast.makeText(
                                                        requireActivity(),
                                                        "Completado",
                                                        Toast.LENGTH_SHORT
                                                    )
                                                        .show()
                                                }
                                            }
                                        }
                                    }catch (ig : Exception){
                                        // Reached when the field is not an integer, for example a
                                        // decimal left before the clamping watcher removed it.
                                        binding.textInputtolerance.error = getString(R.string.el_limite_de_iteraciones_no)
                                        binding.textInputtolerance.isErrorEnabled = true
                                    }
                                }
                                getString(R.string.tolerancia) -> {
                                    // The background run uses the field text as it is when the
                                    // block runs, not as it was when Calculate was tapped.
                                    doAsync {
                                        iterations =
                                            NM.secant(
                                                binding.editFunctionInput.text.toString(),
                                                binding.editvarInput.text.toString(),
                                                doubleArrayOf(
                                                    a,
                                                    b
                                                ),
                                                math.tolerance("10^" + binding.edittoleranceInput.text),
                                                0
                                            ).clone() as ArrayList<IteracionS>
                                        uiThread {
                                            createTable()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        } // fin calculate
        // Hides the keyboard, then opens the mode dialog, which changes the hint and range.
        binding.aproachOptions.onClick {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            createSingleListDialog()
        }
        // A "Decimales" value of 6 gives "#.######". With no required integer digit, 0.25 shows as
        // ".25" and 2.0 as "2".
        var digitosAmostrar = "#."
        val cantidadDecimal : Int = sharedPref.getInt("Decimales",6)
        for (i in 1..cantidadDecimal){
            digitosAmostrar += "#"
        }
        df = DecimalFormat(digitosAmostrar)
        // HALF_UP rounds to the nearest. 1.23456789 shows as 1.234568, and -1.23456789 as
        // -1.234568.
        df.setRoundingMode(RoundingMode.HALF_UP)
    }

    /**
     * Called only from uiThread blocks. It empties the table layout and rebuilds header and rows
     * from iterations.
     */
    fun createTable(){
        binding.Table.removeAllViewsInLayout()
        binding.Table.removeAllViews()
        val tableDynamic = TableDynamic(binding.Table, context, 0)
        tableDynamic.addHeader(this.header)
        tableDynamic.addData(getIterationsSecant())
    }

    /**
     * The root shown is x0 of the last iteration, as a raw Double. With no iterations it reads
     * 0.0. A table cell shows 1.414214 with 6 decimals, but the root line shows
     * 1.4142135623730951.
     */
    private fun getIterationsSecant(): ArrayList<Array<String>> {
        rows.clear()
        var root = 0.0
        for (iteracion in iterations) {
            rows.add(arrayOf(iteracion.iteracion.toString(),df.format(iteracion.x0), df.format(iteracion.fxn)))
            root = iteracion.x0
        }
        var resultado = getString(R.string.la_raiz_es) +" "+ root
        binding.txtRaiz.visibility = View.VISIBLE
        binding.txtRaiz.text = resultado
        return rows
    }

    /**
     * Replaces the field's touch listener. Touches in the right padding strip, which contains the
     * compound drawable, are consumed, and the action runs on ACTION_UP. With width 600 and
     * totalPaddingRight 80, any x ≥ 520 counts.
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
            // Returning false outside the strip leaves cursor placement and the keyboard to the
            // EditText.
            hasConsumed
        }
    }

    /**
     * Offers the two modes, preselects the current one, and on a pick sets the option text, the
     * hint and the range that the watchers use afterwards.
     */
    private fun createSingleListDialog(){
        val singleItems = mutableListOf<CharSequence>()
        singleItems.add( getString(R.string.limite_de_iteraciones))
        singleItems.add( getString(R.string.tolerancia))
        var i = 0
        // The initial i = 0 also covers option text matching neither mode, which preselects the
        // iteration limit.
        when (binding.aproachOptions.text) {
            getString(R.string.limite_de_iteraciones) -> i = 0
            getString(R.string.tolerancia) -> i = 1
        }
        val builder = AlertDialog.Builder(this.context!!)
            .setTitle(getString(R.string.aproximar_por))
            .setSingleChoiceItems(singleItems.toTypedArray(), i) { dialog, selection ->
                binding.aproachOptions.setText(singleItems.get(selection))
                when (singleItems.get(selection)) {
                    getString(R.string.limite_de_iteraciones) -> {
                        binding.textInputtolerance.hint = getString(R.string.limite_de_iteraciones)
                        binding.textInputtolerance.isErrorEnabled = false
                        // The value already in the field is not re-clamped until the next edit.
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
                // Closes the dialog right after the pick, so no confirm button is needed.
                dialog.cancel()
            }
        val typefaceUtil = TypefaceUtil()
        typefaceUtil.overrideFont(builder.context, "SERIF", "fonts/arciform.otf")

        builder.create()
        builder.show()
    }

    /**
     * Asks the consent platform for an update. On success it shows the form if needed, and loads
     * the ad if ads may now be requested; errors are only logged. ContentValues.TAG is reused as
     * the log tag.
     */
    fun ads(mContext: Context, mActivity: Activity){
        val TAG = ContentValues.TAG
        // Set tag for under age of consent. false means users are not under age of consent.
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        consentInformation = UserMessagingPlatform.getConsentInformation(mContext)
        // The consent form needs the Activity, so the context is passed cast to Activity.
        consentInformation.requestConsentInfoUpdate(mActivity, params, {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(mActivity){ loadAndShowError ->
                loadAndShowError?.let {formError ->
                    Log.w( TAG, String.format("%s: %s", formError.errorCode, formError.message))
                }
                if(consentInformation.canRequestAds()){
                    initializeMobileAdsSdk()
                }
            }
        }, {requestConsentError ->
            Log.w(TAG, String.format("%s: %s", requestConsentError.errorCode, requestConsentError.message))
        })

        // Also checked straight away, using consent stored earlier, so a user who consented before
        // gets the ad without waiting for the update.
        if(consentInformation.canRequestAds()){
            initializeMobileAdsSdk()
        }
    }
    private fun initializeMobileAdsSdk(){
        // The flag keeps loadAd to one call a view, even though consent callbacks and reconnects
        // can reach here repeatedly.
        if(isMobileAdsInitializeCalled.get()){
            return
        }
        isMobileAdsInitializeCalled.set(true)
        // A default request with no extra targeting, loaded into this view's banner.
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
    }

}
