/*
 * Subscribes a generic Callback2 task and returns a nullable RxJava Subscription.
 */
package app.callback3

import rx.Subscription

interface TaskSubscriber {
    fun <T> subscribeTask(task: Callback2<T>): Subscription?
}
