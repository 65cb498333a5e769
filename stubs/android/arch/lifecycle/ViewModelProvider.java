// Stand-in for android.arch.lifecycle.ViewModelProvider (lifecycle 1.1): hands out the view model of a
// class from a ViewModelStore, making it with a Factory the first time. Used by extensions 1.1.0's
// ViewModelProviders (which the app calls) and by loader 28's LoaderManagerImpl.
package android.arch.lifecycle;

import android.app.Application;

public class ViewModelProvider {

    private static final String DEFAULT_KEY = "android.arch.lifecycle.ViewModelProvider.DefaultKey";

    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }

    private final Factory mFactory;
    private final ViewModelStore mViewModelStore;

    public ViewModelProvider(ViewModelStore store, Factory factory) {
        mFactory = factory;
        mViewModelStore = store;
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T get(Class<T> modelClass) {
        // Local or anonymous classes get key suffix "null"; the library throws
        // IllegalArgumentException.
        String key = DEFAULT_KEY + ":" + modelClass.getCanonicalName();
        ViewModel viewModel = mViewModelStore.get(key);
        if (modelClass.isInstance(viewModel)) {
            return (T) viewModel;
        }
        viewModel = mFactory.create(modelClass);
        mViewModelStore.put(key, viewModel);
        return (T) viewModel;
    }

    /** Makes a view model through its public no-argument constructor. */
    public static class NewInstanceFactory implements Factory {

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                return modelClass.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }

    /**
     * The factory extensions 1.1.0's ViewModelProviders uses (its DefaultFactory extends it). The app has
     * no AndroidViewModel, so every view model is made as NewInstanceFactory makes it.
     */
    public static class AndroidViewModelFactory extends NewInstanceFactory {

        private static AndroidViewModelFactory sInstance;

        public static AndroidViewModelFactory getInstance(Application application) {
            if (sInstance == null) {
                sInstance = new AndroidViewModelFactory(application);
            }
            return sInstance;
        }

        /**
         * Ignores the application; the library passes it to AndroidViewModel constructors.
         */
        public AndroidViewModelFactory(Application application) {
        }
    }
}
