/* Stand-in for the Zendesk support SDK: the request form; with no support service it logs the subject. */
package zendesk.support.request;

import android.content.Context;
import android.util.Log;

public class RequestActivity {

    private RequestActivity() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String subject = "";

        private Builder() {
        }

        public Builder withRequestSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public void show(Context context) {
            Log.i("Zendesk", "Support request form (no support service here), subject: " + subject);
        }
    }
}
