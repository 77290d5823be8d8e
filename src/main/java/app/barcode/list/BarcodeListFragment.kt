/*
 * Shows stored barcodes as a paged list with native ads mixed in, as either a history tab with
 * search and type filters or a favourites/my-codes tab, chosen by childConfig.type. Pages come
 * from BarcodeSearchViewModel, and its page listener passes each page to insertAds. Taps, popup
 * menu actions and favourite toggles send requests to the delete, update or BranoDex view models,
 * whose LiveData results come back to the observer methods. Those observers depend on
 * pendingAction and selectedModel being set just before each request, so they know which item
 * changed and how. When the is_iv_ptt preference is on, barcodes flagged isVid open a package
 * screen instead of the result screen.
 */
package app.barcode.list

import android.content.Intent
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.adapter.BarcodeListAdapter
import app.barcode.ui.MyCodeTabsFragment
import app.barcode.viewmodel.BarcodeQuery
import app.barcode.viewmodel.BarcodeSearchViewModel
import app.barcode.viewmodel.BarcodeUpdateViewModel
import app.barcode.viewmodel.DeleteViewModel
import app.barcode.viewmodel.BranoDexViewModel
import androidx.recyclerview.widget.RecyclerView.Adapter as BaseListAdapter
import app.live.PageListener
import app.search.SearchListener
import app.database.DbRepository
import app.databinding.ItemActionBarBinding
import app.databinding.ItemHeaderBinding
import app.share.AppUtils
import app.share.IntentHelper
import app.ads2.BaseAdActivity
import app.ui.base.BaseAdListFragment
import com.app.data.model.barcode.ParsedBarcodeModel
import com.app.data.model.barcode.schema.BarcodeSchema
import com.app.data.repository.database.model.BarcodeModel
import com.app.data.repository.database.model.BranoDexModel
import com.app.domain.entity.AppResponse
import com.app.domain.entity.AppResult
import com.google.zxing.BarcodeFormat
import com.solvador.pro.app.R
import com.solvador.pro.app.ui.barcode.image.BarcodeImageActivity
import com.solvador.pro.app.ui.barcode.main.QRMainActivity
import com.solvador.pro.app.ui.barcode.result.BarcodeResultActivity
import com.solvador.pro.app.ui.vid.main.VidMainActivity
import javax.inject.Inject

class BarcodeListFragment : BaseAdListFragment<ParsedBarcodeModel, DbRepository>() {

    /**
     * Holds either null or a SQL where-clause fragment picked in the filter dialog, such as
     * "schema = 'URL'". loadData copies it onto the page request's query.
     */
    private var searchKeyword: String? = null
    private var headerBinding: ItemHeaderBinding? = null

    @Inject
    lateinit var deleteBarcodeVM: DeleteViewModel

    @Inject
    lateinit var updateBarcodeVM: BarcodeUpdateViewModel

    @Inject
    lateinit var branoDexVM: BranoDexViewModel

    /**
     * The vid barcode last sent to branoDexVM. openBranoDex reads its name to title the package
     * screen.
     */
    private var selectedBarcode: BarcodeModel? = null
    /**
     * Tells onUpdateResult which kind of update is in flight: ACTION_FAVORITE, ACTION_RENAME, or 0
     * for none.
     */
    private var pendingAction = 0
    /**
     * The item behind the last delete or update request, which the delete and update observers
     * patch or report to the parent tabs.
     */
    private var selectedModel: ParsedBarcodeModel? = null
    /**
     * Maps each localized filter title to its where-clause fragment. It is built once by
     * initFilters and the "All" entry maps to an empty string.
     */
    private var schemaFilters: HashMap<String, String>? = null
    /**
     * Filter titles in the order the dialog shows them, with "All" first.
     */
    private var filterTitles: ArrayList<String>? = null
    /**
     * Read from the is_iv_ptt preference in configureLayoutManager. It controls vid routing, the
     * TV filter and the flag passed to the adapter.
     */
    private var ivPttEnabled = false

    //region Data Loading

    override fun loadData(forceNetwork: Boolean, showLoading: Boolean) {
        // initialization
        prepareLoading(forceNetwork, showLoading)

        // loading
        (viewModel.pageRequest as? BarcodeQuery)?.query = searchKeyword
        // The safe cast leaves the query untouched when the page request is not a BarcodeQuery.
        viewModel.refresh(forceNetwork, showLoading, keyword)
    }

