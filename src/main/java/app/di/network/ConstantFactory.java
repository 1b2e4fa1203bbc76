/*
 * Provides Kotlin's empty list through one shared factory instance.
 */
package app.di.network;

import kotlin.collections.EmptyList;

/**
 * Always returns the same EmptyList.INSTANCE instance.
 */
public final class ConstantFactory implements javax.inject.Provider {
  public static ConstantFactory create() {
    return Holder.INSTANCE;
  }

  @Override
  public Object get() {
    return EmptyList.INSTANCE;
  }

  /**
   * The JVM initializes Holder only once, on first use of create(), and does so thread-safely.
   */
  public static final class Holder {
    public static final ConstantFactory INSTANCE = new ConstantFactory();
  }
}
