/*
 * Shows a paged, ad-interleaved list of saved barcodes, with a search bar and schema filter (or a
 * favorites title with a back button, depending on the fragment's config type). initViews creates
 * the list use case and the delete, update and BranoDex view models, and their observers turn
 * results into messages, list refreshes and navigation. Row actions on the adapter feed into these
 * view models: favorite toggles and renames set pendingAction and selectedModel first, and the
 * update observer reads both and then resets pendingAction. The chosen filter is kept as a query
 * fragment in searchKeyword and handed to the query on every loadData.
 */
package history

import app.ads2.BaseAdActivity
import app.adapters.BarcodeAdapter
import app.adapters.BarcodeParsedListener
import app.ads.AdmobNativeAdModel
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.app.data.model.barcode.ParsedBarcodeModel
import com.app.data.model.barcode.schema.BarcodeSchema
import com.app.data.repository.database.model.BarcodeModel
import com.app.data.repository.database.model.BranoDexModel
import com.solvador.pro.app.R
import com.solvador.pro.app.ui.barcode.image.BarcodeImageActivity
import com.solvador.pro.app.ui.barcode.main.QRMainActivity
import com.solvador.pro.app.ui.barcode.result.BarcodeResultActivity
import com.solvador.pro.app.ui.vid.main.VidMainActivity
import app.databinding.ActionBarFilterBaseBinding
import app.databinding.ItemHeaderMyCodeBinding
import app.helpers.CacheChecker
import app.helpers.ShareHelper
import app.ui.list.AdGridListFragment
import loading.LoadListener
import paging.PagingViewModel
import recycler.AdapterListener
import recycler.BarcodeActionHandler
import recycler.BaseAdapter
import sb.a_2
import search.SearchListener
import storage.ContactRepository
import app.ui.main.BarcodeTabFragment
import app.barcode.ui.BarcodeListUseCase
import app.barcode.ui.BarcodeQuery
import app.barcode.ui.DeleteViewModel
import app.barcode.ui.UpdateViewModel
import app.barcode.ui.BranoDexViewModel
import javax.inject.Inject

