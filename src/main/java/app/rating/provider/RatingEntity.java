/*
 * Class with no members; its instances carry no data.
 */
package app.rating.provider;

public final class RatingEntity {
}
