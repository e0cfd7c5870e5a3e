/*
 * Base activity that initializes the shared image loader singleton before subclasses use it. It
 * also keeps favorites in encrypted preferences as a single newline-joined string.
 */
package com.raldario.Wallpaper;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public abstract class BaseActivity extends AppCompatActivity {

	protected ImageLoader imageLoader = ImageLoader.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first activity to get here configures the singleton; later ones reuse that
		// setup.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}
		setContentView(R.layout.base_ae_layout);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	static EncryptedPreferences preferences(Context context) {
		// Builds a new wrapper on each call, using the package name as the encryption key, and
		// encrypts keys too.
		return new EncryptedPreferences(context, "wallpaper", context.getPackageName(), true);
	}

	public String[] loadFavorites(Context context) {
		String saved = preferences(context).get("favorites");
		// A missing or empty value gives an empty array; a stored "a\nb" becomes {"a", "b"}.
		return TextUtils.isEmpty(saved) ? new String[0] : saved.split("\n");
	}

	public void saveFavorites(String[] favorites, Context context) {
		preferences(context).put("favorites", TextUtils.join("\n", favorites));
	}
}
