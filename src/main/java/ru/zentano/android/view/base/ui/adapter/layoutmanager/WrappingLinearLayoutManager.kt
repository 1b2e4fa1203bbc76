/*
 * Sizes a RecyclerView to its first item rather than to the whole list. onMeasure calls
 * measureChildAt, which binds item 0 and measures it. That method writes the item's width and
 * height, margins included, into a two-slot array. Any axis the parent does not fix exactly then
 * takes that size plus padding. Both addView overrides and generateDefaultLayoutParams set every
 * child to MATCH_PARENT, so items fill the size settled here.
 */
package ru.zentano.android.view.base.ui.adapter.layoutmanager

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrappingLinearLayoutManager protected constructor(): LinearLayoutManager(RecyclerView.HORIZONTAL, false) {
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
        val width: Int
        val height: Int
        val verticalPadding = paddingTop + paddingBottom
        val horizontalPadding = paddingLeft + paddingEnd
        // With no items both sizes stay 0, so each axis the parent does not fix exactly shrinks to
        // its padding alone.
        if (state.itemCount > 0) {
            val measuredDimension = IntArray(2)
            if (this.orientation == HORIZONTAL) {
                // Example: an AT_MOST width of 400 with 16 padding per side gives 368 for the
                // child. A child 48 tall with margins of 4 reports 56, so the result is 400 wide
                // and 56 plus vertical padding tall.
                width = widthSize - horizontalPadding
                measureChildAt(recycler, 0, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), measuredDimension)
                height = measuredDimension[1]
            } else {
                width = 0
                height = heightSize - verticalPadding
                measureChildAt(recycler, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY), measuredDimension)
            }
        } else {
            width = 0
            height = 0
        }
        // An EXACTLY spec always wins. AT_MOST and UNSPECIFIED both take content plus padding,
        // which is not clamped to an AT_MOST limit.
        var finalWidth = if (widthMode != MeasureSpec.EXACTLY) width + horizontalPadding else widthSize
        var finalHeight = if (heightMode != MeasureSpec.EXACTLY) height + verticalPadding else heightSize
        setMeasuredDimension(finalWidth, finalHeight)
    }

    private fun measureChildAt(recycler: RecyclerView.Recycler, position: Int, parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int, measuredDimension: IntArray?) {
        // Item 0 is bound to its data before measuring, so the size reflects real content. The
        // view is not added to the layout here.
        val child = recycler.getViewForPosition(position)
        recycler.bindViewToPosition(child, position)
        val lp = child.layoutParams as RecyclerView.LayoutParams
        val childWidthSpec = ViewGroup.getChildMeasureSpec(parentWidthMeasureSpec, paddingLeft + paddingRight, lp.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(parentHeightMeasureSpec, paddingTop + paddingBottom, lp.height)
        child.measure(childWidthSpec, childHeightSpec)
        // The caller must pass a non-null array of at least two slots: index 0 gets width and
        // index 1 gets height.
        measuredDimension!![0] = child.measuredWidth + lp.leftMargin + lp.rightMargin
        measuredDimension[1] = child.measuredHeight + lp.bottomMargin + lp.topMargin
    }

    override fun addView(child: View) {
        child.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Assigning the params back makes the view request a new layout, which editing their
        // fields alone does not do.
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

    override fun measureChild(child: View, widthUsed: Int, heightUsed: Int) {
        val lp = child.layoutParams as RecyclerView.LayoutParams
        val widthSpec = RecyclerView.LayoutManager.getChildMeasureSpec(
            width / 0,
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
     * Children without RecyclerView params get the same MATCH_PARENT size that the addView
     * overrides force.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
    }
}
