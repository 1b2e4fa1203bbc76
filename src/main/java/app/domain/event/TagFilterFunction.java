/*
 * Narrows the stored event list entries to those tagged with the query's description; with no
 * description, the list passes through unchanged.
 */
package app.domain.event;

import app.content.model.ContentPage;
import app.event.entity.EventRestaurantEntity;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TagFilterFunction implements Function {
    public final ContentPage query;

    public TagFilterFunction(ContentPage contentPage) {
        this.query = contentPage;
    }

    @Override
    public final Object apply(Object obj) {
        List items = (List) obj;
        Intrinsics.checkNotNullParameter(items, "items");
        String description = this.query.description;
        // A null or empty description returns the same list instance, not a copy.
        if (description == null || description.length() == 0) {
            return items;
        }
        ArrayList<EventRestaurantEntity> filtered = new ArrayList<>();
        for (EventRestaurantEntity it : (Iterable<EventRestaurantEntity>) items) {
            // The match is the contains check on tagIds, and kept entries stay in their original
            // order.
            if (it.tagIds.contains(this.query.description)) {
                filtered.add(it);
            }
        }
        return filtered;
    }
}
