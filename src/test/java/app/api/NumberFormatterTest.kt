package app.api

import android.os.Build
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NumberFormatterTest {
    @Test
    fun countsRoundDownWithinTheirBand() {
        assertEquals(35, Build.VERSION.SDK_INT)
        assertEquals("7", formatCount(7))
        assertEquals("50+", formatCount(57))
        assertEquals("400+", formatCount(437))
        assertEquals("1200+", formatCount(1234))
    }
}
