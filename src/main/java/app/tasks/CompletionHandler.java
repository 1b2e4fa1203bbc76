/*
 * Disposable callback; subclasses put their reaction to a completion cause in handle.
 */
package app.tasks;

public abstract class CompletionHandler implements Disposable, o.n.b.l_2 
{
    public abstract void handle(Throwable cause);
}
