/*
 * The circle is rebuilt on every draw from the current size, so it follows layout changes.
 */
package com.melrazo.sportapp.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView

/**
 * ImageView that draws its image clipped to a circle.
 */
class CircularImageView(context: Context?, attrs: AttributeSet?) : ImageView(context, attrs) {

    private val circle = Path()

    override fun onDraw(canvas: Canvas) {
        circle.reset()
        // The radius is half the shorter side, so a 200×100 view gets a centred circle of radius
        // 50.
        circle.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW)
        // The clip must be set before super.onDraw, or the image is drawn unclipped.
        canvas.clipPath(circle)
        super.onDraw(canvas)
    }
}
