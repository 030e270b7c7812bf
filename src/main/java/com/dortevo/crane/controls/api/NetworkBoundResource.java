/*
 * Drives one MediatorLiveData, result, by adding and removing LiveData sources on it. The database
 * source's first value goes to shouldFetch, which either starts fetchFromNetwork or switches to
 * plain success updates. A network reply removes both sources. Depending on the reply type, it
 * then saves and re-reads the database, re-reads without saving, or emits a blocked or error
 * state. Subclasses supply the four hooks, and callers observe getAsLiveData.
 */
package com.dortevo.crane.controls.api;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.dortevo.crane.controls.executors.AppExecutors;

/**
 * Serves data from the database and refreshes it from the network when shouldFetch says so:
 * LOADING with the stored data, then the network reply is saved on the disk executor and the
 * database is read again. A 201 reply maps to BLOCKED, an error to ERROR with the stored data.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {

    private final AppExecutors appExecutors;
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    public NetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        // Set before loadFromDb, so observers see LOADING even if the database answers later.
        result.setValue(Resource.factory.<ResultType>loading(null));
        // loadFromDb runs inside this constructor, before any subclass constructor body, so it
        // cannot use fields that the subclass assigns there.
        final LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, new Observer<ResultType>() {
            @Override
            public void onChanged(ResultType data) {
                // Removed at once, so only the first database value decides whether to fetch.
                result.removeSource(dbSource);
                if (shouldFetch(data)) {
                    fetchFromNetwork(dbSource);
                } else {
                    // Re-adding the same source delivers its current value again, now wrapped as
                    // success, and keeps following later changes.
                    result.addSource(dbSource, new Observer<ResultType>() {
                        @Override
                        public void onChanged(ResultType newData) {
                            setValue(Resource.factory.success(newData));
                        }
                    });
                }
            }
        });
    }

    private void setValue(Resource<ResultType> newValue) {
        // Skips a value equal to the current one, so repeated identical database emissions do not
        // notify observers again.
        if (result.getValue() == null || !result.getValue().equals(newValue)) {
            result.setValue(newValue);
        }
    }

    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        final LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        // While the call runs, stored data keeps flowing out as LOADING with that data.
        result.addSource(dbSource, new Observer<ResultType>() {
            @Override
            public void onChanged(ResultType newData) {
                setValue(Resource.factory.loading(newData));
            }
        });
        result.addSource(apiResponse, new Observer<ApiResponse<RequestType>>() {
            @Override
            public void onChanged(final ApiResponse<RequestType> response) {
                result.removeSource(apiResponse);
                // Both sources are removed so that a late database change cannot overwrite the
                // outcome chosen below with LOADING.
                result.removeSource(dbSource);
                if (response instanceof ApiSuccessResponse) {
                    appExecutors.diskIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            saveCallResult(((ApiSuccessResponse<RequestType>) response).getBody());
                            // Back on the main thread, because MediatorLiveData.addSource, which
                            // reloadFromDb uses, must run there.
                            appExecutors.mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    reloadFromDb();
                                }
                            });
                        }
                    });
                } else if (response instanceof EmptyResponse) {
                    reloadFromDb();
                } else if (response instanceof CreatedResponse) {
                    setValue(Resource.factory.<ResultType>blocked(null));
                } else if (response instanceof ErrorResponse) {
                    result.addSource(dbSource, new Observer<ResultType>() {
                        @Override
                        public void onChanged(ResultType newData) {
                            setValue(Resource.factory.error(((ErrorResponse<RequestType>) response).getErrorMessage(), newData));
                        }
                    });
                }
            }
        });
    }

    private void reloadFromDb() {
        // Calls loadFromDb again for a new source, which stays attached to result from then on.
        result.addSource(loadFromDb(), new Observer<ResultType>() {
            @Override
            public void onChanged(ResultType newData) {
                setValue(Resource.factory.success(newData));
            }
        });
    }

    public final LiveData<Resource<ResultType>> getAsLiveData() {
        return result;
    }

    protected abstract void saveCallResult(RequestType item);

    protected abstract boolean shouldFetch(ResultType data);

    protected abstract LiveData<ResultType> loadFromDb();

    protected abstract LiveData<ApiResponse<RequestType>> createCall();
}
