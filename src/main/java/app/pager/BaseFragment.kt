package app.pager

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.fragment.FragmentConfigModel
import app.search.SearchListener

/**
 * Base of the app's fragments: a page of a pager, or a child screen in a FragmentStack.
 * The page config comes in the arguments under "configure_model", a search keyword under
 * "keyword". Order of the set-up: arguments → createBinding → setupViews (initViews) →
 * onFragmentReady.
 */
abstract class BaseFragment<V : ViewBinding> : Fragment() {
    /** Set in onCreateView from createBinding; read it only between onCreateView and onDestroyView. */
    lateinit var viewBinding: V
        private set

    /** Same binding as viewBinding, under the other name the fragments use. */
    val binding: V
        get() = viewBinding

    /** Page config from the arguments ("configure_model"); null when none was given. */
    var fragmentConfig: FragmentConfigModel? = null

    /** The state the fragment was created with, null on a first start. */
    var savedState: Bundle? = null

    /** Search keyword of the page ("keyword" in the arguments, or the last search). */
    var pageKey: String? = null

    /** Set once the view is released, so delayed work can stop. */
    var isViewDestroyed = false
        private set

    /** True while this page is the selected one of its pager. */
    var isActive = false

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): V

    /** Runs once the view exists: find views, set listeners. */
    protected open fun initView() {
    }

    /** Runs after initView: load what the page shows. */
    protected open fun initData() {
    }

    /** Views and view models of a list/detail page; runs once the binding exists (from setupViews). */
    open fun initViews() {
    }

    open fun setupViews() {
        initViews()
    }

    /** Runs after setupViews, when the page may load its data. */
    open fun onFragmentReady() {
    }

    /** Reads the arguments (and the saved state) the page was created with. */
    open fun restoreArguments(savedInstance: Bundle) {
        savedInstance.getParcelable<FragmentConfigModel>("configure_model")?.let { fragmentConfig = it }
        savedInstance.getString("keyword")?.let { pageKey = it }
    }

    /** Restores what onSaveInstanceState wrote; also gets the arguments on a first start. */
    open fun onRestoreInstanceState(savedInstance: Bundle) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedState = savedInstanceState
        arguments?.let {
            restoreArguments(it)
            onRestoreInstanceState(it)
        }
        savedInstanceState?.let {
            restoreArguments(it)
            onRestoreInstanceState(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isViewDestroyed = false
        viewBinding = createBinding(inflater, container)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupViews()
        initData()
        onFragmentReady()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fragmentConfig?.let { outState.putParcelable("configure_model", it) }
        pageKey?.let { outState.putString("keyword", it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewDestroyed = true
    }

    fun getConfigModel(): FragmentConfigModel? = fragmentConfig

    fun getSearchKeyword(): String? = pageKey

    fun markViewDestroyed(destroyed: Boolean) {
        isViewDestroyed = destroyed
    }

    /** True once the fragment has no activity any more (results arriving late are dropped). */
    fun isDetachedFromActivity(): Boolean = activity == null || !isAdded || isViewDestroyed

    /** Title of the page from its config, else empty. */
    fun getFragmentTitle(): String = fragmentConfig?.title ?: ""

    /** The bottom navigation switched the pager to this page. */
    open fun onTabSelected() {
    }

    /** The page is about to be shown by its tab (called before the pager switches). */
    open fun onShown() {
    }

    /** The page became the selected one of its pager. */
    open fun onShow() {
        isActive = true
    }

    /** The page stopped being the selected one of its pager. */
    open fun onHide() {
        isActive = false
    }

    /** Search asked for by the search view or the host; the page keeps the keyword. */
    open fun onSearch(keyword: String, fromUser: Boolean) {
        pageKey = keyword
    }

    /** Back key: true when the fragment used it. */
    open fun onBackPressed(): Boolean = false

    /** Wires a search view: hint, open/close and submitted queries go to the listener. */
    fun setupSearchView(
        activity: Activity,
        searchView: SearchView,
        @StringRes queryHintRes: Int,
        submitOnChange: Boolean = false,
        listener: SearchListener
    ) {
        searchView.queryHint = activity.getString(queryHintRes)
        searchView.setOnSearchClickListener { listener.onSearchOpened() }
        searchView.setOnCloseListener {
            listener.onSearchClosed()
            false
        }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                val keyword = query ?: ""
                searchView.clearFocus()
                listener.onSearchSubmitted(keyword)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                listener.onQueryChanged(newText ?: "")
                if (submitOnChange) listener.onSearchSubmitted(newText ?: "")
                return true
            }
        })
    }

    /** Closes this child screen: the host treats it as a back press (its fragment stack pops). */
    @Suppress("DEPRECATION")
    fun goBack(activity: Activity?) {
        activity?.onBackPressed()
    }

    fun navigateBack(activity: Activity?) = goBack(activity)

    /** Takes this fragment out of the given manager (FragmentStack.popFragment). */
    fun removeFragment(activity: FragmentActivity, fragmentManager: FragmentManager, allowStateLoss: Boolean = false) {
        if (activity.isFinishing) return
        val transaction = fragmentManager.beginTransaction().remove(this)
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
    }
}
