/*
 * Shows the details of one NMVidModel inside a VidMainActivity. initViews takes the activity, sets
 * up the CatViewModel, and only when a model is present (set from outside or restored from the
 * "model" key of saved state) binds it through data binding and wires the toolbar buttons, like
 * toggle, header image and genre chips. Clicks pass through onClick to methods on the activity.
 * Like changes go to viewModel.updateLike, and values the viewModel emits are passed on to the
 * activity's updateFragments. The model field is the state every handler reads.
 */
package dravitra

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.databinding.DraviTraFragmentBinding
import app.feedviewmodel.CatViewModel
import app.pager.BaseFragment
import com.app.data.model.vid.NMVidModel
import com.google.android.material.chip.Chip
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.chip.ChipGroup
import com.solvador.pro.app.libs.imageloader.GlideImageLoader
import com.solvador.pro.app.ui.vid.main.VidMainActivity
import com.like.LikeButton
import com.like.OnLikeListener
import jp.wasabeef.glide.transformations.MaskTransformation

class DraviTraFragment : BaseFragment<DraviTraFragmentBinding>(), View.OnClickListener {

    /**
     * Null until it is set from outside or read back in onRestoreInstanceState; while it is null,
     * initViews binds nothing and attaches no listeners.
     */
    var model: NMVidModel? = null
    lateinit var viewModel: CatViewModel
    /**
     * Assigned at the start of initViews; the click, like, image, chip and observer code all read
     * it.
     */
    internal lateinit var context: VidMainActivity


    override fun onRestoreInstanceState(savedInstance: Bundle) {
        super.onRestoreInstanceState(savedInstance)
        // Reads the same "model" key that onSaveInstanceState writes.
        model = savedInstance.getParcelable("model")
    }

    override fun initViews() {
        context = (requireActivity() as VidMainActivity)
        // Runs before setupDetailViews because the like listener calls viewModel.
        setupViewModel()
        // The model!! calls in the listeners rely on this check, because the listeners are
        // attached only when model was non-null here.
        if (model != null) {
            bindData()
            setupDetailViews()
        }
    }

    private fun setupDetailViews() {
        binding.toolbarLayout.btnShare.setOnClickListener(this)
        binding.toolbarLayout.btnBack.setOnClickListener(this)
        binding.toolbarLayout.btnLike.setOnLikeListener(object : OnLikeListener {
            override fun liked(button: LikeButton) {
                viewModel.updateLike(model!!, true)
            }

            override fun unLiked(button: LikeButton) {
                viewModel.updateLike(model!!, false)
            }
        })
        loadHeaderImage()
        // An empty or missing genres string still splits into one empty element, so one chip with
        // no text is added. "a, b" gives two chips, and the second keeps its leading space.
        val temp = model?.genres ?: ""
        temp.split(",").forEach {
            addGenreChip(it)
        }
    }

    private fun bindData() {
        binding.model = model
        // The layout's play area reaches onClick through this listener.
        binding.onClickListener = this
        // Applies the binding at once, so the views already show the model before the header image
        // and chips are added.
        binding.executePendingBindings()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        model?.let {
            outState.putParcelable("model", it)
        }
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (view?.id) {
            com.solvador.pro.app.R.id.layout_click_play -> {
                context.showLinkChooser(model!!)
            }
            com.solvador.pro.app.R.id.btn_back -> {
                navigateBack(context)
            }
            com.solvador.pro.app.R.id.btn_share -> {
                model?.let {
                    context.shareEntity(it)
                }
            }
        }
    }

    private fun loadHeaderImage() {
        // The header image is only loaded while adShown is set; otherwise the background is left
        // unchanged.
        if (!context.adShown) return
        // Center-crops the image, then masks it with bg_mask_default.
        val errorHolder = MultiTransformation(
            CenterCrop(),
            MaskTransformation(com.solvador.pro.app.R.drawable.bg_mask_default)
        )
        val img = model?.img ?: ""
        // Only non-empty URLs that begin with "http" are loaded; this also covers "https".
        // Anything else leaves the background as it was.
        if (!TextUtils.isEmpty(img) && img.startsWith("http")) {
            binding.imgHeaderBg.setBackgroundResource(com.solvador.pro.app.R.drawable.bg_transparent)
            GlideImageLoader.displayImage(context, binding.imgHeaderBg, img, errorHolder,
                null,
                com.solvador.pro.app.R.drawable.bg_transparent)
        }
    }


    private fun addGenreChip(genre: String) {
        val chip = Chip(context)
        chip.isCloseIconVisible = false
        chip.isCheckedIconVisible = false
        chip.isChipIconVisible = false
        // Lets each chip take only the size of its content instead of being padded to the minimum
        // touch size.
        chip.setEnsureMinTouchTargetSize(false)
        chip.isCheckable = false
        chip.text = genre
        chip.setChipStrokeWidth(context.resources.getDimensionPixelOffset(com.solvador.pro.app.R.dimen.divider)
            .toFloat())
        chip.typeface = ResourcesCompat.getFont(context, com.solvador.pro.app.R.font.ft_app_medium)
        chip.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimensionPixelOffset(com.solvador.pro.app.R.dimen.text_size_body)
                .toFloat())
        // The same dimension is used for both the start and end padding.
        val paddingSize = context.resources.getDimensionPixelOffset(com.solvador.pro.app.R.dimen.dialog_margin).toFloat()
        chip.chipEndPadding = paddingSize
        chip.chipStartPadding = paddingSize
        chip.setTextColor(ContextCompat.getColor(context, com.solvador.pro.app.R.color.chip_color_text_inactive))
        chip.chipBackgroundColor = ContextCompat.getColorStateList(context, com.solvador.pro.app.R.color.chip_color_bg_inactive)
        chip.chipStrokeColor = ContextCompat.getColorStateList(context, com.solvador.pro.app.R.color.chip_color_text_inactive)
        binding.chipGroup.addView(chip, ChipGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun setupViewModel() {
        val factory = context.viewModelFactory
        // The ViewModel is scoped to this fragment, and the observer stops with its view.
        viewModel = ViewModelProvider(this, factory).get(CatViewModel::class.java)
        viewModel.getModelLiveData().observe(viewLifecycleOwner) {
            // Each value the viewModel emits is handed to the activity unchanged.
            context.updateFragments(it)
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): DraviTraFragmentBinding {
        return DraviTraFragmentBinding.inflate(inflater)
    }
}
