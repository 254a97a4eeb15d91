/*
 * Checks formatCount under Robolectric: counts below 10 show as they are, and larger counts round
 * down with a plus sign, for example 437 becomes 400+.
 */
package app.api

import android.os.Build
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NumberFormatterTest {
    /** The application started Koin; the next test's application starts it again. */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun countsRoundDownWithinTheirBand() {
        // Fails unless Robolectric runs the test at SDK level 35.
        assertEquals(35, Build.VERSION.SDK_INT)
        assertEquals("7", formatCount(7))
        assertEquals("50+", formatCount(57))
        assertEquals("400+", formatCount(437))
        assertEquals("1200+", formatCount(1234))
    }
}
