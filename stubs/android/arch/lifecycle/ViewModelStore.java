// Stand-in for android.arch.lifecycle.ViewModelStore (lifecycle 1.1): keeps the view models of one
// activity or fragment. Made and cleared by support-fragment 28 and extensions 1.1.0's HolderFragment.
package android.arch.lifecycle;

import java.util.HashMap;

public class ViewModelStore {

    private final HashMap<String, ViewModel> mMap = new HashMap<>();

    final void put(String key, ViewModel viewModel) {
        ViewModel oldViewModel = mMap.put(key, viewModel);
        if (oldViewModel != null) {
            oldViewModel.onCleared();
        }
    }

    final ViewModel get(String key) {
        return mMap.get(key);
    }

    public final void clear() {
        for (ViewModel vm : mMap.values()) {
            vm.onCleared();
        }
        mMap.clear();
    }
}
