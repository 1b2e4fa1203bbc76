/*
 * A final class with no fields or methods, so its instances carry no data.
 */
package app.core.empty;

public final class EmptyModel {
}
