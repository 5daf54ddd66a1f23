/*
 * Fits a quadratic through three points typed by the user, shows the model and its solutions as
 * math text, and can graph the model in a Desmos page loaded into a WebView. onViewCreated sets
 * everything up: it starts the consent and ad flow, measures the screen in a background task to
 * size the graph page, and installs the calculate and evaluate click handlers. The calculate
 * handler stores the model string in FUNCTION, and the evaluate handler later reads it, so
 * evaluation needs a successful calculate first. DESMOS_STATE, read from the "desmosApi"
 * preference with a default of true, decides whether the graph page is loaded and fed.
 */
package com.lansano.methods

import android.app.Activity
import android.content.ContentValues.TAG
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.widget.Toast

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.lansano.methods.databinding.FragmentCuadraticInterpolationBinding
import com.lansano.methods.res.Math
import com.lansano.methods.res.NetworkStatusLiveData
import com.lansano.methods.res.NumericalMethods
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

import java.util.concurrent.atomic.AtomicBoolean

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.jetbrains.anko.windowManager
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onTouch

class CuadraticInterpolationFragment : Fragment() {
    lateinit var binding: FragmentCuadraticInterpolationBinding
    private lateinit var networkStatusLiveData: NetworkStatusLiveData
    /**
     * Starts false and is set from the preference inside the background task of onViewCreated. The
     * calculate handler reads it only when its result reaches the UI thread.
     */
    var DESMOS_STATE: Boolean = false
    private lateinit var consentInformation: ConsentInformation
    /**
     * Width of the graph's div in CSS pixels: the screen width in dp minus 50. For example, 1080
     * px at density 2.625 gives (1080 − 131.25) / 2.625 ≈ 361.4.
     */
    var width: Float = 0f
    /**
     * Model string from the last successful calculate, taken from element 0 of math.mathml. It is
     * empty until then and is shared by the solve, evaluate and graph calls.
     */
    var FUNCTION = ""
    val NM = NumericalMethods()
    val math = Math()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCuadraticInterpolationBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * Guards initializeMobileAdsSdk. Repeated ads calls, from the first call and from every
     * reconnect, load the banner at most once per view.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //Ads
        val context = binding.root.context
        val activity = binding.root.context as Activity
        MobileAds.initialize(context)
        // A new view has a new banner, which may load once.
        isMobileAdsInitializeCalled.set(false)
        // Runs the consent flow at once. The observer below repeats it each time the network
        // status reports connected, which covers a view created while offline.
        ads(context,activity)
        try {
            // If the network monitor cannot be created, the failure is ignored and only the call
            // above asks for ads.
            networkStatusLiveData = NetworkStatusLiveData(binding.root.context)
            // Bound to viewLifecycleOwner, so the observer stops when this view is destroyed.
            networkStatusLiveData.observe(viewLifecycleOwner, { it ->
                if(it) ads(context,activity)
            })
        }catch (ex:Exception){

        }
        //Ads
        val sharedPreferences =
            requireContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
        binding.mathModel.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.desmos.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.solutions.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Screen measurement and the preference read run off the UI thread. All WebView setup is
        // posted back with uiThread.
        doAsync {
            width = Point().also { requireContext().windowManager.defaultDisplay.getSize(it) }
                .let { p ->
                    (p.x - 50 * resources.displayMetrics.density) / resources.displayMetrics.density
                }
            DESMOS_STATE = sharedPreferences.getBoolean("desmosApi", true)
            // Touching the graph stops the outer scroll view from taking the gesture, so the graph
            // can pan. Touching the scroll view hands gestures back to it.
            binding.desmos.onTouch { _, _ ->
                binding.generalScroll.requestDisallowInterceptTouchEvent(true)
            }
            binding.generalScroll.onTouch { _, _ ->
                binding.generalScroll.requestDisallowInterceptTouchEvent(false)
            }
            if (DESMOS_STATE) {
                uiThread {
                    binding.desmos.settings.javaScriptEnabled = true;
                    binding.desmos.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    // The div takes the measured width. setMathModel and setEvaluation each reuse
                    // a fixed expression id ('function' and 'point'), so each new call replaces
                    // the previous curve or point instead of adding another.
                    val html =
                            """<!DOCTYPE html>
<html lang="en">
<head>
    <meta charset="UTF-8">
    <title>Title</title>
</head>
<body>

<script src="file:///android_asset/pages/calculator.js"></script>
  <div id="calculator" style="width: ${width}px; height: 500px;"></div>
  <script>
    var elt = document.getElementById('calculator');
    var calculator = Desmos.GraphingCalculator(elt,{keyboard:false,expressions:false});
    function setMathModel(model){

      calculator.setExpression({id: 'function', latex: ('y=' + model)});

    }    function setEvaluation(points){

      calculator.setExpression({id: 'point', latex: (points)});

    }  </script>

</body>
</html>
"""
                    binding.desmos.loadDataWithBaseURL(
                            "file:///android_asset/pages/main.html",
                            html,
                            "text/html",
                            "UTF-8",
                            null
                    )
                }
            }
        }
        super.onViewCreated(view, savedInstanceState)
        binding.calculate.onClick {
            try {
                val firstIntervals = doubleArrayOf(
                    binding.x1.text.toString().toDouble(),
                    binding.y1.text.toString().toDouble()
                )
                val secondIntervals = doubleArrayOf(
                    binding.x2.text.toString().toDouble(),
                    binding.y2.text.toString().toDouble()
                )
                val thirdIntervals = doubleArrayOf(
                    binding.x3.text.toString().toDouble(),
                    binding.y3.text.toString().toDouble()
                )
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                doAsync {
                    // math.mathml returns an array. Element 0 is the plain model kept in FUNCTION,
                    // and element 1 is what mathModel displays between $ delimiters.
                    with(math.mathml(NM.quadraticInterpolation(firstIntervals, secondIntervals, thirdIntervals))) {
                        FUNCTION = this[0]
                        uiThread {
                            // Solutions are found for x from the plain model string and wrapped in
                            // $ so the view renders them as math.
                            binding.solutions.setDisplayText(
                                    "$" + math.solve(FUNCTION, "x") + "$"
                            )
                            binding.mathModel.setDisplayText("$" + this[1] + "$")
                            binding.rellay.visibility = View.VISIBLE
                            if (DESMOS_STATE) {
                                binding.desmos.evaluateJavascript(
                                        "javascript:setMathModel('$FUNCTION')",
                                        null
                                )
                                // The graph is revealed only when isFunction returns false for x.
                                // A true result from the same test is shown as a syntax error in
                                // FixedFragment.
                                if (!math.isFunction(FUNCTION, 'x', 1.0))
                                    binding.desmos.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                // A blank or non-numeric point field gives no model.
                Toast.makeText(requireActivity(), R.string.inserta_los_valores_de_los_pares_ordenados,
                        Toast.LENGTH_SHORT).show()
            }
        }
        // Evaluates the stored FUNCTION at the typed x. Any failure, such as a non-numeric value
        // or no model yet, is dropped without a message.
        binding.evaluate.onClick {
            try {
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                val result =
                    math.evaluate(FUNCTION, "x", binding.value.text.toString().toDouble())
                val r = "${getString(R.string.el_resultado_de_la_evaluacion_es)} $result"
                // Plots the evaluated point. For example, value 2 with result 5.0 sends '(2,5.0)'
                // to setEvaluation.
                binding.desmos.evaluateJavascript(
                        "javascript:setEvaluation('(${binding.value.text},$result)')",
                        null
                )
                binding.valueofecuation.text = r
                Toast.makeText(requireActivity(), r, Toast.LENGTH_SHORT).show()
            } catch (ex: Exception) {
            }
        }
        // The labels need subscripts, so they are built from HTML rather than plain text.
        binding.xx1.text = HtmlCompat.fromHtml("X<sub><small>1</sub></small>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.yy1.text = HtmlCompat.fromHtml("F(X<sub><small>1</sub></small>)", HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.xx2.text = HtmlCompat.fromHtml("X<sub><small>2</sub></small>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.yy2.text = HtmlCompat.fromHtml("F(X<sub><small>2</sub></small>)", HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.xx3.text = HtmlCompat.fromHtml("X<sub><small>3</sub></small>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.yy3.text = HtmlCompat.fromHtml("F(X<sub><small>3</sub></small>)", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
    /**
     * Requests a consent update on every call. On success it shows the consent form when one is
     * required, then loads the banner if ads are allowed. On failure it only logs.
     */
    fun ads(context: Context,activity: Activity){
        val params = ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(context)
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { loadAndShowError ->
                        if (loadAndShowError != null) {
                            // Consent gathering failed.
                            Log.w(
                                TAG, String.format(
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
                    // Consent gathering failed.
                    Log.w(
                        TAG, String.format(
                            "%s: %s",
                            requestConsentError.errorCode,
                            requestConsentError.message
                        )
                    )
                })

        // Checks at once using consent already stored from an earlier session, so ads can load
        // before the update above finishes. The flag in initializeMobileAdsSdk keeps this check
        // and the callback from loading twice.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }
    }
    private fun initializeMobileAdsSdk() {
        // Returns at once after the first load in this view; onViewCreated resets the flag for
        // each new view.
        if (isMobileAdsInitializeCalled.get()) {
            return
        }
        isMobileAdsInitializeCalled.set(true)

        // Load the banner ad once.
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)        }

}
