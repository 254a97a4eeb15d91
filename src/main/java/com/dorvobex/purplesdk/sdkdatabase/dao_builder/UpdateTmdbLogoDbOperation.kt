/*
 * Invokes the supplied database callback synchronously, and any exception it throws reaches the
 * caller.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun updateTmdbLogoDbOperation(onDbOperation : ()-> Unit) {
    onDbOperation()
}
