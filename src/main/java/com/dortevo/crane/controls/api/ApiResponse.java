/*
 * Maps each Retrofit reply or thrown error to one ApiResponse subtype, so callers branch on the
 * runtime type rather than on status codes. Results come from the shared factory. The
 * package-private constructor means any subclass must live in this package.
 */
package com.dortevo.crane.controls.api;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Response;

public abstract class ApiResponse<T> {

      public static final ApiResponseFactory factory = new ApiResponseFactory();

        ApiResponse() {
        }


      public static final class ApiResponseFactory {


            private ApiResponseFactory() {
            }


            /**
             * Used when the call itself failed; a throwable with a null message still yields an
             * error with the fixed text "unknown error".
             */
            public final <T> ErrorResponse<T> fromThrowable( Throwable error) {
                String message = error.getMessage();
                return new ErrorResponse<>(message == null ? "unknown error" : message);
            }


            public final <T> ApiResponse<T> fromResponse( Response<T> response) {
                ApiResponse<T> apiResponse;
                if (response.isSuccessful()) {
                    T body = response.body();
                      // A 204 code or a null body gives EmptyResponse, so a 200 with no body and a
                      // 204 end the same way.
                      if (body != null && response.code() != 204) {

                          // A 201 becomes CreatedResponse and its body is dropped; any other 2xx
                          // with a body keeps the body plus the "link" header value, or null.
                          if (response.code() != 201) {
                                              Headers headers;
                                              return new ApiSuccessResponse<>(body, (headers = response.headers()) != null ? headers.get("link") : null);
                              } else {
                                            apiResponse = new CreatedResponse<>();
                            }

                      } else {
                        apiResponse = new EmptyResponse<>();
                      }

                      return apiResponse;
                } else {
                    ResponseBody errorBody = response.errorBody();
                    String msg;
                    if (errorBody != null) {
                        try {
                            msg = errorBody.string();
                        } catch (IOException e) {
                            throw sneakyThrow(e);
                        }
                    } else {
                        msg = null;
                    }

                    // The error text falls back in order: error body, then the HTTP reason phrase
                    // if the body text is null or empty, then "unknown error".
                    if (msg == null || msg.length() == 0) {
                        msg = response.message();
                    }

                    apiResponse = new ErrorResponse<>(msg == null ? "unknown error" : msg);
                    return apiResponse;
                }
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
                // E is inferred as RuntimeException at the call site, so the unchecked cast lets
                // the IOException escape; the return type only lets callers write throw.
                throw (E) thrown;
            }
          }
}
