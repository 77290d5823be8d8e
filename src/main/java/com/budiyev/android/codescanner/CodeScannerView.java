package com.budiyev.android.codescanner;
// TEMPORARY compile-only placeholder in the bind worktree (not committed).
public class CodeScannerView extends android.widget.FrameLayout {
    public CodeScannerView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
