/*
 * Drops its string argument and calls the callback with the fixed value and a null id.
 */
package app.scrap

class NullIdCallbackAdapter(
    private val callback: (String, Int?) -> Unit,
    private val value: String
) : (String?) -> Unit {
    override fun invoke(ignored: String?) {
        callback.invoke(value, null)
    }
}
