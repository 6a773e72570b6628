// Stand-in for com.android.databinding:viewbinding (android.viewbinding.ViewBinding), which is not served;
// ViewDataBinding implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
