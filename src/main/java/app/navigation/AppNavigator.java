package app.navigation;

import d.f.c.a.f_2;
import d.f.c.a.i_2;
import d.f.c.a.k_2;
import d.f.c.a.m_2;
import d.f.c.a.n.c_2;

import app.fragment.args.ScreenController;

import j.l.b.c0;
import j.l.b.y;

import java.util.Stack;

import o.b;
import o.j_2;
import o.n.b.l_2;

/**
 * Keeps its own stack of screen keys and shows one fragment at a time by hiding every other
 * fragment in the container.
 */
public final class AppNavigator implements i_2 {
    public final c0 fragmentManager;
    public final int containerId;
    public final l_2<String, j_2> screenChangedListener;
    public final o.n.b.a<j_2> onExit;
    public final Stack<String> screenStack;
    public final b fragmentFactory;

    public AppNavigator(c0 fragmentManager, int containerId, l_2<? super String, j_2> screenChangedListener, o.n.b.a<j_2> onExit) {
        o.n.c.i_2.e(fragmentManager, "fragmentManager");
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.screenChangedListener = (l_2<String, j_2>) screenChangedListener;
        this.onExit = onExit;
        this.screenStack = new Stack<>();
        this.fragmentFactory = c.a.a.a.H(FragmentFactory.INSTANCE);
    }

    @Override
    public void a(f_2[] commands) {
        o.n.c.i_2.e(commands, "commands");
        // Pending transactions are executed before the commands run, so the fragment lookups below
        // see the current state.
        this.fragmentManager.C(true);
        this.fragmentManager.J();
        for (f_2 command : commands) {
            if (command instanceof k_2) {
                m_2 argument = ((k_2) command).a_4;
                c_2 screen = argument instanceof c_2 ? (c_2) argument : null;
                if (screen != null) {
                    j.l.b.m_2 fragment = this.fragmentManager.I(screen.e());
                    // Reopening the screen already on top does not push its key again, so repeated
                    // forward commands never grow the stack.
                    if (!this.screenStack.isEmpty() && o.n.c.i_2.a(this.screenStack.peek(), screen.e())) {
                        if (fragment instanceof ScreenController) {
                            ScreenController screenController = (ScreenController) fragment;
                        }
                    } else {
                        this.screenStack.push(screen.e());
                    }

                    c0 fragmentManager = this.fragmentManager;
                    j.l.b.a fragmentTransaction = new j.l.b.a(fragmentManager);
                    o.n.c.i_2.d(fragmentTransaction, "fragmentManager.beginTransaction()");

                    // Every fragment the manager holds is hidden, and then only the target is
                    // shown or added, so exactly one screen is visible.
                    Iterable iterable = this.fragmentManager.M();
                    o.n.c.i_2.d(iterable, "fragmentManager.fragments");
                    for (j.l.b.m_2 item : (Iterable<j.l.b.m_2>) iterable) {
                        fragmentTransaction.o(item);
                    }

                    if (fragment != null) {
                        fragmentTransaction.r(fragment);
                    } else {
                        y fragmentFactory = (y) this.fragmentFactory.getValue();
                        // The fragment is added under the screen key as its tag, which is what the
                        // lookup by key finds on later visits.
                        fragmentTransaction.e(this.containerId, screen.a(fragmentFactory), screen.e(), 1);
                    }
                    fragmentTransaction.i();

                    l_2<String, j_2> listener = this.screenChangedListener;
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
                    j.l.b.m_2 fragment = this.fragmentManager.I(screenKey);
                    // If the fragment for the previous key is gone, the key is popped but nothing
                    // is shown and the listener is not notified.
                    if (fragment != null) {
                        c0 fragmentManager = this.fragmentManager;
                        j.l.b.a fragmentTransaction = new j.l.b.a(fragmentManager);
                        o.n.c.i_2.d(fragmentTransaction, "fragmentManager.beginTransaction()");

                        Iterable iterable = this.fragmentManager.M();
                        o.n.c.i_2.d(iterable, "fragmentManager.fragments");
                        for (j.l.b.m_2 item : (Iterable<j.l.b.m_2>) iterable) {
                            fragmentTransaction.o(item);
                        }

                        fragmentTransaction.r(fragment);
                        fragmentTransaction.i();

                        l_2<String, j_2> listener = this.screenChangedListener;
                        if (listener != null) {
                            o.n.c.i_2.d(screenKey, "screenKey");
                            listener.d(screenKey);
                        }
                    }
                } else {
                    o.n.b.a<j_2> action = this.onExit;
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
    private static final class FragmentFactory extends o.n.c.j_2 implements o.n.b.a {
        public static final FragmentFactory INSTANCE = new FragmentFactory();

        @Override
        public Object invoke() {
            return new y();
        }

        FragmentFactory() {
            super(0);
        }
    }
}
