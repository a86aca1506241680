/*
 * Wraps one read-only value of any type, nullable types included.
 */
package app.response

class ValueHolder<Value>(val value: Value)
