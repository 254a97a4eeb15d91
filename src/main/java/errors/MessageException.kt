/*
 * Extends Throwable directly, so handlers catching only Exception will not catch it.
 */
package errors

class MessageException(s: String) : Throwable(s)
