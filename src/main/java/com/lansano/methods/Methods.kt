/*
 * Opens one numerical-method screen chosen by the "opcion" extra that Menu sends. Indexes 0
 * through 9 map to fragments, and any other value leaves the container empty. Pressing Back always
 * returns to a freshly started Menu.
 */
package com.lansano.methods

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.lansano.methods.databinding.ActivityMenuBinding

class Methods : AppCompatActivity() {
    private lateinit var binding: ActivityMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra defaults to 0, the same index that the Biseccion button sends.
        val fragment: Fragment? = when (intent.getIntExtra("opcion", 0)) {
            0-> IntermediateFragment()
            1-> NewtonFragment()
            2-> SecantFragment()
            3-> FalseFragment()
            4-> FixedFragment()
            5-> LinearInterpolationFragment()
            6-> CuadraticInterpolationFragment()
            7-> NewtonInterpolationFragment()
            8-> LagrangeInterpolationFragment()
            9-> LeastSquareFragment()
            else -> null
        }
        fragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, it)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(null)
                .commit()
        }
    }
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Menu finished itself before opening this activity, so it is started again here; finish
        // then closes this activity after super has handled the back press.
        val intent = Intent(this, Menu::class.java)
        startActivity(intent)
        finish()
    }
}
