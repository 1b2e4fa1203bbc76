package app.ui.viewmodel;

import j.o.u_2;
import j.o.v_2;

import java.util.Map;

import o.n.c.i_2;

public final class ViewModelFactory
    implements v_2.a
{
    public final Map<Class<? extends u_2>, m.a.a<u_2>> viewModelProviders;

    public ViewModelFactory(Map<Class<? extends u_2>, m.a.a<u_2>> viewModelMap) {
        i_2.e(viewModelMap, "viewModelMap");

        viewModelProviders = viewModelMap;
    }

    @Override
    public <T extends u_2> T a(Class<T> modelClass) {
        i_2.e(modelClass, "modelClass");
        // Lookup by the exact class requested; a subclass or supertype key does not match.
        m.a.a<u_2> provider = viewModelProviders.get(modelClass);


        // Returns null when no provider is registered for the class, instead of throwing.
        return (T) (provider != null ? provider.get() : null);
    }
}
