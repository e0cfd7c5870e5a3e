// Stand-in for the app-compat activity base (obfuscated name ae): a plain Activity.
package android.support.v7.app;

import android.app.Activity;

public class ae extends Activity {
}
