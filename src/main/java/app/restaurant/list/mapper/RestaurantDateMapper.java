/*
 * Turns a restaurant and its booking schedule into the label and date items shown in a list row. A
 * non-empty deliveryLink adds a DELIVERY label. A schedule with capacities adds a BOOKING label
 * followed by one DataItem per shown capacity time. The last DataItem is marked END and the rest
 * MIDDLE. The mapper keeps no state between calls.
 */
package app.restaurant.list.mapper;

import app.booking.model.BookingSchedule;
import app.booking.model.Capacity;

import app.restaurant.list.model2.ListItem;

import restaurant.item.RestaurantItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RestaurantDateMapper {
    public RestaurantDateMapper() {
    }

    public final List<ListItem> mapRestaurantDates(RestaurantItem restaurantItem, BookingSchedule bookingSchedule) {
        Intrinsics.checkNotNullParameter(restaurantItem, "restaurantItem");
        // deliveryLink is dereferenced here, so a restaurant with a null link throws; an empty
        // link just means no delivery label.
        String deliveryLink = restaurantItem.deliveryLink;
        int hasCapacity = 1;
        ListItem.LabelItem labelItem = null;
        String str = deliveryLink.length() > 0 ? deliveryLink : null;
        if (str != null) {
            labelItem = new ListItem.LabelItem(ListItem.LabelItem.LabelType.DELIVERY);
        }
        // Fewer dates fit when the delivery label is shown
        int maxCount = labelItem == null ? 5 : 3;
        Collection capacities;
        // A null schedule, a null capacity list and an empty capacity list all count as no
        // capacity.
        if (bookingSchedule == null || (capacities = bookingSchedule.getCapacity()) == null || capacities.isEmpty()) {
            hasCapacity = 0;
        }
        if (hasCapacity != 0) {
            // Output order is the delivery label if present, then the booking label, then the
            // dates.
            ArrayList items = new ArrayList<>();
            if (labelItem != null) {
                items.add(labelItem);
            }
            items.add(new ListItem.LabelItem(ListItem.LabelItem.LabelType.BOOKING));
            List<Capacity> capacity = bookingSchedule.getCapacity();
            Intrinsics.checkNotNullParameter(capacity, "$this$slice");
            int size = capacity.size();
            // Caps the shown capacities. With a delivery label and 7 capacities, subList(0, 3)
            // keeps the first 3; with no label and 2 capacities, subList(0, 2) keeps both.
            List<Capacity> shownCapacity = capacity.subList(0, maxCount > size ? size : maxCount);
            ArrayList dataItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(shownCapacity, 10));
            int i4 = 0;
            for (Capacity item : shownCapacity) {
                int i5 = i4 + 1;
                if (i4 < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Only the last shown capacity is END. For example, 3 shown give MIDDLE, MIDDLE,
                // END, and a single one gives END.
                dataItems.add(new ListItem.DataItem(item.getTime(), i4 == kotlin.collections.CollectionsKt.getLastIndex(shownCapacity) ? ListItem.DataItem.DataType.END : ListItem.DataItem.DataType.MIDDLE));
                i4 = i5;
            }
            kotlin.collections.CollectionsKt.addAll(items, dataItems);
            return items;
        }
        // Without capacity the result is just the delivery label, or an empty list when there is
        // no link.
        if (labelItem != null) {
            return kotlin.collections.CollectionsKt.listOf(labelItem);
        }
        return EmptyList.INSTANCE;
    }

    // Default-argument bridge; the schedule is always passed as null
    public static List mapRestaurantDates$default(RestaurantDateMapper restaurantDateMapper, RestaurantItem restaurantItem, BookingSchedule bookingSchedule, int i) {
        int scheduleMask = i & 2;
        return restaurantDateMapper.mapRestaurantDates(restaurantItem, null);
    }
}
