// Stand-in for support-v4's PagerAdapter under its obfuscated names; hands on to the real one.
package android.support.v4.i;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class ad extends PagerAdapter {
    public abstract int a();

    public abstract boolean a(View view, Object object);

    public abstract Object a(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object object);

    public abstract Parcelable b();

    public abstract void a(Parcelable state, ClassLoader loader);

    @Override public int getCount() { return a(); }

    @Override public boolean isViewFromObject(View view, Object object) { return a(view, object); }

    @Override public Object instantiateItem(ViewGroup container, int position) { return a(container, position); }

    @Override public void destroyItem(ViewGroup container, int position, Object object) { a(container, position, object); }

    @Override public Parcelable saveState() { return b(); }

    @Override public void restoreState(Parcelable state, ClassLoader loader) { a(state, loader); }
}
