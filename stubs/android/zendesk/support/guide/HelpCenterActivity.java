// Stand-in for Zendesk Support (not served): the help centre screen. It opens as an empty screen,
// since no help centre articles can be fetched here.
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class HelpCenterActivity extends Activity {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Intent intent(Context context) {
            return new Intent(context, HelpCenterActivity.class);
        }

        public void show(Context context) {
            context.startActivity(intent(context));
        }
    }
}
