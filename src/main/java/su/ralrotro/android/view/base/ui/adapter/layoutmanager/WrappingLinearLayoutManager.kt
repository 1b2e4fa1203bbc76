/*
 * Sizes a RecyclerView in either orientation from its first item. onMeasure binds and measures
 * item 0 through measureChildAt, which fills a two-slot array with width and height, margins
 * included. Each axis the parent does not fix exactly gets a size from padding and either the
 * parent's limit or that item. Children are forced to MATCH_PARENT when added or given default
 * params, so they stretch to the size chosen here. measureChild builds specs from the manager's
 * current size and mode.
 */
package su.ralrotro.android.view.base.ui.adapter.layoutmanager

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * работает и вертикально и горизонтально
 */
class WrappingLinearLayoutManager(context: android.content.Context) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
    /**
     * The axis along the orientation gets a content size. The cross axis takes the first item's
     * measured size plus padding unless the parent gives an exact size.
     */
    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        val widthMode = MeasureSpec.getMode(widthSpec)
        val heightMode = MeasureSpec.getMode(heightSpec)
        val widthSize = MeasureSpec.getSize(widthSpec)
        val heightSize = MeasureSpec.getSize(heightSpec)
        val finalWidth: Int
        val finalHeight: Int
        val verticalPadding = paddingTop + paddingBottom
        val horizontalPadding = paddingLeft + paddingEnd
        // With no items, each axis the parent does not fix exactly becomes just its padding, so an
        // empty list can shrink to nothing but padding.
        if (state.itemCount > 0) {
            val measuredDimension = IntArray(2)
            if (this.orientation == HORIZONTAL) {
                // Example: an AT_MOST width of 400 with 16 padding per side gives the child an
                // exact 368. An item 40 tall with 8 top and bottom margins reports 56. With
                // vertical padding of 10 the result is 400 by 66.
                val width = widthSize - horizontalPadding
                measureChildAt(recycler, 0, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), measuredDimension)
                finalWidth = if (widthMode != MeasureSpec.EXACTLY) width + horizontalPadding else widthSize
                // On the cross axis, a non-exact height is the first item's measured height plus
                // the vertical padding.
                finalHeight = if (heightMode != MeasureSpec.EXACTLY) measuredDimension[1] + verticalPadding else heightSize
            } else {
                val height = heightSize - verticalPadding
                // Example: an AT_MOST height of 600 with vertical padding of 20 gives the item an
                // exact 580 and an unbounded width. If it reports 120 and horizontal padding is
                // 24, the result is 144 by 600.
                measureChildAt(recycler, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY), measuredDimension)
                // This mirrors the horizontal branch. Width comes from the first item's measured
                // width plus padding, and height comes from the content.
                finalWidth = if (widthMode != MeasureSpec.EXACTLY) measuredDimension[0] + horizontalPadding else widthSize
                // Padding removed above is added back, so a non-exact height here equals the
                // parent's height size.
                finalHeight = if (heightMode != MeasureSpec.EXACTLY) height + verticalPadding else heightSize
            }
        } else {
            finalWidth = if (widthMode != MeasureSpec.EXACTLY) horizontalPadding else widthSize
            finalHeight = if (heightMode != MeasureSpec.EXACTLY) verticalPadding else heightSize
        }
        setMeasuredDimension(finalWidth, finalHeight)
    }

    /**
     * Item 0 is bound to its data before it is measured, so the size reflects real content. The
     * array must be non-null with at least two slots.
     */
    private fun measureChildAt(recycler: RecyclerView.Recycler, position: Int, parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int, measuredDimension: IntArray?) {
        val child = recycler.getViewForPosition(position)
        recycler.bindViewToPosition(child, position)
        val lp = child.layoutParams as RecyclerView.LayoutParams
        val childWidthSpec = ViewGroup.getChildMeasureSpec(parentWidthMeasureSpec, paddingLeft + paddingRight, lp.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(parentHeightMeasureSpec, paddingTop + paddingBottom, lp.height)
        child.measure(childWidthSpec, childHeightSpec)
        measuredDimension!![0] = child.measuredWidth + lp.leftMargin + lp.rightMargin
        measuredDimension[1] = child.measuredHeight + lp.bottomMargin + lp.topMargin
    }

    override fun addView(child: View) {
        child.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Assigning the edited params back makes the view request a new layout. Changing their
        // fields alone does not. The child must already carry params.
        child.layoutParams = child.layoutParams
        super.addView(child)
    }

    override fun addView(child: View, index: Int) {
        child.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        child.layoutParams = child.layoutParams
        super.addView(child, index)
    }

    /**
     * Each spec starts from the manager's current size and mode, then removes padding, margins and
     * the space already used. The scroll flag lets the library treat the scrolling axis
     * differently.
     */
    override fun measureChild(child: View, widthUsed: Int, heightUsed: Int) {
        val lp = child.layoutParams as RecyclerView.LayoutParams
        val widthSpec = RecyclerView.LayoutManager.getChildMeasureSpec(
            width,
            widthMode, paddingLeft + paddingRight + lp.leftMargin + lp.rightMargin + widthUsed,
            lp.width, canScrollHorizontally()
        )
        val heightSpec =
            RecyclerView.LayoutManager.getChildMeasureSpec(
                height,
                heightMode, paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin + heightUsed,
                lp.height, canScrollVertically()
            )
        child.measure(widthSpec, heightSpec)
    }

    /**
     * Children without RecyclerView params get the same MATCH_PARENT size that addView forces.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
    }
}
