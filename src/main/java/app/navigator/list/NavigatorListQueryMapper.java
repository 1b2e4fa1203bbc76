package app.navigator.list;

import app.content.model.ContentPage;
import app.filters.model.Filter;
import app.network.serializer.DateAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the query map for the navigator list request from a ContentPage; keys follow a bracketed
 * query syntax with $regex, $lte, $gte and $in operators.
 */
public final class NavigatorListQueryMapper {
    public final DateAdapter dateFormatter = new DateAdapter();

    public final Map<String, String> toQueryMap(ContentPage navigatorListQuery) {
        Intrinsics.checkNotNullParameter(navigatorListQuery, "navigatorListQuery");

        // A HashMap, so the order of parameters in the map is not fixed.
        Map<String, String> queryMap = new HashMap();
        queryMap.put("page", String.valueOf(navigatorListQuery.page));
        queryMap.put("pageSize", String.valueOf(navigatorListQuery.pageSize));

        // The field named subtitle feeds the "id" key; each field here goes to the key written
        // beside it, whatever its name.
        putIfNotNull(queryMap, "id", navigatorListQuery.subtitle);

        putIfNotNull(queryMap, "query[dictionary_data.tags]", navigatorListQuery.description);
        putIfNotNull(queryMap, "query[dictionary_data.events]", navigatorListQuery.extra);
        putIfNotNull(queryMap, "query[dictionary_data.restaurants]", navigatorListQuery.label);
        putIfNotNull(queryMap, "query[dictionary_data.primepass_id]", navigatorListQuery.link);
        putIfNotNull(queryMap, "query[dictionary_data.title][$regex]", navigatorListQuery.footer);

        // Stays null when the page has no date, so both schedule keys get the same null value.
        String eventDate = null;
        if (navigatorListQuery.date != null) {
             DateAdapter dateFormatter = this.dateFormatter;
             Objects.requireNonNull(dateFormatter);
             eventDate = dateFormatter.formatDate(navigatorListQuery.date).getAsString();
        }

        // The same date bounds both the schedule end and the schedule start
        putIfNotNull(queryMap, "query[dictionary_data.schedule.end][$lte]", eventDate);
        putIfNotNull(queryMap, "query[dictionary_data.schedule.start][$gte]", eventDate);

        // A null items list adds no filter keys; each filter adds one array element of its
        // category, indexed from 0, so filters sharing a category are all sent.
        if (navigatorListQuery.items != null) for (Filter filter : (Iterable<Filter>) navigatorListQuery.items) {
            String queryKey = String.format("query[dictionary_data.%s][$in]", filter.getCategory());
            Intrinsics.checkNotNullExpressionValue(queryKey,
                    "java.lang.String.format(this, *args)");
            int index = 0;
            while (queryMap.containsKey(queryKey + "[" + index + "]")) index++;
            queryMap.put(queryKey + "[" + index + "]", filter.getId());
        }
        return queryMap;
    }

    /**
     * A null value adds no key, so unset query fields are left out of the request.
     */
    public static void putIfNotNull(Map<String, String> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
