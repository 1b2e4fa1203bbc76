package app.di.rx2;

import o.n.c.i_2;

public final class SubjectProvider implements m.a.a {
    
    @Override
    public Object get() {
        // Each get creates a new subject, so callers share one only if the graph scopes it.
        c.a.d0.a subject = new c.a.d0.a<>();
        i_2.d(subject, "create()");
        return subject;
    }

   public static final class SubjectHolder {
      
      public static final SubjectProvider INSTANCE = new SubjectProvider();
   }
}
