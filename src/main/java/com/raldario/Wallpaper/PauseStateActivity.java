/*
 * Base activity that keeps two image-loading pause flags across recreation. Both are written to
 * the instance-state Bundle on save and read back on restore, with the same defaults as the field
 * initializers: false for scroll, true for fling.
 */
package com.raldario.Wallpaper;

import android.os.Bundle;

public class PauseStateActivity extends BaseActivity {

	protected boolean pauseOnScroll = false;
	protected boolean pauseOnFling = true;
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		pauseOnScroll = savedInstanceState.getBoolean("STATE_PAUSE_ON_SCROLL", false);
		pauseOnFling = savedInstanceState.getBoolean("STATE_PAUSE_ON_FLING", true);
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("STATE_PAUSE_ON_SCROLL", pauseOnScroll);
		outState.putBoolean("STATE_PAUSE_ON_FLING", pauseOnFling);
	}
}
