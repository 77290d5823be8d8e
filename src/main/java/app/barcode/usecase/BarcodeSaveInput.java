/*
 * Mutable input holder shared by the barcode use cases: it carries a row id, a stored barcode
 * model and a zxing scan result, each with a plain getter and setter. Each use case reads only
 * some of these fields, so callers fill just the ones that use case needs.
 */
package app.barcode.usecase;

import com.app.data.repository.database.model.BarcodeModel;
import com.google.zxing.Result;

import org.jetbrains.annotations.Nullable;

import core.BaseUseCase;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BarcodeSaveInput extends BaseUseCase.Input {

    public BarcodeSaveInput() {
        this(0L, null, null, 7, null);
    }

    public BarcodeSaveInput(long j10, BarcodeModel barcodeModel, Result scanResult) {
        this.id = j10;
        this.model = barcodeModel;
        this.result = scanResult;
    }

    public /* synthetic */  BarcodeSaveInput(long j10, BarcodeModel barcodeModel, Result scanResult, int i10, DefaultConstructorMarker defaultConstructorMarker) {
        // The mask picks defaults: bit 1 resets the id to 0, bit 2 the model to null and bit 4 the
        // result to null. The no-argument constructor passes 7, which clears all three.
        this((i10 & 1) != 0 ? 0L : j10, (i10 & 2) != 0 ? null : barcodeModel, (i10 & 4) != 0 ? null : scanResult);
    }

    @Nullable
    public BarcodeModel model;

    public long id;

    @Nullable
    public Result result;

    @Nullable
    public final BarcodeModel getModel() {
        return this.model;
    }

    public final long getId() {
        return this.id;
    }

    @Nullable
    public final Result getResult() {
        return this.result;
    }

    public final void setModel(@Nullable BarcodeModel barcodeModel) {
        this.model = barcodeModel;
    }

    public final void setId(long j10) {
        this.id = j10;
    }

    public final void setResult(@Nullable Result scanResult) {
        this.result = scanResult;
    }
}
