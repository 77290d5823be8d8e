package app.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/** Base of the app's fragments: a page of a pager, or a child screen in a FragmentStack. */
abstract class BaseFragment<V : ViewBinding> : Fragment() {
    /** Back key: true when the fragment used it. */
    open fun onBackPressed(): Boolean = false

    /** Takes this fragment out of the given manager (FragmentStack.popFragment). */
    fun removeFragment(activity: FragmentActivity, fragmentManager: FragmentManager, allowStateLoss: Boolean = false) {
        if (activity.isFinishing) return
        val transaction = fragmentManager.beginTransaction().remove(this)
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
    }
}
