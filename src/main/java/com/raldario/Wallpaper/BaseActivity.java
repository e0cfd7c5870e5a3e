package com.raldario.Wallpaper;

import android.os.Bundle;
import android.view.Menu;

import com.a.a.b.g_2;

public abstract class BaseActivity extends android.support.v7.app.ae {

	protected g_2 imageLoader = g_2.a();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_ae_layout);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
