/*
 * Supplies a new ItemSelectionReducer on each get(); InstanceHolder holds one shared factory
 * object.
 */
package app.ui.remote.reducer;

import javax.inject.Provider;

final public class ReducerFactory implements Provider {

  @Override
  public Object get() {
    return new ItemSelectionReducer();
  }

  public static final class InstanceHolder {
    public static final ReducerFactory instance = new ReducerFactory();
  }
}
