/*
 * Pins ObjectPool's stack behaviour at capacity 2. release throws IllegalStateException for an
 * object already in the pool and returns false once the pool is full. acquire returns the newest
 * object first and null when the pool is empty. A capacity of 0 throws at construction.
 */
package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectPoolTest {

    @Test
    public void releaseAndPushAreLastInFirstOutWithinCapacity() {
        ObjectPool pool = new ObjectPool(2);
        Object first = new Object();
        Object second = new Object();
        assertTrue(pool.release(first));
        assertThrows(IllegalStateException.class, () -> pool.release(first));
        assertTrue(pool.release(second));
        // This third release finds both slots taken, so it returns false and the object is not
        // kept, as the acquires below show.
        assertFalse(pool.release(new Object()));
        assertEquals(second, pool.acquire());
        assertEquals(first, pool.acquire());
        assertNull(pool.acquire());

        // push has no duplicate check and drops silently when full.
        pool.push("kept");
        pool.push("kept");
        pool.push("dropped");
        assertEquals("kept", pool.acquire());
        assertEquals("kept", pool.acquire());
        assertNull(pool.acquire());
        assertThrows(IllegalArgumentException.class, () -> new ObjectPool(0));
    }
}
