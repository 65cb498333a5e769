// Stand-in for android.viewbinding.ViewBinding (com.android.databinding:viewbinding), the interface that
// data binding 9.5.0's ViewDataBinding implements; that artifact is excluded from the build.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
