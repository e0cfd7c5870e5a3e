/*
 * Builds a Retrofit REST client whose requests all pass through one shared cookie interceptor, and
 * offers small org.json helpers that pull a string or array field out of JSON text. isJson gates
 * both helpers, so malformed input gives null instead of an exception. A top-level JSON array
 * passes isJson but then fails the JSONObject parse, which is logged and also gives null.
 */
package com.raldario.Wallpaper;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.android.AndroidLog;

public class ApiClient implements Serializable {

    /**
     * Static, so every ApiClient shares one interceptor, and it reads the static cookie field.
     */
    private static final RequestInterceptor cookieInterceptor = new CookieInterceptor();

    /**
     * The endpoint comes from the api.endpoint system property when set. Full logging writes
     * request and response bodies to logcat.
     */
    RestAdapter restAdapter = new RestAdapter.Builder()
            .setLogLevel(RestAdapter.LogLevel.FULL)
            .setLog(new AndroidLog("Retrofit Tag"))
            .setEndpoint(System.getProperty("api.endpoint", "http://api.backend.example/"))
            .setRequestInterceptor(cookieInterceptor)
            .build();

    /**
     * Read by CookieInterceptor on each request; null or empty means no Cookie header is sent.
     */
    static String cookie;

    /**
     * Returns null when the text is not a JSON object or lacks the key.
     */
    public String getJsonString(String json, String value) {
        String parsedString = null;
        if (isJson(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                parsedString = jsonObject.getString(value);
            } catch (JSONException e) {
                Log.e("Yparser Error", e.getMessage());
                e.printStackTrace();
            }
        }
        return parsedString;
    }

    public boolean isJson(String json) {
        try {
            new JSONObject(json);
        } catch (JSONException ex) {
            try {
                new JSONArray(json);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }

    public JSONArray getJsonArray(String json, String value) {
        JSONArray jsonArray = null;
        if (isJson(json)) {
            try {
                JSONObject jsonObj = new JSONObject(json);
                jsonArray = jsonObj.getJSONArray(value);
            } catch (JSONException e) {
                Log.e("Yparser Error", e.getMessage());
                e.printStackTrace();
            }
        }
        return jsonArray;
    }

    /**
     * Field initializers run in declaration order, so restAdapter is already built at this point.
     */
    HelloService service = restAdapter.create(HelloService.class);
}
