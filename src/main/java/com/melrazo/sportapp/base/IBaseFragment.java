package com.melrazo.sportapp.base;

import android.content.Context;

/**
 * What every fragment offers to its view model. Java rather than Kotlin: the view models read
 * {@code view.context}, which a Kotlin interface cannot declare so that Fragment.getContext() implements it,
 * and they call both dialogs with and without an argument.
 */
public interface IBaseFragment {

    Context getContext();

    void closeFragment();

    void showNegativeDialog(String message);

    default void showNegativeDialog() {
        showNegativeDialog(null);
    }

    void showNetworkDialog(String body);

    default void showNetworkDialog() {
        showNetworkDialog(null);
    }
}
