/*
 * Carries a single integer call type as an immutable value.
 */
package app.call

data class CallBean(val callType: Int)
