package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

/**
 * Concrete binding for the vid main layout. It has no variables, so binding passes only reset the
 * flags.
 */
public class VidMainLayoutBinding extends ActivityVidMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots: 0 root RelativeLayout, 1 root frame, 2 container frame, 3 touch image, 4 ad area.
        sViewsWithIds.put(R.ViewIds.layout_root, 1);
        sViewsWithIds.put(R.ViewIds.layout_container, 2);
        sViewsWithIds.put(R.ViewIds.img_touch, 3);
        sViewsWithIds.put(R.ViewIds.layoutAds, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;


    public long mDirtyFlags = -1L;

    public VidMainLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indices 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public VidMainLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: touch image 3, ads 4, container 2, root frame 1.
        // Slots 1 and 2 are both FrameLayout, so swapping them would pass the casts.
        super(bindingComponent, root, 0

                , (AppCompatImageView) bindings[3]
                , (RelativeLayout) bindings[4]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[1]

        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, because there is nothing else to track.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind. The pass only clears the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
