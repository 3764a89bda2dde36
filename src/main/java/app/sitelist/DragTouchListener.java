/*
 * Turns touch events on one view into drag callbacks and taps. The constructor registers this
 * object as the view's touch listener. A down event records the start point and time. Moves past a
 * 2 dp slop switch to dragging and report whole-pixel steps to dragListener. An up within 800 ms
 * with no drag calls performClick. A second pointer or a cancel marks the gesture cancelled, and
 * later moves and ups are then ignored until the next down.
 */
package app.sitelist;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DragTouchListener implements View.OnTouchListener {

  public final View view;

  /**
   * Receives the view and the x and y pixel steps since the previous reported move; if it is null,
   * drags are tracked but not reported.
   */
  public Function3<? super View, ? super Integer, ? super Integer, Unit> dragListener;

  /**
   * Fractional pixel remainder carried between moves, so truncating each step to whole pixels
   * loses no distance overall.
   */
  public final PointF offset;

  public final PointF lastTouch;

  public final PointF downPoint;

  public final Point position;

  public long downTime;

  public boolean cancelled;

  public boolean dragging;

  public boolean tapPending;

  public final float touchSlop;

  @Override
  public boolean onTouch(View touched,
      MotionEvent event) {

    // Events for any other view are left unhandled.
    if (touched != this.view) {
      return false;
    } else {
      boolean handled = true;
      Integer action;
      if (event == null) {
        action = null;
      } else {
        action = event.getActionMasked();
      }

      if (action != null && action == MotionEvent.ACTION_DOWN) {
        this.downPoint.set(event.getRawX(), event.getRawY());
        this.lastTouch.set(this.downPoint);
        this.downTime = SystemClock.uptimeMillis();
        this.tapPending = true;
        this.dragging = false;
        this.cancelled = false;
      } else {
        float rawX;
        float rawY;
        if (action != null && action == MotionEvent.ACTION_MOVE) {

          if (this.cancelled) {
            return false;
          } else {
            rawX = event.getRawX();
            rawY = event.getRawY();
            // Slop is measured from the down point, not from the last move; once it is exceeded,
            // dragging stays on until the next down.
            if (Math.abs(rawX - this.downPoint.x) > this.touchSlop || Math.abs(rawY - this.downPoint.y) > this.touchSlop) {
              this.dragging = true;
              this.tapPending = false;
            }

            if (this.dragging) {
              // Report whole-pixel steps and keep the fractional rest for the next move.
              float moveX = rawX - this.lastTouch.x + this.offset.x;
              float moveY = rawY - this.lastTouch.y + this.offset.y;
              // E.g. a 3.7 px move with 0.5 carried gives 4.2, reporting 4 and keeping 0.2; the
              // cast truncates toward zero, so a -1.3 step reports -1 and keeps -0.3.
              this.position.x = (int) moveX;
              this.position.y = (int) moveY;
              this.offset.x = moveX - this.position.x;
              this.offset.y = moveY - this.position.y;
              this.lastTouch.x = rawX;
              this.lastTouch.y = rawY;
              Function3<? super View, ? super Integer, ? super Integer, Unit> listener = this.dragListener;
              if (listener != null) {
                listener.invoke(this.view, this.position.x, this.position.y);
              }
            }
          }
        } else if (action != null && action == MotionEvent.ACTION_UP) {

          if (this.cancelled) {
            return false;
          }

          long nowTime = SystemClock.uptimeMillis();
          // A tap needs no slop crossing and at most 800 ms of uptime since the down.
          if (this.tapPending && nowTime - this.downTime <= 800L) {
            this.view.performClick();
          }
        } else if ((action != null && action == MotionEvent.ACTION_POINTER_DOWN) || (action != null && action == MotionEvent.ACTION_CANCEL)) {
          // Returning false here and on later moves or ups of this gesture leaves them to other
          // handlers.
          this.cancelled = true;
          handled = false;
        }
      }

      return handled;
    }
  }


  public DragTouchListener(View view) {
    this.view = view;
    this.view.setOnTouchListener(this);
    // Movement of more than 2 dp on either axis from the down point starts a drag.
    this.touchSlop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0F, view.getResources().getDisplayMetrics());
    this.offset = new PointF();
    this.lastTouch = new PointF();
    this.downPoint = new PointF();
    this.position = new Point();
    // Starts cancelled, so moves or ups that arrive before any down are ignored.
    this.cancelled = true;
  }
}
