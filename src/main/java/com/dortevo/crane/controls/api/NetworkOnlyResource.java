/*
 * Runs one network request and exposes its outcome as LiveData of Resource, with no local cache.
 * The constructor sets LOADING, then calls the subclass's fetchFromNetwork and observes the result
 * through a MediatorLiveData. The first ApiResponse received is mapped to a Resource status and
 * posted on the main-thread executor, after which the source is detached.
 */
package com.dortevo.crane.controls.api;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.dortevo.crane.controls.executors.AppExecutors;

import timber.log.Timber;

public abstract class NetworkOnlyResource<ResultType, RequestType> {

        private final MediatorLiveData<Resource<RequestType>> result;
        private final AppExecutors appExecutors;

        /**
         * Called from the base constructor before any subclass constructor body runs, so it must
         * not rely on subclass fields assigned there.
         */
        protected abstract LiveData<ApiResponse<RequestType>> fetchFromNetwork();

        public NetworkOnlyResource( AppExecutors appExecutors) {
            super();
            this.appExecutors = appExecutors;
            this.result = new MediatorLiveData<>();

            this.result.setValue(Resource.factory.loading(null));
          Timber.d("NetworkOnlyBoundResource- Start");
            final LiveData<ApiResponse<RequestType>> source = fetchFromNetwork();
            // MediatorLiveData only observes the source while asLiveData has an active observer,
            // so the request's result arrives only once something observes it.
            this.result.addSource(source,  new Observer() {
                public final void  handleResponse( final ApiResponse<RequestType> response) {

                  Timber.d("response Received");
                    // Detaching at once means only the first emission is handled; later values
                    // from the same source are ignored.
                    result.removeSource(source);
                    // Success carries the body, errors carry the message and no data, and a 201
                    // becomes BLOCKED; any other subtype leaves the result at LOADING.
                    if (response instanceof ApiSuccessResponse) {
                        appExecutors.mainThread().execute(new Runnable() {
                            public final void  run() {

                                result.setValue(Resource.factory.success(((ApiSuccessResponse<RequestType>) response).getBody()));
                            }
                        });
                    } else if (response instanceof ErrorResponse) {
                        appExecutors.mainThread().execute(new Runnable() {
                            public final void  run() {

                                result.setValue(Resource.factory.error(((ErrorResponse<RequestType>) response).getErrorMessage(), null));
                            }
                        });
                    } else if (response instanceof CreatedResponse) {
                        appExecutors.mainThread().execute(new Runnable() {
                            public final void  run() {

                                result.setValue(Resource.factory.blocked(null));
                            }
                        });
                    } else if (response instanceof EmptyResponse) {
                        // A reply with no body carries nothing to show, so it ends as an error.
                        appExecutors.mainThread().execute(new Runnable() {
                            public final void  run() {

                                result.setValue(Resource.factory.error("empty response", null));
                            }
                        });
                    }

                }

                // The observer is raw, so the value is cast here; a non-ApiResponse value would
                // throw ClassCastException.
                public void  onChanged( Object o) {
                    this.handleResponse((ApiResponse<RequestType>) o);
                }
            });
        }

        /**
         * Returns the live mediator itself, not a copy, starting at LOADING with null data.
         */
        public final LiveData<Resource<RequestType>> asLiveData() {
            return this.result;
        }
}
