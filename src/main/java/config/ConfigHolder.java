package config;

/**
 * The cached object that AppUtils.cachedConfig holds.
 */
public class ConfigHolder {
}
