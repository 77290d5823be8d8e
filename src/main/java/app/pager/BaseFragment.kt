package app.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/** Base of the app's fragments: a page of a pager, or a child screen in a FragmentStack. */
abstract class BaseFragment<V : ViewBinding> : Fragment() {
    /** Set in onCreateView from createBinding; read it only between onCreateView and onDestroyView. */
    lateinit var viewBinding: V
        private set

    /** Same binding as viewBinding, under the other name the fragments use. */
    val binding: V
        get() = viewBinding

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): V

    /** Runs once the view exists: find views, set listeners. */
    protected open fun initView() {
    }

    /** Runs after initView: load what the page shows. */
    protected open fun initData() {
    }

    /** The bottom navigation switched the pager to this page. */
    open fun onTabSelected() {
    }

    /** The page is about to be shown by its tab (called before the pager switches). */
    open fun onShown() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = createBinding(inflater, container)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /** Back key: true when the fragment used it. */
    open fun onBackPressed(): Boolean = false

    /** Takes this fragment out of the given manager (FragmentStack.popFragment). */
    fun removeFragment(activity: FragmentActivity, fragmentManager: FragmentManager, allowStateLoss: Boolean = false) {
        if (activity.isFinishing) return
        val transaction = fragmentManager.beginTransaction().remove(this)
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
    }
}
