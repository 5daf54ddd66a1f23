package com.lansano.methods.res.misc

import android.content.Context
import android.graphics.Typeface
import android.util.Log

class TypefaceUtil {

    /**
     * Puts the font from the assets in place of the default typeface with the given field name
     * (e.g. "SERIF") of android.graphics.Typeface, for the views created afterwards. Failures are
     * only logged.
     */
    fun overrideFont(context: Context, defaultFontNameToOverride: String, customFontFileNameInAssets: String) {
        try {
            val customFontTypeface = Typeface.createFromAsset(context.assets, customFontFileNameInAssets)
            val defaultFontTypefaceField = Typeface::class.java.getDeclaredField(defaultFontNameToOverride)
            defaultFontTypefaceField.isAccessible = true
            defaultFontTypefaceField.set(null, customFontTypeface)
        } catch (e: Exception) {
            Log.e("TypefaceUtil", "Can not set custom font $customFontFileNameInAssets instead of $defaultFontNameToOverride", e)
        }
    }
}
