/*
 * Startup screen that asks the config backend, by package name and country code, for the app's
 * config, keeps the raw JSON reply in preferences and turns a reply into an AppConfig for
 * MainActivity. SplashLoadRunnable, HelloCallback and the ad listener and runnable all get this
 * activity. The tests expect a failed request to reuse the saved reply, or to end in a dialog when
 * none is saved. With interstitials on, opening the grid is left to SplashAdListener and a
 * runnable delayed three seconds.
 */
package com.raldario.Wallpaper;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONArray;

import java.util.Locale;

public class SplashActivity extends BaseActivity {

    final ApiClient apiClient = new ApiClient();
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = new InterstitialAd(this);
        // Posting runs the load after onCreate returns; getCountry gives an empty string when the
        // default locale has no country.
        new Handler().post(new SplashLoadRunnable(this, Locale.getDefault().getCountry()));
    }

    void requestConfig(String packageName, String countryCode) {
        apiClient.service.sendHello(packageName, countryCode, new HelloCallback(this));
    }

    void saveResponse(String body) {
        preferences(this).put("response", body);
    }

    String loadSavedResponse() {
        return preferences(this).get("response");
    }

    private boolean flag(String body, String name) {
        // parseBoolean is true only for "true" in any letter case; null or any other text gives
        // false.
        return Boolean.parseBoolean(apiClient.getJsonString(body, name));
    }

    void parseResponse(String body) {
        AppConfig config = new AppConfig();
        config.setName(apiClient.getJsonString(body, "name"));
        config.setEnabled(flag(body, "enabled"));
        config.setInterstitialEnabled(flag(body, "interstitialEnabled"));
        config.setActive(flag(body, "active"));
        config.setChecked(flag(body, "checked"));
        config.setUrl(apiClient.getJsonString(body, "url"));
        config.setLabel(apiClient.getJsonString(body, "label"));
        config.setDescription(apiClient.getJsonString(body, "description"));
        config.setAuthor(apiClient.getJsonString(body, "author"));
        config.setVersion(apiClient.getJsonString(body, "version"));
        config.setLink(apiClient.getJsonString(body, "link"));
        config.setSource(apiClient.getJsonString(body, "source"));
        config.setExtra(apiClient.getJsonString(body, "extra"));
        JSONArray items = apiClient.getJsonArray(body, "items");
        String[] urls = new String[items.length()];
        for (int i = 0; i < urls.length; i++) {
            // optString gives the text of each entry, so a number such as 5 becomes "5".
            urls[i] = items.optString(i);
        }
        config.setItems(urls);
        if (config.interstitialEnabled) {
            interstitialAd.setAdListener(new SplashAdListener(this, config));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            new Handler().postDelayed(new SplashAdRunnable(this, config), 3000);
        } else {
            openMain(config);
        }
    }

    void handleRequestFailure() {
        new AlertDialog.Builder(this)
                .setMessage("The wallpapers could not be loaded. Please check your connection.")
                .setPositiveButton(android.R.string.ok, new FinishActivityOnClickListener(this))
                .setOnCancelListener(new FinishActivityOnCancelListener(this))
                .show();
    }

    void openMain(AppConfig config) {
        startActivity(new Intent(this, MainActivity.class).putExtra("config", config));
        // Finishing the splash keeps it off the back stack, so back from the grid does not return
        // here.
        finish();
    }
}
