package app.events

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring drawn clockwise from the top over [sweep] degrees: the player's double-tap overlay. The
 * double-tap seek animation sets [sweep] and invalidates only [ringBounds].
 */
class ProgressRingView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : OverlayHolder(context, attrs, defStyleAttr) {
  /** Degrees of the ring drawn, 0 to 360. */
  var sweep: Float = 0f

  /** The area the ring is drawn in, inset by half the stroke so the stroke is not clipped. */
  val ringBounds = Rect()

  private val ringRect = RectF()
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.STROKE
    strokeCap = Paint.Cap.ROUND
    strokeWidth = 3f * resources.displayMetrics.density
    color = 0xFFFFFFFF.toInt()
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    val inset = (paint.strokeWidth / 2f).toInt() + 1
    ringBounds.set(
      paddingLeft + inset,
      paddingTop + inset,
      w - paddingRight - inset,
      h - paddingBottom - inset,
    )
    ringRect.set(ringBounds)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    canvas.drawArc(ringRect, -90f, sweep, false, paint)
  }
}
