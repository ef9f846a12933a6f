/*
 * Exposes SocketManager's disconnect as a singleton router service, printing and swallowing any
 * exception it throws.
 */
package app.socket

import app.callback3.Disconnectable
import com.sankuai.waimai.router.annotation.RouterService

@RouterService(interfaces = [(Disconnectable::class)], singleton = true)
class SocketServiceImpl : Disconnectable {

    override fun disconnect() {
        try {
            SocketManager.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
