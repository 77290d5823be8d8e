package com.like;
// TEMPORARY compile-only placeholder in the bind worktree (not committed).
public class LikeButton extends android.widget.FrameLayout {
    public LikeButton(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
