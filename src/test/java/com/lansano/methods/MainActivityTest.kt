/*
 * Starts MainActivity on its own; after idle runs pending main-thread work, the last toast must
 * read "false" and a FalseFragment view must exist.
 */
package com.lansano.methods

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class MainActivityTest : AppTest() {

    @Test
    fun toastsFalseAndShowsTheFalsePositionScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals("false", ShadowToast.getTextOfLatestToast())
        assertNotNull(activity.findViewById(R.id.FalseFragment))
    }
}
