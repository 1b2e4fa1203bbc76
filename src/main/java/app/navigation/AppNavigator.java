package app.navigation;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Navigator;
import d.f.c.a.k_2;
import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import app.fragment.args.ScreenController;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentFactory;

import java.util.Stack;

import o.b;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps its own stack of screen keys and shows one fragment at a time by hiding every other
 * fragment in the container.
 */
public final class AppNavigator implements Navigator {
    public final FragmentManager fragmentManager;
    public final int containerId;
    public final Function1<String, Unit> screenChangedListener;
    public final kotlin.jvm.functions.Function0<Unit> onExit;
    public final Stack<String> screenStack;
    public final b fragmentFactory;

    public AppNavigator(FragmentManager fragmentManager, int containerId, Function1<? super String, Unit> screenChangedListener, kotlin.jvm.functions.Function0<Unit> onExit) {
        o.n.c.i_2.e(fragmentManager, "fragmentManager");
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.screenChangedListener = (Function1<String, Unit>) screenChangedListener;
        this.onExit = onExit;
        this.screenStack = new Stack<>();
        this.fragmentFactory = c.a.a.a.H(FragmentFactory.INSTANCE);
    }

    @Override
    public void a(Command[] commands) {
        o.n.c.i_2.e(commands, "commands");
        // Pending transactions are executed before the commands run, so the fragment lookups below
        // see the current state.
        this.fragmentManager.C(true);
        this.fragmentManager.J();
        for (Command command : commands) {
            if (command instanceof k_2) {
                Screen argument = ((k_2) command).a_4;
                FragmentScreen screen = argument instanceof FragmentScreen ? (FragmentScreen) argument : null;
                if (screen != null) {
                    androidx.fragment.app.Fragment fragment = this.fragmentManager.I(screen.e());
                    // Reopening the screen already on top does not push its key again, so repeated
                    // forward commands never grow the stack.
                    if (!this.screenStack.isEmpty() && o.n.c.i_2.a(this.screenStack.peek(), screen.e())) {
                        if (fragment instanceof ScreenController) {
                            ScreenController screenController = (ScreenController) fragment;
                        }
                    } else {
                        this.screenStack.push(screen.e());
                    }

                    FragmentManager fragmentManager = this.fragmentManager;
                    j.l.b.a fragmentTransaction = new j.l.b.a(fragmentManager);
                    o.n.c.i_2.d(fragmentTransaction, "fragmentManager.beginTransaction()");

                    // Every fragment the manager holds is hidden, and then only the target is
                    // shown or added, so exactly one screen is visible.
                    Iterable iterable = this.fragmentManager.M();
                    o.n.c.i_2.d(iterable, "fragmentManager.fragments");
                    for (androidx.fragment.app.Fragment item : (Iterable<androidx.fragment.app.Fragment>) iterable) {
                        fragmentTransaction.o(item);
                    }

                    if (fragment != null) {
                        fragmentTransaction.r(fragment);
                    } else {
                        FragmentFactory fragmentFactory = (FragmentFactory) this.fragmentFactory.getValue();
                        // The fragment is added under the screen key as its tag, which is what the
                        // lookup by key finds on later visits.
                        fragmentTransaction.e(this.containerId, screen.a(fragmentFactory), screen.e(), 1);
                    }
                    fragmentTransaction.i();

                    Function1<String, Unit> listener = this.screenChangedListener;
                    if (listener != null) {
                        listener.d(screen.e());
                    }
                }
            } else if (command instanceof d.f.c.a.b) {
                // A back command with only one screen left does not pop; it falls through to the
                // exit callback, so the stack never empties.
                if (this.screenStack.size() > 1) {
                    this.screenStack.pop();
                    String screenKey = this.screenStack.peek();
                    androidx.fragment.app.Fragment fragment = this.fragmentManager.I(screenKey);
                    // If the fragment for the previous key is gone, the key is popped but nothing
                    // is shown and the listener is not notified.
                    if (fragment != null) {
                        FragmentManager fragmentManager = this.fragmentManager;
                        j.l.b.a fragmentTransaction = new j.l.b.a(fragmentManager);
                        o.n.c.i_2.d(fragmentTransaction, "fragmentManager.beginTransaction()");

                        Iterable iterable = this.fragmentManager.M();
                        o.n.c.i_2.d(iterable, "fragmentManager.fragments");
                        for (androidx.fragment.app.Fragment item : (Iterable<androidx.fragment.app.Fragment>) iterable) {
                            fragmentTransaction.o(item);
                        }

                        fragmentTransaction.r(fragment);
                        fragmentTransaction.i();

                        Function1<String, Unit> listener = this.screenChangedListener;
                        if (listener != null) {
                            o.n.c.i_2.d(screenKey, "screenKey");
                            listener.d(screenKey);
                        }
                    }
                } else {
                    kotlin.jvm.functions.Function0<Unit> action = this.onExit;
                    if (action != null) {
                        action.invoke();
                    }
                }
            }
        }
    }

    /**
     * Supplies the fragment factory lazily on first access through the property built in the
     * constructor.
     */
    private static final class FragmentFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final FragmentFactory INSTANCE = new FragmentFactory();

        @Override
        public Object invoke() {
            return new FragmentFactory();
        }

        FragmentFactory() {
            super(0);
        }
    }
}
