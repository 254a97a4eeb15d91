/*
 * An Exception that carries only the given message text.
 */
package exceptions

class ApiErrorException(message: String) : Exception(message)
