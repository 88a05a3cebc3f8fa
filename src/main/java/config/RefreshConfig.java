package config;

/** Makes the header or the footer a refresh layout gets. */
public interface RefreshConfig {
}
