/*
 * Full-screen dialog that shows a restaurant's 360° images, with a horizontal strip of room
 * thumbnails under a gyroscope-driven panorama view. onCreate builds the adapter and selection
 * tracker, and onViewCreated wires the views and fills the strip from the restaurant's paired
 * small and full 360° image lists. It then selects the first room. selectRoom, reached from that
 * call and from thumbnail clicks, updates selection, title and panorama image. The gyroscope
 * observer is registered only between onResume and onPause.
 */
package restaurant.panorama.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.media.model.Media;
import app.restaurant.model2.RestaurantInfo;
import restaurant.room.RestaurantRoom;
import app.checkout.adapter.decoration.RightSpacingDecoration;
import restaurant.panorama.rooms.RoomAdapter;
import app.util.ext.ExtensionsKt;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gjiazhe.panoramaimageview.GyroscopeObserver;
import com.gjiazhe.panoramaimageview.PanoramaImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import su.ralrotro.android.R;

public final class PanoramaDialogFragment extends DialogFragment {

    /**
     * One-element array holding the property reference for restaurantInfo; element 0 is passed to
     * restaurantInfoProperty.getValue whenever the info is read.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final PanoramaDialogFragment.Companion Companion;

    /**
     * Empty holder object, referenced by listeners that act on this fragment.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        PropertyReference1Impl restaurantInfo = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PanoramaDialogFragment.class), "restaurantInfo",
                "getRestaurantInfo()Lsu/ralrotro/android/domain/restaurant/model/RestaurantInfo;");
        Reflection.property1(restaurantInfo);
        kPropertyArr[0] = restaurantInfo;
        $$delegatedProperties = kPropertyArr;
        Companion = new PanoramaDialogFragment.Companion(null);
    }

    /**
     * One observer shared with the panorama view. It gets sensor updates only while registered,
     * between onResume and onPause.
     */
    public final GyroscopeObserver gyroscopeObserver = new GyroscopeObserver();
    /**
     * Delegate produced by lazyViewModel(this). It supplies the RestaurantInfo whose image lists
     * feed the room strip.
     */
    public final ReadOnlyProperty restaurantInfoProperty = ExtensionsKt.lazyViewModel(this);
    /**
     * Assigned in onCreate. Reading it earlier hits the uninitialized-property checks, which
     * throw.
     */
    public app.recycler.ItemAdapter<RestaurantRoom> roomAdapter;
    /**
     * Tracks the single selected thumbnail position; it wraps the same adapter and is also handed
     * to RoomAdapter for drawing selection.
     */
    public app.recycler.selection.SingleSelectionTracker roomSelectionHelper;

