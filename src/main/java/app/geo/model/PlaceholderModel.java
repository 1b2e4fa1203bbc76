/*
 * Declares an empty public class with no fields or methods.
 */
package app.geo.model;

public class PlaceholderModel {
}
