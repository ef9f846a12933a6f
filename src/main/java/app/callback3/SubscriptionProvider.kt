/*
 * Runs sendSollatix for a uid, reporting a Long and Boolean, and returns a nullable RxJava
 * Subscription.
 */
package app.callback3

import rx.Subscription

interface SubscriptionProvider {
    fun sendSollatix(uid: Long, callback: (Long, Boolean) -> Unit): Subscription?
}
