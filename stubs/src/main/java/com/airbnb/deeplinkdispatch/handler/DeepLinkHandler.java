// Stand-in for DeepLinkDispatch 6's handler.DeepLinkHandler (com.airbnb:deeplinkdispatch), absent from the served
// 4.1.0: code run for a matched route instead of an activity launch, with only the member the app calls.
package com.airbnb.deeplinkdispatch.handler;

public interface DeepLinkHandler {
    void handle();
}
