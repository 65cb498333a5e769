// Stand-in for android.arch.lifecycle.MutableLiveData (lifecycle 1.1): a LiveData whose value anyone may set.
// Used by the app's view models, by support-fragment 28 (Fragment, FragmentManagerImpl) and by loader 28
// (LoaderManagerImpl).
package android.arch.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
