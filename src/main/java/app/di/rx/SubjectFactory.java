package app.di.rx;

import o.n.c.i_2;

/**
 * Each call creates a new subject; sharing one relies on the injection scope.
 */
public final class SubjectFactory implements m.a.a {

  @Override
  public Object get() {
    c.a.d0.a subject = new c.a.d0.a<>();
    i_2.d(subject, "create()");
    return subject;
  }

  public static final class Holder {
    public static final SubjectFactory INSTANCE = new SubjectFactory();
  }
}
