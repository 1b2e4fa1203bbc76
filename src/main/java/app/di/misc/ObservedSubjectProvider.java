package app.di.misc;

import c.a.k_2;
import c.a.p_2;

import o.n.c.i_2;

import app.user.model.User;

public final class ObservedSubjectProvider implements m.a.a {
    
    public final m.a.a<c.a.d0.a<User>> subjectProvider;
    public final m.a.a<p_2> schedulerProvider;
    
    @Override
    public Object get() {
        // Both inputs are checked non-null first; the returned stream delivers the subject's User
        // events on the given scheduler.
        k_2 subject = this.subjectProvider.get();
        p_2 scheduler = this.schedulerProvider.get();
        i_2.e(subject, "subject");
        i_2.e(scheduler, "scheduler");
        k_2 observed = subject.r(scheduler);
        i_2.d(observed, "subject.observeOn(scheduler)");
        return observed;
    }

    public ObservedSubjectProvider(m.a.a<c.a.d0.a<User>> subjectProvider, m.a.a<p_2> schedulerProvider) {
        this.subjectProvider = subjectProvider;
        this.schedulerProvider = schedulerProvider;
    }
}
