package com.solvador.pro.app.libs.view;
// TEMPORARY compile-only placeholder in the bind worktree (not committed).
public class AppRecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public AppRecyclerView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
