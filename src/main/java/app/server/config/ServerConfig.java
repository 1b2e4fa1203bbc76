package app.server.config;

/**
 * Endpoint and client settings. Each URL is a setting: the System property named beside it, whose
 * default is the URL below. The URLs end with a slash, so relative paths can be appended to them
 * directly.
 */
public final class ServerConfig implements AppConfig {
    @Override
    public String getApiVersion() {
        return "2";
    }

    @Override
    public String getSiteUrl() {
        return System.getProperty("ralrotro.site.url", "https://site.example/");
    }

    @Override
    public String getCrmUrl() {
        return System.getProperty("ralrotro.crm.url", "https://crm.primepass.ru/api/v1/");
    }

    @Override
    public String getApiUrl() {
        return System.getProperty("ralrotro.api.url", "https://booking.example/api/");
    }

    @Override
    public String getAppName() {
        return "wrf";
    }

    @Override
    public String getClientKey() {
        return "YOUR_CLIENT_KEY";
    }

    @Override
    public String getPartnerApiUrl() {
        return System.getProperty("ralrotro.partner.url", "https://partner.example/v1/");
    }

    /**
     * The content API (screens, events, restaurants, tags, favourites). It is served under the
     * API URL unless set on its own.
     */
    @Override
    public String getNavigatorUrl() {
        return System.getProperty("ralrotro.navigator.url", getApiUrl());
    }

    /**
     * The booking API. It is served under the API URL unless set on its own.
     */
    @Override
    public String getHostessUrl() {
        return System.getProperty("ralrotro.hostess.url", getApiUrl());
    }

    /**
     * The contractor the CRM and booking requests are made for: this app.
     */
    @Override
    public String getContractor() {
        return System.getProperty("ralrotro.contractorId", getAppName());
    }

    /**
     * The token the content API knows this app by.
     */
    @Override
    public String getAppToken() {
        return System.getProperty("ralrotro.appToken", getClientKey());
    }

    /**
     * The web pages (delivery, restaurant) open under the site URL.
     */
    @Override
    public String getBaseUrl() {
        return getSiteUrl();
    }

    /**
     * The name the embedded web pages know this app by.
     */
    @Override
    public String getEmbeddedName() {
        return getAppName();
    }
}
