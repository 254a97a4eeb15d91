/*
 * An Exception that carries only the given message text.
 */
package exceptions

class ApiMessageException(message: String) : Exception(message)
