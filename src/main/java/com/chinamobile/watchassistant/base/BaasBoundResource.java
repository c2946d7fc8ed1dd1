/*
 * Exposes a LiveData of Resource states for data kept in a local store and refreshed from the
 * network. The constructor emits loading, reads the local source once and asks shouldFetch. If no
 * fetch is needed, it mirrors the local data as success. Otherwise fetchFromNetwork shows loading
 * with the local data. On a successful reply it processes and saves the reply on the disk executor
 * and re-reads the store on the main thread. On a failed reply it emits error with the local data.
 * Every state goes through the single MediatorLiveData that asLiveData returns.
 */
package com.chinamobile.watchassistant.base;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.chinamobile.watchassistant.base.utils.Objects;

/**
 * A generic class that can provide a resource backed by both the sqlite database and the network.
 */

public abstract class BaasBoundResource<ResultType, RequestType> {

    private static final String TAG = BaasBoundResource.class.getSimpleName();
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
    private final AppExecutors appExecutors;

    /**
     * Must run on the main thread, since LiveData setValue requires it. loadFromDb and shouldFetch
     * are called from here, before a subclass constructor body runs, so their overrides must not
     * rely on fields that constructor sets.
     */
    public BaasBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        result.setValue(Resource.loading(null));
        final LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, new Observer<ResultType>() {
            @Override
            public void onChanged(@Nullable ResultType data) {
                // Detaching after the first value makes the fetch decision exactly once; later
                // store updates reach only whichever observer is attached next.
                result.removeSource(dbSource);
                if (shouldFetch(data)) {
                    fetchFromNetwork(dbSource);
                } else {
                    result.addSource(dbSource, new Observer<ResultType>() {
                        @Override
                        public void onChanged(@Nullable ResultType newData) {
                            setValue(Resource.success(newData));
                        }
                    });
                }
            }
        });
    }

    private void setValue(Resource<ResultType> newValue) {
        // Identical states are dropped, so observers are not re-notified with the same value.
        if (!Objects.equals(result.getValue(), newValue)) {
            result.setValue(newValue);
        }
    }

    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        final LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        // we re-attach dbSource as a new source, it will dispatch its latest value quickly
        result.addSource(dbSource, new Observer<ResultType>() {
            @Override
            public void onChanged(@Nullable ResultType newData) {
                setValue(Resource.loading(newData));
            }
        });
        result.addSource(apiResponse, new Observer<ApiResponse<RequestType>>() {
            @Override
            public void onChanged(@Nullable final ApiResponse<RequestType> response) {
                // Both sources are detached so a stale local value cannot overwrite the final
                // success or error state.
                result.removeSource(apiResponse);
                result.removeSource(dbSource);
                if (response.isSuccessful()) {
                    appExecutors.diskIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            // A null processed reply is not saved, but the store is still re-read
                            // and success is emitted.
                            if (processResponse(response) != null) {
                                saveCallResult(processResponse(response));
                            }
                            appExecutors.mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    // we specially request a new live data,
                                    // otherwise we will get immediately last cached value,
                                    // which may not be updated with latest results received from network.
                                    result.addSource(loadFromDb(), new Observer<ResultType>() {
                                        @Override
                                        public void onChanged(@Nullable ResultType newData) {
                                            setValue(Resource.success(newData));
                                        }
                                    });
                                }
                            });
                        }
                    });
                } else {
                    // The subclass hook runs first. The local data is then re-attached, and each
                    // value it emits is wrapped as an error carrying this reply's message.
                    onFetchFailed();
                    result.addSource(dbSource, new Observer<ResultType>() {
                        @Override
                        public void onChanged(@Nullable ResultType newData) {
                            setValue(Resource.error(response.errorMessage, newData));
                        }
                    });
                }
            }
        });
    }

    protected void onFetchFailed() {
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    /**
     * Defaults to the reply's data. An override can reshape it before saving, and it runs off the
     * main thread.
     */
    @WorkerThread
    protected RequestType processResponse(ApiResponse<RequestType> response) {
        return response.data;
    }

    @WorkerThread
    protected abstract void saveCallResult(@NonNull RequestType item);

    @MainThread
    protected abstract boolean shouldFetch(@Nullable ResultType data);

    @NonNull
    @MainThread
    protected abstract LiveData<ResultType> loadFromDb();

    @NonNull
    @MainThread
    protected abstract LiveData<ApiResponse<RequestType>> createCall();
}
