package app.tasks;

/**
 * Subclasses supply handle(cause); the type also implements Disposable.
 */
public abstract class CompletionHandler implements Disposable, kotlin.jvm.functions.Function1 
{
    public abstract void handle(Throwable cause);
}