    override fun initRecycler() {
        // The view model comes from the activity's factory, so its page request must already exist
        // before fetchAll is set below.
        viewModel = ViewModelProvider(this, baseActivity.viewModelFactory)[BarcodeSearchViewModel::class.java]
        (viewModel.pageRequest as? BarcodeQuery)?.fetchAll = childConfig?.type == TYPE_MY_CODES
        // Each loaded page, and whether it was a refresh, goes to insertAds, which mixes ad items
        // into the data.
        viewModel.pageListener = object : PageListener<ParsedBarcodeModel> {
            override fun onPageLoaded(data: ArrayList<ParsedBarcodeModel>?, page: Int, hasMore: Boolean, refreshed: Boolean) {
                insertAds(data, refreshed)
            }

        }
        // Sets up the observers after the list view model, so results for delete, update and
        // package requests reach this fragment.
        observeDeleteViewModel()
        observeUpdateViewModel()
        observeVidViewModel()
    }

    override fun createAdapter(data: ArrayList<ParsedBarcodeModel>): BaseListAdapter<*> {
        return BarcodeListAdapter(baseActivity, data, headerView, (baseActivity as? BaseAdActivity<*>)?.adManager, ivPttEnabled).apply {
            setItemClickListener { model -> openBarcodeDetail(model.barcode) }
            setItemViewClickListener { view, model -> showPopupMenu(view, model)  }
            setClickListener { model, isFavorite ->
                pendingAction = ACTION_FAVORITE
                selectedModel = model
                model.barcode.apply {
                    this.isFavorite = isFavorite
                    lastUpdate = System.currentTimeMillis()
                    updateBarcodeVM.updateBarcode(this)
                }
            }
        }
    }

    //endregion Data Loading

    //region Events

    override fun setupToolbarSearch() {
        binding.actionBarContainer.visibility = View.VISIBLE
        val actionBar = DataBindingUtil.inflate<ItemActionBarBinding>(
                layoutInflater, R.layout.item_action_bar_my_code, binding.actionBarContainer, false)
        // Only the history tab gets search and filtering. Every other type shows the favourites
        // header state with a back-style favourites button.
        if (childConfig?.type == TYPE_HISTORIES) {
            actionBar.titleText.setText(R.string.title_tab_history)
            setupSearch(baseActivity, actionBar.searchView, R.string.title_search, false, object : SearchListener {
                override fun onSearchOpened() {
                    actionBar.titleText.visibility = View.GONE
                    actionBar.counterText.visibility = View.GONE
                }

                override fun onSearchClosed() {
                    actionBar.titleText.visibility = View.VISIBLE
                    actionBar.counterText.visibility = View.VISIBLE
                }

                override fun onSearchSubmitted(keyword: String) {
                    // Clears any type filter, so a typed search is not combined with an earlier
                    // filter clause.
                    searchKeyword = null
                    this@BarcodeListFragment.search(keyword, false)
                }
            })

            // init filter button
            actionBar.filterButton.setOnClickListener { onFilterClick(it) }
        } else {
            actionBar.titleText.setText(R.string.title_favorites)
            actionBar.historyIcon.visibility = View.GONE
            actionBar.favoritesIcon.visibility = View.VISIBLE

            actionBar.favoritesButton.setOnClickListener { onFavoritesClick(it) }
        }

        // Full width and content height inside the RelativeLayout container.
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        binding.actionBarContainer.addView(actionBar.root, layoutParams)
    }

    private fun onFavoritesClick(view: View) {
        // The favourites are a child of the history tab, which closes them; a back press on the
        // main screen itself would leave it.
        if ((parentFragment as? MyCodeTabsFragment)?.onBackPressed() == true) return
        navigateBack(baseActivity)
    }

    /**
     * Asks the parent tabs to switch to the favourite codes. The header is only inflated outside
     * the my-codes list.
     */
    private fun onMyCodeHeaderClick(view: View) {
        (parentFragment as? MyCodeTabsFragment)?.showFavoriteCodes()
    }

