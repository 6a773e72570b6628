package com.ralvenor.www.shared;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services. Every call makes a new client, so credentials given to one service
 * never reach another. Bodies are converted by a plain Gson: keys are the field names and null
 * fields are left out.
 */
public class ServiceGenerator {

    public static <S> S createService(String baseUrl, Class<S> serviceClass) {
        return build(baseUrl, serviceClass, new OkHttpClient.Builder());
    }

    /**
     * Every request of the service carries "Authorization: Basic base64(username:password)".
     */
    public static <S> S createService(String baseUrl, Class<S> serviceClass, String username, String password) {
        final String authorization = Credentials.basic(username, password);
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request request = chain.request().newBuilder()
                        .header("Authorization", authorization)
                        .build();
                return chain.proceed(request);
            }
        });
        return build(baseUrl, serviceClass, client);
    }

    private static <S> S build(String baseUrl, Class<S> serviceClass, OkHttpClient.Builder client) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build();
        return retrofit.create(serviceClass);
    }
}
