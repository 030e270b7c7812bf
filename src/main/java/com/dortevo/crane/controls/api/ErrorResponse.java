/*
 * Failure result carrying only a text message, with value equality on that message.
 */
package com.dortevo.crane.controls.api;

import java.util.Objects;

public  final class ErrorResponse<T> extends ApiResponse<T> {

    private final String errorMessage;

    public ErrorResponse( String errorMessage){
        super();
        this.errorMessage = errorMessage;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }



    public boolean equals(Object o) {
        // Compares messages alone, so two errors with the same text are equal whatever their type
        // argument.
        return this == o || o instanceof ErrorResponse && Objects.equals(this.errorMessage, ((ErrorResponse)o).errorMessage);
    }

    public int hashCode() {
        String message = this.errorMessage;
        // A null message hashes to 0, matching equals, where two null messages are equal.
        return message != null ? message.hashCode() : 0;
    }

    public String toString() {
        return "ApiErrorResponse(errorMessage=" + this.errorMessage + ")";
    }
}
