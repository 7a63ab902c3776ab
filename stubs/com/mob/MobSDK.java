// Stand-in for MobSDK (com.mob): a plain stand-in; the privacy-policy grant is accepted locally.
package com.mob;

public final class MobSDK {

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
