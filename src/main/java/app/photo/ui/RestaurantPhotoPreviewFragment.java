package app.photo.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.media.model.Media;
import app.restaurant.list.model2.RestaurantListItem;
import restaurant.room.RestaurantRoom;
import app.util.ext.ExtensionsKt;
import app.checkout.adapter.decoration.RightSpacingDecoration;
import restaurant.panorama.rooms.RoomAdapter;
import app.photo.adapter.PhotoPagerAdapter;

import j.l.b.c0;
import j.l.b.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.n.c.f_2;
import o.n.c.i_2;
import o.n.c.j_2;
import o.n.c.s_2;
import o.r.g;

import su.ralrotro.android.R;
import su.ralrotro.android.view.restaurant_photo.ui.view.PhotoViewPager;

/**
 * Full screen photo viewer with its carousel pager
 */
public final class RestaurantPhotoPreviewFragment extends l_2 {

    public static final Companion Companion = new Companion(null);

    public final o.o.a restaurantListItem = ExtensionsKt.lazyViewModel(this);
    public final o.o.a selectedPhoto = ExtensionsKt.lazyViewModel(this);
    public static final g<Object>[] propertyDelegates = new g[]{
            new o.n.c.l_2(s_2.a(RestaurantPhotoPreviewFragment.class),
                    "restaurantListItem",
                    "getRestaurantListItem()Lsu/ralrotro/android/domain/restaurant_map/model/RestaurantListItem;"),
            new o.n.c.l_2(s_2.a(RestaurantPhotoPreviewFragment.class),
                    "selectedPhoto", "getSelectedPhoto()Ljava/lang/String;")
    };
    public w.a.a.d.b.a<RestaurantRoom> roomAdapter;
    public w.a.a.d.b.c.c_2 roomSelectionHelper;

    public static final class Companion {

        public Companion(f_2 marker) { }
    }

    @Override
    public void X0(Bundle bundle) {
        super.X0(bundle);
        // Full-screen dialog style, applied before the dialog is built.
        V1(0, R.style.FullScreenDialogStyle);
        this.roomAdapter = new w.a.a.d.b.a<>(null, 1);
        this.roomSelectionHelper = new w.a.a.d.b.c.c_2(this.roomAdapter);
        w.a.a.d.b.a<RestaurantRoom> itemAdapter = this.roomAdapter;
        if (itemAdapter == null) {
            i_2.k("roomAdapter");
            throw null;
        }
        // Selecting a room in the carousel selects the matching photo
        final class PhotoSelectionListener extends j_2 implements o.n.b.l_2 {
            @Override
            public Object d(Object value) {
                int position = ((Number) value).intValue();
                RestaurantPhotoPreviewFragment.this.selectPhoto(position);
                return o.j_2.a;
            }

            public PhotoSelectionListener() {
                super(1);
            }
        }
        itemAdapter.h(new RoomAdapter(this.roomSelectionHelper,
                new PhotoSelectionListener()));
    }

    @Override
    public void r1(View view, Bundle bundle) {
        i_2.e(view, "view");
        ((AppCompatImageView) this.S.findViewById(R.id.imgClosePreview)).setOnClickListener(
                new PhotoCloseListener(this));
        RecyclerView recyclerView = (RecyclerView) this.S.findViewById(R.id.rvPhotos);
        recyclerView.getContext();
        // Horizontal, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(0, false));
        w.a.a.d.b.a<RestaurantRoom> itemAdapter = this.roomAdapter;
        int i = 0;
        if (itemAdapter == null) {
            i_2.k("roomAdapter");
            throw null;
        }
        recyclerView.setAdapter(itemAdapter);
        // Spacing derived from 8 by the conversion helper, placed to the right of each item.
        recyclerView.g(new RightSpacingDecoration(c.a.a.a.t0(8)));
        Iterable<Media> photos = ((RestaurantListItem) this.restaurantListItem.b(
                this, propertyDelegates[0])).restaurantItem.photos;
        w.a.a.d.b.a<RestaurantRoom> itemAdapter2 = this.roomAdapter;
        if (itemAdapter2 == null) {
            i_2.k("roomAdapter");
            throw null;
        }
        // One carousel entry per photo, carrying only the image; the empty strings fill the other
        // fields.
        List<RestaurantRoom> list = new ArrayList<>(c.a.a.a.k(photos, 10));
        for (Media media : photos) {
            list.add(new RestaurantRoom("", media.getImage(), ""));
        }
        itemAdapter2.i(list);
        c0 childFragmentManager = t0();
        i_2.d(childFragmentManager, "childFragmentManager");
        // Built from the same photos in the same order, so carousel position i and pager page i
        // show the same image.
        ArrayList arrayList = new ArrayList(c.a.a.a.k(photos, 10));
        for (Media media : photos) {
            String image = media.getImage();
            i_2.e(image, "photo");
            PhotoFragment fragment = new PhotoFragment();
            // Stores the URL into the new fragment's photo property before it is shown.
            fragment.photo.a(fragment, PhotoFragment.propertyDelegates[0], image);
            arrayList.add(fragment);
        }
        ((PhotoViewPager) this.S.findViewById(R.id.photoPager)).setAdapter(
                new PhotoPagerAdapter(childFragmentManager, arrayList));
        ((PhotoViewPager) this.S.findViewById(R.id.photoPager)).b(new ViewPager.n_2() {
            @Override
            public final void c(int position) {
                w.a.a.d.b.c.c_2 selectionHelper =
                        RestaurantPhotoPreviewFragment.this.roomSelectionHelper;
                if (selectionHelper != null) {
                    selectionHelper.c(position);
                    ((RecyclerView) RestaurantPhotoPreviewFragment.this.S.findViewById(R.id.rvPhotos))
                            .n0(position);
                    return;
                }
                i_2.k("roomSelectionHelper");
                throw null;
            }
        });
        // Finds the index of the photo whose image equals selectedPhoto; the first match wins.
        Iterator<Media> it = ((RestaurantListItem) this.restaurantListItem.b(
                this, propertyDelegates[0])).restaurantItem.photos.iterator();
        while (true) {
            if (!it.hasNext()) {
                // No match leaves -1, which is then passed to selectPhoto and the scroll.
                i = -1;
                break;
            } else if (i_2.a(it.next().getImage(), (String) this.selectedPhoto.b(
                    this, propertyDelegates[1]))) {
                break;
            } else {
                i++;
            }
        }
        // Sync both views to the initial photo; this must run after both adapters are set.
        selectPhoto(i);
        ((RecyclerView) this.S.findViewById(R.id.rvPhotos)).n0(i);
    }

    @Override
    public View a1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.e(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_restaurant_photo_preview, container, false);
    }

    /**
     * Marks the position in the carousel and moves the pager to it; throws if called before X0 has
     * created the helper.
     */
    public final void selectPhoto(int position) {
        w.a.a.d.b.c.c_2 selectionHelper = this.roomSelectionHelper;
        if (selectionHelper != null) {
            selectionHelper.c(position);
            ((PhotoViewPager) this.S.findViewById(R.id.photoPager)).setCurrentItem(position);
        } else {
            i_2.k("roomSelectionHelper");
            throw null;
        }
    }
}
