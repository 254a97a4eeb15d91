/*
 * Holds a Long and passes it to the callback on execute.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal class VodDaoBuilderGetVodContentCount(
    private val onDbOperation: (Long) -> Unit,
    private val temp: Long,
) {
    fun execute() {
        onDbOperation(temp)
    }
}
