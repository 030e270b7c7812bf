/*
 * Immutable value pairing a Status with optional data and an optional message, built through the
 * shared factory. Only error supplies a message; success, loading and blocked pass null. Equality
 * and hashing cover all three fields.
 */
package com.dortevo.crane.controls.api;

import java.util.Objects;

public final class Resource<T> {
         public static final ResourceFactory factory = new ResourceFactory();
    private final Status status;
    private final T data;
    private final String message;


            public final Status getStatus() {
                return this.status;
            }


            public final T getData() {
                return this.data;
            }

            public Resource( Status status, T data, String message) {
                super();
                this.status = status;
                this.data = data;
                this.message = message;
            }


            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else {
                    if (o instanceof Resource) {
                        Resource other = (Resource)o;
                        // Each field is compared with Objects.equals, so nulls match nulls; data
                        // equality depends on the data type's own equals.
                        if (Objects.equals(this.status, other.status) && Objects.equals(this.data, other.data) && Objects.equals(this.message, other.message)) {
                            return true;
                        }
                    }

                    return false;
                }
            }

            public int hashCode() {
                Status status = this.status;
                // Hash is (h(status) × 31 + h(data)) × 31 + h(message), with null counting as 0;
                // e.g. all three null gives 0.
                int result = (status != null ? status.hashCode() : 0) * 31;
                Object data = this.data;
                result = (result + (data != null ? data.hashCode() : 0)) * 31;
                String message = this.message;
                return result + (message != null ? message.hashCode() : 0);
            }

            public String toString() {
                return "Resource(status=" + this.status + ", data=" + this.data + ", message=" + this.message + ")";
            }


            public static final class ResourceFactory {

                private ResourceFactory() {
                }


                public final <T> Resource<T> success( T data) {
                    return new Resource(Status.SUCCESS, data, (String)null);
                }


                /**
                 * Puts msg before data, unlike the field order in the constructor.
                 */
                public final <T> Resource<T> error( String msg,  T data) {
                    return new Resource(Status.ERROR, data, msg);
                }


                public final <T> Resource<T> loading( T data) {
                    return new Resource(Status.LOADING, data, (String)null);
                }


                /**
                 * Used for a 201 reply, with no data and no message.
                 */
                public final <T> Resource<T> blocked( T data) {
                    return new Resource(Status.BLOCKED, data, (String)null);
                }

            }

            /**
             * Four states; LOADING is the initial value set before any reply.
             */
            public static enum Status {
                    SUCCESS,
                    ERROR,
                    LOADING,
                    BLOCKED

            }
}
