/*
 * Retained component owning five cached providers: the retained lifecycle, plus language words,
 * app data, app settings and the supported schema read from storage. Each provider is a
 * ProviderSwitch picked by a numeric id and wrapped in Dagger's DoubleCheck, so its value is
 * computed on the first get and reused for the life of this component. Activity and fragment
 * components built beneath it read these fields directly to fill their targets.
 */
package app.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import app.prefs.AppDataStorage;
import app.prefs.LanguageStorage;
import app.prefs.LanguageWordsStorage;
import com.elmerio.model.AppSetting;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.appArchitecture.AppData;
import com.elmerio.model.appArchitecture.SchemaModel;

public final class ActivityRetainedComponentImpl
        extends ActivityRetainedComponentBase {
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent = this;

        public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent){
                this.singletonComponent = singletonComponent;
                // Ids 0 to 4 must match the cases in ProviderSwitch.get; a wrong id shows up only
                // on that provider's first get, as an AssertionError from the default branch.
                this.sessionProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedComponentImpl.ProviderSwitch<>(singletonComponent,0));
                this.languageWordsProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedComponentImpl.ProviderSwitch<>(singletonComponent,1));
                this.appDataProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedComponentImpl.ProviderSwitch<>(singletonComponent,2));
                this.appSettingProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedComponentImpl.ProviderSwitch<>(singletonComponent,3));
                this.schemaSupportedProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedComponentImpl.ProviderSwitch<>(singletonComponent,4));
        }

        public javax.inject.Provider<ActivityRetainedLifecycle> sessionProvider;
        public javax.inject.Provider<LanguageWords> languageWordsProvider;
        public javax.inject.Provider<AppData> appDataProvider;
        public javax.inject.Provider<AppSetting> appSettingProvider;
        /**
         * Fragments keep this value in fields named currentLang or supportedSchema, or pass it to
         * setters such as setPageType.
         */
        public javax.inject.Provider<SchemaModel.Supported> schemaSupportedProvider;

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Returns the same RetainedLifecycleImpl on every call, because the DoubleCheck wrapper
        // caches the first instance.
        return sessionProvider.get();
    }

        @Override
    public final ServiceBundle activityComponentBuilder() {
        // A new ServiceBundle on each call; every activity component it builds shares this
        // component's cached providers.
        return new ServiceBundle(singletonComponent, activityRetainedComponent);
    }

    /**
     * Runs the switch each time get is called, but the DoubleCheck wrapper calls it at most once
     * per provider.
     */
    public static final class ProviderSwitch<T> implements javax.inject.Provider<T> {

            public final SingletonComponentImpl singletonComponent;
            public final int providerId;

                public ProviderSwitch(SingletonComponentImpl singletonComponent,int providerId){
                        this.singletonComponent=singletonComponent;
                        this.providerId=providerId;
                }

                @SuppressWarnings("unchecked")
        @Override
    public final T get() {
                switch (providerId) {
                        case 0:
                                        // Id 0 builds the retained lifecycle and needs no
                                        // context.
                                        return (T) new RetainedLifecycleImpl();

                        case 1: {
                                Context context = singletonComponent.applicationModule.context;
                                // Throws NullPointerException if the holder's context is null,
                                // before any storage is touched; cases 2 to 4 repeat this check.
                                Preconditions.checkNotNullFromProvides(context);
                                kotlin.Lazy instanceDelegate = LanguageWordsStorage.instanceLazy;
                                LanguageWordsStorage.Instance.INSTANCE.getInstance().getClass();
                                // The unchecked cast holds only because id 1 is wired solely to
                                // the LanguageWords provider.
                                return (T) LanguageWordsStorage.getLanguageWords(context);
                        }

                        case 2: {
                                Context context = singletonComponent.applicationModule.context;
                                Preconditions.checkNotNullFromProvides(context);
                                kotlin.Lazy instanceDelegate = AppDataStorage.instanceLazy;
                                AppDataStorage.Instance.INSTANCE.getInstance().getClass();
                                // Ids 2 and 3 both read through AppDataStorage, one for app data
                                // and one for app settings, each once per retained component.
                                return (T) AppDataStorage.getAppData2(context);
                        }

                        case 3: {
                                Context context = singletonComponent.applicationModule.context;
                                Preconditions.checkNotNullFromProvides(context);
                                kotlin.Lazy instanceDelegate = AppDataStorage.instanceLazy;
                                AppDataStorage.Instance.INSTANCE.getInstance().getClass();
                                return (T) AppDataStorage.Companion.getAppSettings(context);
                        }

                        case 4: {
                                Context context = singletonComponent.applicationModule.context;
                                Preconditions.checkNotNullFromProvides(context);
                                kotlin.Lazy instanceDelegate = LanguageStorage.instanceLazy;
                                LanguageStorage.Instance.INSTANCE.getInstance().getClass();
                                // Id 4 returns LanguageStorage.getLanguage(context), typed here as
                                // SchemaModel.Supported.
                                return (T) LanguageStorage.getLanguage(context);
                        }

                        default:
                                // Reached only when a provider was built with an id outside 0 to
                                // 4.
                                throw new AssertionError(providerId);
                }
            }
    }

}
