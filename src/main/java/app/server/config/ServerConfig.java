package app.server.config;

/**
 * Fixed endpoint and client settings. The site, API and partner URLs end with a slash, so relative
 * paths can be appended to them directly.
 */
public final class ServerConfig implements AppConfig {
    @Override
    public String getApiVersion() {
        return "2";
    }

    @Override
    public String getSiteUrl() {
        return "https://site.example/";
    }

    @Override
    public String getCrmUrl() {
        return "https://crm.primepass.ru/api/v1/";
    }

    @Override
    public String getApiUrl() {
        return "https://booking.example/api/";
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
        return "https://partner.example/v1/";
    }
}
