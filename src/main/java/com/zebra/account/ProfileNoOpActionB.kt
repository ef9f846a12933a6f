/*
 * A second shared callback that also does nothing when invoked.
 */
package com.zebra.account

internal object ProfileNoOpActionB : Function0<Unit> {
    override fun invoke() = Unit
}
