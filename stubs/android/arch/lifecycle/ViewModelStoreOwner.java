// Stand-in for android.arch.lifecycle.ViewModelStoreOwner (lifecycle 1.1), implemented by
// support-fragment 28's FragmentActivity and Fragment and read by extensions 1.1.0's ViewModelStores.
package android.arch.lifecycle;

public interface ViewModelStoreOwner {

    ViewModelStore getViewModelStore();
}
