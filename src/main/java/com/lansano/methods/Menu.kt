/*
 * Serves as the app's main menu. On a first launch it starts Python behind a timed loading dialog.
 * It builds an HTML table of operations and formula syntax for the info dialog. Ten buttons open
 * Methods with an index and close the menu. A settings dialog stores a decimal count in
 * SharedPreferences. Ads load only after the user-consent check allows them, and the check is
 * retried whenever connectivity returns.
 */
package com.lansano.methods

import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lansano.methods.databinding.MenuBinding
import com.lansano.methods.res.NetworkStatusLiveData
import com.chaquo.python.Python
import com.chaquo.python.android.AndroidPlatform
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean
import android.webkit.WebView

class Menu : AppCompatActivity() {
    private lateinit var binding: MenuBinding
    private lateinit var consentInformation: ConsentInformation

    /**
     * Lets the AdView load only once per activity instance, although ads() runs from onCreate and
     * again on every connected event.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    private lateinit var networkStatusLiveData: NetworkStatusLiveData
    /**
     * This is assigned only in showLoadingDialog, so the delayed callbacks that read it are posted
     * only after that call.
     */
    private lateinit var loadingDialog: Dialog
    /**
     * Set by the first delayed text change in showLoadingDialog so that step runs at most once.
     */
    private var isTextViewChanged = false
    private var isThirdChangeDone = false



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Menu is created again each time Methods returns to it, so Python is started, and the
        // loading dialog shown, only on the first creation in the process.
        if (! Python.isStarted()) {
            Python.start(AndroidPlatform(this))
            val loadingHandler = Handler(Looper.getMainLooper())
            showLoadingDialog()
            // Closes the loading dialog 3000 ms after it is shown, after its last text (at
            // 2300 ms) has been on screen.
            loadingHandler.postDelayed({
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }, 3000)
        }
        // Operation names; table_f holds the matching formula syntax at the same index.
        val table = arrayOf(getString(R.string.suma) ,getString(R.string.resta) ,getString(R.string.multiplicaci_n) , getString(R.string.potencia) ,
                getString(R.string.fracci_n) , getString(R.string.ra_z_cuadrada) , getString(R.string.ra_z_enes_ma) , getString(R.string.logaritmo_natural),
            getString(R.string.logaritmo_base_10) , getString(R.string.logaritmo_base_n) , getString(R.string.exponencial) , getString(R.string.seno_de_x) ,
            getString(R.string.coseno_de_x) , getString(R.string.tangente_de_x), getString(R.string.abs) , getString(R.string.minimo) , getString(R.string.maximo) ,
            getString(R.string.redondea_x))
        // Must have at least as many entries as table, in the same order, because the loop below
        // indexes both arrays by table's indices. Both hold 18 entries now.
        val table_f = arrayOf("a+b" , "a-b" , "a*b" , "a^b" ,"a/b","sqrt(x)","pow(x, 1.0/ n)","ln(x)" ,"log(x)" ,"log(x, n)",  "exp(x)",
            "sin(x)" ,"cos(x)", "tan(x)","abs(x)", "min(a,b)" ,"max(a,b)", "floor(x)")
        // The table header comes first; the loop appends one row per operation and the closing
        // tags are added last, so the three steps must stay in this order.
        htmlTable = """
    <html>
    <head>
        <style>
            table { width: 100%; border-collapse: collapse; }
            th, td { border: 1px solid black; padding: 0px; text-align: left; color: black; } /* Cambia el color del texto a negro */
            th { background-color: #f2f2f2; }
        </style>
    </head>
    <body>
        <table>
            <tr>
                <th>${getString(R.string.operaci_n)}</th>
                <th>${getString(R.string.f_rmula)}</th>
            </tr>
""".trimIndent()

        for (i in table.indices) {
            // Each pass adds one row, for example "a+b" beside the string for suma at index 0.
            htmlTable += """<tr>
                <th>${table[i]}</th>
                <th>${table_f[i]}</th>
            </tr>""".trimMargin()
        }

        htmlTable += """    </table>
</body>
</html>"""
        binding = MenuBinding.inflate(layoutInflater)

        setContentView(binding.root)
        MobileAds.initialize(this)
        ads()
        networkStatusLiveData = NetworkStatusLiveData(this)
        // This fires on every connectivity change. Only the connected case retries the consent and
        // ad path, which helps when the first attempt ran offline.
        networkStatusLiveData.observe(this){isConnected ->
            if (isConnected){
                ads()
            }
        }
        binding.conf.setOnClickListener {
            showSeekBarDialog()
        }

        binding.info.setOnClickListener{
            showInfoDialog()
        }