    private fun onFilterClick(view: View) {
        // init filters list
        initFilters()

        // filter dialog
        filterTitles?.let {
            // The lambda receives the chosen clause, which is an empty string for "All".
            // reloadData then runs loadData with it.
            baseActivity.dialogManager.showFilterDialog(it, schemaFilters!!) { filter ->
                searchKeyword = filter
                reloadData()
            }
        }
    }

    /**
     * Returns true for every item, so the popup treats each click as handled. Delete only runs
     * after the confirmation dialog's positive button.
     */
    private fun onMenuItemSelected(model: ParsedBarcodeModel, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_copy -> IntentHelper.copyToClipboard(baseActivity, model.formattedText)
            R.id.action_delete -> {
                // show dialog to confirm
                val message = baseActivity.getString(R.string.info_delete_barcode)
                baseActivity.dialogManager.showMessageDialog(null,
                        R.string.title_confirm, R.string.title_delete, R.string.title_cancel,
                        message, {
                    // Stores the model so onDeleteResult can tell the my-codes parent which
                    // barcode was removed.
                    selectedModel = model
                    deleteBarcodeVM.deleteById(model.id)
                })
            }

            R.id.action_edit -> showRenameDialog(model)
            R.id.action_share -> IntentHelper.shareText(baseActivity, model.formattedText)

            R.id.action_view_image -> {
                val intent = Intent(baseActivity, BarcodeImageActivity::class.java)
                // Passes the whole BarcodeModel as an extra, so it must be a Parcelable or
                // Serializable type.
                intent.putExtra("barcode", model.barcode)
                baseActivity.startActivity(intent)
            }
        }

