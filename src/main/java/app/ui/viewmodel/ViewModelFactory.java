/*
 * Creates ViewModels for the lifecycle library by looking up the requested class in an injected
 * map of providers and asking that provider for an instance.
 */
package app.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory
    implements ViewModelProvider.Factory
{
    public final Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelProviders;

    public ViewModelFactory(Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap) {
        Intrinsics.checkNotNullParameter(viewModelMap, "viewModelMap");

        viewModelProviders = viewModelMap;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Lookup uses the exact requested class as key, and the provider's product is cast to that
        // type unchecked.
        javax.inject.Provider<ViewModel> provider = viewModelProviders.get(modelClass);


        return (T) (provider != null ? provider.get() : null);
    }
}
