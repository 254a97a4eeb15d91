/*
 * An Exception with no message or cause of its own.
 */
package exceptions

class UnknownApiException : Exception()
