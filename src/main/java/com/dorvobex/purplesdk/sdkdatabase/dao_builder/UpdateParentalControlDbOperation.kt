/*
 * Runs the given database callback immediately on the caller's thread, with nothing wrapped around
 * it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun updateParentalControlDbOperation(onDbOperation : ()-> Unit) {
    onDbOperation()
}
