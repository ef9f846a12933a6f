/*
 * Registers with the router as a FragmentFactory implementation and builds a new
 * ChatSettingFragment for each request.
 */
package app.call.player

import androidx.fragment.app.Fragment
import app.callback3.FragmentFactory
import app.callback3.MessageActionListener
import app.callback3.MessageCallback
import com.sankuai.waimai.router.annotation.RouterService
import com.zebra.profile.custom_msg.ChatSettingFragment

@RouterService(interfaces = [FragmentFactory::class])
class ChatSettingServiceImpl : FragmentFactory {

    /**
     * Hands the listener to the new fragment before returning it, so the fragment can report
     * actions to the caller.
     */
    override fun createMessageFragment(iChatSettingCallback: MessageActionListener): Fragment {
        return ChatSettingFragment().apply {
            setChatSettingIntentCallback(iChatSettingCallback)
        }
    }

    override fun createClickFragment(iChatSettingCallback: MessageCallback) : Fragment{
        return ChatSettingFragment()
    }
}
