/*
 * Contract for paged results that exposes page size, total and page as ints.
 */
package app.network.response;

public interface PageInfo {

    int getPageSize();
    int getTotal();
    int getPage();
}