        // The number passed to Send must match the when branches in Methods, where 0 through 9
        // each choose one fragment.
        binding.Biseccion.setOnClickListener {
            Send(0)
        }
        binding.NewtonRaphson.setOnClickListener {
            Send(1)
        }
        binding.Secante.setOnClickListener {
            Send(2)
        }
        binding.Falsa.setOnClickListener {
            Send(3)
        }
        binding.Fijo.setOnClickListener {
            Send(4)
        }
        binding.Lineal.setOnClickListener {
            Send(5)
        }
        binding.Cuadratica.setOnClickListener {
            Send(6)
        }
        binding.Newton.setOnClickListener {
            Send(7)
        }
        binding.Lagrange.setOnClickListener {
            Send(8)
        }
        binding.Minimos.setOnClickListener {
            Send(9)
        }
    }

    fun Send(option: Int){
        val intent = Intent(this, Methods::class.java)
        intent.putExtra("opcion", option)
        startActivity(intent)
        // finish takes the menu off the back stack; Methods starts a fresh Menu when Back is
        // pressed.
        finish()
    }

    private fun showInfoDialog(){
        val dialogView = layoutInflater.inflate(R.layout.dialog_info, null)
        val webView = dialogView.findViewById<WebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true
        // Relative URLs inside htmlTable resolve against the app's assets pages folder, because
        // the table is loaded as a string with that base URL.
        webView.loadDataWithBaseURL("file:///android_asset/pages/main.html", htmlTable, "text/html", "UTF-8", null)
        val alertDialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.informaci_n_de_la_app))
            .setView(dialogView)
            .setPositiveButton(getString(R.string.aceptar)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        alertDialog.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
        alertDialog.show()
    }

    private fun showSeekBarDialog() {
        val prefs = getSharedPreferences("Preferences", MODE_PRIVATE)
        // Defaults to 6 decimals when nothing has been saved.
        val decimal = prefs.getInt("Decimales",6)
        val dialogView = layoutInflater.inflate(R.layout.dialog_seekbar, null)
        val seekBarValue = dialogView.findViewById<TextView>(R.id.tvValue)
        val seekBar = dialogView.findViewById<SeekBar>(R.id.seekBar)
        val piText = dialogView.findViewById<TextView>(R.id.pi)
        // The seek bar is offset by 2: decimals = progress + 2. With 6 decimals the progress is 4
        // and the preview shows 3.141593.
        seekBar.progress = decimal - 2
        seekBarValue.text = getString(R.string.decimales) + " $decimal"
        // The preview shows pi rounded to the chosen number of decimals, formatted in the default
        // locale.
        val pi = "%.${decimal}f".format(Math.PI)
        piText.text = pi
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val valor = progress + 2
                seekBarValue.text = getString(R.string.decimales) + " $valor"
                val pi = "%.${valor}f".format(Math.PI)
                piText.text = pi
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        val alertDialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.kotlin_developer))
            .setView(dialogView)
            .setPositiveButton(getString(R.string.aceptar)) { dialog, _ ->
                val selectedProgress = seekBar.progress + 2
                // The value is saved only when the positive button is pressed; dismissing with the
                // other button discards any change.
                prefs.edit().putInt("Decimales", selectedProgress).apply()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.menu_tools)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        alertDialog.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
        alertDialog.show()
    }

    private fun showLoadingDialog() {
        loadingDialog = Dialog(this)
        loadingDialog.setContentView(R.layout.dialog_loading)
        loadingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loadingDialog.setCancelable(false)
        loadingDialog.show()

        // The text changes are chained, so the second one is posted only after the first has run.
        // The changes happen at 1500 ms and 1500 + 800 = 2300 ms. Each is skipped if the dialog
        // has already been dismissed.
        val textHandler = Handler(Looper.getMainLooper())
        textHandler.postDelayed({
            if (loadingDialog.isShowing && !isTextViewChanged) {
                val textView = loadingDialog.findViewById<TextView>(R.id.loading_text)
                textView.text = getString(R.string.configurando_paquetes)
                isTextViewChanged = true

                textHandler.postDelayed({
                    if (loadingDialog.isShowing && !isThirdChangeDone) {
                        val textView = loadingDialog.findViewById<TextView>(R.id.loading_text)
                        textView.text = getString(R.string.paquetes_acticvados)
                        isThirdChangeDone = true
                    }
                }, 800)
            }
        }, 1500)
    }

    /**
     * This is built again on every onCreate and read only by showInfoDialog.
     */
    var htmlTable = ""

    fun ads(){
        // The consent update runs asynchronously. Its success callback shows a consent form only
        // if one is required, and then loads ads if consent allows. Errors are only logged, as
        // "code: message".
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) {
                    loadAndShowError ->
                    if (loadAndShowError != null){
                        Log.w(
                            ContentValues.TAG, java.lang.String.format(
                                "%s: %s",
                                loadAndShowError.errorCode,
                                loadAndShowError.message)
                        )
                    }
                    if (consentInformation.canRequestAds()){
                        initializeMobileAdsSdk()
                    }
                }
            },
            { requestConsentError ->
                Log.w(
                    ContentValues.TAG, java.lang.String.format(
                        "%s: %s",
                        requestConsentError.errorCode,
                        requestConsentError.message))
         })
        // This synchronous check uses the consent state already stored from an earlier session, so
        // ads can start before the update above finishes. The flag in initializeMobileAdsSdk then
        // prevents a second load.
        if (consentInformation.canRequestAds()){
            initializeMobileAdsSdk()
        }
    }
    private fun initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.get()) {
            return
        }
        // The flag is set before loadAd, so any later call from either consent path returns early.
        isMobileAdsInitializeCalled.set(true)
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
    }
}
