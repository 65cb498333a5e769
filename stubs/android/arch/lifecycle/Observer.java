// Stand-in for android.arch.lifecycle.Observer (lifecycle 1.1): the callback of LiveData, implemented by
// the app, by data binding 9.5.0's ViewDataBinding.LiveDataListener and loader 28's LoaderObserver.
package android.arch.lifecycle;

public interface Observer<T> {

    void onChanged(T t);
}
