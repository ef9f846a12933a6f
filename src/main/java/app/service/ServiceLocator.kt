/*
 * Looks up services by class, by class and name, or by class and name with an ApiConfig.
 */
package app.service

import app.network.ApiConfig

interface ServiceLocator {
    fun <T> getService(cls: Class<T>): T
    fun <T> getNamedService(cls: Class<T>, name: String): T
    fun <T> getServiceWithParams(cls: Class<T>, name: String, params: ApiConfig): T
}
