package app.permission

import androidx.fragment.app.Fragment
import com.permissionx.guolindev.request.ChainTask

/**
 * The fragment that asks for a set of permissions: pb holds the request's permission sets and
 * task goes on with the request chain once a result is sorted.
 */
class PermissionFragment : Fragment() {
    @JvmField
    val pb = PermissionSets()
    lateinit var task: ChainTask

    class PermissionSets {
        val requested = mutableSetOf<String>()
        val granted = mutableSetOf<String>()
        val rationale = mutableSetOf<String>()
        val permanentlyDenied = mutableSetOf<String>()
        val pending = mutableSetOf<String>()
    }
}
