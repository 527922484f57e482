/*
 * A RecyclerView that advances one item at a time on a repeating timer while it is attached to a
 * window. Attaching starts a Timer whose task posts each tick to the view's UI thread, where
 * smoothScrollToNextPosition picks the item after the first visible one, wrapping to zero.
 * Detaching cancels both the timer and its task. The isScrollInProgress flag is set before each
 * scroll and cleared 100 ms later; ticks that arrive while it is set are skipped.
 */
package com.gardavia.eflex.help.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Timer;
import java.util.TimerTask;

public class AutoScrollRecyclerView extends RecyclerView {

  private static final long DEFAULT_SCROLL_DELAY = 5000; // Default delay in milliseconds

  private Timer scrollTimer;
  private TimerTask scrollTask;
  private long scrollDelay = DEFAULT_SCROLL_DELAY;
  private boolean isAutoScrollEnabled = true;
  private boolean isScrollInProgress = false;

  public AutoScrollRecyclerView(Context context) {
    super(context);
  }

  public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AutoScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Used as both the first delay and the period, and read only when the timer is started on
   * attach.
   */
  public void setScrollDelay(long delay) {
    this.scrollDelay = delay;
  }

  /**
   * Checked only in startAutoScroll, so disabling it does not stop a timer that is already
   * running.
   */
  public void setAutoScrollEnabled(boolean enabled) {
    this.isAutoScrollEnabled = enabled;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    startAutoScroll();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    stopAutoScroll();
  }

  private void startAutoScroll() {
    if (isAutoScrollEnabled && (scrollTimer == null || scrollTask == null)) {
      scrollTimer = new Timer();
      scrollTask = new TimerTask() {
        @Override
        public void run() {
          // The TimerTask runs on the timer's background thread, so the scroll is posted to the
          // view's message queue to reach the RecyclerView on the UI thread.
          post(new Runnable() {
            @Override
            public void run() {
              smoothScrollToNextPosition();
            }
          });
        }
      };
      scrollTimer.schedule(scrollTask, scrollDelay, scrollDelay);
    }
  }

  private void stopAutoScroll() {
    if (scrollTimer != null) {
      scrollTimer.cancel();
      scrollTimer = null;
    }
    if (scrollTask != null) {
      scrollTask.cancel();
      scrollTask = null;
    }
  }

  private void smoothScrollToNextPosition() {
    if (!isScrollInProgress && getAdapter() != null && getLayoutManager() instanceof LinearLayoutManager) {
      LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
      int itemCount = layoutManager.getItemCount();

      try {
        // With the first visible item at 4 and 5 items in total, next is 0, wrapping to the start;
        // an empty adapter gives a modulo by zero, which is caught below.
        int nextPosition = (layoutManager.findFirstVisibleItemPosition() + 1) % itemCount;
        if (nextPosition != layoutManager.findLastVisibleItemPosition()) {
          // Start the scroll only if the next position is different from the last visible item
          isScrollInProgress = true;
          smoothScrollToPosition(nextPosition);
        }
      }catch (ArithmeticException e){
        e.printStackTrace();
      }
    }
  }

  @Override
  public void smoothScrollToPosition(int position) {
    super.smoothScrollToPosition(position);
    try{
      // Delay the reset of isScrollInProgress flag to allow smooth scrolling to finish
      postDelayed(new Runnable() {
        @Override
        public void run() {
          isScrollInProgress = false;
        }
      }, 100); // Adjust the delay as needed
    }catch (ArithmeticException e){
      e.printStackTrace();
    }
  }
}
