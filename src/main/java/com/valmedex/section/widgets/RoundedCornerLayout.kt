/*
 * Wraps content in a Material card whose four corners can each have their own radius, read once
 * from XML attributes at construction. The same radii go into the card's shape appearance and into
 * an eight-value array that draw() turns into a clipping path, so children are cut to the rounded
 * outline. Measuring and layout are a simple stack: every visible child is placed at the top-left
 * padding corner, and the view is sized to its largest child plus padding.
 */
package com.valmedex.section.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.RoundedCornerTreatment
import unnamed.ContextColors
import unnamed.StyleableIds
import kotlin.ranges.coerceAtLeast

class RoundedCornerLayout : MaterialCardView {
	
	private val path: Path = Path()
	private val rect: RectF = RectF()
	/**
	 * Holds x and y radius pairs in the order Path.addRoundRect expects: top-left, top-right,
	 * bottom-right, bottom-left. It stays all zero when no attributes are given, so the clip is
	 * then a plain rectangle.
	 */
	private val cornerRadii = FloatArray(8)
	
	constructor(context: Context): super(context) {
		initLayout(null)
	}
	
	constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
		initLayout(attrs)
	}
	
	constructor(context: Context, attrs: AttributeSet, defStyle: Int):
			super(context, attrs, defStyle) {
		initLayout(attrs)
	}
	
	/**
	 * Missing attributes give a radius of 0 and a transparent card background; with a null
	 * AttributeSet nothing is read and the card's own background and shape are left as they are.
	 */
	private fun initLayout(attrs: AttributeSet?) {
		attrs?.let {
			val styledAttributes = context.obtainStyledAttributes(
					it, StyleableIds.RoundedCornerLayout, 0, 0
			)
			val topLeft = styledAttributes
					.getDimension(
							StyleableIds.RoundedCornerLayout_cornerRadiusTopLeft, 0F
					)
			val topRight = styledAttributes
					.getDimension(
							StyleableIds.RoundedCornerLayout_cornerRadiusTopRight, 0F
					)
			val bottomRight = styledAttributes
					.getDimension(
							StyleableIds.RoundedCornerLayout_cornerRadiusBottomRight, 0F
					)
			val bottomLeft = styledAttributes
					.getDimension(
							StyleableIds.RoundedCornerLayout_cornerRadiusBottomLeft, 0F
					)
			val transparent = ContextColors.getColor(
					context, android.R.color.transparent
			)
			val cardBg = styledAttributes
					.getColor(
							StyleableIds.RoundedCornerLayout_cardBackgroundColor, transparent
					)
			setCardBackgroundColor(cardBg)
			
			cornerRadii[0] = topLeft
			cornerRadii[1] =topLeft
			cornerRadii[2] = topRight
			cornerRadii[3] = topRight
			cornerRadii[4] = bottomRight
			cornerRadii[5] = bottomRight
			cornerRadii[6] = bottomLeft
			cornerRadii[7] = bottomLeft
			
			styledAttributes.recycle()
			
			// apply the per-corner radii to the card's own shape as well
			shapeAppearanceModel
					.toBuilder()
					.also { builder ->
						builder.setTopLeftCorner(RoundedCornerTreatment())
						builder.setTopLeftCornerSize(topLeft)
						builder.setTopRightCorner(RoundedCornerTreatment())
						builder.setTopRightCornerSize(topRight)
						builder.setBottomRightCorner(RoundedCornerTreatment())
						builder.setBottomRightCornerSize(bottomRight)
						builder.setBottomLeftCorner(RoundedCornerTreatment())
						builder.setBottomLeftCornerSize(bottomLeft)
						builder
								.build()
								.also { newAppearance ->
									shapeAppearanceModel = newAppearance
								}
					}
		
		}
		// Done in every case so the view group is drawn through draw(), where the clip is applied.
		setWillNotDraw(false)
	}
	
	override fun draw(canvas: Canvas) {
		canvas.save()
		
		// The path is rebuilt on every draw from the current size, so a resize needs no separate
		// handling.
		rect.set(0F, 0F, width.toFloat(), height.toFloat())
		
		path.reset()
		path.addRoundRect(rect, cornerRadii, Path.Direction.CW)
		
		// Clipping before super.draw() cuts the card background, children and foreground to the
		// rounded outline; restore() drops the clip again.
		canvas.clipPath(path)
		super.draw(canvas)
		canvas.restore()
	}
	
	/**
	 * Children are not offset from one another: each visible child gets its measured size with its
	 * top-left at (paddingLeft, paddingTop), so they overlap.
	 */
	public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
		for (i in 0 until childCount) {
			val child = getChildAt(i)
			if (child.visibility != View.GONE) {
				child.layout(
						paddingLeft, paddingTop,
						child.measuredWidth + paddingLeft, child.measuredHeight + paddingTop
				)
			}
		}
	}
	
	/**
	 * Example: visible children of 100x40 and 60x80 with 8 px padding on every side ask for
	 * 116x96, which resolveSizeAndState then reconciles with the parent's spec.
	 */
	public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		var maxWidth = 0
		var maxHeight = 0
		
		for (i in 0 until childCount) {
			val child = getChildAt(i)
			
			if (child.visibility != View.GONE) {
				measureChild(child, widthMeasureSpec, heightMeasureSpec)
				
				maxWidth = maxWidth.coerceAtLeast(child.measuredWidth)
				maxHeight = maxHeight.coerceAtLeast(child.measuredHeight)
			}
		}
		
		maxWidth += paddingLeft + paddingRight
		maxHeight += paddingTop + paddingBottom
		
		setMeasuredDimension(
				resolveSizeAndState(maxWidth, widthMeasureSpec, 0),
				resolveSizeAndState(maxHeight, heightMeasureSpec, 0)
		)
	}
	
	/**
	 * Expects a color resource id, not a color value; it is resolved against the context first.
	 */
	fun updateCardBackgroundToColor(color: Int) {
		val backgroundColor = ContextColors.getColor(context, color)
		setCardBackgroundColor(backgroundColor)
	}
}
