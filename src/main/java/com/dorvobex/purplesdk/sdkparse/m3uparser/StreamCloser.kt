package com.dorvobex.purplesdk.sdkparse.m3uparser

import java.io.Closeable
import java.io.IOException

/**
 * Utility object for managing and closing multiple streams or resources.
 */
object StreamCloser {

    /**
     * Close multiple streams or resources.
     *
     * @param closeables Vararg parameter containing Closeable objects to be closed.
     */
    fun closeAll(vararg closeables: Closeable) {
        // Closes in argument order. An IOException is printed and the loop moves on, but any other
        // exception stops it.
        for (closeable in closeables) {
            try {
                closeable.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Close multiple streams or resources quietly,
     * suppressing any IOException thrown during closing.
     *
     * @param closeables Vararg parameter containing Closeable objects to be closed.
     */
    fun closeQuietly(vararg closeables: Closeable) {
        // Same order as closeAll; only IOException is swallowed.
        for (closeable in closeables) {
            try {
                closeable.close()
            } catch (e: IOException) {
                // Ignore exception during closing
            }
        }
    }
}
