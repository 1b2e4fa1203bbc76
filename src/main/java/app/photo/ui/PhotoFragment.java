/*
 * Shows one photo. onCreateView inflates the layout, and once the view exists onViewCreated has
 * Glide load the URL held in the photo property as a bitmap into the preview image view. The photo
 * must be set through its delegate before the fragment is shown, and the preview dialog does this
 * for each page it builds.
 */
package app.photo.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.util.ext.ExtensionsKt;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import su.ralrotro.android.R;

/**
 * Single restaurant photo fragment
 */
public final class PhotoFragment extends Fragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Read and written through propertyDelegates[0]; the preview dialog calls setValue on it for
     * each new page fragment.
     */
    public final kotlin.properties.ReadWriteProperty photo = ExtensionsKt.lazyViewModel(this);
    /**
     * Delegate metadata for the photo property; index 0 is the photo URL read in onViewCreated.
     */
    public static final KProperty<Object>[] propertyDelegates = new KProperty[]{
            new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PhotoFragment.class),
                    "photo",
                    "getPhoto()Ljava/lang/String;")
    };

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) { }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_photo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The image view is looked up from the fragment's root view; the view parameter is only
        // checked for null.
        View root = getView();
        com.bumptech.glide.Glide.with(this).asBitmap().load((String) this.photo.getValue(this, propertyDelegates[0]))
                .into((ImageView) (root == null ? null : root.findViewById(R.id.imgRestaurantPhotoPreview)));
    }
}
