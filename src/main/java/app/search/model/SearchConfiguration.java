/*
 * Immutable search input made of a query string and an optional date. It has value equality, so
 * two configurations with the same query and date compare equal and hash alike.
 */
package app.search.model;

import java.util.Date;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SearchConfiguration {
    public final String query;
    /**
     * Выбранная дата; null — текущая дата.
     */
    public final Date date;

    public SearchConfiguration(String query, Date date) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        this.query = query;
        this.date = date;
    }

    /**
     * Builds a changed copy. Mask bit 1 takes the query from the source and bit 2 takes the date.
     * So mask 1 with a new date keeps the query and replaces the date, and mask 3 copies both
     * fields unchanged.
     */
    public static SearchConfiguration copy$default(
            SearchConfiguration searchConfiguration,
            String query,
            Date date,
            int mask) {
        if ((mask & 1) != 0) {
            query = searchConfiguration.query;
        }

        if ((mask & 2) != 0) {
            date = searchConfiguration.date;
        }

        Objects.requireNonNull(searchConfiguration);
        Intrinsics.checkParameterIsNotNull(query, "query");

        return new SearchConfiguration(query, date);
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else if (!(o instanceof SearchConfiguration)) {
            result = false;
        } else {
            SearchConfiguration other = (SearchConfiguration) o;
            // areEqual treats two null dates as equal, so configurations without a date match on
            // the query alone.
            result = Intrinsics.areEqual(query, other.query) &&
                    Intrinsics.areEqual(date, other.date);
        }

        return result;
    }

    @Override
    public int hashCode() {
        int result = query.hashCode();
        Date date = this.date;
        // For example, query "a" with a null date hashes to 97 * 31 + 0 = 3007.
        return result * 31 + (date != null ? date.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SearchConfiguration(query=");
        builder.append(query);
        builder.append(", date=");
        builder.append(date);
        builder.append(')');
        return builder.toString();
    }
}
