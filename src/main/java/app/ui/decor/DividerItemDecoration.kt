/*
 * Draws a divider under each visible row, or to the right of each visible column, of a
 * RecyclerView and reserves matching space after each item. getItemOffsets makes room equal to the
 * drawable's intrinsic size, and onDraw paints into that room. Both read the same orientation
 * field, so space and drawing always agree.
 */
package app.ui.decor

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerItemDecoration(orientation: Int, val mDivider: Drawable) : RecyclerView.ItemDecoration() {
    // 1: dividers below each row, 0: dividers to the right of each column
    private var orientation = 1

    /**
     * Runs after the property initializer above because Kotlin executes initializers in textual
     * order, so the constructor value replaces the default 1 and is validated.
     */
    init {
        setOrientation(orientation)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == 1) {
            // Space is added only after each item, so the last item also gets a trailing gap.
            outRect.set(0, 0, 0, mDivider.intrinsicHeight)
        } else {
            outRect.set(0, 0, mDivider.intrinsicWidth, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == 1) {
            drawHorizontal(c, parent)
        } else {
            drawVertical(c, parent)
        }
    }

    private fun drawVertical(canvas: Canvas, view: RecyclerView) {
        val paddingTop = view.paddingTop
        val paddingBottom = view.height - view.paddingBottom
        val count = view.childCount
        for (i in 0 until count) {
            val child = view.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Same computation as the row case but on the x axis, spanning the list height inside
            // its vertical padding.
            val translationX = child.right + params.rightMargin
            val start =
                translationX + child.translationX.roundToInt()
            val end = start + mDivider.intrinsicWidth
            mDivider.setBounds(start, paddingTop, end, paddingBottom)
            mDivider.draw(canvas)
        }
    }

    private fun drawHorizontal(canvas: Canvas, view: RecyclerView) {
        val paddingLeft = view.paddingLeft
        val paddingRight = view.width - view.paddingRight
        val count = view.childCount
        for (i in 0 until count) {
            val child = view.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Example: a child with bottom 200, bottomMargin 8 and translationY 2.4 gets a divider
            // from y 210 to 210 plus the intrinsic height, spanning the list width inside its
            // horizontal padding. Adding the rounded translation keeps the divider attached to a
            // child that is animating.
            val translationY = child.bottom + params.bottomMargin
            val start =
                translationY + child.translationY.roundToInt()
            val end = start + mDivider.intrinsicHeight
            mDivider.setBounds(paddingLeft, start, paddingRight, end)
            mDivider.draw(canvas)
        }
    }

    fun setOrientation(orientation: Int) {
        // Any value other than 0 or 1 throws IllegalArgumentException, including when passed
        // through the constructor.
        require(orientation == 1 || orientation == 0) { "invalid orientation" }
        this.orientation = orientation
    }
}
