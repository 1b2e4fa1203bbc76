/*
 * Empty final class with no fields or methods.
 */
package app.state.reducer;

public final class Placeholder {
}
