/*
 * Adapts a two-argument callback to a one-argument one by fixing its first value.
 */
package app.scrap

class IdCallbackAdapter(
    private val callback: (String, Int?) -> Unit,
    private val value: String
) : (Int?) -> Unit {
    override fun invoke(response: Int?) {
        callback.invoke(value, response)
    }
}
