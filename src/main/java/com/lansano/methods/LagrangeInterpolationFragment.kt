/*
 * Builds the Lagrange interpolation polynomial through points the user enters, shows it and its
 * solutions as rendered math, graphs it in Desmos when enabled, and evaluates it at a chosen x.
 * The flow has three steps: aceptar creates N input rows, calculate reads them into X_VALUES and
 * Y_VALUES and computes the polynomial off the UI thread, and evaluate uses the FUNCTION string
 * left by the last calculation. generateFields fills X_FIELDS and Y_FIELDS together, so index i in
 * both lists belongs to the same row. The banner ad loads only after the consent check in ads, at
 * most once per view.
 */
package com.lansano.methods

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansano.methods.databinding.FragmentLagrangeInterpolationBinding
import com.lansano.methods.res.Math
import com.lansano.methods.res.NetworkStatusLiveData
import com.lansano.methods.res.NumericalMethods
import com.lansano.methods.res.PersonalAdapterInterpolation
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.material.textfield.TextInputEditText
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onTouch
import org.jetbrains.anko.uiThread
import org.jetbrains.anko.windowManager
import java.util.concurrent.atomic.AtomicBoolean

class LagrangeInterpolationFragment : Fragment() {
    lateinit var binding: FragmentLagrangeInterpolationBinding
    /**
     * Parsed point coordinates, rebuilt on each calculate; their sizes follow the field lists.
     */
    lateinit var Y_VALUES: DoubleArray
    lateinit var X_VALUES: DoubleArray
    var width: Float = 0f
    /**
     * Plain-text polynomial from the last calculation; it is empty until then, and evaluate reads
     * it.
     */
    var FUNCTION = ""
    /**
     * Set on a background thread from the desmosApi preference (default true there); false until
     * that runs.
     */
    var DESMOS_STATE = false
    /**
     * Input fields for each row, filled by generateFields in row order.
     */
    private val X_FIELDS = ArrayList<TextInputEditText>()
    private val Y_FIELDS = ArrayList<TextInputEditText>()
    private val ITEMS = ArrayList<LinearLayout>()
    val NM = NumericalMethods()
    val math = Math()
    private lateinit var consentInformation: ConsentInformation
    /**
     * Guards the banner load; it is reset in onViewCreated for each new view.
     */
    private var isMobileAdsInitializeCalled = AtomicBoolean(false)
    private lateinit var networkStatusLiveData: NetworkStatusLiveData
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLagrangeInterpolationBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility", "RequiresApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context: Context = binding.root.context
        val activity: Activity = binding.root.context as Activity
        MobileAds.initialize(context)
        // A new view has a new banner, which may load once.
        isMobileAdsInitializeCalled.set(false)
        ads(context, activity)
        try {
            // Each connected emission repeats the consent request, and the guard keeps the banner
            // from loading twice.
            NetworkStatusLiveData(binding.root.context).observe(viewLifecycleOwner, Observer { isConnected ->
                if (isConnected!!) {
                    ads(context, activity)
                }
            })
        } catch (ignored: Exception) {
        }
        binding.mathModel.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        binding.desmos.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        binding.solutions.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        val sharedPreferences = requireContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
        doAsync {
            val size = Point()
            requireContext().windowManager.defaultDisplay.getSize(size)
            val scale = resources.displayMetrics.density
            // Graph width in dp, leaving a 50dp margin
            width = ((size.x - (50 * scale)) / scale)
            DESMOS_STATE = sharedPreferences.getBoolean("desmosApi", true)
            // Touching the graph stops the scroll view from intercepting, so drags pan the graph;
            // touching the scroll view gives interception back.
            binding.desmos.onTouch { v, m ->
                binding.generalScroll.requestDisallowInterceptTouchEvent(true)
            }
            binding.generalScroll.onTouch { v, m ->
                binding.generalScroll.requestDisallowInterceptTouchEvent(false)
            }
            if (DESMOS_STATE) {
                uiThread {
                    binding.desmos.getSettings().setJavaScriptEnabled(true)
                    binding.desmos.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    // The page exposes setMathModel, which replaces the curve with id function,
                    // and setEvaluation, which replaces the point with id point; calculate and
                    // evaluate call them.
                    val content = "<!DOCTYPE html>\n" +
                            "<html lang=\"en\">\n" +
                            "<head>\n" +
                            "    <meta charset=\"UTF-8\">\n" +
                            "    <title>Title</title>\n" +
                            "</head>\n" +
                            "<body>\n" +
                            "\n" +
                            "<script src=\"file:///android_asset/pages/calculator.js\"></script>\n" +
                            "  <div id=\"calculator\" style=\"width: $width" + "px; height: 500px;\"></div>\n" +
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
                    binding.desmos.loadDataWithBaseURL(
                        "file:///android_asset/pages/main.html",
                        content,
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
            }
        }
        // Input rows are shown in a vertical list.
        binding.cont.setLayoutManager(LinearLayoutManager(context))
        super.onViewCreated(view, savedInstanceState)
        binding.calculate.onClick {
            try {
                // Arrays are sized from the current rows. Parsing stops at the first empty or
                // non-numeric field, which gets an error and ends the click, so no polynomial is
                // built from partial input.
                X_VALUES = DoubleArray(X_FIELDS.size)
                Y_VALUES = DoubleArray(Y_FIELDS.size)
                var i = 0
                var j = 0
                for (e in X_FIELDS) {
                    try {
                        X_VALUES[j] = e.text.toString().toDouble()
                    } catch (ignored: Exception) {
                        e.error = getString(R.string.inserta_los_valores_de_los_pares_ordenados)
                        return@onClick
                    }
                    j++
                }
                for (e in Y_FIELDS) {
                    try {
                        Y_VALUES[i] = e.text.toString().toDouble()
                    } catch (ignored: Exception) {
                        e.error = getString(R.string.inserta_los_valores_de_los_pares_ordenados)
                        return@onClick
                    }
                    i++
                }
                doAsync {
                    // mathml gives two forms: index 0 is the plain expression kept in FUNCTION for
                    // solving, graphing and evaluation, and index 1 is the form shown between $
                    // signs.
                    val polynomial = math.mathml(NM.lagrangeInterpolation(X_VALUES, Y_VALUES))
                    FUNCTION = polynomial[0]
                    val solutions = math.solve(FUNCTION, "x")
                    uiThread {
                        binding.mathModel.setDisplayText("$" + polynomial[1] + "$")
                        binding.solutions.setDisplayText("$" + solutions + "$")
                        binding.rellay.visibility = View.VISIBLE
                        val imm =
                            requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                        // The curve is sent to the graph, and the graph is shown only when
                        // isFunction returns false for x.
                        if (DESMOS_STATE) {
                            binding.desmos.evaluateJavascript(
                                "javascript:setMathModel('$FUNCTION')",
                                null
                            )
                            if (!math.isFunction(FUNCTION, 'x', 1.0))
                                binding.desmos.setVisibility(View.VISIBLE)
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        }
        binding.evaluate.onClick {
            try {
                // Evaluates the last polynomial at the typed x, and a non-numeric value makes the
                // click do nothing. The point is plotted from the typed text and the result, so x
                // of 2 with a result of 5.0 gives (2,5.0).
                val eval = math.evaluate(FUNCTION, "x", binding.value.text.toString().toDouble())
                val message = getString(R.string.el_resultado_de_la_evaluacion_es) + " " + eval
                val imm = requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                binding.desmos.evaluateJavascript(
                    "javascript:setEvaluation('(${binding.value.text},$eval)')",
                    null
                )
                binding.valueofecuation.text = message
                Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
            } catch (ignored: Exception) {
            }
        }
        binding.aceptar.onClick {
            if (binding.pairsNumber.text.toString() != "") {
                try {
                    // Replaces any earlier rows; a count that does not parse ends in the catch
                    // with nothing changed.
                    generateFields(binding.pairsNumber.text.toString().toInt())
                    var imm =
                        requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                    binding.cont.visibility = View.VISIBLE
                    binding.calculate.visibility = View.VISIBLE
                } catch (ignored: Exception) {
                }
            }
        }
    }

    /**
     * Each inflated row gets X_i and F(X_i) labels numbered from 1, and a count of zero or less
     * gives an empty list. The lists are cleared first so they match the new adapter.
     */
    private fun generateFields(number: Int) {
        X_FIELDS.clear()
        Y_FIELDS.clear()
        ITEMS.clear()
        for (i in 0 until number) {
            val item = LayoutInflater.from(context)
                .inflate(R.layout.item_interpolations, null) as LinearLayout
            item.setPadding(5, 5, 5, 5)
            item.findViewById<TextView>(R.id.X).text =
                HtmlCompat.fromHtml("X<sub><small>${i + 1}</sub></small>", HtmlCompat.FROM_HTML_MODE_LEGACY)
            item.findViewById<TextView>(R.id.Y).text =
                HtmlCompat.fromHtml("F(X<sub><small>${i + 1}</sub></small>)", HtmlCompat.FROM_HTML_MODE_LEGACY)
            Y_FIELDS.add(item.findViewById<TextInputEditText>(R.id.y))
            X_FIELDS.add(item.findViewById(R.id.x))
            ITEMS.add(item)
        }
        binding.cont.setAdapter(PersonalAdapterInterpolation(ITEMS))
    }

    /**
     * Same consent flow as the other screens: after the update, the form is shown if required and
     * the banner loads when allowed, and the check after the request covers consent already
     * stored.
     */
    fun ads(context: Context, activity: Activity) {
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(context)
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity
                ) { loadAndShowError ->
                    if (loadAndShowError != null) {
                        Log.w(
                            ContentValues.TAG, String.format(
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
            { requestConsentError ->
                Log.w(
                    ContentValues.TAG, String.format(
                        "%s: %s",
                        requestConsentError.errorCode,
                        requestConsentError.message
                    )
                )
            })
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet checks and marks in one step, so only the first call for each view loads a
        // banner.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
    }
}