class BarcodeHistoryFragment :
    AdGridListFragment<ParsedBarcodeModel, PagingViewModel>() {

    /**
     * Built only by initHeader, which skips config type 21, so it stays null for that type.
     */
    private var headerBinding: ItemHeaderMyCodeBinding? = null
    /**
     * Each of the three injected view models is replaced in its init method by an instance from
     * ViewModelProvider scoped to this fragment, and the observers attach to that instance.
     */
    @Inject
    lateinit var deleteBarcodeVM: DeleteViewModel
    @Inject
    lateinit var updateBarcodeVM: UpdateViewModel
    @Inject
    lateinit var branoDexVM: BranoDexViewModel

    /**
     * Remembered when a vid barcode starts a BranoDex load, so openVidMain can use its name as the
     * screen title.
     */
    private var selectedVidBarcode: BarcodeModel? = null
    private var pendingAction: Int =
        0 // 0 : none , 1 : update favorite, 2 : rename barcode
    /**
     * The row being favorited, renamed or deleted. It is read later by the update and delete
     * observers, so it must be set before the matching view model call.
     */
    private var selectedModel: ParsedBarcodeModel? = null

    /**
     * Maps each localized filter label to a query predicate. It is built lazily by
     * buildSchemaFilters.
     */
    private var schemaFilters: HashMap<String, String>? = null
    /**
     * Labels in dialog order: "All" first, then the schema labels, and the vid tab last when it is
     * enabled.
     */
    private var filterNames: ArrayList<String>? = null
    /**
     * Holds the predicate of the selected filter, not typed search text. loadData copies it into
     * BarcodeQuery.type.
     */
    var searchKeyword: String? = null
    private var isVidEnabled: Boolean = false


    /**
     * Drops both filter caches, so the next buildSchemaFilters rebuilds them from string
     * resources.
     */
    override fun I0() {
        super.I0()
        filterNames?.clear()
        filterNames = null
        schemaFilters?.clear()
        schemaFilters = null
    }


    /**
     * Wires the adapter's three callbacks into this fragment: row click opens the barcode, the
     * action button opens the popup menu, and a favorite toggle starts an update.
     */
    override fun createAdapter(list: ArrayList<ParsedBarcodeModel>): BaseAdapter<ParsedBarcodeModel> {
        val adapter = BarcodeAdapter(
            context = hostActivity,
            list = list,
            headerView = headerView,
            adManager = (hostActivity as? QRMainActivity)?.adManager,
            isVidEnabled = isVidEnabled,
        )
        adapter.setItemClickListener(object : AdapterListener<ParsedBarcodeModel>() {
            override fun onItemClick(item: ParsedBarcodeModel) {
                openBarcode(item.barcode)
            }
        })
        adapter.setActionClickListener(object : BarcodeActionHandler<ParsedBarcodeModel>() {
            override fun onActionClick(view: View, item: ParsedBarcodeModel) {
                showPopupMenu(view, item)
            }

        })
        adapter.setListener(object : BarcodeParsedListener() {
            override fun onBarcodeParsed(barcode: ParsedBarcodeModel, isFavorite: Boolean) {
                // Mode 1 tells the update observer to copy isFavorite back from the barcode onto
                // the parsed model when the update succeeds.
                pendingAction = 1
                selectedModel = barcode
                val model = barcode.barcode
                model.isFavorite = isFavorite
                // The update timestamp is set before saving, so the stored row shows when the
                // favorite change happened.
                model.lastUpdate = System.currentTimeMillis()
                updateBarcodeVM.update(model)
            }
        })
        return adapter
    }

    override fun getEmptyEffectRes(): Int {
        return R.raw.scan_qr
    }

     /**
      * Builds the label-to-predicate tables once, then on every call adds or removes the vid tab
      * to match both vid flags.
      */
     fun buildSchemaFilters() {
        if (schemaFilters == null) {
            schemaFilters = HashMap<String, String>().apply {
                put(
                    hostActivity.getString(R.string.barcode_schema_url),
                    "schema = '${BarcodeSchema.URL.name}'"
                )
                // Text excludes the UPC_A and UPC_E formats, because those are listed under the
                // product label.
                put(
                    hostActivity.getString(R.string.barcode_schema_text),
                    "format != '${a_2.UPC_A.name}' and format != '${a_2.UPC_E.name}' and schema = '${BarcodeSchema.TEXT.name}'"
                )
                put(
                    hostActivity.getString(R.string.barcode_schema_wifi),
                    "schema = '${BarcodeSchema.WIFI.name}'"
                )
                put(
                    hostActivity.getString(R.string.barcode_schema_product),
                    "format = '${a_2.UPC_A.name}' or format = '${a_2.UPC_E.name}'"
                )
                put(
                    hostActivity.getString(R.string.barcode_schema_phone),
                    "schema = '${BarcodeSchema.PHONE.name}'"
                )
                put(
                    hostActivity.getString(R.string.barcode_schema_v_card),
                    "schema = '${BarcodeSchema.V_CARD.name}'"
                )
                put(
                    hostActivity.getString(R.string.barcode_schema_email),
                    "schema = '${BarcodeSchema.EMAIL.name}'"
                )
                put(
                    hostActivity.getString(R.string.barcode_schema_sms),
                    "schema = '${BarcodeSchema.SMS.name}'"
                )
                put(
                    hostActivity.getString(R.string.barcode_schema_geo),
                    "schema = '${BarcodeSchema.GEO.name}'"
                )
                put(
                    hostActivity.getString(R.string.barcode_schema_v_event),
                    "schema = '${BarcodeSchema.V_EVENT.name}'"
                )
            }
            filterNames = ArrayList()
            // HashMap keys come out in hash order rather than insertion order, so the schema
            // labels after "All" may not follow the put order above.
            schemaFilters?.keys?.forEach { key ->
                filterNames?.add(key)
            }
            // "All" is inserted at index 0 after copying the keys, so it is always first in the
            // dialog.
            filterNames?.add(0, getString(R.string.title_all_barcode))
            schemaFilters?.put(hostActivity.getString(R.string.title_all_barcode), "")
        }
        val isVidEnable = ContactRepository.getValue(
            (hostActivity.dataStore),
            "has_vid_code",
            Boolean::class
        ) as Boolean
        val filterName = hostActivity.getString(R.string.title_tv_list)
        // The tab is shown only when the stored "has_vid_code" flag and isVidEnabled are both
        // true. If the label is already present, the method returns so the tab is not added twice.
        if (isVidEnable && isVidEnabled) {
            //Add new Tab
            if (filterNames?.contains(filterName) == true) return
            filterNames?.add(filterName)
            schemaFilters?.put(filterName, "isVid = 1")
        } else {
            //Remove Tab
            filterNames?.remove(filterName)
            schemaFilters?.remove(filterName)
        }
    }

    /**
     * Makes a placeholder row for an ad slot. Only "admob" gets an item, and other ad types return
     * null.
     */
    override fun createAdItem(position: Int, adType: String): ParsedBarcodeModel? {
        if (adType == "admob") {
            //admob
            val model = BarcodeModel(
                id = (-position.toLong()),
                data = "",
                previewData = "",
                format = a_2.QR_CODE,
                schema = BarcodeSchema.TEXT,
                date = 0L,
            )
            val item = ParsedBarcodeModel(model)
            item.nativeAd = AdmobNativeAdModel()
            return item
        }
        return null
    }

    /**
     * A result of 1 means success. Only then does it refresh the list, after forwarding the
     * deleted model when config type is 21.
     */
    fun initDeleteBarcodeVM() {
        deleteBarcodeVM = ViewModelProvider(this, hostActivity.viewModelFactory)[DeleteViewModel::class.java]
        deleteBarcodeVM.response.observe(this) {
            hostActivity.dialogManager.handleResponse(it)
        }
        deleteBarcodeVM.deleteResult.observe(this) {
            hostActivity.showMessage(
                if (it == 1) R.string.info_delete_successfully else R.string.info_delete_error
            )
            if (it == 1) {
                if (fragmentConfig()?.type == 21) {
                    (P() as? BarcodeTabFragment)?.forwardParsedModel(selectedModel)
                }
                refresh()
            }
        }
    }

    /**
     * Inflates the header without attaching it to the recycler view. createAdapter then hands it
     * to the adapter through headerView.
     */
    fun initHeader() {
        headerBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.item_header_my_code, viewBinding.mRecyclerView, false
        )
        headerBinding?.headerLayout?.setOnClickListener {
            (P() as? BarcodeTabFragment)?.apply {
                onHeaderClick()
            }
        }
        // In right-to-left layouts, the title is aligned to the end and the chevron points left.
        if (isRtl()) {
            headerBinding?.headerTitle?.gravity = Gravity.END
            headerBinding?.headerIcon?.setText(R.string.icon_chevron_left)
        }
        headerView = headerBinding?.root
    }

    /**
     * The selected filter predicate is written into the query before the first page loads, so a
     * refresh after picking a filter uses the new predicate.
     */
    override fun loadData(reload: Boolean, refresh: Boolean) {
        prepareLoad(reload, refresh)
        viewModel.pageConfig?.enabled = true
        (viewModel.getInput() as? BarcodeQuery)?.type = searchKeyword
        viewModel.loadFirstPage(reload, refresh, loadParams())
    }

    /**
     * A result of 2 means success. On success the parsed model takes on the values just saved. On
     * failure the barcode model is reset from the parsed model, which undoes the changes made
     * before update().
     */
    fun initUpdateVM() {
        updateBarcodeVM = ViewModelProvider(this, hostActivity.viewModelFactory)[UpdateViewModel::class.java]
        updateBarcodeVM.response.observe(this) {
            hostActivity.dialogManager.handleResponse(it)
        }
        updateBarcodeVM.updateResult.observe(this) {
            hostActivity.showMessage(
                if (it == 2) R.string.info_updated_barcode_successfully else R.string.info_updated_barcode_error
            )
            if (it == 2) {
                if (pendingAction == 2) {
                    //Rename barcode model
                    selectedModel?.name = selectedModel?.barcode?.name
                    if (fragmentConfig()?.type == 21) {
                        (P() as? BarcodeTabFragment)?.updateBarcodeModel(selectedModel)
                    }
                } else if (pendingAction == 1) {
                    //Update Barcode model
                    selectedModel?.isFavorite = selectedModel?.barcode?.isFavorite ?: false
                    // With config type 21, the row is removed and the change is passed on. The
                    // labeled return then skips notifyItemsChanged and the pendingAction reset
                    // below.
                    if (fragmentConfig()?.type == 21) {
                        selectedModel?.let { model ->
                            removeItem(model)
                            (P() as? BarcodeTabFragment)?.updateBarcodeModel(selectedModel)
                            return@observe
                        }
                    }
                }
                notifyItemsChanged()
            } else {
                selectedModel?.barcode?.isFavorite = selectedModel?.isFavorite ?: false
                selectedModel?.barcode?.name = selectedModel?.name
            }
            // Clears the mode so a later update result is not read as a favorite or rename.
            pendingAction = 0
        }
    }

    fun initVidVM() {
        branoDexVM = ViewModelProvider(this, hostActivity.viewModelFactory)[BranoDexViewModel::class.java]
        branoDexVM.response.observe(this) {
            hostActivity.dialogManager.handleResponse(it)
        }
        // Opens the vid screen with the first model of the package, or shows a read error when
        // there is none.
        branoDexVM.vidPkgResult.observe(this) { pkg ->
            val branoDex = pkg?.firstModel()
            if (branoDex != null) {
                openVidMain(branoDex)
            } else {
                hostActivity.showMessage(R.string.info_read_qr_error)
            }
        }
    }


    override fun setupSearchBar() {
        viewBinding.mListContainer.visibility = View.VISIBLE
        val actionBarBaseBinding = DataBindingUtil.inflate<ActionBarFilterBaseBinding>(
            layoutInflater,
            R.layout.item_action_bar_my_code,
            viewBinding.mListContainer,
            false
        )
        // Type 20 gets the history title, the search view and the filter button. Any other type
        // gets the favorites title, the action area hidden and a back button.
        if (fragmentConfig()?.type == 20) {
            actionBarBaseBinding.titleText.setText(R.string.title_tab_history)
            setupSearchView(
                hostActivity,
                actionBarBaseBinding.searchView,
                R.string.title_search,
                listener = object : SearchListener {
                    // The title and filter are hidden while the search field is open, and shown
                    // again when it closes.
                    override fun onSearchOpen() {
                        actionBarBaseBinding.titleText.visibility = View.GONE
                        actionBarBaseBinding.filterLayout.visibility = View.GONE
                    }

                    override fun onSearchClose() {
                        actionBarBaseBinding.titleText.visibility = View.VISIBLE
                        actionBarBaseBinding.filterLayout.visibility = View.VISIBLE
                    }

                    override fun onSearchSubmit(keyword: String) {
                        super.onSearchSubmit(keyword)
                        // The filter predicate is cleared first, so a typed search is not narrowed
                        // by an earlier filter choice.
                        searchKeyword = null
                        search(keyword, false)
                    }
                })
            actionBarBaseBinding.filterButton.setOnClickListener {
                // Called on each click, not once, so the vid tab follows the current flag each
                // time the dialog opens.
                buildSchemaFilters()
                filterNames?.let {
                    // The dialog callback gets the chosen predicate, which is stored and then
                    // applied by refresh through loadData.
                    hostActivity.dialogManager.showFilterDialog(items = it, values = schemaFilters!!) {
                        searchKeyword = it
                        refresh()
                    }
                }
            }
        } else {
            actionBarBaseBinding.titleText.setText(R.string.title_favorites)
            actionBarBaseBinding.actionLayout.visibility = View.GONE
            actionBarBaseBinding.backLayout.visibility = View.VISIBLE
            actionBarBaseBinding.backButton.setOnClickListener {
                navigateBack(hostActivity)
            }

        }
        // The action bar fills the width and wraps its height inside the list container.
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        viewBinding.mListContainer.addView(actionBarBaseBinding.root, layoutParams)


    }

    /**
     * The name is saved only if it still has characters after quotes and backticks are stripped
     * and it is trimmed. An update is sent only when the raw input differs from the current name.
     */
    fun showRenameDialog(model: ParsedBarcodeModel) {
        val currentName = model.name ?: ""
        hostActivity.dialogManager
            .showInputDialog(R.string.title_edit_barcode,
                R.string.info_hint_enter_barcode_name,
                currentName,
                {
                    try {
                        // The empty check runs on the name with quotes removed and trimmed.
                        val cleanedName = it.replace("'", "").replace("`", "").trim()
                        if (cleanedName.isEmpty()) {
                            hostActivity.showMessage(R.string.info_empty)
                        } else {
                            if (it != currentName) {
                                pendingAction = 2
                                val barcode = model.barcode
                                // The cleaned name goes onto the barcode before the update. The
                                // parsed model's name changes only when the update succeeds.
                                barcode.name = cleanedName
                                selectedModel = model
                                updateBarcodeVM.update(barcode)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                })
    }

    /**
     * BarcodeQuery.all is set to true only when config type is 21. Each loaded page goes through
     * appendAds so ad slots are mixed into the data.
     */
    override fun initViews() {
        viewModel = ViewModelProvider(
            this,
            hostActivity.viewModelFactory
        )[BarcodeListUseCase::class.java]
        (viewModel.getInput() as? BarcodeQuery)?.all = fragmentConfig()?.type == 21
        (viewModel as BarcodeListUseCase).setLoadListener(object : LoadListener<ParsedBarcodeModel>() {
            override fun onLoad(
                data: ArrayList<ParsedBarcodeModel>?,
                page: Int,
                refresh: Boolean,
                canLoadMore: Boolean
            ) {
                appendAds(data, canLoadMore)
            }

        })
        // Must run after viewModel is assigned, so all observers are attached before any row
        // action can call the view models.
        initDeleteBarcodeVM()
        initUpdateVM()
        initVidVM()
    }

    override fun setupLayoutManager() {
        viewBinding.mRecyclerView.setDefaultLayoutManager()
        viewBinding.mRecyclerView.setPadding(0, 0, 0, 0)
        // Type 21 gets no header, so headerView is left unset for it.
        if (fragmentConfig()?.type != 21) {
            initHeader()
        }
        // The stored "is_iv_ptt" flag controls the vid handling in buildSchemaFilters, openBarcode
        // and the adapter.
        isVidEnabled =
            ContactRepository.getValue(
                hostActivity.dataStore,
                "is_iv_ptt",
                Boolean::class
            ) as Boolean
    }

    /**
     * Always returns true from the menu listener, so each click counts as handled, including ids
     * not listed.
     */
    private fun showPopupMenu(view: View, model: ParsedBarcodeModel) {
        val popupMenu = PopupMenu(hostActivity, view)
        popupMenu.inflate(R.menu.barcode_menu)

        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_view_image -> {
                    hostActivity.startActivity(
                        Intent(hostActivity, BarcodeImageActivity::class.java).apply {
                            putExtra("barcode", model.barcode)
                        })
                }

                R.id.action_copy -> {
                    ShareHelper.copyText(hostActivity, model.formattedText)
                }

                R.id.action_share -> {
                    ShareHelper.shareText(hostActivity, model.formattedText)
                }

                R.id.action_edit -> {
                    showRenameDialog(model)
                }

                R.id.action_delete -> {
                    hostActivity.dialogManager.showConfirmDialog(message = hostActivity.getString(R.string.info_delete_barcode),
                        title = R.string.title_confirm,
                        highlightKey = R.string.title_delete,
                        linkKey = R.string.title_cancel,
                        confirmHandler = {
                            selectedModel = model
                            deleteBarcodeVM.delete(model.id)
                        }
                    )
                }
            }
            true
        }
        popupMenu.show()
    }

    /**
     * Vid barcodes need the network. When fromTv is false they go through a BranoDex load, whose
     * observer opens the vid screen. Any other barcode is shown in the result screen after the
     * host's showAdThen callback.
     */
    fun openBarcode(barcode: BarcodeModel, fromTv: Boolean = false) {
        if (isVidEnabled && barcode.isVid && !CacheChecker.isNetworkAvailable(hostActivity)) {
            hostActivity.showMessage(R.string.info_lose_internet)
            return
        }
        if (isVidEnabled && !fromTv && barcode.isVid) {
            selectedVidBarcode = barcode
            branoDexVM.loadBranoDex(barcode)
            return
        }

        (hostActivity as? BaseAdActivity)?.showAdThen(barcode) {
            (hostActivity as? QRMainActivity)?.apply {
                // The host's ad-shown flag is set to true and its open ad is dismissed before the
                // result screen starts.
                this.setAdShown(true)
                this.openAd?.dismiss()
            }
            val intent = Intent(hostActivity, BarcodeResultActivity::class.java).apply {
                this.putExtra("result_barcode", barcode)
            }
            hostActivity.startActivity(intent)
        }

    }

    /**
     * The package is saved to the data store before the vid screen starts, and the host activity
     * is then finished. The title falls back to the tv-list string when no vid barcode name is
     * known.
     */
    fun openVidMain(pkg: BranoDexModel) {
        (hostActivity as? QRMainActivity)?.apply {
            this.setAdShown(false)
            this.openAd?.dismiss()
        }
        hostActivity.dataStore.saveBranoDex(pkg)
        val intent = Intent(hostActivity, VidMainActivity::class.java)
        val title = selectedVidBarcode?.name ?: hostActivity.getString(R.string.title_tv_list)
        intent.putExtra("title", title)
        hostActivity.startActivity(intent)
        hostActivity.finish()
    }

    override fun onBackPressed(): Boolean {
        // Back first closes an open search. Only otherwise does it fall through to the base
        // handling.
        if (isSearchExpanded()) {
            collapseSearch()
            return true
        }
        return super.onBackPressed()
    }

    override fun releaseModel(model: ParsedBarcodeModel) {
        // Only ad rows carry a nativeAd, so for normal barcodes this does nothing.
        model.nativeAd?.onDestroyAds()
    }

    companion object
}
