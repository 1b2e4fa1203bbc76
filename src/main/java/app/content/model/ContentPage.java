package app.content.model;

import app.filters.model.Filter;

import java.util.Date;
import java.util.List;

/**
 * A model for a generic content page.
 * <p>
 * page: the current page index; pageSize: the page size of the items; subtitle: the box subtitle;
 * description: the preview description; extra: the supplementary text; label: the label of the link;
 * link: the link to the content; footer: the footer text; date: the date of the content;
 * items: list of {@link Filter}s related to the content.
 */
public final class ContentPage {
    public final int page;
    public final int pageSize;
    public final String subtitle;
    public final String description;
    public final String extra;
    public final String label;
    public final String link;
    public final String footer;
    public final Date date;
    public final List<Filter> items;

    /**
     * Each defaults bit selects a fallback. Bit 1 sets page to 1 and bit 2 sets page size to 10.
     * Bits 4 through 0x200 null out subtitle, description, extra, label, link, footer, date and
     * items in order.
     */
    public ContentPage(int page, int pageSize, String subtitle, String description, String extra, String label,
            String link, String footer, Date date, List items, int defaults) {
        int resolvedPage = (defaults & 1) != 0 ? 1 : page;
        int resolvedPageSize = (defaults & 2) != 0 ? 10 : pageSize;
        String resolvedSubtitle = (defaults & 4) != 0 ? null : subtitle;
        String resolvedDescription = (defaults & 8) != 0 ? null : description;
        String resolvedExtra = (defaults & 0x10) != 0 ? null : extra;
        String resolvedLabel = (defaults & 0x20) != 0 ? null : label;
        String resolvedLink = (defaults & 0x40) != 0 ? null : link;
        String resolvedFooter = (defaults & 0x80) != 0 ? null : footer;
        Date resolvedDate = (defaults & 0x100) != 0 ? null : date;
        List resolvedItems = (defaults & 0x200) != 0 ? null : items;
        this.page = resolvedPage;
        this.pageSize = resolvedPageSize;
        this.subtitle = resolvedSubtitle;
        this.description = resolvedDescription;
        this.extra = resolvedExtra;
        this.label = resolvedLabel;
        this.link = resolvedLink;
        this.footer = resolvedFooter;
        this.date = resolvedDate;
        this.items = resolvedItems;
    }
}
