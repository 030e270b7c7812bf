/*
 * Marks a success that had a null body or a 204 code.
 */
package com.dortevo.crane.controls.api;

public final class EmptyResponse<T> extends ApiResponse<T> {

    public EmptyResponse(){
        super();
    }
}
