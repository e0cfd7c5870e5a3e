// Stand-in for the design library's Snackbar: shows its text as a Toast.
package android.support.design.widget;

import android.view.View;
import android.widget.Toast;

public final class Snackbar {
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    private final Toast toast;

    private Snackbar(Toast toast) {
        this.toast = toast;
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(Toast.makeText(view.getContext(), text, duration));
    }

    /** A Toast has no action button. */
    public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        return this;
    }

    public void show() {
        toast.show();
    }
}
