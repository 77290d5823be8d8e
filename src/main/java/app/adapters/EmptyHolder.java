/*
 * Wraps a row binding without touching any of its views; bindGravity is empty, so rows keep the
 * gravity their layout declares.
 */
package app.adapters;

import androidx.databinding.ViewDataBinding;

import app.base.BaseBindingHolder;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyHolder extends BaseBindingHolder {
    @Override
    public void bindGravity() {
    }

    public EmptyHolder(ViewDataBinding dataBinding) {
        super(dataBinding);
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
    }
}
