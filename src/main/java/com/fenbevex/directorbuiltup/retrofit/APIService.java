/*
 * Builds a Retrofit proxy for a service interface. Each call makes a new RestAdapter with BASE_URL
 * as its endpoint, and every @POST path of the interface is appended to it.
 */
package com.fenbevex.directorbuiltup.retrofit;

import retrofit.RestAdapter;

/**
 * Builds the Retrofit client of the company's web service.
 */
public class APIService {

    private static final String BASE_URL = "http://service.example/Android/MyService.asmx";

    public static <T> T createService(Class<T> serviceClass) {
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(BASE_URL)
                .build();
        return restAdapter.create(serviceClass);
    }
}
