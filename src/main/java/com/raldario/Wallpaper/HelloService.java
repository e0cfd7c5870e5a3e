/*
 * Retrofit interface for the hello POST. It sends the package name and country code as query
 * parameters and delivers the JSON reply asynchronously to the callback.
 */
package com.raldario.Wallpaper;

import com.google.gson.JsonElement;

import retrofit.Callback;
import retrofit.http.POST;
import retrofit.http.Query;

public interface HelloService {

    @POST("/api/v1/hello")
    void sendHello(
            @Query("pkg") String packageName,
            @Query("cc") String countryCode,
            Callback<JsonElement> cb
             );

}
