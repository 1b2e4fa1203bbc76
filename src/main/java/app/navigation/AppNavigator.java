/*
 * Cicerone Navigator that keeps one fragment per screen key in a single container. It switches
 * screens by hiding all fragments and showing one, rather than replacing them. A stack of keys
 * tracks the path: Forward pushes a key unless it is already on top, and Back pops and reveals the
 * new top. Back with one or no entries calls onExit instead. After each visible switch, the
 * optional screenChangedListener gets the key now shown.
 */
package app.navigation;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.Back;
import com.github.terrakok.cicerone.Forward;
import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import app.fragment.args.ScreenController;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentFactory;

import java.util.Stack;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AppNavigator implements Navigator {
    public final FragmentManager fragmentManager;
    public final int containerId;
    /**
     * Optional; receives the shown screen key after each commit that changes the visible fragment.
     */
    public final Function1<String, Unit> screenChangedListener;
    /**
     * Optional; runs when Back arrives with at most one key on the stack.
     */
    public final kotlin.jvm.functions.Function0<Unit> onExit;
    /**
     * Keys in visit order, with the shown screen on top; a key can appear more than once, e.g.
     * Forward A, B, A gives [A, B, A].
     */
    public final Stack<String> screenStack;
    /**
     * Built on first use, when a Forward needs a fragment that does not exist yet.
     */
    public final Lazy fragmentFactory;

    public AppNavigator(FragmentManager fragmentManager, int containerId, Function1<? super String, Unit> screenChangedListener, kotlin.jvm.functions.Function0<Unit> onExit) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.screenChangedListener = (Function1<String, Unit>) screenChangedListener;
        this.onExit = onExit;
        this.screenStack = new Stack<>();
        this.fragmentFactory = LazyKt.lazy(FragmentFactoryInitializer.INSTANCE);
    }

    @Override
    public void applyCommands(Command[] commands) {
        Intrinsics.checkNotNullParameter(commands, "commands");
        // Runs earlier commits first, so findFragmentByTag below sees fragments added by previous
        // calls.
        this.fragmentManager.executePendingTransactions();
        for (Command command : commands) {
            if (command instanceof Forward) {
                Screen argument = ((Forward) command).getScreen();
                // Screens that are not FragmentScreen, such as activity screens, are skipped by
                // this navigator.
                FragmentScreen screen = argument instanceof FragmentScreen ? (FragmentScreen) argument : null;
                if (screen != null) {
                    // Tags are screen keys, so an existing fragment for this screen is reused
                    // instead of recreated.
                    androidx.fragment.app.Fragment fragment = this.fragmentManager.findFragmentByTag(screen.getScreenKey());
                    // Forwarding to the screen already on top leaves the stack as it is, e.g. [A]
                    // plus Forward A stays [A], but the transaction below still runs.
                    if (!this.screenStack.isEmpty() && Intrinsics.areEqual(this.screenStack.peek(), screen.getScreenKey())) {
                        if (fragment instanceof ScreenController) {
                            ScreenController screenController = (ScreenController) fragment;
                        }
                    } else {
                        this.screenStack.push(screen.getScreenKey());
                    }

                    FragmentManager fragmentManager = this.fragmentManager;
                    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "fragmentManager.beginTransaction()");

                    Iterable iterable = this.fragmentManager.getFragments();
                    Intrinsics.checkNotNullExpressionValue(iterable, "fragmentManager.fragments");
                    // Every fragment is hidden in the same transaction that shows or adds the
                    // target, so only the target ends up visible.
                    for (androidx.fragment.app.Fragment item : (Iterable<androidx.fragment.app.Fragment>) iterable) {
                        fragmentTransaction.hide(item);
                    }

                    if (fragment != null) {
                        fragmentTransaction.show(fragment);
                    } else {
                        FragmentFactory fragmentFactory = (FragmentFactory) this.fragmentFactory.getValue();
                        // Tagged with its screen key so later Forward and Back commands can find
                        // it.
                        fragmentTransaction.add(this.containerId, screen.createFragment(fragmentFactory), screen.getScreenKey());
                    }
                    fragmentTransaction.commit();

                    Function1<String, Unit> listener = this.screenChangedListener;
                    if (listener != null) {
                        listener.invoke(screen.getScreenKey());
                    }
                }
            } else if (command instanceof Back) {
                // Example: [A, B] pops to [A] and shows A; with [A] alone, onExit runs and A stays
                // on the stack.
                if (this.screenStack.size() > 1) {
                    this.screenStack.pop();
                    String screenKey = this.screenStack.peek();
                    androidx.fragment.app.Fragment fragment = this.fragmentManager.findFragmentByTag(screenKey);
                    // If no fragment has the new top's tag, the key is still popped, but nothing
                    // is shown and the listener is not called.
                    if (fragment != null) {
                        FragmentManager fragmentManager = this.fragmentManager;
                        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "fragmentManager.beginTransaction()");

                        Iterable iterable = this.fragmentManager.getFragments();
                        Intrinsics.checkNotNullExpressionValue(iterable, "fragmentManager.fragments");
                        for (androidx.fragment.app.Fragment item : (Iterable<androidx.fragment.app.Fragment>) iterable) {
                            fragmentTransaction.hide(item);
                        }

                        fragmentTransaction.show(fragment);
                        fragmentTransaction.commit();

                        Function1<String, Unit> listener = this.screenChangedListener;
                        if (listener != null) {
                            Intrinsics.checkNotNullExpressionValue(screenKey, "screenKey");
                            listener.invoke(screenKey);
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
     * Supplies a default FragmentFactory for the lazy field.
     */
    private static final class FragmentFactoryInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final FragmentFactoryInitializer INSTANCE = new FragmentFactoryInitializer();

        @Override
        public Object invoke() {
            return new FragmentFactory();
        }

        FragmentFactoryInitializer() {
            super(0);
        }
    }
}
