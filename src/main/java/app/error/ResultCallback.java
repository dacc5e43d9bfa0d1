/*
 * Callback that receives a single k_2 state value through onResult.
 */
package app.error;

import P2.k_2;

public interface ResultCallback {
    void onResult(k_2 state);
}
