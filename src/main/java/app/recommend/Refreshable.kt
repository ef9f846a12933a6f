/*
 * Offers a refresh hook whose default body does nothing, so implementers may skip overriding it.
 */
package app.recommend

interface Refreshable {
    fun refresh() {

    }
}
