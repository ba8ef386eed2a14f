/*
 * ViewModel subclass that holds one Rx Disposable reference and whose onCleared only runs the base
 * ViewModel clearing.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

public class DisposableViewModel extends ViewModel {
    private Disposable disposable;

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
