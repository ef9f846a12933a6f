/*
 * Supplies a FragmentProvider through the router service registry; it builds a
 * MomentListFragmentNoRefresh for a given id.
 */
package app.config8

import androidx.fragment.app.Fragment
import app.callback3.FragmentProvider
import com.sankuai.waimai.router.annotation.RouterService
import com.zebra.moment.moment_list.MomentListFragmentNoRefresh

// 无刷新的帖子列表
@RouterService(interfaces = [FragmentProvider::class])
class MomentListProviderImpl : FragmentProvider {
    override fun createFragmentById(id: Long): Fragment {
        return MomentListFragmentNoRefresh().apply {
            // The type is fixed at 0, and the id passed in becomes the rid.
            setType(0)
            setRid(id)
        }
    }
}