    /**
     * Marks the position as selected, shows the room's name as the title, and starts loading its
     * full 360° image into the panorama view. For an out-of-range position, such as 0 on an empty
     * list, getOrNull yields null: the title is set to null and nothing is loaded.
     */
    public final void selectRoom(int position) {
        app.recycler.selection.SingleSelectionTracker singleSelectionTracker = this.roomSelectionHelper;
        if (singleSelectionTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomSelectionHelper");
            throw null;
        }
        singleSelectionTracker.select(position);
        app.recycler.ItemAdapter<RestaurantRoom> itemAdapter = this.roomAdapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomAdapter");
            throw null;
        }
        RestaurantRoom room = CollectionsKt.getOrNull(itemAdapter.items, position);
        View view = getView();
        ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.titleTextView)))
                .setText(room == null ? null : room.name);
        // With no room or no 360° URL, the panorama view keeps the previously loaded image.
        if (room != null) {
            String image360Url = room.image360Url;
            if (image360Url != null) {
                // Glide.with(this) ties the request to this fragment's lifecycle; the bitmap is
                // delivered to a new PanoramaBitmapTarget.
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this).asBitmap().load(image360Url);
                request.into(new PanoramaBitmapTarget(this));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops sensor updates while the dialog is not in the foreground.
        GyroscopeObserver gyroscopeObserver = this.gyroscopeObserver;
        gyroscopeObserver.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        GyroscopeObserver gyroscopeObserver = this.gyroscopeObserver;
        Context context = getContext();
        // Registers for gyroscope updates and starts the rotation from zero.
        gyroscopeObserver.register(context);
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        // Both -1 values are MATCH_PARENT, so the dialog window fills the screen. This is skipped
        // when there is no dialog or window.
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setLayout(-1, -1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        GyroscopeObserver gyroscopeObserver = this.gyroscopeObserver;
        Objects.requireNonNull(gyroscopeObserver);
        // Caps the panorama rotation at π/2 radians, a quarter turn.
        gyroscopeObserver.setMaxRotateRadian(1.5707963267948966d);
        // The panorama view reads rotation from the same observer that onResume and onPause
        // register and unregister.
        View panoramaRoot = getView();
        ((PanoramaImageView) (panoramaRoot == null ? null : panoramaRoot.findViewById(R.id.panoramaImageView)))
                .setGyroscopeObserver(this.gyroscopeObserver);
        View closeRoot = getView();
        ((AppCompatImageView) (closeRoot == null ? null : closeRoot.findViewById(R.id.closeButton)))
                .setOnClickListener(new CloseClickListener(this));
        View listRoot = getView();
        RecyclerView recyclerView = (RecyclerView) (listRoot == null ? null : listRoot.findViewById(R.id.recyclerView));
        Context listContext = recyclerView.getContext();
        // Orientation 0 is horizontal, not reversed, giving a side-scrolling thumbnail strip.
        recyclerView.setLayoutManager(new LinearLayoutManager(listContext, 0, false));
        app.recycler.ItemAdapter<RestaurantRoom> itemAdapter = this.roomAdapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomAdapter");
            throw null;
        }
        recyclerView.setAdapter(itemAdapter);
        // Spacing of 8 dp converted to pixels before use as item gap.
        int spacing = (int) (8 * getResources().getDisplayMetrics().density);
        // RightSpacingDecoration gets the computed pixel gap; at density 2.0 that is 16 pixels.
        recyclerView.addItemDecoration(new RightSpacingDecoration(spacing));
        app.recycler.ItemAdapter<RestaurantRoom> itemAdapter2 = this.roomAdapter;
        if (itemAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomAdapter");
            throw null;
        }
        // The restaurant info is read through the delegated property, once for each image list.
        ReadOnlyProperty property = this.restaurantInfoProperty;
        KProperty<Object>[] properties = PanoramaDialogFragment.$$delegatedProperties;
        Iterable small360Iterator = ((RestaurantInfo) property.getValue(this, properties[0])).images360small;
        Iterable origin360Iterator = ((RestaurantInfo) this.restaurantInfoProperty.getValue(this, properties[0])).images360;
        // Pair each preview image with its full 360° image; extra items on either side are dropped.
        Iterator image360SmallIterator = small360Iterator.iterator();
        Iterator image360Iterator = origin360Iterator.iterator();
        // The initial capacity is the smaller list size, or 10 for an iterable that is not a
        // collection. With 5 small and 3 full images, capacity is 3 and the loop below builds 3
        // rooms.
        int min = Math.min(kotlin.collections.CollectionsKt.collectionSizeOrDefault(small360Iterator, 10), kotlin.collections.CollectionsKt.collectionSizeOrDefault(origin360Iterator, 10));
        ArrayList rooms = new ArrayList<>(min);
        while (image360SmallIterator.hasNext() && image360Iterator.hasNext()) {
            Object small = image360SmallIterator.next();
            Media origin = (Media) image360Iterator.next();
            String smallImage = ((Media) small).getImage();
            String originImage = origin.getImage();
            // Each room is built from an empty string plus the small and full image URLs of one
            // pair.
            rooms.add(new RestaurantRoom("", smallImage, originImage));
        }
        // Items must be set before selectRoom(0) so that position 0 resolves to the first room.
        // With no images, the title is set to null and no panorama loads.
        itemAdapter2.setItems(rooms);
        selectRoom(0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Applies the full-screen dialog style before the dialog is created.
        setStyle(0, R.style.FullScreenDialogStyle);
        // Adapter and tracker are created here because onCreate runs before onCreateView and
        // onViewCreated, which attach and fill them.
        app.recycler.ItemAdapter newAdapter = this.roomAdapter = new app.recycler.ItemAdapter(null, 1);
        app.recycler.selection.SingleSelectionTracker selectionTracker = this.roomSelectionHelper = new app.recycler.selection.SingleSelectionTracker(newAdapter);
        app.recycler.ItemAdapter<RestaurantRoom> itemAdapter = this.roomAdapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomAdapter");
            throw null;
        }
        // Single-argument function handed to RoomAdapter. It unboxes the clicked position and
        // forwards it to selectRoom.
        final class SelectRoomListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                int position = ((Number) p1).intValue();
                PanoramaDialogFragment fragment = PanoramaDialogFragment.this;
                PanoramaDialogFragment.Companion companion = PanoramaDialogFragment.Companion;
                fragment.selectRoom(position);
                return Unit.INSTANCE;
            }

            public SelectRoomListener() {
                super(1);
            }
        }
        // Registers the room delegate with the shared tracker, so thumbnails draw selection and
        // clicks route back to selectRoom.
        itemAdapter.addDelegate(new RoomAdapter(selectionTracker, new SelectRoomListener()));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the parent; the returned view becomes the fragment's view
        // that the lookups in onViewCreated and selectRoom search.
        return layoutInflater.inflate(R.layout.fragment_restaurant_360, viewGroup, false);
    }
}
