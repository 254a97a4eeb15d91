/*
 * Callback that receives a single integer status when some work finishes.
 */
package com.dorvobex.purplesdk.sdkparse;

public interface CompletionListener {
    void onComplete(int completionStatus);
}
