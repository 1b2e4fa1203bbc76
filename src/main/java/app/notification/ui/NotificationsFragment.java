/*
 * Shows a full-screen dialog that lists notification messages grouped by day. newInstance stores
 * the messages in the items property, and onCreate builds an adapter with a date delegate and a
 * message delegate. onViewCreated then wires up the back button and the list, and gives the
 * adapter a flat list in which each day's header comes before that day's messages. onCreate must
 * run before onViewCreated because it is the only place that sets the adapter field.
 */
package app.notification.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import app.notification.adapter.delegate.DateDelegate;
import app.notification.adapter.delegate.MessageDelegate;
import app.notification.model.NotificationMessage;
import app.notification.model2.NotificationItem;
import app.util.ext.ExtensionsKt;

import app.recycler.ItemAdapter;

import su.ralrotro.android.R;

public final class NotificationsFragment extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * A reflection handle for the items property; both the get and the set on itemsDelegate pass
     * index 0, so the delegate knows which property it serves.
     */
    public static final KProperty<Object>[] propertyDelegates = new KProperty[]{new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NotificationsFragment.class), "items", "getItems()Ljava/util/List;")};
    public ItemAdapter<NotificationItem> notificationsAdapter;
    /**
     * Backs the items property: newInstance writes the message list through it, and onViewCreated
     * reads the list back.
     */
    public final ReadOnlyProperty itemsDelegate = ExtensionsKt.lazyViewModel(this);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is STYLE_NORMAL, so only the given theme changes how the dialog looks.
        setStyle(0, R.style.FullScreenDialogStyle);
        this.notificationsAdapter = new ItemAdapter<>(null, 1);
        ItemAdapter<NotificationItem> itemAdapter = this.notificationsAdapter;
        if (itemAdapter != null) {
            // Both delegates are registered once per fragment instance, before onViewCreated sets
            // any items.
            itemAdapter.addDelegate(new DateDelegate());
            ItemAdapter<NotificationItem> itemAdapter2 = this.notificationsAdapter;
            if (itemAdapter2 != null) {
                itemAdapter2.addDelegate(new MessageDelegate());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("notificationsAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("notificationsAdapter");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_notifications, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        View view2 = getView();
        ((AppCompatImageView) (view2 == null ? null : view2.findViewById(R.id.backButton))).setOnClickListener(new BackClickListener(this));
        View view3 = getView();
        ((RecyclerView) (view3 == null ? null : view3.findViewById(R.id.rvNotifications))).setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        View view4 = getView();
        View findViewById = view4 == null ? null : view4.findViewById(R.id.rvNotifications);
        ItemAdapter<NotificationItem> itemAdapter = this.notificationsAdapter;
        if (itemAdapter != null) {
            ((RecyclerView) findViewById).setAdapter(itemAdapter);
            ItemAdapter<NotificationItem> itemAdapter2 = this.notificationsAdapter;
            if (itemAdapter2 != null) {
                // Group the messages by day: today, yesterday or the formatted date.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (NotificationMessage notificationMessage : (List<NotificationMessage>) this.itemsDelegate.getValue(this, propertyDelegates[0])) {
                    Date date = notificationMessage.time;
                    // Example: a message from the current day gets the today string, one from the
                    // day before gets the yesterday string, and an older one gets its date
                    // formatted with d MMMM, so each older day forms its own group.
                    long u1 = ExtensionsKt.nowMillis();
                    String string;
                    if (ExtensionsKt.isSameDay(date, new Date(u1))) {
                        string = getString(R.string.restaurant_today);
                    } else {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(ExtensionsKt.nowMillis());
                        // Calendar rolls month and year boundaries over, so yesterday is correct
                        // even on the first day of a month.
                        calendar.add(Calendar.DAY_OF_MONTH, -1);
                        string = ExtensionsKt.isSameDay(date, new Date(calendar.getTimeInMillis())) ? getString(R.string.common_yesterday) : ExtensionsKt.formatDate(date, "d MMMM");
                    }
                    // An existing label appends to its list and a new label starts one, so the map
                    // holds one non-empty list per label.
                    if (linkedHashMap.containsKey(string)) {
                        ((List) MapsKt.getValue(linkedHashMap, string)).add(notificationMessage);
                    } else {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(notificationMessage);
                        linkedHashMap.put(string, arrayList);
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                Iterator it = linkedHashMap.keySet().iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    Iterable<NotificationMessage> iterable = (Iterable) linkedHashMap.get(str);
                    if (iterable == null) {
                        iterable = EmptyList.INSTANCE;
                    }
                    // The list is presized to the group size, or to 10 if the group is not a
                    // Collection, because each message becomes exactly one row.
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (NotificationMessage notificationMessage2 : iterable) {
                        // Rows show only the time of day, since the day is already shown in the
                        // header above them.
                        arrayList3.add(new NotificationItem.MessageItem(notificationMessage2.message, ExtensionsKt.formatDate(notificationMessage2.time, "HH:mm")));
                    }
                    // Example: labels today and yesterday with two messages and one message give
                    // the order today, m1, m2, yesterday, m3.
                    arrayList2.add(new NotificationItem.DateItem(str));
                    arrayList2.addAll(arrayList3);
                }
                // An empty message list produces an empty map, so the adapter receives an empty
                // list with no headers.
                itemAdapter2.setItems(arrayList2);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("notificationsAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("notificationsAdapter");
        throw null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        /**
         * A dialog that lists the given notifications; they travel in the fragment's arguments.
         */
        public final NotificationsFragment newInstance(java.util.List notifications) {
            Intrinsics.checkNotNullParameter(notifications, "notifications");
            NotificationsFragment fragment = new NotificationsFragment();
            ((kotlin.properties.ReadWriteProperty) fragment.itemsDelegate).setValue(fragment, propertyDelegates[0], notifications);
            return fragment;
        }
    }
}
