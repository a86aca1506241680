/*
 * Application-level component. It keeps the context holder that retained providers read, returns a
 * new retained component builder on each request, and builds a Retrofit client from private
 * preferences and AppSettingsHolder values. Nothing here caches the client, so each call to
 * provideProductsRepository builds its own OkHttp client and Retrofit instance.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.ProductDetailsApi;
import com.google.common.collect.ImmutableSet;
import dagger.internal.Preconditions;
import app.context.ContextHolder;
import app.network.AuthInterceptor;
import app.network.adapter.CallAdapterFactory;
import app.repository.coroutines.ProductsRepository;
import com.onesignal.h1_2;
import com.elmerio.model.singleton.AppSettingsHolder;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class SingletonComponentImpl extends SingletonComponentBase {
    public final ContextHolder applicationModule;
    /**
     * Alias of this, handed to each retained component builder.
     */
    public final SingletonComponentImpl singletonComponent = this;

    public SingletonComponentImpl(ContextHolder applicationModule){
        this.applicationModule = applicationModule;
    }

    @Override
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // No module contributes the flag, so the set is empty.
        return ImmutableSet.of();
    }

        public static ProductsRepository provideProductsRepository(SingletonComponentImpl singletonComponent) {
        // create returns an implementation of the API interface; the following check throws if
        // that result is null.
        Object service = singletonComponent.buildRetrofit().create(ProductDetailsApi.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(ProductDetailsApi::class.java)");
        ProductDetailsApi productsService = (ProductDetailsApi) service;
        return new ProductsRepository(productsService);
}

    @Override
    public final ModuleHolder retainedComponentBuilder() {
        // Each call returns a new ModuleHolder, and each of its builds creates a retained
        // component with fresh, empty caches.
        return new ModuleHolder(singletonComponent);
        }

    @Override
    public final void inject(){
}

        public final Retrofit buildRetrofit() {
                Context context = this.applicationModule.context;
                Preconditions.checkNotNullFromProvides(context);
                // These preferences, opened in private mode, are passed to AuthInterceptor
                // together with the ISO code and token.
                SharedPreferences sharedPreferences = context.getSharedPreferences("elmerio", Context.MODE_PRIVATE);

        // ISO code, token and base URL are read from AppSettingsHolder when buildRetrofit runs.
        // Application interceptors run in the order added, so AuthInterceptor sees each request
        // before the Sentry interceptor does.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor(sharedPreferences,
                        AppSettingsHolder.Companion.getInstance().getIsoCode$app_automation_appRelease(),
                        AppSettingsHolder.Companion.getInstance().getToken$app_automation_appRelease()))
                .addInterceptor(new io.sentry.android.okhttp.SentryOkHttpInterceptor())
                .build();
        Preconditions.checkNotNullFromProvides(okHttpClient);

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        // Retrofit's baseUrl throws IllegalArgumentException if the stored value is not a valid
        // HTTP URL or its path does not end in a slash.
        builder.baseUrl(AppSettingsHolder.Companion.getInstance().getBaseUrl$app_automation_appRelease());
        builder.addCallAdapterFactory(new CallAdapterFactory(0));
        // Callbacks of asynchronous calls are delivered through this executor.
        builder.callbackExecutor(app.network.MainThreadExecutor.INSTANCE);
        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names.
        gsonBuilder.setLenient();
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gsonBuilder.create()));
        return builder.build();
    }
}
