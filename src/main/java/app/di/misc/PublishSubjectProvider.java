package app.di.misc;

import o.n.c.i_2;

public final class PublishSubjectProvider implements m.a.a {
    
    @Override
    public Object get() {
        // Every call returns a new subject; sharing one instance depends on scoping in the graph.
        c.a.d0.a subject = new c.a.d0.a<>();
        i_2.d(subject, "create()");
        return subject;
    }

   public static final class PublishSubjectHolder {
      public static final PublishSubjectProvider INSTANCE = new PublishSubjectProvider();
   }
}
