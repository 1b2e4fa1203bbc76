/*
 * Adds no members to the interface it extends; only the type name is new.
 */
package app.tasks;

public interface CancellableContinuation<T> extends o.l.d_2<T> 
{
}
