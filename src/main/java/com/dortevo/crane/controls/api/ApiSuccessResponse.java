package com.dortevo.crane.controls.api;

/**
 * Stands for a 2xx reply with a body; link is the reply's "link" header, or null.
 */
public final class ApiSuccessResponse<T> extends ApiResponse<T> {

    private final T body;
    private final String link;

    public ApiSuccessResponse(T body, String link) {
        super();
        this.body = body;
        this.link = link;
    }

    public final T getBody() {
        return body;
    }
}
