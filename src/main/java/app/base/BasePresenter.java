/*
 * Keeps at most one attached view per presenter, plus a shared CompositeDisposable that subclasses
 * fill and that is disposed when the ViewModel is cleared. attachView and detachView must
 * alternate and use the same view instance, and onFirstAttach runs on the first attach only.
 */
package app.base;

import io.reactivex.disposables.CompositeDisposable;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for presenters. It holds one attached view and the subscriptions disposed on clearing.
 */
public abstract class BasePresenter<V> extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Volatile so that a view set or cleared on one thread is seen by others;
     * EventPresenter.setState reads it once into a local before its null check.
     */
    public volatile V view;

    public boolean firstAttach = true;

    public void attachView(V view) {
        V prevValue = this.view;

        if(prevValue != null) {
            throw new IllegalStateException(Intrinsics.stringPlus("Previous view is not detached! previousView = ", prevValue));
        }

        this.view = view;

        // firstAttach is cleared only after onFirstAttach returns, so if that hook throws, the
        // next attach runs it again.
        if(this.firstAttach) {
            this.onFirstAttach(view);
        }

        this.firstAttach = false;
    }

    public void detachView(V view) {
        V prevValue = this.view;

        // Compares references, so detaching with an equal but different object throws and leaves
        // the current view attached.
        if(prevValue != view) {
            throw new IllegalStateException("Unexpected view! previousView = " + prevValue + ", getView to unbind = " + view);
        }

        this.view = null;
    }

    public void onFirstAttach(V view) {
    }

    public final V getView() {
        return view;
    }

    @Override
    public void onCleared() {
        // Once disposed, the CompositeDisposable also disposes anything added to it later, right
        // away.
        this.disposables.dispose();
    }
}
