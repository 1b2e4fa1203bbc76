/*
 * Full-screen dialog that shows a restaurant's photos twice, as a swipeable pager of PhotoFragment
 * pages and as a horizontal thumbnail strip, and keeps the two in step. onCreate builds the
 * strip's adapter and single-selection tracker, and onViewCreated binds them. Both lists come from
 * the same images of restaurantListItem, so index i is the same photo in each. Tapping a thumbnail
 * calls selectPhoto, which moves the pager; swiping the pager selects the thumbnail and scrolls to
 * it. The starting index comes from matching selectedPhoto against the images.
 */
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
import app.recycler.ItemAdapter;
import app.recycler.selection.SingleSelectionTracker;
import app.checkout.adapter.decoration.RightSpacingDecoration;
import restaurant.panorama.rooms.RoomAdapter;
import app.photo.adapter.PhotoPagerAdapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import su.ralrotro.android.R;
import su.ralrotro.android.view.restaurant_photo.ui.view.PhotoViewPager;

/**
 * Full screen photo viewer with its carousel pager
 */
public final class RestaurantPhotoPreviewFragment extends DialogFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Read through propertyDelegates[0]; its restaurantItem.images supplies every photo shown
     * here.
     */
    public final kotlin.properties.ReadWriteProperty restaurantListItem = ExtensionsKt.lazyViewModel(this);
    /**
     * URL of the photo to open first, read through propertyDelegates[1] and compared for equality
     * with each image in onViewCreated.
     */
    public final kotlin.properties.ReadWriteProperty selectedPhoto = ExtensionsKt.lazyViewModel(this);
    public static final KProperty<Object>[] propertyDelegates = new KProperty[]{
            new kotlin.jvm.internal.MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(RestaurantPhotoPreviewFragment.class),
                    "restaurantListItem",
                    "getRestaurantListItem()Lsu/ralrotro/android/domain/restaurant_map/model/RestaurantListItem;"),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(RestaurantPhotoPreviewFragment.class),
                    "selectedPhoto", "getSelectedPhoto()Ljava/lang/String;")
    };
    /**
     * Set in onCreate. Each later read checks for null and throws an uninitialized-property
     * exception, so onCreate must run before any view work.
     */
    public ItemAdapter<RestaurantRoom> roomAdapter;
    /**
     * Tracks the one selected thumbnail over roomAdapter, so it is created right after that
     * adapter.
     */
    public SingleSelectionTracker roomSelectionHelper;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) { }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle must be called before the dialog is created, so it belongs in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
        this.roomAdapter = new ItemAdapter<>(null, 1);
        this.roomSelectionHelper = new SingleSelectionTracker(this.roomAdapter);
        ItemAdapter<RestaurantRoom> itemAdapter = this.roomAdapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomAdapter");
            throw null;
        }
        // Selecting a room in the carousel selects the matching photo
        final class PhotoSelectionListener extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object value) {
                // The value from the row delegate is used as an item index, for both the tracker
                // and the pager.
                int position = ((Number) value).intValue();
                RestaurantPhotoPreviewFragment.this.selectPhoto(position);
                return kotlin.Unit.INSTANCE;
            }

            public PhotoSelectionListener() {
                super(1);
            }
        }
        // The row delegate gets the same tracker that the pager later drives, plus the listener
        // that passes taps to selectPhoto.
        itemAdapter.addDelegate(new RoomAdapter(this.roomSelectionHelper,
                new PhotoSelectionListener()));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((AppCompatImageView) requireView().findViewById(R.id.imgClosePreview)).setOnClickListener(
                new PhotoCloseListener(this));
        RecyclerView recyclerView = (RecyclerView) requireView().findViewById(R.id.rvPhotos);
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        ItemAdapter<RestaurantRoom> itemAdapter = this.roomAdapter;
        int i = 0;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomAdapter");
            throw null;
        }
        recyclerView.setAdapter(itemAdapter);
        // Spacing of 8 dp converted to pixels, placed to the right of each item.
        recyclerView.addItemDecoration(new RightSpacingDecoration((int) (8 * getResources().getDisplayMetrics().density)));
        // Both lists below walk this same Iterable in the same order, which keeps pages and
        // thumbnails aligned by index.
        Iterable<Media> photos = ((RestaurantListItem) this.restaurantListItem.getValue(
                this, propertyDelegates[0])).restaurantItem.images;
        ItemAdapter<RestaurantRoom> itemAdapter2 = this.roomAdapter;
        if (itemAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomAdapter");
            throw null;
        }
        // collectionSizeOrDefault returns the size when photos is a Collection and 10 otherwise;
        // it only sets the initial capacity.
        List<RestaurantRoom> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(photos, 10));
        for (Media media : photos) {
            list.add(new RestaurantRoom("", media.getImage(), ""));
        }
        itemAdapter2.setItems(list);
        // The pages are hosted by the child manager, so their lifecycle is tied to this dialog.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(photos, 10));
        for (Media media : photos) {
            String image = media.getImage();
            Intrinsics.checkNotNullParameter(image, "photo");
            // One new page per image. Its photo is set through the delegate before the pager can
            // show it, because PhotoFragment reads it in onViewCreated.
            PhotoFragment fragment = new PhotoFragment();
            fragment.photo.setValue(fragment, PhotoFragment.propertyDelegates[0], image);
            arrayList.add(fragment);
        }
        ((PhotoViewPager) requireView().findViewById(R.id.photoPager)).setAdapter(
                new PhotoPagerAdapter(childFragmentManager, arrayList));
        ((PhotoViewPager) requireView().findViewById(R.id.photoPager)).addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Swiping a page selects the matching thumbnail and scrolls the strip to it. It does
            // not call selectPhoto, so the pager is not set again from inside its own callback.
            @Override
            public final void onPageSelected(int position) {
                SingleSelectionTracker selectionHelper =
                        RestaurantPhotoPreviewFragment.this.roomSelectionHelper;
                if (selectionHelper != null) {
                    selectionHelper.select(position);
                    ((RecyclerView) RestaurantPhotoPreviewFragment.this.requireView().findViewById(R.id.rvPhotos))
                            .smoothScrollToPosition(position);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("roomSelectionHelper");
                throw null;
            }
        });
        // Linear search for the first image equal to selectedPhoto, leaving its index in i, or -1
        // if none matches. For example, with images a, b, c and selectedPhoto b, i becomes 1; an
        // unknown URL gives -1, which goes as-is to selectPhoto and the scroll.
        Iterator<Media> it = ((RestaurantListItem) this.restaurantListItem.getValue(
                this, propertyDelegates[0])).restaurantItem.images.iterator();
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (Intrinsics.areEqual(it.next().getImage(), (String) this.selectedPhoto.getValue(
                    this, propertyDelegates[1]))) {
                break;
            } else {
                i++;
            }
        }
        // This runs after the pager adapter is set, so setCurrentItem has pages to move to.
        selectPhoto(i);
        ((RecyclerView) requireView().findViewById(R.id.rvPhotos)).smoothScrollToPosition(i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_restaurant_photo_preview, container, false);
    }

    /**
     * Marks the position in the carousel and moves the pager to it; throws if called before onCreate has
     * created the helper.
     */
    public final void selectPhoto(int position) {
        // Called from thumbnail taps and from the initial selection. It needs the view to exist,
        // since requireView throws otherwise.
        SingleSelectionTracker selectionHelper = this.roomSelectionHelper;
        if (selectionHelper != null) {
            selectionHelper.select(position);
            ((PhotoViewPager) requireView().findViewById(R.id.photoPager)).setCurrentItem(position);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("roomSelectionHelper");
            throw null;
        }
    }
}
