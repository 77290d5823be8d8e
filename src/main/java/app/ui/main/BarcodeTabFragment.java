/*
 * Fragment that shows a list of saved codes as a child fragment tagged TAG_FR_CHILD_ALL_CODE
 * inside layout_child_container, plus a favourites view pushed through a FragmentStack.
 * onAttachHost stores the host activity and builds the FragmentStack from it and the child
 * fragment manager. onFirstShow then adds the all-codes child. The public update methods look that
 * child up by tag on every call and return without effect when it is absent. Back presses reach
 * the child only while the stack holds no fragments.
 */
package app.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.data.model.barcode.ParsedBarcodeModel;
import com.solvador.pro.app.R;
import com.solvador.pro.app.ui.barcode.main.QRMainActivity;

import app.databinding.FragmentQrMyCodeBinding;
import app.fragment.BaseFragment;
import app.fragment.FragmentConfigModel;
import app.fragment.FragmentStack;
import app.ui.barcode.history.FragmentQRChildMyCode;
import app.ui.list.BaseListFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BarcodeTabFragment extends BaseFragment<FragmentQrMyCodeBinding> {

    /**
     * Set in onAttachHost and passed on to the FragmentStack and to addFragment; it is null before
     * that.
     */
    public QRMainActivity hostActivity;

    static {
        new Companion(null);
    }

    public final void showAllCodesTab() {
        Bundle args = new Bundle();
        // The all-codes child is configured as root with editing off; its tag is how every other
        // method here finds it.
        args.putParcelable("configure_model", FragmentConfigModel.Builder.Companion.newBuilder(20).setRoot(true).setEditMode(false).build());
        args.putBoolean("tool_bar", true);
        FragmentStack.Companion companion = FragmentStack.Companion;
        QRMainActivity qRMainActivity = getHostActivity();
        FragmentManager childFragmentManager = getChildFragmentManager();
        String name = FragmentQRChildMyCode.class.getName();
        companion.addFragment(qRMainActivity, childFragmentManager, R.id.layout_child_container, "TAG_FR_CHILD_ALL_CODE", name, args);
    }

    /**
     * Removes the given model from the all-codes list. A null model or a missing child is ignored.
     */
    public final void forwardParsedModel(ParsedBarcodeModel parsedBarcodeModel) {
        if (parsedBarcodeModel == null) {
            return;
        }
        Fragment fragment = getChildFragmentManager().findFragmentByTag("TAG_FR_CHILD_ALL_CODE");
        BaseListFragment listFragment = fragment instanceof FragmentQRChildMyCode ? (FragmentQRChildMyCode) fragment : null;
        if (listFragment != null) {
            listFragment.removeItem(parsedBarcodeModel);
        }
    }

    public final QRMainActivity getHostActivity() {
        return this.hostActivity;
    }

    @Override
    public FragmentQrMyCodeBinding createBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        FragmentQrMyCodeBinding inflate = FragmentQrMyCodeBinding.inflate(layoutInflater);
        return inflate;
    }

    /**
     * Shows the favourites child with the all-codes tag as its parent. It does nothing until
     * onAttachHost has created the stack.
     */
    public final void showFavoriteCodesTab() {
        Bundle args = new Bundle();
        args.putParcelable("configure_model", FragmentConfigModel.Builder.Companion.newBuilder(21).setParentTag("TAG_FR_CHILD_ALL_CODE").setEditMode(false).build());
        args.putBoolean("tool_bar", true);
        FragmentStack fragmentStack = getFragmentStack();
        if (fragmentStack == null) {
            return;
        }
        String name = FragmentQRChildMyCode.class.getName();
        FragmentStack.showFragment$default(fragmentStack, "TAG_FR_CHILD_FAV_CODE", R.id.layout_child_container, name, 0,
                "TAG_FR_CHILD_ALL_CODE", args, 8, null);
    }

    /**
     * Asks the all-codes child to refresh; it does nothing until that child has been added.
     */
    public final void refreshAllCodes() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("TAG_FR_CHILD_ALL_CODE");
        BaseFragment baseFragment = fragment instanceof FragmentQRChildMyCode ? (FragmentQRChildMyCode) fragment : null;
        if (baseFragment == null) {
            return;
        }
        baseFragment.refresh();
    }

    public final void setHostActivity(QRMainActivity qRMainActivity) {
        this.hostActivity = qRMainActivity;
    }

    /**
     * Copies the name and favourite flag onto the list entry with a matching id, then redraws only
     * that row.
     */
    public final void updateBarcodeModel(ParsedBarcodeModel parsedBarcodeModel) {
        Object obj;
        if (parsedBarcodeModel == null) {
            return;
        }
        Fragment fragment = getChildFragmentManager().findFragmentByTag("TAG_FR_CHILD_ALL_CODE");
        BaseListFragment listFragment = fragment instanceof FragmentQRChildMyCode ? (FragmentQRChildMyCode) fragment : null;
        if (listFragment == null) {
            return;
        }
        Iterable listModels = listFragment.getListModels();
        if (listModels == null) {
            obj = null;
        } else {
            Iterator iterator = listModels.iterator();
            // Linear search for the first entry with the same id. obj ends as null when the list
            // is null or no entry matches.
            do {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
            } while (((ParsedBarcodeModel) obj).getId() != parsedBarcodeModel.getId());
        }
        if (obj != null) {
            ((ParsedBarcodeModel) obj).setName(parsedBarcodeModel.getName());
        }
        if (obj != null) {
            ((ParsedBarcodeModel) obj).setFavorite(parsedBarcodeModel.isFavorite());
        }
        // Looks up the updated entry again to find its position in the list.
        ArrayList listModels2 = listFragment.getListModels();
        int i;
        if (listModels2 == null) {
            i = -1;
        } else {
            i = CollectionsKt.indexOf(listModels2, obj);
        }
        if (i >= 0 && listFragment.getAdapter() != null) {
            // A header view takes adapter position 0, so the item at list index 2 is notified at
            // position 3.
            listFragment.getAdapter().notifyItemChanged(listFragment.getHeaderView() != null ? i + 1 : i);
        }
    }

    @Override
    public boolean onBackPressed() {
        // When the stack is null or empty, the all-codes child gets the first chance to consume
        // the back press; otherwise the base class handles it.
        FragmentStack fragmentStack = getFragmentStack();
        if ((fragmentStack == null ? 0 : fragmentStack.getFragmentCount()) == 0) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag("TAG_FR_CHILD_ALL_CODE");
            FragmentQRChildMyCode myCodeFragment = fragment instanceof FragmentQRChildMyCode ? (FragmentQRChildMyCode) fragment : null;
            if (myCodeFragment != null && myCodeFragment.onBackPressed()) {
                return true;
            }
        }
        return super.onBackPressed();
    }

    @Override
    public void onAttachHost() {
        setHostActivity((QRMainActivity) D1());
        QRMainActivity qRMainActivity = getHostActivity();
        FragmentManager childFragmentManager = getChildFragmentManager();
        setFragmentStack(new FragmentStack(qRMainActivity, childFragmentManager));
    }

    @Override
    public void onFirstShow() {
        super.onFirstShow();
        // Adds the all-codes child on the first showing, after the base class handling.
        showAllCodesTab();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor; the static block uses it to create one
         * instance.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
