/*
 * An Exception that carries only the given message text.
 */
package exceptions

class SdkNetworkException(message: String) : Exception(message)
