/*
 * Empty interface with no members, implemented by ExtensionsKt.
 */
package app.util.ext;

public interface ExtensionMarker {
}
