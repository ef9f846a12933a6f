/*
 * Shared callback that does nothing when it is invoked.
 */
package com.zebra.account

internal object ProfileNoOpActionA : Function0<Unit> {
    override fun invoke() = Unit
}
