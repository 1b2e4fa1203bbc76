package app.avatar.factory;

import d.f.c.a.n.c_2;

import app.avatar.view.ProfileEditFragment;

import j.l.b.m_2;
import j.l.b.y;

import o.n.c.i_2;

/**
 * Screen factory that always creates a fresh ProfileEditFragment, ignoring the given factory.
 */
public final class ChangeAvatarFactory implements c_2 {
    public static final ChangeAvatarFactory INSTANCE = new ChangeAvatarFactory();

    @Override
    public m_2 a(y yVar) {
        i_2.e(yVar, "factory");
        return new ProfileEditFragment();
    }

    @Override
    public String e() {
        return j.o.y.a.r(this);
    }

    /**
     * Always reports true.
     */
    @Override
    public boolean c() {
        j.o.y.a.k(this);
        return true;
    }
}
