package com.jetradarmobile.snowfall;
// TEMPORARY compile-only placeholder in the bind worktree (not committed).
public class SnowfallView extends android.view.View {
    public SnowfallView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
