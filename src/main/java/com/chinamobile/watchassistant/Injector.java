/*
 * Static service locator in which each getter builds one shared instance of a database, executor
 * set, repository, factory or network service on first use and returns that same object on later
 * calls. Creation uses double-checked locking on volatile fields, with Injector.class as the one
 * lock for all of them, so concurrent first calls create each object once. The application context
 * must be injected first, from Application.onCreate, or the database getter throws. Both Retrofit
 * services decode JSON with Gson and adapt calls through LiveDataCallAdapterFactory.
 */
package com.chinamobile.watchassistant;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.chinamobile.watchassistant.base.AppExecutors;
import com.chinamobile.watchassistant.base.LiveDataCallAdapterFactory;
import com.chinamobile.watchassistant.data.db.AppDatabase;
import com.chinamobile.watchassistant.data.repository.BusinessRepository;
import com.chinamobile.watchassistant.data.repository.Repository;
import com.chinamobile.watchassistant.data.service.BaasService;
import com.chinamobile.watchassistant.data.service.GTService;
import com.chinamobile.watchassistant.data.service.LoginService;
import com.chinamobile.watchassistant.ui.DeviceViewModelFactory;
import com.chinamobile.watchassistant.ui.health.HealthViewModelFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Injector {
    private static Context context;
    private static volatile AppDatabase appDatabase;
    private static volatile AppExecutors appExecutors;
    private static volatile Repository repository;
    private static volatile BaasService baasService;
    private static volatile GTService gtService;
    private static volatile BusinessRepository businessRepository;
    private static volatile LoginService loginService;
    private static volatile HealthViewModelFactory healthViewModelFactory;
    /**
     * Unlike the other singletons, this one is created eagerly when the class loads and can be
     * reassigned by any caller.
     */
    public static DeviceViewModelFactory deviceViewModelFactory = new DeviceViewModelFactory();
    /**
     * Public, mutable and unsynchronized token state; the expiry time starts at zero.
     */
    public static String gtAuthToken = "";
    public static long authTokenExpireTime;

    public static HealthViewModelFactory getHealthViewModelFactory() {
        // The first check skips the lock once the factory exists, and the second check inside the
        // lock stops two racing threads from each creating one.
        if (healthViewModelFactory == null) {
            synchronized (Injector.class) {
                if (healthViewModelFactory == null) {
                    healthViewModelFactory = new HealthViewModelFactory();
                }
            }
        }
        return healthViewModelFactory;
    }

    public static void injectApplicationContext(Context context) {
        // Rejects null at once, rather than letting a later getApplicationContext call fail.
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        // Keeps the application-wide context, so an Activity or Service that is passed in is not
        // held by this static field.
        Injector.context = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        // Throws IllegalStateException if called before injectApplicationContext; database
        // creation depends on this check.
        if (context == null) {
            throw new IllegalStateException("please invoke injectApplicationContext(ctx) in Application onCreate()");
        }
        return context;
    }

    public static AppDatabase getAppDatabase() {
        if (appDatabase == null) {
            synchronized (Injector.class) {
                if (appDatabase == null) {
                    // allowMainThreadQueries lets callers query from the UI thread.
                    // fallbackToDestructiveMigration drops and rebuilds the tables when the schema
                    // version changes with no migration given, which loses stored data.
                    appDatabase = Room.databaseBuilder(getApplicationContext(),
                            AppDatabase.class, "watch_assistant")
                            .allowMainThreadQueries()   //Allows room to do operation on main thread
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return appDatabase;
    }

    public static BaasService getBaasService() {
        if (baasService == null) {
            synchronized (Injector.class) {
                if (baasService == null) {
                    baasService = new BaasService();
                }
            }
        }
        return baasService;
    }

    public static BusinessRepository getBusinessRepository() {
        if (businessRepository == null) {
            synchronized (Injector.class) {
                if (businessRepository == null) {
                    businessRepository = new BusinessRepository();
                }
            }
        }
        return businessRepository;
    }

    public static Repository getRepository() {
        if (repository == null) {
            synchronized (Injector.class) {
                if (repository == null) {
                    repository = new Repository();
                }
            }
        }
        return repository;
    }

    public static AppExecutors getExecutors() {
        if (appExecutors == null) {
            synchronized (Injector.class) {
                if (appExecutors == null) {
                    appExecutors = new AppExecutors();
                }
            }
        }
        return appExecutors;
    }

    public static GTService getGTService() {
        if (gtService == null) {
            synchronized (Injector.class) {
                if (gtService == null) {
                    // The base URL comes from the watch.push.url system property, with a local
                    // default when that property is unset. Changing the property after the first
                    // call has no effect, because the built service is cached.
                    gtService = new Retrofit.Builder()
                            .baseUrl(System.getProperty("watch.push.url", "http://127.0.0.1:8082/"))
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                            .build()
                            .create(GTService.class);
                }
            }
        }
        return gtService;
    }

    public static LoginService getLoginService() {
        if (loginService == null) {
            synchronized (Injector.class) {
                if (loginService == null) {
                    // Built once with a fixed base URL and the same Gson and call adapter setup as
                    // the GT service.
                    loginService = new Retrofit.Builder()
                            .baseUrl("http://www.baidu.com")
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                            .build()
                            .create(LoginService.class);
                }
            }
        }
        return loginService;
    }
}
