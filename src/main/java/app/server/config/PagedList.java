package app.server.config;

import java.util.AbstractList;
import java.util.List;

/**
 * One page of a paged list: the items of the page, read as the list itself, with the paging
 * state beside them: the page number, whether a next or a previous page exists, and the total.
 */
public final class PagedList<T> extends AbstractList<T> {
    public final List<T> items;
    public final int page;
    public final boolean hasNext;
    public final boolean hasPrev;
    public final int total;

    public PagedList(List<? extends T> items, int page, boolean hasNext, boolean hasPrev, int total) {
        // The cast is unchecked. It holds because this class only reads the list, through get and
        // size.
        this.items = (List<T>) items;
        this.page = page;
        this.hasNext = hasNext;
        this.hasPrev = hasPrev;
        this.total = total;
    }

    /** Takes the defaults for the arguments whose bit is set in mask: bit 2 page, 4 hasNext, 8 hasPrev, 16 total. */
    public PagedList(List<? extends T> items, int page, boolean hasNext, boolean hasPrev, int total, int mask) {
        // Example: mask 6 (bits 2 and 4) gives page 0 and hasNext false, and keeps hasPrev and
        // total as passed.
        this(items, (mask & 2) != 0 ? 0 : page, (mask & 4) != 0 ? false : hasNext, (mask & 8) != 0 ? false : hasPrev, (mask & 16) != 0 ? 0 : total);
    }

    public PagedList(List<? extends T> items) {
        // A bare list of items: page 0, no next or previous page, total 0.
        this(items, 0, false, false, 0);
    }

    @Override
    public T get(int index) {
        // Index rules are those of the wrapped list, so an index outside the page's items throws.
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public final int getPage() {
        return page;
    }

    public final boolean getHasNext() {
        return hasNext;
    }

    public final boolean getHasPrev() {
        return hasPrev;
    }

    public final int getTotal() {
        return total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagedList)) {
            return false;
        }
        PagedList<?> that = (PagedList<?>) other;
        // Only another PagedList can be equal here, and only with the same paging state.
        // AbstractList.equals would compare the items alone.
        return items.equals(that.items) && page == that.page && hasNext == that.hasNext
            && hasPrev == that.hasPrev && total == that.total;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal pages hash alike.
        int result = items.hashCode();
        result = result * 31 + page;
        result = result * 31 + (hasNext ? 1 : 0);
        result = result * 31 + (hasPrev ? 1 : 0);
        return result * 31 + total;
    }

    @Override
    public String toString() {
        return "PagedList(items=" + items + ", page=" + page + ", hasNext=" + hasNext + ", hasPrev=" + hasPrev + ", total=" + total + ")";
    }
}
