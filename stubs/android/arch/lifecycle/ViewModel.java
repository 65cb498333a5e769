// Stand-in for android.arch.lifecycle.ViewModel (Android Architecture Components lifecycle 1.1),
// which no registry here serves. Base of the app's view models and of loader's LoaderViewModel.
package android.arch.lifecycle;

public abstract class ViewModel {

    /** Called by {@link ViewModelStore#clear()} when the owner is finished for good. */
    protected void onCleared() {
    }
}
