package app.di.core;

/**
 * Stateless and empty; a new instance is created on every factory call.
 */
public final class YoutubeVideoMapper 
{
}
