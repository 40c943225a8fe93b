/*
 * Exactly one method is called per request. The text is empty when a successful reply has no body.
 */
package com.sylavan.Network;

/**
 * Receives the outcome of ApiClient.callApi on the main thread, tagged with the caller's request
 * code: the reply body of a successful call, or the error text of a failed one.
 */
public interface ApiResponse {
    void OnResponse(String response, int apiRequest);

    void OnError(String errorResponse, int apiRequest);
}
