/* Stand-in for the Zendesk support SDK: no support service here, set-up is only logged. */
package zendesk.support;

import android.util.Log;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    public void init(Zendesk zendesk) {
        Log.d("Zendesk", "Support initialized");
    }
}
