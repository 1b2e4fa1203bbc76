package app.photo.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.util.ext.ExtensionsKt;

import j.l.b.m_2;

import o.n.c.f_2;
import o.n.c.i_2;
import o.n.c.l_2;
import o.n.c.s_2;
import o.r.g;

import su.ralrotro.android.R;

/**
 * Single restaurant photo fragment
 */
public final class PhotoFragment extends m_2 {

    public static final Companion Companion = new Companion(null);

    public final o.o.a photo = ExtensionsKt.lazyViewModel(this);
    /**
     * Delegate metadata for the photo property; index 0 is the photo URL read in r1.
     */
    public static final g<Object>[] propertyDelegates = new g[]{
            new l_2(s_2.a(PhotoFragment.class),
                    "photo",
                    "getPhoto()Ljava/lang/String;")
    };

    public static final class Companion {

        public Companion(f_2 marker) { }
    }

    @Override
    public View a1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.e(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the view itself.
        return inflater.inflate(R.layout.fragment_photo, container, false);
    }

    @Override
    public void r1(View view, Bundle savedInstanceState) {
        i_2.e(view, "view");
        // The image view lookup tolerates a missing root view and passes null to the loader
        // instead of failing here.
        View root = this.S;
        // Loads the stored photo string into the preview image view.
        d.d.a.b.c(u0()).g(this).j().D((String) this.photo.b(this, propertyDelegates[0]))
                .B((ImageView) (root == null ? null : root.findViewById(R.id.imgRestaurantPhotoPreview)));
    }
}
