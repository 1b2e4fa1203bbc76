package app.cache.inject;

import app.di.rx2.SubjectRefCounter;

/**
 * Wraps the app component in a new SubjectRefCounter when constructed.
 */
public final class SubcomponentBuilder {

    public final SubjectRefCounter subcomponent;

    public SubcomponentBuilder(AppComponent appComponent) {
        this.subcomponent = new SubjectRefCounter(appComponent);
    }


}
