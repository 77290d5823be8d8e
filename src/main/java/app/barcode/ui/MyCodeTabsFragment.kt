/*
 * Hosts one container of child barcode lists and keeps them in step with the rest of the screen.
 * On data load it adds the all-codes list under a fixed tag. The favourites list is shown over it
 * through the child navigator, with that tag as its parent. Updates, removals and refreshes look
 * the all-codes child up by the same tag, so they do nothing until it exists. initView must run
 * before showAllCodes, which reads mainActivity.
 */
package app.barcode.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.barcode.list.BarcodeListFragment
import app.databinding.FragmentMyCodeBinding
import app.base.BaseActivity
import app.fragment.FragmentConfigModel as ChildConfigFactory
import app.fragment.FragmentStack as ChildFragmentNavigator
import app.pager.BaseFragment
import com.app.data.model.barcode.ParsedBarcodeModel
import com.solvador.pro.app.R

class MyCodeTabsFragment : BaseFragment<FragmentMyCodeBinding>() {
    // The main screen; FragmentStack needs only its BaseActivity side.
    lateinit var mainActivity: BaseActivity
    /**
     * Created in initView with this fragment's child manager. It is null before that, so calls
     * made through it are skipped.
     */
    var childNavigator: ChildFragmentNavigator? = null

    companion object {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentMyCodeBinding.inflate(inflater)

    override fun initView() {
        mainActivity = requireActivity() as BaseActivity
        childNavigator = ChildFragmentNavigator(mainActivity, childFragmentManager)
    }

    override fun initData() {
        super.initData()
        // Needs mainActivity, which initView sets first.
        showAllCodes()
    }

    fun refreshAllCodes() {
        // Null when this tab or its all-codes child has not been added yet, so the refresh is
        // skipped.
        val allCodeList = if (!isAdded) null
            else childFragmentManager.findFragmentByTag("TAG_FR_CHILD_ALL_CODE") as? BarcodeListFragment
        allCodeList?.refresh()
    }

    fun showAllCodes() {
        // The all-codes child gets builder value 20, a toolbar and no back button.
        val bundle = Bundle().apply {
            putParcelable(
                "configure_model", ChildConfigFactory.Builder.newBuilder(20)
                    .toolbar(true)
                    .back(false)
                    .build()
            )
            putBoolean("tool_bar", true)
        }
        // Added through the companion with the tag that refreshAllCodes, updateBarcodeInList,
        // removeBarcode and onBackPressed later look up.
        ChildFragmentNavigator.Companion().addFragment(
            mainActivity,
            childFragmentManager,
            R.id.layout_child_container,
            "TAG_FR_CHILD_ALL_CODE",
            BarcodeListFragment::class.java.name,
            bundle
        )
    }

    fun showFavoriteCodes() {
        val bundle = Bundle().apply {
            putParcelable(
                "configure_model", ChildConfigFactory.Builder.newBuilder(21)
                    .parentTag("TAG_FR_CHILD_ALL_CODE")
                    .back(false)
                    .build()
            )
            putBoolean("tool_bar", true)
        }
        // Shown in the same container with the all-codes tag as parent. After this child is
        // popped, onBackPressed shows that parent again.
        childNavigator?.showFragment(
            "TAG_FR_CHILD_FAV_CODE", R.id.layout_child_container, BarcodeListFragment::class.java.name,
            0, "TAG_FR_CHILD_ALL_CODE", bundle
        )
    }

    fun updateBarcodeInList(parsedBarcodeModel: ParsedBarcodeModel?) {
        // A null model does nothing. Only the first list item with the same id is changed, in
        // place: its name and favourite flag are copied over, then its position is found and that
        // row is redrawn. With ids [4, 7, 9] and an incoming id 7, row 1 is updated.
        parsedBarcodeModel?.run {
            val allCodeList = childFragmentManager.findFragmentByTag("TAG_FR_CHILD_ALL_CODE") as? BarcodeListFragment
            allCodeList?.apply {
                var itemUpdate: ParsedBarcodeModel? = null
                // A null list ends the block without updating anything.
                for (barcodeItem in listModels ?: return@apply) {
                    if (barcodeItem.id == parsedBarcodeModel.id) {
                        itemUpdate = barcodeItem
                        break
                    }
                }
                itemUpdate?.run {
                    name = parsedBarcodeModel.name
                    isFavorite = parsedBarcodeModel.isFavorite
                }
                // With no match, itemUpdate stays null and indexOf gives -1 unless the list holds
                // null, so no row is redrawn.
                val position = listModels?.indexOf(itemUpdate) ?: -1
                if (position >= 0) {
                    notifyItemChanged(position)
                }
            }
        }
    }

    fun removeBarcode(parsedBarcodeModel: ParsedBarcodeModel?) {
        parsedBarcodeModel?.run {
            val allCodeList = childFragmentManager.findFragmentByTag("TAG_FR_CHILD_ALL_CODE") as? BarcodeListFragment
            // Removal is left to the all-codes child, and nothing happens if it is not attached.
            allCodeList?.removeItem(parsedBarcodeModel)
        }
    }

    override fun onBackPressed(): Boolean {
        // With no child on the navigator's stack, the all-codes list gets the first chance to
        // handle back. Otherwise the top child is popped, and the default back handling runs only
        // when nothing was handled.
        val backCount = childNavigator?.getFragmentCount() ?: 0
        val allBarcodeFr = childFragmentManager.findFragmentByTag("TAG_FR_CHILD_ALL_CODE") as? BarcodeListFragment
        if (backCount == 0) {
            if (allBarcodeFr?.onBackPressed() == true) return true
        }
        // The favourites child closes and the all-codes list it hid shows again.
        if (childNavigator?.popFragment() == true) {
            allBarcodeFr?.let { childFragmentManager.beginTransaction().show(it).commit() }
            return true
        }
        return super.onBackPressed()
    }
}