        return true
    }

    private fun showPopupMenu(view: View, model: ParsedBarcodeModel) {
        // Creating the instance of PopupMenu
        val popupMenu = PopupMenu(baseActivity, view)
        // Inflating the Popup using xml file
        popupMenu.inflate(R.menu.barcode_menu)
        // Setup click listener
        popupMenu.setOnMenuItemClickListener { item -> onMenuItemSelected(model, item) }
        popupMenu.show()
    }

    //endregion Events

    //region UI

    override val emptyEffectRes: Int
        get() = R.raw.scan_qr

    override fun configureLayoutManager() {
        binding.recyclerView.setupLinear()
        // Clears any padding the base layout may have applied to the list.
        binding.recyclerView.setPadding(0, 0, 0, 0)
        // disable for menu list
        if (childConfig?.type != TYPE_MY_CODES) inflateHeader()

        // init ptt enabled
        ivPttEnabled = baseActivity.sharedPrefStorage.get("is_iv_ptt", Boolean::class)!!
    }

    /**
     * Builds a placeholder list item that carries a native ad. Only the "admob" and "applovin"
     * types produce one, and any other type returns null. Its id is the negated position, so
     * position 5 gets id -5.
     */
    override fun createAdItem(position: Int, adType: String?): ParsedBarcodeModel? {
        return if (adType == "admob" || adType == "applovin") {
            ParsedBarcodeModel(BarcodeModel(
                    -position.toLong(), "", "", "", BarcodeFormat.QR_CODE,
                    BarcodeSchema.TEXT, 0, 0, false, isFavorite = false, false,
                    null, null
            )).apply { this.nativeAd = createAdModel(adType) }
        } else null
    }

    override fun releaseAdItem(model: ParsedBarcodeModel) {
        // Frees the native ad held by a placeholder item when the base class drops it.
        model.nativeAd?.onDestroyAds()
    }

    private fun inflateHeader() {
        headerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_header_my_code,
                binding.recyclerView, false)
        headerBinding?.apply {
            cardView.setOnClickListener { onMyCodeHeaderClick(it) }
            // In right-to-left layouts the title aligns to the end and the chevron points left, so
            // the arrow faces the reading direction.
            if (isRtl) {
                titleText.gravity = Gravity.END
                indicatorText.setText(R.string.icon_chevron_left)
            }
        }

        // The base class passes headerView to the adapter in createAdapter.
        headerView = headerBinding?.root
    }

    private fun showRenameDialog(model: ParsedBarcodeModel) {
        // prepare data
        val currentName: String = model.name ?: ""

        // show rename dialog
        baseActivity.dialogManager.showEditDialog(R.string.title_edit_barcode,
                R.string.info_hint_enter_barcode_name, currentName, {
            // Any exception thrown while cleaning or saving is printed, and the dialog callback
            // ends without an update.
            try {
                // fix data
                val cleanedName = it.replace("'", "").replace("`", "").trim()
                if (cleanedName.isEmpty()) {
                    baseActivity.showToast(R.string.info_empty)
                    // Returning here exits only the dialog callback. No update request is sent.
                    return@showEditDialog
                }

                // The comparison uses the raw input against the old name. Entering the same name
                // again sends nothing.
                if (it != currentName) {
                    pendingAction = ACTION_RENAME
                    // fix data
                    val barcode = model.barcode
                    // Single quotes and backticks are stripped, then the name is trimmed. For
                    // example, "  it's " becomes "its". The empty check above runs on this
                    // cleaned text.
                    barcode.name = cleanedName
                    selectedModel = model
                    updateBarcodeVM.updateBarcode(barcode)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    //endregion UI

    //region Vid

    private fun openBranoDex(branoDexModel: BranoDexModel) {
        // close drawer
        (baseActivity as? QRMainActivity)?.apply {
            // Closes the drawer and clears the vid list before the package screen opens.
            drawerController?.close()

            // reset vid list
            vidRepository?.clear()
        }

        // open vid main
        baseActivity.sharedPrefStorage.saveBranoDex(branoDexModel)
        // Falls back to the TV list title when the selected barcode has no name. The title is both
        // stored in preferences and passed as an extra.
        val title = selectedBarcode?.name ?: baseActivity.getString(R.string.title_tv_list)
        baseActivity.sharedPrefStorage.put("title_pkg", title)
        val intent = Intent(baseActivity, VidMainActivity::class.java)
        intent.putExtra("title", title)
        baseActivity.startActivity(intent)
        // Ends the current activity, so the package screen replaces it.
        baseActivity.finish()

    }

    /**
     * Checks run in order. First, an offline vid barcode only shows a toast. Next, a vid barcode
     * with isVidPtt false is sent to branoDexVM, and its answer arrives in onBranoDexResult. Any
     * other barcode opens the result screen after the activity's ad step.
     */
    private fun openBarcodeDetail(model: BarcodeModel, isVidPtt: Boolean = false) {
        // check connectivity
        if (ivPttEnabled && model.isVid && !AppUtils.isNetworkConnected(baseActivity)) {
            baseActivity.showToast(R.string.info_lose_internet)
            return
        }


        // vid barcodes load their package instead of the result screen
        if (ivPttEnabled && !isVidPtt && model.isVid) {
            selectedBarcode = model
            // The package lookup result comes back through branoDexVM.packageResult to
            // onBranoDexResult.
            branoDexVM.submitBarcode(model)
            return
        }

        (baseActivity as? BaseAdActivity<*>)?.showAdThen(model) {
            (baseActivity as? QRMainActivity)?.drawerController?.close()

            // Runs inside the showAdThen callback, so the result screen opens only once the ad
            // step finishes. Nothing opens if the activity is not a BaseAdActivity.
            val intent = Intent(baseActivity, BarcodeResultActivity::class.java)
            intent.putExtra("result_barcode", model)
            baseActivity.startActivity(intent)
        }
    }

    //endregion Vid

    //region Init Data

    private fun initFilters() {
        // The map and titles are built only on the first call, or after onDestroy has nulled them.
        // The TV entry below is checked again on every call.
        if (schemaFilters == null) {
            // create map
            schemaFilters = HashMap()
            schemaFilters!![baseActivity.getString(R.string.barcode_schema_url)] =
                    "schema = '" + BarcodeSchema.URL.name + "'"
            // "Text" leaves out UPC_A and UPC_E codes, which are listed under "Product" instead,
            // even though they may also have the TEXT schema.
            schemaFilters!![baseActivity.getString(R.string.barcode_schema_text)] =
                    "format != '" + BarcodeFormat.UPC_A.name + "' and format != '" +
                            BarcodeFormat.UPC_E.name + "' and schema = '" + BarcodeSchema.TEXT.name + "'"
            schemaFilters!![baseActivity.getString(R.string.barcode_schema_wifi)] =
                    "schema = '" + BarcodeSchema.WIFI.name + "'"
            schemaFilters!![baseActivity.getString(R.string.barcode_schema_product)] =
                    "format = '" + BarcodeFormat.UPC_A.name + "' or format = '" +
                            BarcodeFormat.UPC_E.name + "'"
            schemaFilters!![baseActivity.getString(R.string.barcode_schema_phone)] =
                    "schema = '" + BarcodeSchema.PHONE.name + "'"
            schemaFilters!![baseActivity.getString(R.string.barcode_schema_v_card)] =
                    "schema = '" + BarcodeSchema.V_CARD.name + "'"
            schemaFilters!![baseActivity.getString(R.string.barcode_schema_email)] =
                    "schema = '" + BarcodeSchema.EMAIL.name + "'"
            schemaFilters!![baseActivity.getString(R.string.barcode_schema_sms)] =
                    "schema = '" + BarcodeSchema.SMS.name + "'"
            schemaFilters!![baseActivity.getString(R.string.barcode_schema_geo)] =
                    "schema = '" + BarcodeSchema.GEO.name + "'"
            schemaFilters!![baseActivity.getString(R.string.barcode_schema_v_event)] =
                    "schema = '" + BarcodeSchema.V_EVENT.name + "'"

            // create list titles
            filterTitles = arrayListOf()
            // HashMap iteration order is unspecified, so the titles after "All" do not follow the
            // order in which they were added.
            schemaFilters?.forEach { (key, _) ->
                filterTitles?.add(key)
            }
            filterTitles?.add(0, getString(R.string.title_all_barcode))
            // "All" maps to an empty clause, which loadData sends as the query.
            schemaFilters?.put(baseActivity.getString(R.string.title_all_barcode), "")
        }

        // Processing add/remove TV filter for iv ptt
        val hasTvPackage = baseActivity.sharedPrefStorage.get("has_vid_code", Boolean::class)
        val tvTitle = baseActivity.getString(R.string.title_tv_list)
        // The TV filter is shown only when the has_vid_code preference and is_iv_ptt are both
        // true. The contains check keeps repeated dialog opens from adding it twice.
        if (hasTvPackage!! && ivPttEnabled) {
            if (filterTitles?.contains(tvTitle) != true) {
                filterTitles?.add(tvTitle)
                schemaFilters?.put(tvTitle, "isVid = 1")
            }
        } else {
            // Removes the TV filter when either flag is off, for example after the preference
            // changes.
            filterTitles?.remove(tvTitle)
            schemaFilters?.remove(tvTitle)
        }
    }

    //endregion Init Data

    //region Observers

    private fun observeDeleteViewModel() {
        // The provider's instance replaces the injected one, so requests and observers here use
        // the same object. Observing with viewLifecycleOwner stops callbacks once the view is
        // destroyed.
        deleteBarcodeVM = ViewModelProvider(this, baseActivity.viewModelFactory)[DeleteViewModel::class.java]
        deleteBarcodeVM.response.observe(viewLifecycleOwner, this::onDeleteResponse)
        deleteBarcodeVM.count.observe(viewLifecycleOwner, this::onDeleteResult)
    }

    private fun onDeleteResponse(appResponse: AppResponse?) {
        baseActivity.dialogManager.handleResponse(appResponse!!)
    }

    /**
     * A count equal to DB_DELETED (1) means success. Any other value, including null, shows the
     * error toast and does not reload.
     */
    private fun onDeleteResult(count: Int?) {
        // show result
        baseActivity.showToast(if (count == DB_DELETED) R.string.info_delete_successfully else R.string.info_delete_error)

        // action based on result (reload)
        if (count == DB_DELETED) {
            // fix for my codes list
            if (childConfig?.type == TYPE_MY_CODES) {
                (parentFragment as? MyCodeTabsFragment)?.removeBarcode(selectedModel)
            }

            // Reloads the page so the deleted row drops out of the list.
            reloadData()
        }
    }

    private fun observeUpdateViewModel() {
        // The update requests from the favourite toggle and the rename dialog both go to this
        // instance.
        updateBarcodeVM = ViewModelProvider(this, baseActivity.viewModelFactory)[BarcodeUpdateViewModel::class.java]
        updateBarcodeVM.response.observe(viewLifecycleOwner, this::onUpdateResponse)
        updateBarcodeVM.count.observe(viewLifecycleOwner, this::onUpdateResult)
    }

    private fun onUpdateResponse(appResponse: AppResponse?) {
        baseActivity.dialogManager.handleResponse(appResponse!!)
    }

    /**
     * A count equal to DB_UPDATED (2) means success. Any other value, including null, counts as
     * failure.
     */
    private fun onUpdateResult(count: Int?) {
        // show result
        baseActivity.showToast(if (count == DB_UPDATED) R.string.info_updated_barcode_successfully
        else R.string.info_updated_barcode_error)


        // fix data
        if (count != DB_UPDATED) {
            // On failure, the optimistic changes on the BarcodeModel are rolled back from the
            // ParsedBarcodeModel's own fields.
            selectedModel?.barcode?.isFavorite = selectedModel?.isFavorite ?: false
            selectedModel?.barcode?.name = selectedModel?.name

        } else {
            if (pendingAction == ACTION_RENAME) {
                // On success the change is copied the other way, from the barcode to the parsed
                // model the adapter shows.
                selectedModel?.name = selectedModel?.barcode?.name

                // fix for my codes list
                if (childConfig?.type == TYPE_MY_CODES) {
                    (parentFragment as? MyCodeTabsFragment)?.updateBarcodeInList(selectedModel)
                }
            } else if (pendingAction == ACTION_FAVORITE) {
                // For example, a toggle to true copies true from the barcode onto the parsed
                // model.
                selectedModel?.isFavorite = selectedModel?.barcode?.isFavorite ?: false

                // fix for my codes list
                if (childConfig?.type == TYPE_MY_CODES && selectedModel != null) {
                    // In the my-codes list the item is removed here, the parent is told, and the
                    // method returns before notifyDataChanged and the pendingAction reset.
                    removeItem(selectedModel!!)
                    (parentFragment as? MyCodeTabsFragment)?.updateBarcodeInList(selectedModel)
                    return
                }
            }

            // Refreshes the adapter so the new name or favourite state appears.
            notifyDataChanged()
        }

        // reset state
        pendingAction = 0

    }

    private fun observeVidViewModel() {
        // The result of submitBarcode calls in openBarcodeDetail arrives here as packageResult.
        branoDexVM = ViewModelProvider(this, baseActivity.viewModelFactory)[BranoDexViewModel::class.java]
        branoDexVM.response.observe(viewLifecycleOwner, this::onVidResponse)
        branoDexVM.packageResult.observe(viewLifecycleOwner, this::onBranoDexResult)
    }

    private fun onVidResponse(appResponse: AppResponse?) {
        baseActivity.dialogManager.handleResponse(appResponse!!)
    }

    private fun onBranoDexResult(result: AppResult<BranoDexModel>?) {
        // A null result, or one without a first model, falls through to the read-error toast.
        if (result?.firstModel<BranoDexModel>() != null) {
            openBranoDex(result.firstModel()!!)
            return
        }

        baseActivity.showToast(R.string.info_read_qr_error)
    }

    //endregion Observers

    //region System Methods

    override fun onBackPressed(): Boolean {
        // An open search view consumes the back press first. Otherwise the base class handles it.
        if (isSearchVisible) {
            closeSearch()
            return true
        }

        return super.onBackPressed()
    }

    override fun onDestroy() {
        // Clearing and nulling the filter collections makes initFilters rebuild them with current
        // strings on the next use.
        super.onDestroy()
        // clear data
        filterTitles?.clear()
        filterTitles = null
        schemaFilters?.clear()
        schemaFilters = null
    }

    //endregion System Methods

    companion object {
        /**
         * Values stored in pendingAction. 0 means no action is pending.
         */
        private const val ACTION_FAVORITE = 1
        private const val ACTION_RENAME = 2
        /**
         * Counts from the delete and update LiveData that mark success.
         */
        private const val DB_DELETED = 1
        private const val DB_UPDATED = 2
        /**
         * Values compared against childConfig.type to choose the history or my-codes behaviour.
         */
        private const val TYPE_HISTORIES = 20
        private const val TYPE_MY_CODES = 21
    }
}
