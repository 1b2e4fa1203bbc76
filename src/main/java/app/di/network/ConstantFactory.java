package app.di.network;

import o.k.h_2;

/**
 * Always returns the same h_2.a_4 instance.
 */
public final class ConstantFactory implements m.a.a {

  @Override
  public Object get() {
    return h_2.a_4;
  }

  public static final class Holder {
    public static final ConstantFactory INSTANCE = new ConstantFactory();
  }
}
