package app.server.config;

/**
 * Endpoint and client settings the network layer and the web screens read: the base URLs of the
 * backends, the web site, and the values sent with each request.
 */
public interface AppConfig {
    /**
     * Implementations decide where each value comes from; nothing here says a value may be null or
     * empty.
     */
    String getApiVersion();

    String getSiteUrl();

    String getCrmUrl();

    String getApiUrl();

    String getAppName();

    String getClientKey();

    String getPartnerApiUrl();

    String getNavigatorUrl();

    String getHostessUrl();

    String getContractor();

    String getAppToken();

    String getBaseUrl();

    String getEmbeddedName();
}
