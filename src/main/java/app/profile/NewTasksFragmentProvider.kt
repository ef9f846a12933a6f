/*
 * Registers with the router as a FragmentSupplier; each createFragment call returns a new
 * NewTasksFragment instance.
 */
package app.profile

import androidx.fragment.app.Fragment
import app.callback3.FragmentSupplier
import com.sankuai.waimai.router.annotation.RouterService
import com.zebra.account.reward.NewTasksFragment

@RouterService(interfaces = [FragmentSupplier::class])
class NewTasksFragmentProvider : FragmentSupplier {

    override fun createFragment(): Fragment {
        return NewTasksFragment()
    }
}
