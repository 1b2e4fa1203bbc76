package app.network.response;

/**
 * Paging metadata for list responses.
 */
public interface PageInfo {

    int getPageSize();
    int getTotalPages();
    int getPage();
}
