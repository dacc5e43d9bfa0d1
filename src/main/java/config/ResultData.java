package config;

/**
 * The result handed to AppUtils.onResult.
 */
public class ResultData {
}
