/*
 * One shared instance holds a public domain field that getDomain returns and that any caller can
 * reassign.
 */
package helpers;

/**
 * Settings of the app. domain is the server the icon links are relative to: this machine.
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public String domain = "http://localhost:8080/";

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public String getDomain() {
        return domain;
    }
}
