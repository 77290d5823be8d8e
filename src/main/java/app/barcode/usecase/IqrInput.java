/*
 * Holds the code and payload for IqrCodeUseCase: the payload is decrypted locally, and both values
 * are sent when the online lookup runs.
 */
package app.barcode.usecase;

import org.jetbrains.annotations.Nullable;

import core.BaseUseCase;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IqrInput extends BaseUseCase.Input {
    public String code;
    public String payload;

    public IqrInput(String str, String str2) {
        this.code = str;
        this.payload = str2;
    }

    public /* synthetic */ IqrInput(String str, String str2, int i10, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 1 nulls the code and bit 2 nulls the payload; the no-argument constructor
        // passes 3 to null both.
        this((i10 & 1) != 0 ? null : str, (i10 & 2) != 0 ? null : str2);
    }

    public IqrInput() {
        this(null, null, 3, null);

    }

    @Nullable
    public final String getPayload() {
        return this.payload;
    }

    @Nullable
    public final String getCode() {
        return this.code;
    }
}
