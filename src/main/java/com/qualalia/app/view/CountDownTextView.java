/*
 * Shows the time left until an end time as days, hours, minutes and seconds, redrawn on each
 * second boundary while the view is attached. Attaching creates a handler and a ticker that reads
 * the wall clock, picks one of three displays and reposts itself. Detaching or togglePause sets
 * paused, which makes the next tick return without reposting. When the end time is reached, the
 * ticker pauses itself and calls the listener. setEndTime only stores the value, so the new time
 * shows on the next tick.
 */
package com.qualalia.app.view;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualalia.app.R;

public class CountDownTextView extends AppCompatTextView {
	
	public OnCountDownListener countDownListener;
	/**
	 * Milliseconds since the epoch, compared with System.currentTimeMillis().
	 */
	public long endTime;
	public Handler handler;
	public boolean paused;
	public Runnable ticker;
	
	public interface OnCountDownListener {
		/**
		 * 倒计时完成
		 */
		void onCountDownFinished();
	}
	
	public CountDownTextView(Context context) {
		this(context, null);
	}

	public CountDownTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCountDownListener(OnCountDownListener listener) {
		this.countDownListener = listener;
	}

	/**
	 * Lets the countdown run (again) before a new end time is set.
	 */
	public void init() {
		// Only a paused view is toggled, so calling this on a running countdown leaves it running.
		if (paused) {
			togglePause();
		}
	}

	/**
	 * 设置结束时间
	 */
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	@Override
	public void onAttachedToWindow() {
		// Cleared on each attach so the new ticker runs; its first tick is called directly rather
		// than posted, so the text appears at once.
		paused = false;
		super.onAttachedToWindow();
		handler = new Handler();
		getVisibility();
		ticker = new Runnable() {
			public void run() {
				if (paused)
					return;
				// 获取当前时间
				long currentTime = System.currentTimeMillis();
				// 与倒计时结束时间差
				long nextTime = endTime - currentTime;
				
				// This branch is taken on the one tick that reaches or first passes the end time;
				// an end time already passed longer ago falls into the negative branch.
				if (nextTime <= 0 && nextTime > -ONE_SECOND) {// 结束时间为0。倒计时结束时做相关操作
					setText("-- 天 -- 时 -- 分 -- 秒");
					setTextColor(getContext().getResources().getColor(R.color.text_shop));
					// Calling onDetachedFromWindow here sets paused, so the tick posted below
					// returns immediately and the countdown stops.
					onDetachedFromWindow();
					if (countDownListener != null)
						countDownListener.onCountDownFinished();
				} else if (nextTime < 0L) {// 结束时间小于0。显示归零的倒计时文本
					setText("00 天 00 时 00 分 00 秒");
					setTextColor(getContext().getResources().getColor(R.color.text_shop));
				} else {// 每秒钟重新计算结束时间更新textView的text
					// 将剩余时间转化为string格式，并更新textView的text
					setText(formatTime(nextTime));
					setTextColor(getContext().getResources().getColor(R.color.orange));
				}
				
				// 重绘textView
				invalidate();
				long now = SystemClock.uptimeMillis();
				// Aligns the next tick to the next whole second of uptime: now 12345 gives 13000,
				// and now 13000 gives 14000, so the delay is never zero.
				long next = now + (1000 - now % 1000);
				handler.postAtTime(ticker, next);
			}
		};
		ticker.run();
	}

	private static final long ONE_SECOND = 1000L;
	private static final long A_MINUTE = ONE_SECOND * 60;
	private static final long A_HOUR = A_MINUTE * 60;
	private static final long A_DAY = A_HOUR * 24;
	
	/**
	 * 格式化时间(距离结束倒计时)格式：xx 天 xx 时 xx 分 xx 秒
	 */
	public static String formatTime(long nextTime) {
		StringBuffer sb = new StringBuffer();
		// Example: 90061000 ms gives 1 day, 25-24=1 hour, 1501-1500=1 minute and 90061-90060=1
		// second, i.e. "01 天 01 时 01 分 01 秒 ".
		long days = nextTime / A_DAY;
		long hours = (nextTime / A_HOUR) - (days * 24);
		long minutes = (nextTime / A_MINUTE) - ((days * 24 * 60) + (hours * 60));
		long seconds = nextTime / ONE_SECOND - ((days * 24 * 60 * 60) + (hours * 60 * 60) + (minutes * 60));
		String day = padZero(String.valueOf(days));
		String hour = padZero(String.valueOf(hours));
		String minute = padZero(String.valueOf(minutes));
		String second = padZero(String.valueOf(seconds));
		return sb.append(day).append(" 天 ").append(hour).append(" 时 ").append(minute).append(" 分 ").append(second).append(" 秒 ").toString();
	}

	public static String padZero(String num) {
		// Only one-digit values are padded, so 123 days stays "123".
		if (num.length() == 1)
			return "0" + num;
		return num;
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		paused = true;
	}

	public void togglePause() {
		paused = !paused;
		// Before the first attach the handler is null, so only the flag changes, and the next
		// attach resets it anyway.
		if (handler != null) {
			if (!paused)
				handler.post(ticker);
			else
				handler.removeCallbacks(ticker);
		}
	}
}
