/* Stand-in for the Zendesk support SDK: no support service here, set-up is only logged. */
package zendesk.core;

import android.content.Context;
import android.util.Log;

public enum Zendesk {
    INSTANCE;

    private static final String TAG = "Zendesk";

    public void init(Context context, String url, String appId, String clientId) {
        Log.d(TAG, "Initialized for " + url);
    }

    public void setIdentity(Identity identity) {
        Log.d(TAG, "Identity set: " + identity.getClass().getSimpleName());
    }
}
