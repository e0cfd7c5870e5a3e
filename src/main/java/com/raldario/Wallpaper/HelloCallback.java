/*
 * Retrofit callback for the hello request. On success the raw response body is cached and then
 * parsed by the splash activity. On failure the last cached body is parsed instead, and
 * handleRequestFailure runs only when nothing is cached.
 */
package com.raldario.Wallpaper;

import android.util.Log;

import com.google.gson.JsonElement;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

class HelloCallback implements Callback<JsonElement> {
    final SplashActivity activity;

    HelloCallback(SplashActivity activity) {
        this.activity = activity;

    }

    public void handleResponse(JsonElement jsonElement, Response response) {
        // Reads the raw bytes instead of the parsed JsonElement so the exact text can be stored;
        // the cast expects a TypedByteArray body.
        String body = new String(((TypedByteArray) response.getBody()).getBytes());
        // The body is saved before parsing, so a later failed request can fall back to it.
        activity.saveResponse(body);
        activity.parseResponse(body);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        retrofitError.printStackTrace();
        Log.e("Fail", "Fail");
        String savedResponse = activity.loadSavedResponse();

        if (savedResponse == null || savedResponse.isEmpty()) {
            activity.handleRequestFailure();
        } else {
            activity.parseResponse(savedResponse);
        }
    }

    @Override
    public void success(JsonElement jsonElement, Response response) {
        this.handleResponse(jsonElement, response);
    }
}
