/*
 * Empty final class TagStore, with no members, built by TagStoreFactory.
 */
package app.tag.factory;

public final class TagStore {}
