/*
 * Marks a successful 201 reply; the factory discards its body.
 */
package com.dortevo.crane.controls.api;

public final class CreatedResponse<T> extends ApiResponse<T> {


    public CreatedResponse(){
        super();
    }

}
