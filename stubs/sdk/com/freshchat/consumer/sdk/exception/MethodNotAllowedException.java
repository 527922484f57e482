// Stand-in for the Freshchat SDK's MethodNotAllowedException (not served by the registries here):
// thrown when a user or property update is refused.
package com.freshchat.consumer.sdk.exception;

public class MethodNotAllowedException extends Exception {

    public MethodNotAllowedException(String message) {
        super(message);
    }
}
