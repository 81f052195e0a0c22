package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.data.AppConst;
import com.elvalin.jambase.data.network.ApiInterface;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Supplies the HTTP stack: one OkHttpClient, one Retrofit bound to the API base URL, and the
 * ApiInterface built from it.
 */
@Module
public class NetworkModule {

    @Singleton
    @Provides
    public OkHttpClient provideOkHttpClient() {
        // Uses OkHttp's defaults, with no interceptors and the default timeouts.
        return new OkHttpClient.Builder().build();
    }

    /**
     * The base URL is read here, once per component, so a test can point the app at a stub server
     * by setting AppConst.BASE_URL_PROPERTY before the component is built.
     */
    @Singleton
    @Provides
    public Retrofit provideRetrofit(OkHttpClient httpclient) {
        // Gson maps JSON onto the entity classes, and the RxJava2 adapter lets ApiInterface
        // methods return Observable.
        return new Retrofit.Builder()
                .baseUrl(AppConst.getBaseUrl())
                .client(httpclient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    public ApiInterface provideApiService(Retrofit retrofit) {
        // Retrofit builds the implementation from the annotations on ApiInterface.
        return retrofit.create(ApiInterface.class);
    }
}
