package config;

/**
 * The payload handed to AppUtils.onPayload.
 */
public class PayloadData {
}
