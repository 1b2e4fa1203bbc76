/*
 * Kotlin callback that takes a Throwable and does nothing with it, shared through one INSTANCE;
 * ProfilePresenter uses it as the error handler of its login subscription.
 */
package app.bookings.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores all errors
 */
public final class IgnoreError extends Lambda<Unit> implements Function1<Throwable, Unit> {
  public static final IgnoreError INSTANCE = new IgnoreError();
  public IgnoreError() {
    // The 1 is the arity that Kotlin's Lambda base class takes for a one-argument function.
    super(1);
  }

  @Override public Unit invoke(Throwable it) {
    return Unit.INSTANCE;
  }
}
